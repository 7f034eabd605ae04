/*
 * Fills each impression grid cell with the ImagesBean's thumb through Glide, using options from
 * RequestOptionsUtils.getchuoyichuo for the target view. It reuses the adapter_mydynamicimageview
 * cell layout, so both grids share one cell design. MyImpressionAdapter builds one of these per
 * row and handles cell taps.
 */
package com.renlara.family.ui.myfamily.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.myfamily.bean.MyImpressionBean;
import com.renlara.family.utils.RequestOptionsUtils;

/**
 * 我的印象九宫格适配器
 */
public class MyImpressionImageViewAdapter extends BaseQuickAdapter<MyImpressionBean.ListBean.ImagesBean, BaseViewHolder> {

    private Context context;

    public MyImpressionImageViewAdapter(Context context) {
        super(R.layout.adapter_mydynamicimageview);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyImpressionBean.ListBean.ImagesBean item) {
        Glide.with(context)
                .load(item.getThumb())
                .apply(RequestOptionsUtils.getchuoyichuo(context,( ImageView)helper.getView(R.id.image)))
                .into(( ImageView)helper.getView(R.id.image));
    }
}
