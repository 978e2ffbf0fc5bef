package com.torvirex.deps.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.torvirex.deps.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binds topBar and etContent, and routes clicks on btnSubmit to onViewClick.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View view) {
        target.topBar = c.c(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.etContent = c.c(view, R.id.etContent, "field 'etContent'", EditText.class);
        View view2 = c.b(view, R.id.btnSubmit, "method 'onViewClick'");
        // The clicked view is passed through, so onViewClick can switch on its id.
        view2.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.onViewClick(view);
            }
        });
    }

}
