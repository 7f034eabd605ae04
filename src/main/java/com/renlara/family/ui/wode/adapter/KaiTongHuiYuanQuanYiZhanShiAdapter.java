/*
 * Shows each KaiTongHuiYuan.EnjoysBean as a title plus an image loaded from its image_url with
 * Glide. The request options come from RequestOptionsUtils.getchuoyichuos, which is given the same
 * ImageView that receives the picture.
 */
package com.renlara.family.ui.wode.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.wode.bean.KaiTongHuiYuan;
import com.renlara.family.utils.RequestOptionsUtils;

public class KaiTongHuiYuanQuanYiZhanShiAdapter extends BaseQuickAdapter<KaiTongHuiYuan.EnjoysBean, BaseViewHolder> {

    private Context context;

    public KaiTongHuiYuanQuanYiZhanShiAdapter(Context context) {
        super(R.layout.adapter_kaitonghuiyuanquanyizhanshi);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, KaiTongHuiYuan.EnjoysBean item) {

        // The ImageView is looked up twice: once to build the options and once as the load target.
        Glide.with(context).load(item.getImage_url()).apply(RequestOptionsUtils.getchuoyichuos(context,(ImageView) helper.getView(R.id.image))).into((ImageView) helper.getView(R.id.image));
        helper.setText(R.id.tv_title,item.getTitle());
    }
}
