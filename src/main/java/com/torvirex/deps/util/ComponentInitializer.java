/*
 * Starts the ad SDK through AdSdkHelper at launch. The success callback does nothing, and a
 * failure is only logged with its code and message under the tag ComponentInitializer, with no
 * retry.
 */
package com.torvirex.deps.util;

import android.app.Application;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.torvirex.deps.ad.AdSdkHelper;

/**
 * Starts the app's components at launch; for now the ad SDK.
 */
public class ComponentInitializer {

    public static void init(Application application) {
        AdSdkHelper.initSdk(new TTAdSdk.InitCallback() {
            @Override
            public void success() {
            }

            @Override
            public void fail(int code, String msg) {
                Log.w("ComponentInitializer", "ad sdk init failed: " + code + " " + msg);
            }
        });
    }
}
