/*
 * Reads one string from the private "share_data" preferences file, returning defaultValue when the
 * key is absent.
 */
package com.renlara.family.utils;

import android.content.Context;

/**
 * SharedPreferences 读取
 */
public class SPUtilsT {
    private static final String FILE_NAME = "share_data";

    public static String get(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
