/*
 * Fills rows of adapter_wodedingdan with order beans. Each row shows the order number, the name,
 * the payment time, the amount with a currency sign, the status tips, and an icon loaded by Glide.
 */
package com.renlara.family.ui.huiyuan.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.huiyuan.bean.WoDeDingDanBean;
import com.renlara.family.utils.RequestOptionsUtils;

public class WoDeDingDanAdapter extends BaseQuickAdapter<WoDeDingDanBean, BaseViewHolder> {

    private Context context;

    public WoDeDingDanAdapter(Context context) {
        super(R.layout.adapter_wodedingdan);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WoDeDingDanBean item) {
        // Registers tv_gantanhao as a child click view. Taps on it then go to the adapter's
        // item-child click listener, not the row click.
        helper.addOnClickListener(R.id.tv_gantanhao);
        helper.setText(R.id.tv_dingdanhao, item.getOrder_no());
        helper.setText(R.id.tv_fuwumigncheng, item.getName());
        helper.setText(R.id.tv_time, item.getPay_at());
        // The amount is joined after the currency sign; for example, an amount of 99.00 shows as
        // ￥99.00.
        helper.setText(R.id.tv_monet, "￥" + item.getAmount());
        helper.setText(R.id.tv_type, item.getStatus_tips());
        // The icon goes into the view with id iamge, using the options returned by
        // geyTouXiangOptionsss.
        Glide.with(context).load(item.getIcon()).apply(RequestOptionsUtils.geyTouXiangOptionsss(context,(ImageView) helper.getView(R.id.iamge))).into((ImageView) helper.getView(R.id.iamge));
    }
}
