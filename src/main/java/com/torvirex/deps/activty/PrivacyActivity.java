/*
 * Shows one of two bundled texts under a matching top-bar title, chosen by the int extra type that
 * start puts into the launching intent.
 */
package com.torvirex.deps.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.torvirex.deps.R;
import com.torvirex.deps.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Shows the privacy policy (type 0) or the user agreement (type 1).
 */
public class PrivacyActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initView() {
        // getIntExtra falls back to 0, so an intent without type shows the privacy policy, and any
        // value other than 0, such as 2, shows the user agreement as 1 does.
        boolean privacy = getIntent().getIntExtra("type", 0) == 0;
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(privacy ? "隐私政策" : "用户协议");
        // The left button only finishes this screen and returns to the caller.
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.qmui_topbar_item_left_back).setOnClickListener(view -> finish());
        TextView content = findViewById(R.id.content);
        content.setText(privacy ? R.string.privacy_policy : R.string.user_agreement);
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
