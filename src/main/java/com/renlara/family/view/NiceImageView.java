/*
 * CircleImageView whose constructors set a 2dp border truncated to whole pixels, keeping the white
 * default colour; at density 2.75 this is 5 px.
 */
package com.renlara.family.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形头像，默认带 2dp 白色描边；会员等场合用 setBorderColor 换描边颜色。
 */
public class NiceImageView extends CircleImageView {

    public NiceImageView(Context context) {
        super(context);
        setBorderWidth((int) (2 * context.getResources().getDisplayMetrics().density));
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBorderWidth((int) (2 * context.getResources().getDisplayMetrics().density));
    }
}
