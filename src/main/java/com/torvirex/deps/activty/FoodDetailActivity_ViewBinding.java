package com.torvirex.deps.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.torvirex.deps.R;

/**
 * Binds five views. ivBack and ivCollect are both fields and click targets, and each forwards its
 * clicks to onViewClick.
 */
public class FoodDetailActivity_ViewBinding implements Unbinder {
    public FoodDetailActivity_ViewBinding(final FoodDetailActivity target, View view) {
        target.list = c.c(view, R.id.list, "field 'list'", RecyclerView.class);
        target.topbar = c.c(view, R.id.topbar, "field 'topbar'", RelativeLayout.class);
        // The same view is stored in the field and given the listener, so both refer to the one in
        // the layout.
        View view2 = c.b(view, R.id.ivBack, "field 'ivBack' and method 'onViewClick'");
        target.ivBack = c.a(view2, R.id.ivBack, "field 'ivBack'", ImageView.class);
        view2.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.onViewClick(view);
            }
        });
        View view3 = c.b(view, R.id.ivCollect, "field 'ivCollect' and method 'onViewClick'");
        target.ivCollect = c.a(view3, R.id.ivCollect, "field 'ivCollect'", ImageView.class);
        view3.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.onViewClick(view);
            }
        });
        // The activity's initView passes this container to showBannerAd, so the id must exist in
        // its layout.
        target.bannerView = c.c(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

}
