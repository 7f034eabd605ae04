/*
 * Creates a new short-duration Toast for the given context and text and shows it at once.
 */
package com.renlara.family.base;

import android.content.Context;
import android.widget.Toast;

/**
 * 短时提示
 */
public class ToastUtils {

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
