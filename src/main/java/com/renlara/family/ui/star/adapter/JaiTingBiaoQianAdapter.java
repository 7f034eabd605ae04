/*
 * Shows each JaiTingBiaoQianBean in the adapter_jiatingbiaoqian layout through BaseQuickAdapter,
 * writing its name with a leading "#" into tv_biaoqian. The rl view's background switches between
 * the tv_jiatingbiaoqian_hong and tv_jiatingbiaoqian_hui drawables on isIsxuzong(). Both branches
 * set it, so reused rows stay correct.
 */
package com.renlara.family.ui.star.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.star.bean.JaiTingBiaoQianBean;

public class JaiTingBiaoQianAdapter extends BaseQuickAdapter<JaiTingBiaoQianBean, BaseViewHolder> {
    public JaiTingBiaoQianAdapter() {
        super(R.layout.adapter_jiatingbiaoqian);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, JaiTingBiaoQianBean jaiTingBiaoQianBean) {
        baseViewHolder.setText(R.id.tv_biaoqian, "#"+jaiTingBiaoQianBean.getName());
        if (jaiTingBiaoQianBean.isIsxuzong()) {
            baseViewHolder.getView(R.id.rl).setBackgroundResource(R.drawable.tv_jiatingbiaoqian_hong);
        }else {
            baseViewHolder.getView(R.id.rl).setBackgroundResource(R.drawable.tv_jiatingbiaoqian_hui);
        }
    }

}
