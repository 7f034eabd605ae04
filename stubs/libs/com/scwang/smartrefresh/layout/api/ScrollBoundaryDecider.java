/*
 * 替身: SmartRefreshLayout 1.x 的 com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider。
 * SmartRefreshLayout 问它: 内容 View 此刻能否开始下拉刷新 / 上拉加载。
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface ScrollBoundaryDecider {
    /** content 是刷新布局包着的内容 View; 返回 true 时允许下拉刷新 */
    boolean canRefresh(View content);

    /** 返回 true 时允许上拉加载 */
    boolean canLoadMore(View content);
}
