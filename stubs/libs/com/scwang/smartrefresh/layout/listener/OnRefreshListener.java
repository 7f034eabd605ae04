/*
 * 替身: SmartRefreshLayout 1.x 的 com.scwang.smartrefresh.layout.listener.OnRefreshListener。
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    /** 下拉松手进入刷新时调用; 做完后由调用方 finishRefresh() */
    void onRefresh(RefreshLayout refreshLayout);
}
