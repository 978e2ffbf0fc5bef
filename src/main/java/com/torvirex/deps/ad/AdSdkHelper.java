/*
 * Starts the TTAdSdk once with a config built from AdConstants, then hands out its ad manager and
 * keeps the personal-ads choice. initSdk must run before getAdManager, which throws until then,
 * and the static initialized flag is the state they share. setPersonalAds stores the choice in the
 * ADNotice preferences, which isAdNoticeOpen reads back, and sends the same choice to the SDK as
 * JSON data.
 */
package com.torvirex.deps.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.torvirex.deps.App;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdSdkHelper {

    /**
     * Set as soon as init is called, before the SDK reports back through its callback.
     */
    private static boolean initialized = false;

    private static TTAdConfig buildConfig() {
        TTAdConfig.Builder builder;
        // adMode 0 adds directDownloadNetworkType() to the builder, and any other value builds the
        // same settings without it.
        if (AdConstants.adMode == 0) {
            builder = new TTAdConfig.Builder()
                    .appId(AdConstants.getAppId())
                    .directDownloadNetworkType()
                    .useTextureView(true)
                    .allowShowNotify(true)
                    .debug(false);
        } else {
            builder = new TTAdConfig.Builder()
                    .appId(AdConstants.getAppId())
                    .useTextureView(true)
                    .debug(false)
                    .allowShowNotify(true);
        }
        return builder.supportMultiProcess(false).build();
    }

    private static void initOnce(TTAdSdk.InitCallback callback) {
        // Only the first call reaches TTAdSdk.init, and this code never calls the callbacks of
        // later calls.
        if (!initialized) {
            TTAdSdk.init(App.getContext(), buildConfig(), callback);
            initialized = true;
        }
    }

    public static void initSdk(TTAdSdk.InitCallback callback) {
        initOnce(callback);
    }

    public static TTAdManager getAdManager() {
        if (!initialized) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        } else {
            return TTAdSdk.getAdManager();
        }
    }

    public static boolean isAdNoticeOpen() {
        SharedPreferences sp = App.getContext().getSharedPreferences("ADNotice", Context.MODE_PRIVATE);
        // Defaults to true when the key was never written.
        return sp.getBoolean("isOpen", true);
    }

    /**
     * Example: true gives [{"name":"personal_ads_type","value":"1"}], and a JSON error gives an
     * empty string.
     */
    private static String buildPersonalAdsJson(boolean open) {
        try {
            JSONArray array = new JSONArray();
            JSONObject item = new JSONObject();
            item.put("name", "personal_ads_type");
            item.put("value", open ? "1" : "0");
            array.put(item);
            return array.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void setPersonalAds(boolean open) {
        SharedPreferences sp = App.getContext().getSharedPreferences("ADNotice", Context.MODE_PRIVATE);
        sp.edit().putBoolean("isOpen", open).apply();
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder().data(buildPersonalAdsJson(open)).build());
    }
}
