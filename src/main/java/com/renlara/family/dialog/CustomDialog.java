/*
 * A Dialog with the loading layout as its content and a transparent window background, so only the
 * layout itself is drawn.
 */
package com.renlara.family.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.renlara.family.R;

/**
 * 加载中弹框（转圈 + “加载中...”），请求前 show()，回调里 dismiss()。
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_custom);
        // Touches outside do not cancel it. The back key still can, because setCancelable is left
        // unchanged.
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 是否正在显示
     */
    public boolean isIsshow() {
        return isShowing();
    }
}
