package com.torvirex.deps.ad;

/**
 * The ad SDK's app id and ad slot ids.
 */
public class AdConstants {
    /**
     * 0 allows direct downloads on every network type; any other value keeps the SDK's default.
     */
    public static int adMode = 0;
    public static final String BANNER_CODE_ID = "banner_code_id";
    public static final String INTERSTITIAL_CODE_ID = "interstitial_code_id";

    public static String getAppId() {
        return "ad_app_id";
    }
}
