/*
 * Binds Tab3Frament's list field to the RecyclerView with id list in the given root, throwing if
 * the root has no such view, and clears the field again on unbind.
 */
package com.torvirex.deps.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvirex.deps.R;

public class Tab3Frament_ViewBinding implements Unbinder {

    private Tab3Frament target;

    public Tab3Frament_ViewBinding(Tab3Frament target, View source) {
        this.target = target;
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        target.list = null;
    }
}
