/*
 * Extends NestedScrollView with an elastic overscroll: when the content is already at its top or
 * bottom, dragging further moves the first child with the finger, and releasing snaps it back and
 * notifies a listener. onFinishInflate picks the first child and onLayout records its resting
 * bounds. dispatchTouchEvent decides at ACTION_DOWN whether the drag may stretch down (at top) or
 * up (at bottom), then repositions the child with direct layout calls. Every event is still passed
 * on to the parent scroll view afterwards, so normal scrolling keeps working alongside the
 * stretch.
 */
package com.renlara.family.ui.star;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.core.widget.NestedScrollView;

import com.renlara.family.net.L;

public class IOSScrollView extends NestedScrollView {
    //父组件的第一个子view
    private View contentView;
    //手指按下的Y坐标
    private float startY;
    //只有当ScrollView滑到了顶部或底部才能拉伸
    private boolean isCanPullDown, isCanPullUp;
    //上中下三个位置的记录
    private int topPosition, leftPosition;
    /**
     * Resting bounds of the first child, refreshed on every layout pass; they are the base the
     * stretch offset is added to and the position restored on release or cancel.
     */
    private int rightPosition, bottomPosition;
    private Context context;

    /**
     * Optional listener; while it is null, release notifications are skipped.
     */
    private IOSScrollViewinterface iosScrollViewinterface;
    /**
     * 构造函数
     *
     * @param context
     */
    public IOSScrollView(Context context) {
        super(context);
        this.context=context;
    }

    /**
     * 构造函数
     *
     * @param context
     * @param attrs
     */
    public IOSScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    /**
     * 子标签组件全部加载完毕时触发
     */
    @Override
    protected void onFinishInflate() {
        if (getChildCount() > 0) {
            //第一个子view
            contentView = getChildAt(0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Bounds are read after the parent has laid out its children, so they hold the child's
        // normal position rather than a stretched one.
        super.onLayout(changed, l, t, r, b);
        if (contentView != null) {
            //初始化中上下左右的坐标
            leftPosition = contentView.getLeft();
            topPosition = contentView.getTop();
            rightPosition = contentView.getRight();
            bottomPosition = contentView.getBottom();
        }
    }

    /**
     * 是否到顶部
     *
     * @return
     */
    private boolean isScrollViewTop() {
        if (getScrollY() == 0) {
            return true;
        }
        return false;
    }

    /**
     * 是否到底部
     *
     * @return
     */
    private boolean isScrollViewBottom() {
        int measuredHeight = contentView.getMeasuredHeight();
        // This is also true when the content is shorter than the view, so short content counts as
        // both top and bottom and can be stretched in either direction.
        if (measuredHeight <= getScrollY() + getHeight()) {
            return true;
        }
        return false;
    }

    /**
     * 到顶部或底部时跟随手指拉伸内容，松手后回弹并通知监听
     *
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With no child there is nothing to move, so events go straight to the normal scroll
        // handling.
        if (contentView == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                isCanPullDown = isScrollViewTop();
                isCanPullUp = isScrollViewBottom();
                break;
            case MotionEvent.ACTION_MOVE:
                // While the content is at neither edge, the start point keeps following the
                // finger, so a stretch that begins once an edge is reached is measured from that
                // point rather than from the first touch.
                if (!isCanPullDown && !isCanPullUp) {
                    startY = ev.getY();
                    isCanPullDown = isScrollViewTop();
                    isCanPullUp = isScrollViewBottom();
                    break;
                }
                if (isCanPullDown && ev.getY() > startY) {
                    // 可以下拉，正在下拉
                    int mPullDownScrollTop = (int) (ev.getY() - startY);
                    contentView.layout(leftPosition, topPosition + mPullDownScrollTop, rightPosition, bottomPosition + mPullDownScrollTop);
                    break;
                }
                if (isCanPullUp && ev.getY() < startY) {
                    //可以上拉，正在上拉
                    int mPullDownScrollTop = (int) (ev.getY() - startY);
                    contentView.layout(leftPosition, topPosition + mPullDownScrollTop, rightPosition, bottomPosition + mPullDownScrollTop);
                    break;
                }
                if (isCanPullDown && isCanPullUp) {
                    int mPullDownScrollTop = (int) (ev.getY() - startY);
                    contentView.layout(leftPosition, topPosition + mPullDownScrollTop, rightPosition, bottomPosition + mPullDownScrollTop);
                    break;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // 手势被取消时直接复位内容，不通知监听
                contentView.layout(leftPosition, topPosition, rightPosition, bottomPosition);
                break;
            case MotionEvent.ACTION_UP:
                float moveY = ev.getY();
                // Snap-back and notification happen only when the finger is released past its
                // start point in a direction that was allowed at touch-down; other releases fall
                // through to normal handling.
                if ((moveY > startY && isCanPullDown) || (moveY < startY && isCanPullUp)) {
                    //属性动画 向上移动，y方向的位移为0加上偏移量
                    ObjectAnimator mm = ObjectAnimator.ofFloat(contentView, "translationY", contentView.getTop(), topPosition);
                    mm.setDuration(300);
                    mm.setInterpolator(new AccelerateInterpolator());
                    mm.start();
                    L.i("isCanPullUp===="+isCanPullUp+"isCanPullDown====="+isCanPullDown);
                    // The bounds are reset to the recorded ones right after the 300 ms translation
                    // animation starts.
                    contentView.layout(leftPosition, topPosition, rightPosition, bottomPosition);
                    // Releasing above the start point at the bottom calls pull(), and releasing
                    // below it at the top calls down(); when the content fits, both flags are set
                    // and the release direction alone picks which call runs.
                    if (moveY < startY && isCanPullUp && iosScrollViewinterface!=null){
                        iosScrollViewinterface.pull();
                    }
                    if (moveY > startY && isCanPullDown && iosScrollViewinterface!=null){
                        iosScrollViewinterface.down();
                    }
                    break;
                }
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface IOSScrollViewinterface{
        void pull();
        void down();
    }

    public void setIosScrollViewinterface(IOSScrollViewinterface iosScrollViewinterface) {
        this.iosScrollViewinterface = iosScrollViewinterface;
    }
}
