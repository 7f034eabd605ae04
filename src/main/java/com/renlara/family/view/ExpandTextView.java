/*
 * TextView that starts limited to 4 lines with a trailing ellipsis and switches between that limit
 * and no limit on each click.
 */
package com.renlara.family.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * 可展开的文字：默认最多显示 4 行，超出部分以省略号结尾；点击文字在展开和收起之间切换。
 */
public class ExpandTextView extends TextView {
    private static final int COLLAPSED_LINES = 4;
    private boolean expanded = false;

    public ExpandTextView(Context context) {
        super(context);
        init();
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setMaxLines(COLLAPSED_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
        // A later setOnClickListener call replaces this listener, and the toggle then stops
        // working.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ellipsis setting stays on, so it applies again as soon as the 4-line limit
                // returns.
                expanded = !expanded;
                setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
            }
        });
    }
}
