package com.torvirex.deps.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.torvirex.deps.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binds topBar and version to the ids topbar and version. The field and id names must stay in step
 * with AboutActivity.
 */
public class AboutActivity_ViewBinding implements Unbinder {
    public AboutActivity_ViewBinding(AboutActivity target, View view) {
        target.topBar = c.c(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.version = c.c(view, R.id.version, "field 'version'", TextView.class);
    }

}
