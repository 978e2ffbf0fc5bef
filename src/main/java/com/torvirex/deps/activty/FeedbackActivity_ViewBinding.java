/*
 * Binds FeedbackActivity's top bar and text field, and wires the submit button to onViewClick.
 */
package com.torvirex.deps.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvirex.deps.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {

    private FeedbackActivity target;

    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View view) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.etContent = Utils.findRequiredViewAsType(view, R.id.etContent, "field 'etContent'", EditText.class);
        // The button has no field, so it is looked up only to attach the listener; a missing
        // btnSubmit id throws here.
        View view2 = Utils.findRequiredView(view, R.id.btnSubmit, "method 'onViewClick'");
        // The debouncing listener ignores further clicks until the current one has been handled on
        // the main thread, so one tap submits once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        target.topBar = null;
        target.etContent = null;
    }
}
