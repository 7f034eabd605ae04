/*
 * Turns a RecyclerView into a one-item-per-page pager by attaching a PagerSnapHelper when the
 * adapter is attached. It watches scrolling to find the item the snap helper settles on.
 * checkSelected decides the current page; it runs once after the first layout and whenever
 * scrolling is idle. It calls onPageSelected only when the snapped position differs from the last
 * one reported. Detaching removes the snap helper and the scroll listener.
 */
package com.renlara.family.media;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 一页一个视频的 RecyclerView 适配器：挂到 RecyclerView 上后按页吸附，
 * 每停到新的一页（包括第一页）就回调 onPageSelected，子类在那里播放该页的视频。
 */
public abstract class VideoPlayAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Set to NO_POSITION before anything is reported, so the first snapped page always triggers a
     * callback.
     */
    private int mSelectedPosition = RecyclerView.NO_POSITION;
    private PagerSnapHelper mSnapHelper;
    private RecyclerView.OnScrollListener mScrollListener;

    /**
     * 停到第 position 页，itemView 为该页的视图
     */
    public abstract void onPageSelected(int position, View itemView);

    @Override
    public void onAttachedToRecyclerView(@NonNull final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        final PagerSnapHelper snapHelper = new PagerSnapHelper();
        mSnapHelper = snapHelper;
        snapHelper.attachToRecyclerView(recyclerView);
        mScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkSelected(recyclerView, snapHelper);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Also catches position changes made without a drag or fling, such as
                // scrollToPosition, which call onScrolled while the state stays idle.
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    checkSelected(recyclerView, snapHelper);
                }
            }
        };
        recyclerView.addOnScrollListener(mScrollListener);
        // Posted so the check runs after the first layout, when a snap view exists.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                checkSelected(recyclerView, snapHelper);
            }
        });
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (mSnapHelper != null) {
            mSnapHelper.attachToRecyclerView(null);
            mSnapHelper = null;
        }
        if (mScrollListener != null) {
            recyclerView.removeOnScrollListener(mScrollListener);
            mScrollListener = null;
        }
    }

    private void checkSelected(RecyclerView recyclerView, PagerSnapHelper snapHelper) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        int position = layoutManager.getPosition(snapView);
        // Settling on page 3 twice in a row reports it once.
        if (position != mSelectedPosition) {
            mSelectedPosition = position;
            onPageSelected(position, snapView);
        }
    }
}
