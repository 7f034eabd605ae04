/*
 * A BaseQuickAdapter whose rows hold HuiYiBean items and are inflated from
 * R.layout.adapter_huiyijujue, the layout id it passes to the library's super constructor.
 */
package com.renlara.family.ui.huiyi.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.huiyi.bean.HuiYiBean;

public class HuiYiJuJueAdapter extends BaseQuickAdapter<HuiYiBean, BaseViewHolder> {

    public HuiYiJuJueAdapter(Context context) {
        super(R.layout.adapter_huiyijujue);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HuiYiBean huiYiBean) {

    }
}
