/*
 * Horizontal ProgressBar drawn entirely by its own onDraw: an orange line for the reached part,
 * the percentage text right after it, then a grey line for the rest. onMeasure fits the height to
 * the text or the 2dp bar plus padding.
 */
package com.renlara.family.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 横向进度条，进度后面跟着百分比数字：已完成部分 | 12% | 未完成部分。
 */
public class HorizontalProgressBarWithNumber extends ProgressBar {
    private static final int REACHED_COLOR = Color.parseColor("#F5A623");
    private static final int UNREACHED_COLOR = Color.parseColor("#DDDDDD");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barHeight;
    private final float textOffset;

    public HorizontalProgressBarWithNumber(Context context) {
        this(context, null);
    }

    public HorizontalProgressBarWithNumber(Context context, AttributeSet attrs) {
        // Uses the platform horizontal progress bar style as the default style attribute.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        float density = getResources().getDisplayMetrics().density;
        barHeight = 2 * density;
        textOffset = 4 * density;
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        float textHeight = paint.descent() - paint.ascent();
        // Width comes straight from the spec; height is the larger of text and bar height plus
        // vertical padding, then resolved against the spec.
        int height = (int) (Math.max(textHeight, barHeight) + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        int max = getMax();
        // A max of 0 shows 0%; the percentage is truncated, so 0.999 shows 99%.
        float radio = max > 0 ? getProgress() * 1.0f / max : 0;
        String text = (int) (radio * 100) + "%";
        float textWidth = paint.measureText(text);
        float left = getPaddingLeft();
        float realWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float centerY = getHeight() / 2f;

        // The reached line gets only the width left after the text and a gap on each side; with
        // 300 px available, 40 px text, 8 px gaps and 50% it is 122 px long.
        float reachedEnd = left + (realWidth - textWidth - textOffset * 2) * radio;
        paint.setStrokeWidth(barHeight);
        if (reachedEnd > left) {
            paint.setColor(REACHED_COLOR);
            canvas.drawLine(left, centerY, reachedEnd, centerY, paint);
        }
        paint.setColor(REACHED_COLOR);
        // Baseline that centres the text vertically on the bar.
        float textY = centerY - (paint.descent() + paint.ascent()) / 2;
        canvas.drawText(text, reachedEnd + textOffset, textY, paint);
        // The grey line starts after the text and its trailing gap and runs to the right padding;
        // at 100% this start equals the end, so no grey is drawn.
        float unreachedStart = reachedEnd + textOffset * 2 + textWidth;
        if (unreachedStart < left + realWidth) {
            paint.setColor(UNREACHED_COLOR);
            canvas.drawLine(unreachedStart, centerY, left + realWidth, centerY, paint);
        }
    }
}
