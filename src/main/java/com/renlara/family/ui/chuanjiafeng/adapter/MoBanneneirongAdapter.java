/*
 * Shows selectable text entries in a quick adapter. The background of each entry shows whether it
 * is selected. A full bind sets the background and the text. A bind that carries a payload updates
 * only the background, so a change in selection redraws without refilling the text.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.chuanjiafeng.bean.MoBanneneirongBean;

import java.util.List;

public class MoBanneneirongAdapter extends BaseQuickAdapter<MoBanneneirongBean, BaseViewHolder> {
    private Context context;

    public MoBanneneirongAdapter(Context context) {
        super(R.layout.adapter_mobanneneirong);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MoBanneneirongBean item) {
        boolean isxuanzhong = item.isIsxuanzhong();
        if (isxuanzhong) {//选中
            holder.setBackgroundRes(R.id.rl, R.drawable.rl_shapes);
        } else {
            holder.setBackgroundRes(R.id.rl, R.drawable.rl_shapess);
        }
        holder.setText(R.id.tv_content, item.getContent());
    }

    @Override
    protected void convertPayloads(@NonNull BaseViewHolder holder, MoBanneneirongBean item, @NonNull List<Object> payloads) {
        if (!payloads.isEmpty()) {
            boolean isxuanzhong = item.isIsxuanzhong();
            if (isxuanzhong) {//选中
                holder.setBackgroundRes(R.id.rl, R.drawable.rl_shapes);
            } else {
                holder.setBackgroundRes(R.id.rl, R.drawable.rl_shapess);
            }
        }
    }
}
