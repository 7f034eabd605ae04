/*
 * Keeps a static list of live activities that callers add and remove. finishOtherActivity posts to
 * the main looper and finishes every listed activity whose simple class name differs from name.
 */
package com.renlara.family.base.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录当前打开的 Activity（BaseActivity 创建时加入、销毁时移除）。
 */
public class ActivityCollector {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭除类名（简单类名）为 name 之外的所有 Activity；可在任意线程调用（如 LogInterceptor 的请求线程），
     * 关闭在主线程进行。
     */
    public static void finishOtherActivity(final String name) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The loop runs over a copy, so changes to the list while activities finish cannot
                // break the iteration; activities that are already finishing are skipped.
                for (Activity activity : new ArrayList<>(activities)) {
                    if (!activity.getClass().getSimpleName().equals(name) && !activity.isFinishing()) {
                        activity.finish();
                    }
                }
            }
        });
    }
}
