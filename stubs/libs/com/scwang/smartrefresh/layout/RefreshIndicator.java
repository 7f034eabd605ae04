/*
 * 替身 SmartRefreshLayout 1.x 的内部件: ClassicsHeader 与 ClassicsFooter 共用的一行文字提示
 * (本项目不直接用它)。SmartRefreshLayout 拖动、刷新、收尾时切换它显示的文字。
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class RefreshIndicator extends LinearLayout {

    static final int STATE_PULL = 0;
    static final int STATE_RELEASE = 1;
    static final int STATE_WORKING = 2;
    static final int STATE_DONE = 3;

    private final TextView title;
    private final String[] texts;

    /** texts 依次为: 拖动中、可松手、进行中、完成 时显示的文字 */
    protected RefreshIndicator(Context context, String... texts) {
        super(context);
        this.texts = texts;
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                context.getResources().getDisplayMetrics()));
        title = new TextView(context);
        title.setTextColor(Color.parseColor("#666666"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        title.setText(texts[STATE_PULL]);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    void showState(int state) {
        title.setText(texts[state]);
    }
}
