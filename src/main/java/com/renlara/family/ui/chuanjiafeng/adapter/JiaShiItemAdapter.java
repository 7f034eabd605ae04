/*
 * Row adapter for one year's entries in JiaShiAdapter's nested lists, showing each entry's
 * datetime and content text in two text views. BaseQuickAdapter inflates the rows and calls
 * convert for each item.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.chuanjiafeng.bean.JiaShiBean;

public class JiaShiItemAdapter extends BaseQuickAdapter<JiaShiBean.ListBean, BaseViewHolder> {
    public JiaShiItemAdapter(){
        super(R.layout.adapter_jiashiitem);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, JiaShiBean.ListBean listBean) {
        baseViewHolder.setText(R.id.tv_time,listBean.getDatetime());
        baseViewHolder.setText(R.id.tv_context,listBean.getConts());

    }
}
