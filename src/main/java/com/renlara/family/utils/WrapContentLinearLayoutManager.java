/*
 * LinearLayoutManager whose layout pass catches IndexOutOfBoundsException and passes its message
 * to L.i instead of letting it propagate.
 */
package com.renlara.family.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlara.family.net.L;

/**
 * LinearLayoutManager：数据在布局过程中被替换时 RecyclerView 会抛出
 * IndexOutOfBoundsException（Inconsistency detected），这里记录后忽略这一次布局。
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Only IndexOutOfBoundsException is caught; other exceptions still propagate, and a
            // caught one leaves that layout pass unfinished.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            L.i("WrapContentLinearLayoutManager " + e);
        }
    }
}
