/*
 * ClickableSpan that only changes how its text is painted: the text gets the R.color.zhuti colour
 * and no underline.
 */
package com.renlara.family.utils;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.renlara.family.R;

/**
 * 说明文字中的可点击部分（登录页的《用户服务协议》《隐私政策》）：主题色、无下划线。
 * 代码中没有协议页面的地址，点击不做跳转。
 */
public class ShuoMClickableSpan extends ClickableSpan {
    private final String string;
    private final Context context;

    public ShuoMClickableSpan(String string, Context context) {
        this.string = string;
        this.context = context;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The colour is resolved from the stored context each time the text paint is updated.
        ds.setColor(ContextCompat.getColor(context, R.color.zhuti));
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
    }
}
