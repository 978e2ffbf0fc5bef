/*
 * Binds CollectMenuActivity's top bar and RecyclerView from the inflated layout, throwing when
 * either id is missing or of another type; unbind nulls both fields so the activity stops
 * referencing the views.
 */
package com.torvirex.deps.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvirex.deps.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class CollectMenuActivity_ViewBinding implements Unbinder {

    private CollectMenuActivity target;

    public CollectMenuActivity_ViewBinding(CollectMenuActivity target, View view) {
        this.target = target;
        target.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        target.topbar = null;
        target.list = null;
    }
}
