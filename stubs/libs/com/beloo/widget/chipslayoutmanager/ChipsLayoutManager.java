/*
 * 替身: ChipsLayoutManager 的 com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
 * (仓库里没有)。RecyclerView 的布局管理器: 条目从左到右排成一行, 放不下就换到下一行
 * (行高取该行最高的条目), 行多时可竖向滚动。本项目只用横排 (setOrientation(1) 即 HORIZONTAL)。
 * 只写了本项目调用到的成员: newBuilder(Context).setOrientation(int).build() 与 HORIZONTAL。
 */
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ChipsLayoutManager extends RecyclerView.LayoutManager {

    /** 横排: 条目在行内从左到右, 行从上往下 */
    public static final int HORIZONTAL = 1;

    private int orientation = HORIZONTAL;
    /** 已向上滚过的像素 */
    private int scrollY;
    /** 所有条目排完后的总高度(不含上下内边距) */
    private int contentHeight;
    /** 每个条目在「未滚动」时的位置 */
    private final List<Rect> frames = new ArrayList<>();

    private ChipsLayoutManager() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private final ChipsLayoutManager layoutManager = new ChipsLayoutManager();

        public Builder setOrientation(int orientation) {
            // The orientation is stored here but nothing reads it, so every value gives the same
            // left-to-right rows that scroll vertically; in the ChipsLayoutManager library,
            // VERTICAL instead fills columns and scrolls sideways.
            layoutManager.orientation = orientation;
            return this;
        }

        public ChipsLayoutManager build() {
            return layoutManager;
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        frames.clear();
        int itemCount = state.getItemCount();
        if (itemCount == 0) {
            contentHeight = 0;
            scrollY = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        if (getWidthMode() == View.MeasureSpec.UNSPECIFIED || right <= left) {
            right = Integer.MAX_VALUE;
        }
        int x = left;
        int y = 0;
        int rowHeight = 0;
        int rowStart = 0;
        for (int i = 0; i < itemCount; i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            if (x + w > right && x > left) {
                // 换行
                y += rowHeight;
                x = left;
                rowHeight = 0;
                rowStart = i;
            }
            frames.add(new Rect(x + lp.leftMargin, y + lp.topMargin, x + w - lp.rightMargin, y + h - lp.bottomMargin));
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        contentHeight = y + rowHeight;
        detachAndScrapAttachedViews(recycler);
        scrollY = Math.max(0, Math.min(scrollY, maxScroll()));
        fill(recycler);
    }

    private int maxScroll() {
        if (getHeightMode() == View.MeasureSpec.UNSPECIFIED) {
            return 0;
        }
        int visible = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0, contentHeight - visible);
    }

    /** 只把落在可见区里的条目摆出来, 其余回收 */
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int top = getPaddingTop();
        boolean unbounded = getHeightMode() == View.MeasureSpec.UNSPECIFIED || getHeight() <= 0;
        int visibleBottom = unbounded ? Integer.MAX_VALUE : getHeight() - getPaddingBottom();
        for (int i = 0; i < frames.size(); i++) {
            Rect frame = frames.get(i);
            int t = top + frame.top - scrollY;
            int b = top + frame.bottom - scrollY;
            if (b < getPaddingTop() || t > visibleBottom) {
                continue;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutDecorated(view, frame.left, t, frame.left + getDecoratedMeasuredWidth(view),
                    t + getDecoratedMeasuredHeight(view));
        }
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dy == 0) {
            return 0;
        }
        int target = Math.max(0, Math.min(scrollY + dy, maxScroll()));
        int consumed = target - scrollY;
        if (consumed == 0) {
            return 0;
        }
        scrollY = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return scrollY;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return contentHeight;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return Math.min(contentHeight, getHeight() - getPaddingTop() - getPaddingBottom());
    }
}
