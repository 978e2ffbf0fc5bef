/*
 * Binds FoodDetailActivity's list, top bar, back and collect icons and banner container. Clicks on
 * both icons go through debounced listeners to the single onViewClick, which tells them apart by
 * view id.
 */
package com.torvirex.deps.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvirex.deps.R;

public class FoodDetailActivity_ViewBinding implements Unbinder {

    private FoodDetailActivity target;

    public FoodDetailActivity_ViewBinding(final FoodDetailActivity target, View view) {
        this.target = target;
        target.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
        target.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", RelativeLayout.class);
        // ivBack is needed both as a field and as a click target, so the view is found once, cast
        // for the field and reused for the listener; a missing id throws with a message naming
        // both uses.
        View view2 = Utils.findRequiredView(view, R.id.ivBack, "field 'ivBack' and method 'onViewClick'");
        target.ivBack = Utils.castView(view2, R.id.ivBack, "field 'ivBack'", ImageView.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.ivCollect, "field 'ivCollect' and method 'onViewClick'");
        target.ivCollect = Utils.castView(view3, R.id.ivCollect, "field 'ivCollect'", ImageView.class);
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        target.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        target.list = null;
        target.topbar = null;
        target.ivBack = null;
        target.ivCollect = null;
        target.bannerView = null;
    }
}
