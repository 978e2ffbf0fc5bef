/*
 * Looks up four views in FoodListActivity's inflated layout by id and stores each, cast to its
 * expected type, in the activity's matching field. unbind clears those fields so the activity
 * stops holding the views. The constructor must run after the layout exists, since every lookup is
 * required.
 */
package com.torvirex.deps.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvirex.deps.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binds topBar, list, bannerView and noCookMenu to the ids topbar, list, bannerView and noCookMenu.
 */
public class FoodListActivity_ViewBinding implements Unbinder {

    private FoodListActivity target;

    public FoodListActivity_ViewBinding(FoodListActivity target, View view) {
        this.target = target;
        // findRequiredViewAsType throws when the id is absent or the view has another type, and
        // the quoted field name goes into that error.
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
        target.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        target.noCookMenu = Utils.findRequiredViewAsType(view, R.id.noCookMenu, "field 'noCookMenu'", ImageView.class);
    }

    @Override
    public void unbind() {
        target.topBar = null;
        target.list = null;
        target.bannerView = null;
        target.noCookMenu = null;
    }
}
