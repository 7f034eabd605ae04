/*
 * Adapter for tag rows. Each row shows the tag name after a '#' and is tinted by its selected
 * flag.
 */
package com.renlara.family.ui.wode.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.star.bean.JaiTingBiaoQianBean;

/**
 * 我的页面“修改家庭标签”弹窗里的标签，选中的(isIsxuzong)用主题色显示。
 */
public class BiaoQianAdapter extends BaseQuickAdapter<JaiTingBiaoQianBean, BaseViewHolder> {
    /**
     * Used only to read colours from resources in convert.
     */
    private Context context;

    public BiaoQianAdapter(Context context) {
        super(R.layout.adapter_biaoqian);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, JaiTingBiaoQianBean item) {
        // A null name shows as "#null", because string concatenation does not skip null.
        helper.setText(R.id.tv_biaoqian, "#" + item.getName());
        // 两种状态都要设，复用的行才不会留着上一条的颜色
        if (item.isIsxuzong()) {
            helper.setTextColor(R.id.tv_biaoqian, context.getResources().getColor(R.color.zhuti));
        } else {
            helper.setTextColor(R.id.tv_biaoqian, context.getResources().getColor(R.color.black));
        }
    }
}
