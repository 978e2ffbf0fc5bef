/*
 * Binds the fragment's cateList field to the RecyclerView with id recyclerView in the given root
 * view, and clears that field again on unbind.
 */
package com.torvirex.deps.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvirex.deps.R;

public class ClassificationFragment_ViewBinding implements Unbinder {

    private ClassificationFragment target;

    public ClassificationFragment_ViewBinding(ClassificationFragment target, View source) {
        this.target = target;
        // Throws if the root has no view with that id or if that view is not a RecyclerView.
        target.cateList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'cateList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        target.cateList = null;
    }
}
