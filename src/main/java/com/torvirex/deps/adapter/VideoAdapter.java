/*
 * Lists VideoInfo items, setting each title as the text of tv in an item_video_content row. The
 * list given to the constructor is the adapter's starting data.
 */
package com.torvirex.deps.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvirex.deps.R;
import com.torvirex.deps.entity.VideoInfo;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<VideoInfo, BaseViewHolder> {

    public VideoAdapter(List<VideoInfo> list) {
        super(R.layout.item_video_content,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoInfo item) {
        helper.setText(R.id.tv,item.title);
    }

}
