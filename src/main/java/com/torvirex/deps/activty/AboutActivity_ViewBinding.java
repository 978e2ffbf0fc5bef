/*
 * Fills AboutActivity's top bar and version fields from the inflated layout, throwing if either id
 * is absent or has the wrong type, and sets both fields back to null in unbind.
 */
package com.torvirex.deps.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvirex.deps.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity_ViewBinding implements Unbinder {

    private AboutActivity target;

    public AboutActivity_ViewBinding(AboutActivity target, View view) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.version = Utils.findRequiredViewAsType(view, R.id.version, "field 'version'", TextView.class);
    }

    @Override
    public void unbind() {
        target.topBar = null;
        target.version = null;
    }
}
