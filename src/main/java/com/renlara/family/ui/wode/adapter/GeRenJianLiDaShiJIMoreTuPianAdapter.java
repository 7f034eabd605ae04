/*
 * Loads each image bean's URL into the row's ImageView with Glide, using the request options that
 * RequestOptionsUtils.getchuoyichuo builds for that same view.
 */
package com.renlara.family.ui.wode.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.wode.bean.GeRenJianLiDaShiJiMoreBean;
import com.renlara.family.utils.RequestOptionsUtils;

public class GeRenJianLiDaShiJIMoreTuPianAdapter extends BaseQuickAdapter<GeRenJianLiDaShiJiMoreBean.ImagesBean, BaseViewHolder> {

    private Context context;

    public GeRenJianLiDaShiJIMoreTuPianAdapter(Context context) {
        super(R.layout.adapter_jiantingdashijitupian);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GeRenJianLiDaShiJiMoreBean.ImagesBean item) {
        // Glide.with is given the context saved in the constructor, so each load is tied to that
        // context's lifecycle rather than to the row.
        Glide.with(context).load(item.getUrl()).apply(RequestOptionsUtils.getchuoyichuo(context,(ImageView) helper.getView(R.id.image))).into((ImageView) helper.getView(R.id.image));

    }
}
