/*
 * Reads this app's own version data from the PackageManager and the status bar height from the
 * platform's dimen resource.
 */
package com.renlara.family.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用版本、状态栏高度
 */
public class Utils {

    /**
     * Returns null if the lookup fails; the version getters turn that into "0" or "".
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 版本号（versionCode），与服务器返回的 code 比较
     */
    public static String getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // The number is returned as a decimal string, e.g. 12 gives "12".
        return String.valueOf(info == null ? 0 : info.versionCode);
    }

    /**
     * 版本名（versionName）
     */
    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * 状态栏高度（px）
     */
    public static int calcStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The dimen is looked up by name in the android package; when it is not found the id is 0
        // and the height returned is 0.
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
