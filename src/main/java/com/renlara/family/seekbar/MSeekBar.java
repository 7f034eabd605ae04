/*
 * A SeekBar that draws its progress as a percentage above the thumb position. init reserves room
 * for the label by enlarging the top padding, and onDraw centres the text over the thumb's x
 * within that reserved band.
 */
package com.renlara.family.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * 在滑块上方显示当前进度（百分比）的 SeekBar。文字占用的高度加在上边距里。
 */
public class MSeekBar extends SeekBar {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int textSpace;

    public MSeekBar(Context context) {
        super(context);
        init();
    }

    public MSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Label height plus a 4dp gap; any later setPadding call must keep this extra top padding
        // or the label is drawn above the view.
        textSpace = (int) (textPaint.descent() - textPaint.ascent() + 4 * getResources().getDisplayMetrics().density);
        setPadding(getPaddingLeft(), getPaddingTop() + textSpace, getPaddingRight(), getPaddingBottom());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int max = getMax();
        // Example: max 100, progress 25, width 400 and side paddings of 20 give radio 0.25, track
        // 360 and x = 20 + 90 = 110, labelled 25%.
        float radio = max > 0 ? getProgress() * 1.0f / max : 0;
        float trackWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float x = getPaddingLeft() + trackWidth * radio;
        // ascent is negative, so this baseline puts the text's top at the original top padding.
        float y = getPaddingTop() - textSpace - textPaint.ascent();
        canvas.drawText(Math.round(radio * 100) + "%", x, y, textPaint);
    }
}
