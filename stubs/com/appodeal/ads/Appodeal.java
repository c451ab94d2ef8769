/*
 * Stand-in for the Appodeal ad SDK, which can't be had here. There is no ad network: it never
 * has an interstitial loaded, so it calls no callback and never shows one.
 */
package com.appodeal.ads;

import android.app.Activity;

public class Appodeal {
    public static final int INTERSTITIAL = 3;

    public static void disableLocationPermissionCheck() {
    }

    public static void setTesting(boolean testing) {
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
    }

    /** No interstitial is ever loaded without an ad network, so none can be shown. */
    public static boolean canShow(int adTypes, String placement) {
        return false;
    }

    public static boolean show(Activity activity, int adTypes, String placement) {
        return false;
    }
}
