package com.torvirex.deps.ad;

/**
 * App-wide ad switches and keys.
 */
public class AdManager {
    public static final String UMENG_APP_KEY = "umeng_app_key";
    /**
     * When set, no banner is requested and every interstitial counts as closed at once.
     */
    public static boolean adDisabled = false;
}
