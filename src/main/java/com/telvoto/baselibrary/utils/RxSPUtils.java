/*
 * Loose values kept in the app's "ccmtv" SharedPreferences by key.
 */
package com.telvoto.baselibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class RxSPUtils {
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("ccmtv", Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /** The stored text, or "" when nothing is stored under the key. */
    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }
}
