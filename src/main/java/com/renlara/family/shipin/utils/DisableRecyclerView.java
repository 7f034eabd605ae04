/*
 * A RecyclerView whose touch handling can be switched off: while disable is true it consumes every
 * touch itself, without scrolling or passing the touch to item views.
 */
package com.renlara.family.shipin.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 可以暂时禁止滑动和点击的 RecyclerView（setDisable(true) 时吃掉所有触摸）。
 */
public class DisableRecyclerView extends RecyclerView {
    private boolean disable = false;

    public DisableRecyclerView(Context context) {
        super(context);
    }

    public DisableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Intercepting while disabled routes events away from child views, so item clicks are
        // blocked too.
        return disable || super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return disable || super.onTouchEvent(e);
    }
}
