package com.torvirex.deps.ad;

import android.widget.FrameLayout;

import com.torvirex.deps.base.BaseActivity;

/**
 * A screen with a banner slot and an interstitial; onAdClosed runs after each interstitial.
 */
public abstract class AdActivity extends BaseActivity {

    protected void showBannerAd(FrameLayout container) {
        AdHelper.getInstance().showBannerAd(this, container);
    }

    protected void showInterstitialAd() {
        AdHelper.getInstance().showInterstitialAd(this, this::onAdClosed);
    }

    protected void onAdClosed() {
    }

    /**
     * Shows the interstitial as the screen opens.
     */
    protected void initAd() {
        showInterstitialAd();
    }
}
