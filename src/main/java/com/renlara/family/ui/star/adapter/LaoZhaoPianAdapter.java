package com.renlara.family.ui.star.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.star.bean.LaoZhaoPianBean;
import com.renlara.family.utils.RequestOptionsUtils;

/**
 * Photo list that loads images through Glide with the context given at construction.
 */
public class LaoZhaoPianAdapter extends BaseQuickAdapter<LaoZhaoPianBean, BaseViewHolder> {

    private Context context;

    public LaoZhaoPianAdapter(Context context) {
        super(R.layout.adaptter_laozhaopian);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LaoZhaoPianBean laoZhaoPianBean) {
        ImageView imageView = baseViewHolder.getView(R.id.image);
        // code -1 marks the "add photo" placeholder item
        if (laoZhaoPianBean.getCode() == -1){
            Glide.with(context).clear(imageView);
            imageView.setImageResource(R.mipmap.huanyinyetianjiatupian);
        }else {
            // Every item that is not the placeholder loads getBendiurl() with the getchuoyichuos
            // options. The placeholder clears any pending load and uses a bundled resource.
            Glide.with(context).load(laoZhaoPianBean.getBendiurl()).apply(RequestOptionsUtils.getchuoyichuos(context, imageView)).into(imageView);
        }

    }
}
