/*
 * 替身: 友盟基础 SDK 的 com.umeng.commonsdk.UMConfigure。统计服务不在本项目里重建:
 * 这些调用什么远程的事都不做, 只让代码照常运行。只写了本项目调用到的成员。
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    private UMConfigure() {
    }

    /** deviceType: 设备类型; pushSecret: 推送密钥(本项目传 null) */
    public static void init(Context context, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
