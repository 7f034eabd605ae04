/*
 * 替身: SmartRefreshLayout 1.x 的 com.scwang.smartrefresh.layout.SmartRefreshLayout
 * (仓库里没有这个包名的版本)。包住一个内容 View: 内容到顶时下拉、到底时上拉, 拖过头部/尾部的高度
 * 松手就进入刷新/加载并调监听, 调用方做完后 finishRefresh()/finishLoadMore() 收回。
 * 只写了本项目调用到的成员。
 */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int NONE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;
    /** 手指拖动距离换成内容位移的比例 */
    private static final float DRAG_RATE = 0.5f;

    /** 以 RefreshIndicator 持有, 才能调到它包内可见的 showState */
    private RefreshIndicator header;
    private RefreshIndicator footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private ScrollBoundaryDecider boundaryDecider;
    private boolean enableOverScrollDrag;

    private int state = NONE;
    /** 内容当前的竖直位移: 正值为下拉露出头部, 负值为上拉露出尾部 */
    private float offset;
    private ValueAnimator animator;

    private final int touchSlop;
    private float downY;
    /** 本次手势: 0 未拖动, 1 下拉, -1 上拉 */
    private int dragDirection;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---------------- 调用方的设置 ----------------

    public void setRefreshHeader(ClassicsHeader header) {
        if (this.header != null) {
            removeView(this.header);
        }
        this.header = header;
        addView(header, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setRefreshFooter(ClassicsFooter footer) {
        if (this.footer != null) {
            removeView(this.footer);
        }
        this.footer = footer;
        addView(footer, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setScrollBoundaryDecider(ScrollBoundaryDecider decider) {
        this.boundaryDecider = decider;
    }

    /** 为 true 时, 没有刷新/加载可做的方向也能越界拖动, 松手弹回 */
    public void setEnableOverScrollDrag(boolean enable) {
        this.enableOverScrollDrag = enable;
    }

    // ---------------- 刷新 / 加载 ----------------

    public RefreshLayout finishRefresh() {
        if (state == REFRESHING) {
            state = NONE;
            if (header != null) {
                header.showState(RefreshIndicator.STATE_DONE);
            }
            // The collapse starts at once, so the finished text shows only while the header slides
            // away; the library's finishRefresh() first holds the header open on that text for a
            // moment.
            animateTo(0);
        }
        return this;
    }

    public RefreshLayout finishLoadMore() {
        if (state == LOADING) {
            state = NONE;
            if (footer != null) {
                footer.showState(RefreshIndicator.STATE_DONE);
            }
            // This also collapses at once, unlike the library's finishLoadMore(), which first
            // pauses on the finished text.
            animateTo(0);
        }
        return this;
    }

    /** 正在上拉加载、还没 finishLoadMore() 时为 true */
    public boolean isLoading() {
        return state == LOADING;
    }

    private void startRefresh() {
        state = REFRESHING;
        if (header != null) {
            header.showState(RefreshIndicator.STATE_WORKING);
        }
        animateTo(headerHeight());
        refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        state = LOADING;
        if (footer != null) {
            footer.showState(RefreshIndicator.STATE_WORKING);
        }
        animateTo(-footerHeight());
        loadMoreListener.onLoadMore(this);
    }

    // ---------------- 手势 ----------------

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    private boolean canRefresh() {
        View content = content();
        if (content == null) {
            return false;
        }
        return boundaryDecider != null ? boundaryDecider.canRefresh(content)
                : !content.canScrollVertically(-1);
    }

    private boolean canLoadMore() {
        View content = content();
        if (content == null) {
            return false;
        }
        return boundaryDecider != null ? boundaryDecider.canLoadMore(content)
                : !content.canScrollVertically(1);
    }

    /** 下拉能否开始: 有刷新可做, 或允许越界拖动 */
    private boolean mayPullDown() {
        return (refreshListener != null || enableOverScrollDrag) && canRefresh();
    }

    private boolean mayPullUp() {
        // Loading starts here only after a pull past the footer. The library, by default, also
        // starts loading by itself when a fling carries the content to its end.
        return (loadMoreListener != null || enableOverScrollDrag) && canLoadMore();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || state != NONE) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                if (animator != null) {
                    animator.cancel();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && mayPullDown()) {
                    dragDirection = 1;
                    downY += touchSlop;
                    return true;
                }
                if (dy < -touchSlop && mayPullUp()) {
                    dragDirection = -1;
                    downY -= touchSlop;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || state != NONE) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // 内容没接这个按下(比如内容比本布局矮), 由这里接着判断方向
                downY = ev.getY();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - downY;
                if (dragDirection == 0) {
                    if (dy > touchSlop && mayPullDown()) {
                        dragDirection = 1;
                    } else if (dy < -touchSlop && mayPullUp()) {
                        dragDirection = -1;
                    } else {
                        return true;
                    }
                    downY += dragDirection * touchSlop;
                    dy = ev.getY() - downY;
                }
                float moved = dy * DRAG_RATE;
                setOffset(dragDirection > 0 ? Math.max(0, moved) : Math.min(0, moved));
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release(ev.getActionMasked() == MotionEvent.ACTION_UP);
                dragDirection = 0;
                return true;
            default:
                return true;
        }
    }

    private void release(boolean up) {
        // Refresh or load more can start only after setRefreshHeader() or setRefreshFooter() has
        // been called. The library installs a default header and footer when none is given.
        if (up && dragDirection > 0 && refreshListener != null && header != null
                && offset >= headerHeight()) {
            startRefresh();
        } else if (up && dragDirection < 0 && loadMoreListener != null && footer != null
                && -offset >= footerHeight()) {
            startLoadMore();
        } else {
            animateTo(0);
        }
    }

    private int headerHeight() {
        return header == null ? 0 : header.getMeasuredHeight();
    }

    private int footerHeight() {
        return footer == null ? 0 : footer.getMeasuredHeight();
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void setOffset(float value) {
        offset = value;
        if (state == NONE && dragDirection != 0) {
            if (dragDirection > 0 && header != null) {
                header.showState(value >= headerHeight() && refreshListener != null
                        ? RefreshIndicator.STATE_RELEASE : RefreshIndicator.STATE_PULL);
            } else if (dragDirection < 0 && footer != null) {
                footer.showState(-value >= footerHeight() && loadMoreListener != null
                        ? RefreshIndicator.STATE_RELEASE : RefreshIndicator.STATE_PULL);
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(value);
        }
    }

    // ---------------- 测量与摆放 ----------------

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = content();
        int width = getPaddingLeft() + getPaddingRight();
        int height = getPaddingTop() + getPaddingBottom();
        if (content != null && content.getVisibility() != GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            width += content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height += content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
        int innerWidth = Math.max(0, getMeasuredWidth() - getPaddingLeft() - getPaddingRight());
        int spec = MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY);
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (header != null) {
            header.measure(spec, free);
        }
        if (footer != null) {
            footer.measure(spec, free);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        View content = content();
        if (content != null && content.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = getPaddingTop() + lp.topMargin;
            content.layout(cl, ct, cl + content.getMeasuredWidth(), ct + content.getMeasuredHeight());
        }
        // 头部摆在上沿之外、尾部摆在下沿之外, 随位移移进来
        if (header != null) {
            int top = getPaddingTop() - header.getMeasuredHeight();
            header.layout(left, top, left + header.getMeasuredWidth(), getPaddingTop());
        }
        if (footer != null) {
            int top = getMeasuredHeight() - getPaddingBottom();
            footer.layout(left, top, left + footer.getMeasuredWidth(), top + footer.getMeasuredHeight());
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
