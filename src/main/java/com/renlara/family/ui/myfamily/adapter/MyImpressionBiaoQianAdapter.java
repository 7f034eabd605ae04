/*
 * Shows each string as a tag label and recolors the background of the rl view as a gradient on
 * every bind.
 */
package com.renlara.family.ui.myfamily.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;

/**
 * 印象标签列表
 */
public class MyImpressionBiaoQianAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    public MyImpressionBiaoQianAdapter(Context context) {
        super(R.layout.adapter_myimpressionbiaoqian);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name,item);
        // The middle and end colors are equal, so the gradient blends from the first color to the
        // second over the first half and then stays flat. The rl background must be a
        // GradientDrawable, or the cast throws ClassCastException.
        int[] colors = {Color.parseColor("#FFA538"), Color.parseColor("#FFC848"), Color.parseColor("#FFC848")};// 分别为开始颜色，中间颜色，结束颜色
        GradientDrawable drawable = (GradientDrawable)  helper.getView(R.id.rl).getBackground();
        drawable.setColors(colors);//添加颜色

    }
}
