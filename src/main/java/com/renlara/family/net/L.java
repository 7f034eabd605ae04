/*
 * Writes info-level messages under one fixed tag, and only while the public isDebug flag is true.
 */
package com.renlara.family.net;

import android.util.Log;

/**
 * 日志工具：isDebug 为 true 时才输出（AppContent 启动时设置）。
 */
public class L {
    private static final String TAG = "family";
    public static boolean isDebug = true;

    public static void i(String msg) {
        if (isDebug) {
            Log.i(TAG, String.valueOf(msg));
        }
    }
}
