/*
 * 替身: SmartRefreshLayout 1.x 的 com.scwang.smartrefresh.layout.header.ClassicsHeader,
 * 下拉时露出的一行文字头部。
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

import com.scwang.smartrefresh.layout.RefreshIndicator;

/**
 * Shows only a text line; the library's header also shows an arrow, a spinner and the last update
 * time.
 */
public class ClassicsHeader extends RefreshIndicator {

    public ClassicsHeader(Context context) {
        super(context, "下拉可以刷新", "释放立即刷新", "正在刷新...", "刷新完成");
    }
}
