/*
 * Binds Tab2Frament's pager and tab strip fields to views in the given root and sends clicks on
 * the search icon to onViewClick. unbind nulls the two view fields; the search listener stays
 * attached.
 */
package com.torvirex.deps.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvirex.deps.R;
import com.torvirex.deps.view.HorizontalListView;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class Tab2Frament_ViewBinding implements Unbinder {

    private Tab2Frament target;

    public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {
        this.target = target;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", QMUIViewPager.class);
        target.horizontalListView = Utils.findRequiredViewAsType(source, R.id.horizontalListView, "field 'horizontalListView'", HorizontalListView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ivSearch, "method 'onViewClick'");
        // Debouncing stops a quick double tap from reaching onViewClick twice and opening search
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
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
