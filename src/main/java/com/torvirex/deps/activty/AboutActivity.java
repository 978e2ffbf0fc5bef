/*
 * Static about screen: initView titles the QMUI top bar, adds a back button that finishes the
 * activity, and writes a fixed version label into the version TextView.
 */
package com.torvirex.deps.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torvirex.deps.R;
import com.torvirex.deps.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("关于我们");
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.qmui_topbar_item_left_back).setOnClickListener(this::onBackClick);
        version.setText("V1.2");
    }

    private void onBackClick(View view) {
        finish();
    }
}
