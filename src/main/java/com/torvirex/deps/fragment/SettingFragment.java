/*
 * Settings page: six rows either open other screens or flip the personalized-ads setting, and one
 * icon shows that setting's state. initView sets the icon from AdSdkHelper.isAdNoticeOpen. A tap
 * on the notice row reads the same check, flips the icon and calls AdSdkHelper.setPersonalAds with
 * the opposite value, so the icon follows the state read at each tap.
 */
package com.torvirex.deps.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvirex.deps.R;
import com.torvirex.deps.activty.AboutActivity;
import com.torvirex.deps.activty.CollectMenuActivity;
import com.torvirex.deps.activty.FeedbackActivity;
import com.torvirex.deps.activty.PrivacyActivity;
import com.torvirex.deps.ad.AdSdkHelper;
import com.torvirex.deps.base.BaseFragment;

public class SettingFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
        if (AdSdkHelper.isAdNoticeOpen()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
    }

    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    /**
     * One handler serves all six bound rows and dispatches on view id; ids outside the switch do
     * nothing.
     */
    @OnClick({R.id.menuCollect, R.id.feedback, R.id.policy, R.id.layoutPrivacy, R.id.layoutAbout, R.id.layoutNotice})
    public void viewClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.menuCollect:
                intent = new Intent(getActivity(), CollectMenuActivity.class);
                startActivity(intent);
                break;
            case R.id.feedback:
                intent = new Intent(getActivity(), FeedbackActivity.class);
                startActivity(intent);
                break;
            case R.id.policy:
                // policy and layoutPrivacy both open PrivacyActivity and differ only in the number
                // passed, 1 versus 0.
                PrivacyActivity.start(getContext(), 1);
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(), 0);
                break;
            case R.id.layoutAbout:
                intent = new Intent(getActivity(), AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.layoutNotice:
                // Example: if the check returns true, the icon switches to the closed image and
                // setPersonalAds(false) is called; the next tap takes the else branch only if the
                // check then returns false.
                if (AdSdkHelper.isAdNoticeOpen()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdSdkHelper.setPersonalAds(false);
                    Toast.makeText(getActivity(),"个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdSdkHelper.setPersonalAds(true);
                    Toast.makeText(getActivity(),"个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
