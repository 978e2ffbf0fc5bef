package com.torvirex.deps.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.torvirex.deps.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binds topBar, list, bannerView and noCookMenu to the ids topbar, list, bannerView and noCookMenu.
 */
public class FoodListActivity_ViewBinding implements Unbinder {
    public FoodListActivity_ViewBinding(FoodListActivity target, View view) {
        target.topBar = c.c(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.list = c.c(view, R.id.list, "field 'list'", RecyclerView.class);
        target.bannerView = c.c(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        target.noCookMenu = c.c(view, R.id.noCookMenu, "field 'noCookMenu'", ImageView.class);
    }

}
