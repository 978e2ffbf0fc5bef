/*
 * Binds HomeFrament's list and pull layout fields to views in the given root and sends clicks on
 * the search view to onViewClick. unbind clears only the two view fields; the click listener stays
 * on the view.
 */
package com.torvirex.deps.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvirex.deps.R;
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;

public class HomeFrament_ViewBinding implements Unbinder {

    private HomeFrament target;

    public HomeFrament_ViewBinding(final HomeFrament target, View source) {
        this.target = target;
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.mPullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout, "field 'mPullLayout'", QMUIPullLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.search, "method 'onViewClick'");
        // DebouncingOnClickListener drops clicks that repeat in quick succession, so one tap
        // reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        target.list = null;
        target.mPullLayout = null;
    }
}
