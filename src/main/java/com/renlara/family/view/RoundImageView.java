/*
 * CircleImageView with nothing added; its border width stays 0, so no ring is drawn.
 */
package com.renlara.family.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形头像（不描边）
 */
public class RoundImageView extends CircleImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
