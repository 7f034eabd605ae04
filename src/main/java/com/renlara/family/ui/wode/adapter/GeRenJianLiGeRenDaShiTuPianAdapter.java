/*
 * Loads each image's thumbnail URL into the row's ImageView with Glide and registers that image
 * for BaseQuickAdapter child clicks. fartherposition holds an int that callers set and read back
 * through its accessors, and nothing else here uses it.
 */
package com.renlara.family.ui.wode.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.wode.bean.GeRenJianLiBean;
import com.renlara.family.utils.RequestOptionsUtils;

public class GeRenJianLiGeRenDaShiTuPianAdapter extends BaseQuickAdapter<GeRenJianLiBean.EventsBean.ImagesBean, BaseViewHolder> {

    private Context context;

    private int fartherposition;

    public int getFartherposition() {
        return fartherposition;
    }

    public void setFartherposition(int fartherposition) {
        this.fartherposition = fartherposition;
    }

    public GeRenJianLiGeRenDaShiTuPianAdapter(Context context) {
        super(R.layout.adapter_gerenjianligerendashijitupian);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GeRenJianLiBean.EventsBean.ImagesBean item) {
        // The row loads getThumb(), not a full-size URL, with options built for the same
        // ImageView.
        Glide.with(context).load(item.getThumb()).apply(RequestOptionsUtils.getchuoyichuo(context,(ImageView) helper.getView(R.id.image))).into((ImageView) helper.getView(R.id.image));
        // Taps on the image reach whatever child click listener is set on this adapter, together
        // with the item position.
        helper.addOnClickListener(R.id.image);
    }
}
