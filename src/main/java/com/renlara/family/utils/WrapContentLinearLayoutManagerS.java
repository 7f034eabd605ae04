/*
 * Same guarded layout pass as WrapContentLinearLayoutManager, with an extra constructor that
 * passes orientation and reverse-layout straight to LinearLayoutManager.
 */
package com.renlara.family.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlara.family.net.L;

/**
 * 同 WrapContentLinearLayoutManager，另可指定方向。
 */
public class WrapContentLinearLayoutManagerS extends LinearLayoutManager {

    /**
     * Uses LinearLayoutManager's defaults: vertical and not reversed.
     */
    public WrapContentLinearLayoutManagerS(Context context) {
        super(context);
    }

    public WrapContentLinearLayoutManagerS(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // An IndexOutOfBoundsException thrown during layout is caught and handed to L.i; the
            // rest of that pass is skipped.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            L.i("WrapContentLinearLayoutManagerS " + e);
        }
    }
}
