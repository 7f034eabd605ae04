/*
 * Loads each image entry's thumbnail into the single ImageView of a BaseQuickAdapter row, using
 * one fixed layout.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.chuanjiafeng.bean.ChaKanGeRenDaShiJiBean;
import com.renlara.family.utils.RequestOptionsUtils;

public class GeRenDaShiJiXiangQingTuPianAdapter extends BaseQuickAdapter<ChaKanGeRenDaShiJiBean.ListBean.ImagesBean, BaseViewHolder> {
    private Context context;
    public GeRenDaShiJiXiangQingTuPianAdapter(Context context) {
        super(R.layout.adapter_gerendashijixiangqingtupian);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChaKanGeRenDaShiJiBean.ListBean.ImagesBean item) {
        Glide.with(context).load(item.getThumb()).apply(RequestOptionsUtils.getchuoyichuo(context, (ImageView) helper.getView(R.id.image))).into((ImageView) helper.getView(R.id.image));
        // Registers the image as a child view, so a tap reaches the item-child click listener the
        // caller sets on this adapter, along with the row position.
        helper.addOnClickListener(R.id.image);
    }
}
