/*
 * Shows yearly groups, each with a year heading and a vertical nested list of that year's entries
 * drawn by JiaShiItemAdapter.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.chuanjiafeng.bean.JiaShiBean;
import com.renlara.family.utils.WrapContentLinearLayoutManagerS;

public class JiaShiAdapter extends BaseQuickAdapter<JiaShiBean, BaseViewHolder> {
    private Context context;
    public JiaShiAdapter(Context context){
        super(R.layout.adapter_jiashi);
        this.context=context;
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, JiaShiBean jiaShiBean) {
        // The year is shown with 年 appended; for example, a year of 2001 displays as 2001年.
        baseViewHolder.setText(R.id.tv_time,jiaShiBean.getYear()+"年");
        // A new nested adapter and layout manager are created on every bind and replace whatever
        // the recycled holder's list had, so the nested list always matches the current bean.
        JiaShiItemAdapter jiaShiItemAdapter=new JiaShiItemAdapter();
        RecyclerView recyclerView=baseViewHolder.getView(R.id.recyclerview);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManagerS(context));
        recyclerView.setAdapter(jiaShiItemAdapter);
        jiaShiItemAdapter.setNewData(jiaShiBean.getList());
        jiaShiItemAdapter.notifyDataSetChanged();

    }
}
