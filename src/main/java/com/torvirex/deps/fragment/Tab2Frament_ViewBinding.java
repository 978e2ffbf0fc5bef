package com.torvirex.deps.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.torvirex.deps.R;
import com.torvirex.deps.view.HorizontalListView;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class Tab2Frament_ViewBinding implements Unbinder {

    private Tab2Frament target;

    public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {
        this.target = target;
        // viewPager and horizontalListView must stay non-private. Only ivSearch is wired, and
        // onViewClick checks for that id before acting.
        target.viewPager = c.c(source, R.id.pager, "field 'viewPager'", QMUIViewPager.class);
        target.horizontalListView = c.c(source, R.id.horizontalListView, "field 'horizontalListView'", HorizontalListView.class);
        View view;
        view = c.b(source, R.id.ivSearch, "method 'onViewClick'");
        view.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        target.viewPager = null;
        target.horizontalListView = null;
    }
}
