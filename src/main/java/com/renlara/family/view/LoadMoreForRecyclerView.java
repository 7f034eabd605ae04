/*
 * Adds a scroll listener that remembers whether the last scroll step moved towards the end of the
 * list and, when scrolling then stops and the list cannot scroll further down, calls the listener
 * once.
 */
package com.renlara.family.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 给 RecyclerView 加上拉加载：向上滑到底、停下时回调 LoadMoreListener.loadListener()。
 */
public class LoadMoreForRecyclerView {
    private boolean slidingUp = false;

    public interface LoadMoreListener {
        void loadListener();
    }

    public LoadMoreForRecyclerView(RecyclerView recyclerView, final LoadMoreListener loadMoreListener) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only the latest step counts; a final step with dy of 0 or less prevents the
                // callback.
                slidingUp = dy > 0;
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && slidingUp
                        && !recyclerView.canScrollVertically(1) && loadMoreListener != null) {
                    // Cleared before calling back, so another stop without new scrolling does not
                    // fire again.
                    slidingUp = false;
                    loadMoreListener.loadListener();
                }
            }
        });
    }
}
