/*
 * Draws a second, pinned copy of a sticky view: the lowest visible view tagged "sticky" whose top
 * has scrolled above a line stickTop pixels below the visible top edge. The copy is painted at
 * that line over the scrolled content, and touches that start on it are routed to that view.
 * dispatchDraw recomputes stuckView after every normal draw, and dispatchTouchEvent reads that
 * same field, so touch routing follows whatever the last frame found. A gesture is claimed on
 * ACTION_DOWN and kept until ACTION_UP or ACTION_CANCEL.
 */
package com.renlara.family.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

/**
 * 带吸顶的 NestedScrollView：内容里 android:tag="sticky" 的 View 滚到距顶部 stickTop 处时停在那里
 * （画在滚动内容上面），停住时的点击也交给它。setStickTop 设置吸顶位置（像素，默认 0）。
 */
public class StickyScrollView extends NestedScrollView {
    /**
     * Compared with equals against getTag(), so only a String tag with this exact value marks a
     * view.
     */
    private static final String STICKY_TAG = "sticky";
    private int stickTop = 0;
    /**
     * Written only by dispatchDraw; it stays null before the first draw and whenever no sticky
     * view has passed the line.
     */
    private View stuckView;
    /**
     * Set by a DOWN inside the pinned band and cleared on UP or CANCEL, so later events of that
     * gesture go to the pinned view even after the finger leaves the band.
     */
    private boolean touchStuck = false;

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 吸顶时距离顶部的距离（像素）
     */
    public void setStickTop(int stickTop) {
        this.stickTop = stickTop;
        // Redraws so the next dispatchDraw picks the stuck view against the new line.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The pinned copy is drawn after the children so it covers whatever content has scrolled
        // under it.
        super.dispatchDraw(canvas);
        stuckView = findStuckView();
        if (stuckView != null) {
            // dispatchDraw 的坐标是滚动内容的坐标，可见区域的顶部在 getScrollY()
            int save = canvas.save();
            // With scrollY 300 and stickTop 50, the copy is drawn at content y 350, which appears
            // 50 px below the visible top.
            canvas.translate(leftInContent(stuckView), getScrollY() + stickTop);
            // Clipped to the view's own size in the translated coordinates, so the copy paints
            // only its own rectangle.
            canvas.clipRect(0, 0, stuckView.getWidth(), stuckView.getHeight());
            stuckView.draw(canvas);
            // Undoes the translate and clip so that drawing after this method is not offset.
            canvas.restoreToCount(save);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // getY is relative to this view's top, so it can be compared with stickTop directly;
            // with stickTop 50 and a 40 px view, a DOWN at y 50 to 90 claims the gesture.
            touchStuck = stuckView != null
                    && ev.getY() >= stickTop && ev.getY() <= stickTop + stuckView.getHeight();
        }
        if (touchStuck && stuckView != null) {
            MotionEvent event = MotionEvent.obtain(ev);
            // Moves the copy into the pinned view's own coordinates; for example, y 70 becomes 20
            // when stickTop is 50.
            event.offsetLocation(-leftInContent(stuckView), -stickTop);
            // A copy is dispatched and then recycled, so the event the parent passed in is left
            // unchanged.
            stuckView.dispatchTouchEvent(event);
            event.recycle();
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                touchStuck = false;
            }
            // The scroll view never sees a claimed gesture, so a drag that starts on the pinned
            // copy does not scroll.
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 已经滚过吸顶线的 sticky View 中最靠下的一个，没有则为 null
     */
    private View findStuckView() {
        if (getChildCount() == 0) {
            return null;
        }
        View found = null;
        // Starts at MIN_VALUE so that the first qualifying view always wins. With stickTop 0,
        // scrollY 300 and sticky tops at 100 and 250, both qualify and 250 is chosen; a top of
        // exactly 300 does not qualify yet.
        int foundTop = Integer.MIN_VALUE;
        for (View view : findStickyViews(getChildAt(0))) {
            int top = topInContent(view);
            if (view.getVisibility() == View.VISIBLE && top < getScrollY() + stickTop && top > foundTop) {
                found = view;
                foundTop = top;
            }
        }
        return found;
    }

    /**
     * Pre-order walk that includes the root itself, rerun on every draw, so views that are added
     * or retagged later are found.
     */
    private java.util.List<View> findStickyViews(View view) {
        java.util.List<View> list = new java.util.ArrayList<>();
        if (STICKY_TAG.equals(view.getTag())) {
            list.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                list.addAll(findStickyViews(group.getChildAt(i)));
            }
        }
        return list;
    }

    private int topInContent(View view) {
        int top = 0;
        View v = view;
        // Adds up the layout tops of each ancestor up to this scroll view, giving the position in
        // the unscrolled content; a detached view stops the walk at a null parent.
        while (v != null && v != this) {
            top += v.getTop();
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return top;
    }

    private int leftInContent(View view) {
        int left = 0;
        View v = view;
        while (v != null && v != this) {
            left += v.getLeft();
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return left;
    }
}
