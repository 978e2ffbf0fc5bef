/*
 * Feedback form with a text field and a submit button under a titled top bar whose back button
 * finishes the activity.
 */
package com.torvirex.deps.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvirex.deps.R;
import com.torvirex.deps.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        topBar.setTitle("建议反馈");
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.qmui_topbar_item_left_back).setOnClickListener(this::onBackClick);
    }


    /**
     * Reached through the binding's debounced listener. On submit it shows a success toast
     * anchored to the input and then empties the field; any id other than btnSubmit falls through
     * the switch with no effect.
     */
    @OnClick(R.id.btnSubmit)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                showSuccessToast(etContent, "提交成功");
                etContent.setText("");
                break;
        }
    }

    private void onBackClick(View view) {
        finish();
    }
}
