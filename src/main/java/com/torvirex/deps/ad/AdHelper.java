package com.torvirex.deps.ad;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdManager;

/**
 * Shared banner and interstitial requests for the screens; MainActivity points it at itself.
 */
public class AdHelper {

    private static final AdHelper instance = new AdHelper();
    private Activity activity;
    private boolean enabled = true;

    public static AdHelper getInstance() {
        return instance;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The container holds the banner while one is shown and stays empty otherwise.
     */
    void showBannerAd(Activity host, final FrameLayout container) {
        if (AdManager.adDisabled) {
            return;
        }
        AdSdkHelper.getAdManager().loadAd(host, AdConstants.BANNER_CODE_ID, new TTAdManager.AdListener() {
            @Override
            public void onError(int code, String message) {
                container.removeAllViews();
            }

            @Override
            public void onAdShow(View adView) {
                container.removeAllViews();
                container.addView(adView);
            }

            @Override
            public void onAdClose() {
                container.removeAllViews();
            }
        });
    }

    /**
     * onClosed runs once the interstitial closes, or at once when there is none to show.
     */
    void showInterstitialAd(Activity host, final Runnable onClosed) {
        if (AdManager.adDisabled) {
            onClosed.run();
            return;
        }
        AdSdkHelper.getAdManager().loadAd(host, AdConstants.INTERSTITIAL_CODE_ID, new TTAdManager.AdListener() {
            @Override
            public void onError(int code, String message) {
                onClosed.run();
            }

            @Override
            public void onAdShow(View adView) {
            }

            @Override
            public void onAdClose() {
                onClosed.run();
            }
        });
    }
}
