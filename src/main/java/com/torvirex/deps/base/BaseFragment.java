/*
 * Base for the app's fragments. onCreateView inflates getLayoutId, binds it with ButterKnife, then
 * runs initData and initView in that order, so initView can use what initData prepared. It also
 * offers a fail-icon tip that closes after one second and a loading dialog, and cancels both on
 * destroy.
 */
package com.torvirex.deps.base;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseFragment extends QMUIFragment {

    private QMUITipDialog loadingDialog;
    private QMUITipDialog toastDialog;

    @Override
    protected View onCreateView() {
        // Inflated with no parent, so the root's layout parameters from the XML are not applied
        // here.
        View view = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        initData();
        initView();
        return view;
    }

    protected abstract int getLayoutId();
    /**
     * Empty by default. Subclasses may override it for setup that initView relies on.
     */
    protected void initData(){}
    protected abstract void initView();

    /**
     * Each call closes and replaces toastDialog. The delayed dismiss closes whichever tip is
     * current after 1000 ms.
     */
    public void showToast(View rootView, String msg) {
        dismissToast();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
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

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void dismissToast() {
        // Checks isShowing, so the delayed call does nothing after the tip is gone.
        if (toastDialog != null && toastDialog.isShowing()) {
            toastDialog.dismiss();
        }
    }

    public void showLoading(String msg) {
        this.loadingDialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(msg);
        this.loadingDialog = builder.create();
        // Back presses and outside taps do not close it. dismissLoading or onDestroy does.
        this.loadingDialog.setCancelable(false);
        this.loadingDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
