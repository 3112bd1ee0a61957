/*
 * Stores and reads a single day/night flag in private SharedPreferences. The same string names
 * both the preferences file and the key.
 */
package com.jalmetor.skin.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SkinPrefUtils {
    public static final String KEY_CURRENT_MODEL = "them_day_night";

    public static boolean isNightModel(Context context) {
        SharedPreferences sp = context.getSharedPreferences(KEY_CURRENT_MODEL, Context.MODE_PRIVATE);
        // Returns false, meaning day mode, until setNightModel has stored a value.
        return sp.getBoolean(KEY_CURRENT_MODEL, false);
    }

    public static void setNightModel(Context context,boolean isNightModel) {
        SharedPreferences sp = context.getSharedPreferences(KEY_CURRENT_MODEL, Context.MODE_PRIVATE);
        // apply() updates the in-memory value at once and writes it to disk in the background.
        sp.edit().putBoolean(KEY_CURRENT_MODEL, isNightModel).apply();
    }
}
