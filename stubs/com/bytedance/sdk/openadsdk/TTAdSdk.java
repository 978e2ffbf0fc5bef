// Stand-in for the ad SDK's entry point (an ad service is not rebuilt): keeps the config it was last given.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    private static final TTAdManager manager = new TTAdManager();
    private static TTAdConfig config;

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        TTAdSdk.config = config;
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return manager;
    }

    public static void updateAdConfig(TTAdConfig config) {
        TTAdSdk.config = config;
    }

    public static TTAdConfig getAdConfig() {
        return config;
    }
}
