/*
 * Binds ZhengJiaFengBean items to adapter_zhengjiafeng rows. The name goes into tv_title, the tips
 * into tv_content, and Glide loads the item's icon into the image view.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.chuanjiafeng.bean.ZhengJiaFengBean;
import com.renlara.family.utils.RequestOptionsUtils;

public class ZhengJiaFengAdapter extends BaseQuickAdapter<ZhengJiaFengBean, BaseViewHolder> {
    private Context context;
    public ZhengJiaFengAdapter(Context context) {
        super(R.layout.adapter_zhengjiafeng);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhengJiaFengBean item) {
        helper.setText(R.id.tv_title,item.getName());
        helper.setText(R.id.tv_content,item.getTips());
        // The image view is looked up twice. It is handed both to
        // RequestOptionsUtils.geyTouXiangOptions to build the options and to into() as the target,
        // so both get the same view.
        Glide.with(context)
                .load(item.getIcon())
                .apply(RequestOptionsUtils.geyTouXiangOptions(context,(ImageView) helper.getView(R.id.image))).into((ImageView) helper.getView(R.id.image));
    }
}
