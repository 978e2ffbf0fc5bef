package com.torvirex.deps.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.torvirex.deps.R;
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;

public class HomeFrament_ViewBinding implements Unbinder {

    private HomeFrament target;

    /**
     * Only the search button is bound here, forwarding to onViewClick; the header menus are wired
     * in setupViews. list and mPullLayout must stay non-private.
     */
    public HomeFrament_ViewBinding(final HomeFrament target, View source) {
        this.target = target;
        target.list = c.c(source, R.id.list, "field 'list'", RecyclerView.class);
        target.mPullLayout = c.c(source, R.id.pull_layout, "field 'mPullLayout'", QMUIPullLayout.class);
        View view;
        view = c.b(source, R.id.search, "method 'onViewClick'");
        view.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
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
