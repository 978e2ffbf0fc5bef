// Stand-in for the ad SDK's ad loader: it never has an ad, so every request reports no fill.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

public class TTAdManager {

    public interface AdListener {
        void onError(int code, String message);

        void onAdShow(View adView);

        void onAdClose();
    }

    public void loadAd(Activity activity, String codeId, AdListener listener) {
        listener.onError(20001, "no ad to show");
    }
}
