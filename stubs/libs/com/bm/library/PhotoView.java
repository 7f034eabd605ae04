/*
 * 替身: com.bm.library.PhotoView (仓库里没有这个包的库; chrisbanes 的 PhotoView 是另一个包)。
 * 一个 ImageView: enable() 之后可以双指缩放(1 倍到 setMaxScale 给的倍数)、放大后单指拖动,
 * 单击仍然触发 OnClickListener; disenable() 关掉手势并恢复原大小。只写了本项目调用到的成员。
 */
package com.bm.library;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    private boolean zoomEnabled;
    private float maxScale = 2.5f;
    /** 当前放大倍数, 以及放大后画面的平移(像素) */
    private float scale = 1f;
    private float transX;
    private float transY;

    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float newScale = Math.max(1f, Math.min(maxScale, scale * detector.getScaleFactor()));
                float factor = newScale / scale;
                // 以两指中点为不动点缩放
                transX = detector.getFocusX() - (detector.getFocusX() - transX) * factor;
                transY = detector.getFocusY() - (detector.getFocusY() - transY) * factor;
                scale = newScale;
                clampTranslation();
                invalidate();
                return true;
            }
        });
        // This detector has no double-tap handler, so a double tap neither zooms in nor back out;
        // the library's PhotoView zooms on a double tap.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale > 1f) {
                    transX -= distanceX;
                    transY -= distanceY;
                    clampTranslation();
                    invalidate();
                }
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return performClick();
            }
        });
    }

    /** 打开缩放手势 */
    public void enable() {
        zoomEnabled = true;
    }

    /** 关掉缩放手势, 画面回到原大小 */
    public void disenable() {
        zoomEnabled = false;
        scale = 1f;
        transX = 0;
        transY = 0;
        invalidate();
    }

    /** 最大放大倍数(相对缩放前的画面) */
    public void setMaxScale(float maxScale) {
        this.maxScale = Math.max(1f, maxScale);
        if (scale > this.maxScale) {
            scale = this.maxScale;
            clampTranslation();
            invalidate();
        }
    }

    /** 放大后的画面不能拖得露出 View 以外的空白 */
    private void clampTranslation() {
        float minX = getWidth() - getWidth() * scale;
        float minY = getHeight() - getHeight() * scale;
        transX = Math.min(0, Math.max(minX, transX));
        transY = Math.min(0, Math.max(minY, transY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (scale == 1f && transX == 0 && transY == 0) {
            super.onDraw(canvas);
            return;
        }
        int save = canvas.save();
        canvas.translate(transX, transY);
        canvas.scale(scale, scale);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
