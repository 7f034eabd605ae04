/*
 * Binds JiaShuBean items into rows of a BaseQuickAdapter list, writing each item's title and
 * summary into two text views; the library inflates rows and calls convert once per bound item.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.chuanjiafeng.bean.JiaShuBean;

public class ChuanJiaFengJiaShuXiangQingAdapter extends BaseQuickAdapter<JiaShuBean, BaseViewHolder> {

    public ChuanJiaFengJiaShuXiangQingAdapter(Context context) {
        super(R.layout.adapter_chuanjiafengjiashuxiangqing);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, JiaShuBean jiaShuBean) {
        holder.setText(R.id.tv_title,jiaShuBean.getTitle());
        holder.setText(R.id.tv_context,jiaShuBean.getSummary());
    }
}
