/*
 * 替身: 友盟统计 SDK 的 com.umeng.analytics.MobclickAgent。统计服务不在本项目里重建:
 * 这些调用什么远程的事都不做, 只让代码照常运行。只写了本项目调用到的成员。
 */
package com.umeng.analytics;

import android.content.Context;

/**
 * Every method body here is empty, while the real SDK records session and page statistics.
 */
public class MobclickAgent {

    /** 页面采集方式 */
    public enum PageMode {
        AUTO
    }

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }
}
