/*
 * Copies the pager, tab segment and banner container from the inflated view into MainActivity's
 * fields, and clears them again in unbind. Each lookup throws if the id is missing or the view has
 * another type, so layout changes surface as soon as the activity is bound.
 */
package com.torvirex.deps;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public class MainActivity_ViewBinding implements Unbinder {

    private MainActivity target;

    public MainActivity_ViewBinding(final MainActivity activity, View view) {
        this.target = activity;
        activity.viewPager = Utils.findRequiredViewAsType(view, R.id.pager, "field 'viewPager'", QMUIViewPager.class);
        activity.tabSegment = Utils.findRequiredViewAsType(view, R.id.tabs, "field 'tabSegment'", QMUITabSegment.class);
        activity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // Nulling the fields drops the activity's references to the views.
        target.viewPager = null;
        target.tabSegment = null;
        target.bannerView = null;
    }
}
