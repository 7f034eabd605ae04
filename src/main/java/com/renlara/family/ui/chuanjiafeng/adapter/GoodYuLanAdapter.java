/*
 * Read-only preview list that shows each GoodNewBean's name in a single text view;
 * BaseQuickAdapter handles inflation and calls convert once per bound item.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.chuanjiafeng.bean.GoodNewBean;

public class GoodYuLanAdapter extends BaseQuickAdapter<GoodNewBean, BaseViewHolder> {
    public GoodYuLanAdapter(){
        super(R.layout.adapter_good_yulan);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodNewBean goodNewBean) {
        baseViewHolder.setText(R.id.tv_name,goodNewBean.getName());
    }
}
