/*
 * TextView that switches to the simple line-break strategy and turns hyphenation off in both
 * constructors, so each line is filled greedily.
 */
package com.renlara.family.view;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 自动断行的文字：按最简单的断行方式把每一行排满（中文里夹着的链接、标点不会让上一行提前换行），
 * 文字中的链接等样式保持不变。
 */
public class AutoSplitTextView extends TextView {

    public AutoSplitTextView(Context context) {
        super(context);
        init();
    }

    public AutoSplitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Both calls need API level 23 or later.
        setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE);
    }
}
