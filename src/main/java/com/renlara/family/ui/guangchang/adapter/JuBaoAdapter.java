/*
 * Lists report options, each showing its name and a selected or unselected icon chosen by
 * isIsxuanz().
 */
package com.renlara.family.ui.guangchang.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.guangchang.bean.JuBaoBean;

public class JuBaoAdapter extends BaseQuickAdapter<JuBaoBean, BaseViewHolder> {
    public JuBaoAdapter() {
        super(R.layout.adapter_jubao);
    }

    @Override
    protected void convert(BaseViewHolder helper, JuBaoBean item) {
        // Both branches set the icon, so a recycled row never keeps the previous option's
        // selection state.
        if (item.isIsxuanz()) {
            ((ImageView) helper.getView(R.id.image)).setImageResource(R.mipmap.jubaoxuanzhong);
        } else {
            ((ImageView) helper.getView(R.id.image)).setImageResource(R.mipmap.jubaoweixuanzhong);
        }
        helper.setText(R.id.tv_name, item.getName());
    }
}
