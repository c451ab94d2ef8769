/*
 * Stand-in for the Appodeal ad SDK, which can't be had here. There is no ad network: it keeps the
 * callbacks it is given, never has an interstitial loaded, and so never shows one.
 */
package com.appodeal.ads;

import android.app.Activity;

public class Appodeal {
    public static final int INTERSTITIAL = 3;

    private static InterstitialCallbacks interstitialCallbacks;

    public static void disableLocationPermissionCheck() {
    }

    public static void setTesting(boolean testing) {
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    /** No interstitial is ever loaded without an ad network, so none can be shown. */
    public static boolean canShow(int adTypes, String placement) {
        return false;
    }

    public static boolean show(Activity activity, int adTypes, String placement) {
        return false;
    }
}
