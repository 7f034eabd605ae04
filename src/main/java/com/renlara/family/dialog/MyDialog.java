/*
 * Passes the given theme to Dialog and adds nothing else; the caller sets up the content and
 * window.
 */
package com.renlara.family.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * 带主题的空白弹框，内容由调用方 setContentView 填入，位置和宽高由调用方通过 getWindow() 设置。
 */
public class MyDialog extends Dialog {

    public MyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
