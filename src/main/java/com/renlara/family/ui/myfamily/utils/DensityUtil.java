/*
 * Returns the screen size in pixels by asking the window service for the default display.
 */
package com.renlara.family.ui.myfamily.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

/**
 * 屏幕尺寸
 */
public class DensityUtil {

    /**
     * 屏幕宽高（px）
     */
    public static Point getSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getSize fills the given Point in place, so each call makes a new one and hands it to the
        // caller.
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        return point;
    }
}
