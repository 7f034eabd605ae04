/*
 * Stores the package and launcher class in static fields, then broadcasts them with a badge count
 * on each setBadgeNumber call. Nothing is sent until init has run.
 */
package com.renlara.family.utils;

import android.content.Context;
import android.content.Intent;

/**
 * 桌面图标角标：init 记下包名和启动 Activity，setBadgeNumber 以通用的角标广播通知桌面。
 */
public class DesktopCornerUtil {
    private static String packageName;
    private static String launcherClassName;
    private static Context context;

    public static void init(String packageName, String launcherClassName, Context context) {
        DesktopCornerUtil.packageName = packageName;
        DesktopCornerUtil.launcherClassName = launcherClassName;
        // Keeps the application context, so the static field does not hold a passed Activity.
        DesktopCornerUtil.context = context.getApplicationContext();
    }

    public static void setBadgeNumber(int number) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        // Negative numbers are sent as 0; for example, -3 becomes 0.
        intent.putExtra("badge_count", Math.max(number, 0));
        intent.putExtra("badge_count_package_name", packageName);
        intent.putExtra("badge_count_class_name", launcherClassName);
        context.sendBroadcast(intent);
    }
}
