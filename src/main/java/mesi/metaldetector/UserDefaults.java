package mesi.metaldetector;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the user's settings in the app's shared preferences, so that a value put under a key is
 * the one got back under it in a later activity. A key never put gives the caller's default.
 */
public class UserDefaults {
    private static final String NAME = "UserDefaults";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return preferences(context).getInt(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }
}
