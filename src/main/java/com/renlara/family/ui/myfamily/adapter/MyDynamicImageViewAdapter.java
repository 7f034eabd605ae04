/*
 * Fills each grid cell of a dynamic-post row with one image, loading the ImagesBean's thumb
 * through Glide with the options RequestOptionsUtils.getchuoyichuo builds for that ImageView.
 * MyDynamicAdapter creates one of these per bound row and handles cell taps itself.
 */
package com.renlara.family.ui.myfamily.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.myfamily.bean.MyDynamicBean;
import com.renlara.family.utils.RequestOptionsUtils;

/**
 * 动态圈九宫格适配器
 */
public class MyDynamicImageViewAdapter extends BaseQuickAdapter<MyDynamicBean.ListBean.ImagesBean, BaseViewHolder> {

    private Context context;

    public MyDynamicImageViewAdapter(Context context) {
        super(R.layout.adapter_mydynamicimageview);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDynamicBean.ListBean.ImagesBean item) {
        Glide.with(context)
                .load(item.getThumb())
                .apply(RequestOptionsUtils.getchuoyichuo(context,( ImageView)helper.getView(R.id.image)))
                .into(( ImageView)helper.getView(R.id.image));
    }
}
