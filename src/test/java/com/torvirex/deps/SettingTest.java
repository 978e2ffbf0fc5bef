/*
 * Robolectric tests for the settings view, which openSettings takes from page 3 of a freshly
 * launched MainActivity before every test. Each test taps one row of that view through the AppTest
 * helpers. It then checks the screen that next returns, the tip or toast text, or the ad setting
 * the row changes. The personalised-ads test also reads the config held by the TTAdSdk stub, so it
 * relies on that stub keeping the last data string it was given.
 */
package com.torvirex.deps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.torvirex.deps.activty.AboutActivity;
import com.torvirex.deps.activty.FeedbackActivity;
import com.torvirex.deps.activty.PrivacyActivity;
import com.torvirex.deps.ad.AdSdkHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingTest extends AppTest {

    private MainActivity main;
    private View settings;

    @Before
    public void openSettings() {
        main = launch(MainActivity.class, null);
        // Index 3 selects the settings page, and its view is read only after launch has created
        // MainActivity.
        settings = page(main, 3).getView();
    }

    /** Submitting shows 提交成功 and clears the text. */
    @Test
    public void feedbackSubmitClearsText() {
        tap(settings.findViewById(R.id.feedback));
        FeedbackActivity feedback = next(main, FeedbackActivity.class);
        EditText content = feedback.findViewById(R.id.etContent);
        // The field is filled before submitting, so the later empty-string check shows that the
        // submit cleared it and that it did not simply start empty.
        content.setText("多一些汤");
        tap(feedback.findViewById(R.id.btnSubmit));
        assertTrue(tip().contains("提交成功"));
        assertEquals("", content.getText().toString());
    }

    /** The version, and back closes the screen. */
    @Test
    public void aboutShowsVersion() {
        tap(settings.findViewById(R.id.layoutAbout));
        AboutActivity about = next(main, AboutActivity.class);
        assertEquals("V1.2", ((TextView) about.findViewById(R.id.version)).getText().toString());
        // The top bar's left back button: isFinishing becomes true as soon as finish() is called,
        // even though the activity has not been destroyed yet.
        about.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(about.isFinishing());
    }

    /** Policy opens the user agreement (1), layoutPrivacy the privacy policy (0). */
    @Test
    public void policyRowsOpenTheirTexts() {
        tap(settings.findViewById(R.id.policy));
        PrivacyActivity agreement = next(main, PrivacyActivity.class);
        assertEquals(main.getString(R.string.user_agreement), ((TextView) agreement.findViewById(R.id.content)).getText().toString());
        // The second row is tapped on the same settings view, so next must return a second
        // PrivacyActivity, which is checked on its own text.
        tap(settings.findViewById(R.id.layoutPrivacy));
        PrivacyActivity privacy = next(main, PrivacyActivity.class);
        assertEquals(main.getString(R.string.privacy_policy), ((TextView) privacy.findViewById(R.id.content)).getText().toString());
    }

    private int noticeIcon() {
        // Robolectric's drawable shadow reports the resource id the drawable was loaded from,
        // which lets the icon be compared with the R.mipmap ids below.
        return shadowOf(((ImageView) settings.findViewById(R.id.qib_user_notice)).getDrawable()).getCreatedFromResId();
    }

    /** The switch flips the stored setting, the icon and what the ad SDK is given. */
    @Test
    public void personalAdsSwitchFlips() {
        // The test expects personalised ads to start switched on, with the open icon showing.
        assertTrue(AdSdkHelper.isAdNoticeOpen());
        assertEquals(R.mipmap.icon_set_notice_open, noticeIcon());
        tap(settings.findViewById(R.id.layoutNotice));
        assertFalse(AdSdkHelper.isAdNoticeOpen());
        assertEquals(R.mipmap.icon_set_notice_close, noticeIcon());
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        // The ad config data is a JSON string; after switching off, it must contain the
        // personal_ads_type entry with the value "0".
        assertTrue(TTAdSdk.getAdConfig().getData().contains("\"personal_ads_type\",\"value\":\"0\""));
        tap(settings.findViewById(R.id.layoutNotice));
        assertTrue(AdSdkHelper.isAdNoticeOpen());
        assertEquals(R.mipmap.icon_set_notice_open, noticeIcon());
        // This check matches any entry whose value is "1", not only personal_ads_type.
        assertTrue(TTAdSdk.getAdConfig().getData().contains("\"value\":\"1\""));
    }
}
