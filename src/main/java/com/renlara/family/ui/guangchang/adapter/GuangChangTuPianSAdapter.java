/*
 * Binds a row's ImagesBean list into image cells for the nested grid in GuangChangAdapter, loading
 * each thumbnail with Glide. fatherposition holds the outer row index set by that adapter, and it
 * is read back when an image is tapped.
 */
package com.renlara.family.ui.guangchang.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.guangchang.bean.GuangChangBean;
import com.renlara.family.utils.RequestOptionsUtils;

public class GuangChangTuPianSAdapter extends BaseQuickAdapter<GuangChangBean.ListBean.ImagesBean, BaseViewHolder> {
    private Context context;
    private int fatherposition;

    public void setFatherposition(int fatherposition) {
        this.fatherposition = fatherposition;
    }

    public int getFatherposition() {
        return fatherposition;
    }

    public GuangChangTuPianSAdapter(Context context) {
        super(R.layout.adapter_guangchangtupian);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GuangChangBean.ListBean.ImagesBean item) {
        Glide.with(context)
                .load(item.getThumb())
                .apply(RequestOptionsUtils.getchuoyichuo(context, helper.getView(R.id.image)))
                .into((ImageView) helper.getView(R.id.image));
        // Registers the image as a child-click view, so taps on it reach the
        // OnItemChildClickListener set by the outer adapter.
        helper.addOnClickListener(R.id.image);
    }
}
