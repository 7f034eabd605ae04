/*
 * 替身: SmartRefreshLayout 1.x 的 com.scwang.smartrefresh.layout.footer.ClassicsFooter,
 * 上拉时露出的一行文字尾部。
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.RefreshIndicator;

/**
 * Shows only a text line; the library's footer also shows an arrow and a spinner.
 */
public class ClassicsFooter extends RefreshIndicator {

    public ClassicsFooter(Context context) {
        super(context, "上拉加载更多", "释放立即加载", "正在加载...", "加载完成");
    }
}
