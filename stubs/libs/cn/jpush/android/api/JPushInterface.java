/*
 * 替身: 极光推送 SDK 的 cn.jpush.android.api.JPushInterface。推送服务不在本项目里重建:
 * 这些调用什么远程的事都不做, 只让代码照常运行。只写了本项目调用到的成员。
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    /** sequence 是调用方给这次设置起的编号, alias 是设备别名 */
    public static void setAlias(Context context, int sequence, String alias) {
    }
}
