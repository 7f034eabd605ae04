/*
 * 替身: SmartRefreshLayout 1.x 的 com.scwang.smartrefresh.layout.listener.OnLoadMoreListener。
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    /** 上拉松手进入加载时调用; 做完后由调用方 finishLoadMore() */
    void onLoadMore(RefreshLayout refreshLayout);
}
