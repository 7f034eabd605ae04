/*
 * Loads each event image's thumbnail into R.id.image with Glide, using options from
 * RequestOptionsUtils.getchuoyichuo, and registers that view for BaseQuickAdapter's child-click
 * handling. The adapter only stores fartherposition and returns it to callers.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.chuanjiafeng.bean.ChuanJiaFengBean;
import com.renlara.family.utils.RequestOptionsUtils;

public class ChuanJiaFengDaShiTuPianAdapter extends BaseQuickAdapter<ChuanJiaFengBean.EventBean.ImagesBean,BaseViewHolder> {

    private Context context;

    public int getFartherposition() {
        return fartherposition;
    }

    public void setFartherposition(int fartherposition) {
        this.fartherposition = fartherposition;
    }

    private int fartherposition;

    public ChuanJiaFengDaShiTuPianAdapter(Context context) {
        super(R.layout.adapter_chuanjiafengdashijitupian);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChuanJiaFengBean.EventBean.ImagesBean item) {
        Glide.with(context).load(item.getThumb()).apply(RequestOptionsUtils.getchuoyichuo(context, (ImageView) helper.getView(R.id.image))).into((ImageView) helper.getView(R.id.image));
        // Taps on the image reach the item-child click listener the caller sets on this adapter.
        helper.addOnClickListener(R.id.image);
    }
}
