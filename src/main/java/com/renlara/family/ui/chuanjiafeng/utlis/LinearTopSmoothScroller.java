/*
 * RecyclerView smooth scroller that aligns the target item with the start edge on both axes; by
 * default LinearSmoothScroller stops an item reached by scrolling down at the bottom edge, and
 * this one stops it at the top.
 */
package com.renlara.family.ui.chuanjiafeng.utlis;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * 平滑滚动，把目标条目停在列表的开头（竖向为顶部，横向为左边）
 */
public class LinearTopSmoothScroller extends LinearSmoothScroller {

    public LinearTopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }
}
