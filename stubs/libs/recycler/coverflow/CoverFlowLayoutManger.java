/*
 * 替身: recycler.coverflow 库的 recycler.coverflow.CoverFlowLayoutManger (仓库里没有)。
 * 横向的画廊布局: 条目一字排开、相邻条目互相压住一半, 居中的那个最大, 越往两边越小;
 * 滑动停下后吸附到最近的条目并通知 OnSelected。本项目只经 RecyclerCoverFlow 用它。
 */
package recycler.coverflow;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CoverFlowLayoutManger extends RecyclerView.LayoutManager {

    /** 居中条目改变时的回调 */
    public interface OnSelected {
        void onItemSelected(int position);
    }

    /** 相邻条目中心的距离占条目宽度的比例 */
    private static final float INTERVAL_RATIO = 0.5f;
    /** 每离中心一个间隔, 缩小的比例 */
    private static final float SCALE_STEP = 0.2f;
    private static final float MIN_SCALE = 0.4f;

    private RecyclerView recyclerView;
    private OnSelected onSelected;
    /** 横向滚动量: 第 n 个条目居中时为 n * interval */
    private int offsetX;
    private int itemWidth;
    private int itemHeight;
    private int selected = -1;

    CoverFlowLayoutManger() {
    }

    void setOnSelected(OnSelected onSelected) {
        this.onSelected = onSelected;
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
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        recyclerView = null;
    }

    /**
     * The spacing between items is always half the item width here, fixed by INTERVAL_RATIO,
     * whereas the library's RecyclerCoverFlow lets a caller change the ratio with
     * setIntervalRatio.
     */
    private int interval() {
        return Math.max(1, (int) (itemWidth * INTERVAL_RATIO));
    }

    private int maxOffset() {
        return Math.max(0, (getItemCount() - 1) * interval());
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offsetX = 0;
            selected = -1;
            return;
        }
        // 以第 0 个条目的大小为所有条目的大小
        View first = recycler.getViewForPosition(0);
        measureChildWithMargins(first, 0, 0);
        itemWidth = getDecoratedMeasuredWidth(first);
        itemHeight = getDecoratedMeasuredHeight(first);
        recycler.recycleView(first);
        offsetX = Math.max(0, Math.min(offsetX, maxOffset()));
        fill(recycler);
        notifySelected();
    }

    /** 按 offsetX 摆出看得见的条目, 越靠中心越大、越靠上层 */
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int interval = interval();
        int centerX = getWidth() / 2;
        int top = getPaddingTop() + Math.max(0, (getHeight() - getPaddingTop() - getPaddingBottom() - itemHeight) / 2);
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            int center = centerX + i * interval - offsetX;
            if (center + itemWidth / 2 < 0 || center - itemWidth / 2 > getWidth()) {
                continue;
            }
            order.add(i);
        }
        // 离中心远的先加, 近的后加, 画在上面
        final float current = offsetX / (float) interval;
        order.sort((a, b) -> Float.compare(Math.abs(b - current), Math.abs(a - current)));
        for (int i : order) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int left = centerX + i * interval - offsetX - itemWidth / 2;
            layoutDecorated(view, left, top, left + itemWidth, top + itemHeight);
            float scale = Math.max(MIN_SCALE, 1f - Math.abs(i - current) * SCALE_STEP);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(offsetX + dx, maxOffset()));
        int consumed = target - offsetX;
        offsetX = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        // 停下时吸附到最近的条目
        int interval = interval();
        int nearest = Math.round(offsetX / (float) interval);
        int dx = nearest * interval - offsetX;
        if (dx != 0 && recyclerView != null) {
            recyclerView.smoothScrollBy(dx, 0);
        } else {
            notifySelected();
        }
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        offsetX = position * interval();
        requestLayout();
    }

    private void notifySelected() {
        int position = Math.round(offsetX / (float) interval());
        if (getItemCount() == 0 || position == selected) {
            return;
        }
        selected = position;
        if (onSelected != null) {
            onSelected.onItemSelected(position);
        }
    }
}
