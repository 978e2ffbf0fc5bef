/*
 * Video page: a two-column grid of the entries from VideoInfo.getVideos. A tap stores the position
 * and calls triggerAction, and onAction then plays that video with SimplePlayer, passing its title
 * and rawId. selectedIndex carries the choice between those two calls.
 */
package com.torvirex.deps.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torvirex.deps.R;
import com.torvirex.deps.activty.SimplePlayer;
import com.torvirex.deps.ad.AdFragment;
import com.torvirex.deps.adapter.VideoAdapter;
import com.torvirex.deps.decoration.SpacingItemDecoration;
import com.torvirex.deps.entity.VideoInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class Tab3Frament extends AdFragment {
    @BindView(R.id.list)
    RecyclerView list;
    private VideoAdapter videoAdapter;
    /**
     * NO_POSITION means no pending choice.
     */
    private int selectedIndex = RecyclerView.NO_POSITION;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        videoAdapter = new VideoAdapter(VideoInfo.getVideos());
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectedIndex = position;
                triggerAction();
            }
        });
        list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The first argument matches the grid's span count of 2.
        list.addItemDecoration(new SpacingItemDecoration(2, 16, 16));
        list.setAdapter(videoAdapter);
    }

    @Override
    protected void onAction() {
        // Checked so that an onAction without a fresh tap opens nothing.
        if (selectedIndex != RecyclerView.NO_POSITION) {
            VideoInfo info = videoAdapter.getItem(selectedIndex);
            SimplePlayer.start(getActivity(), info.title, info.rawId);
        }
        // Reset after each run, whether used or not, so one tap plays at most once.
        selectedIndex = RecyclerView.NO_POSITION;
    }
}
