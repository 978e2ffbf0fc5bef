/*
 * Base for the app's screens. onCreate plays the opening animation, sets the layout from
 * getLayoutId, binds views with ButterKnife and then calls initView, so initView can use bound
 * fields. It also shows loading and one-second tip dialogs, plays the back animation on finish,
 * and on destroy unregisters from EventBus and cancels any dialog it still holds.
 */
package com.torvirex.deps.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.torvirex.deps.R;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends QMUIActivity {

    /**
     * Both hold this activity and are set in onCreate before initView runs.
     */
    protected Activity activity;
    protected Context context;

    protected abstract int getLayoutId();
    private QMUITipDialog loadingDialog;
    private QMUITipDialog toastDialog;
    protected abstract void initView();

    public void showErrorToast(View rootView, String msg) {
        dismissToast();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(msg);
        toastDialog = builder.create();
        toastDialog.show();
        // hide the tip one second after it is shown
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissToast();
            }
        }, 1000);

    }

    /**
     * Keeps the reference, so onDestroy still cancels the dialog.
     */
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void dismissToast() {
        // Checks isShowing, so the delayed call does nothing when the tip has already closed.
        if (toastDialog != null && toastDialog.isShowing()) {
            toastDialog.dismiss();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so that back_enter and back_exit are used for the close.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    public void showLoading(String msg) {
        // Unlike the fragment version, this dialog keeps its default cancel setting.
        loadingDialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(msg);
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    /**
     * Shares toastDialog with showErrorToast. A newer tip closes and replaces the older one, so
     * a pending dismiss closes the newest one.
     */
    public void showSuccessToast(View rootView, String msg) {
        dismissToast();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
        builder.setTipWord(msg);
        toastDialog = builder.create();
        toastDialog.show();
        // hide the tip one second after it is shown
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissToast();
            }
        }, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        setContentView(getLayoutId());
        // Binding comes after setContentView, since ButterKnife looks the views up in the layout
        // just set.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs for every subclass, whether or not it registered.
        EventBus.getDefault().unregister(this);
        if (toastDialog != null) {
            toastDialog.cancel();
            toastDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

}
