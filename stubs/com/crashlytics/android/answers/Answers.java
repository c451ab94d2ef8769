/*
 * Stand-in for the Answers analytics kit, which can't be had here: a custom event is written to
 * the Android log under the tag "Answers" instead of being sent.
 */
package com.crashlytics.android.answers;

import android.util.Log;

public class Answers {
    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logCustom(CustomEvent event) {
        Log.i("Answers", event.name);
    }
}
