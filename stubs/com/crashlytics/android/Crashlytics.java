/*
 * Stand-in for the Crashlytics crash-reporting kit, which can't be had here: nothing is reported.
 */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
