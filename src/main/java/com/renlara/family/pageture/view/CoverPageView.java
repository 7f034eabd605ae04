/*
 * A bare View with the two standard constructors and no drawing or logic of its own beyond what
 * View provides.
 */
package com.renlara.family.pageture.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 翻页预览的页面区域（横屏编辑预览页的 book_pageview）。调用方只绑定它，不再设置内容。
 */
public class CoverPageView extends View {

    public CoverPageView(Context context) {
        super(context);
    }

    public CoverPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
