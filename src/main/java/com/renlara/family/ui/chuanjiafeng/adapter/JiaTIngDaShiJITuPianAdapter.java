/*
 * Loads each image URL of a big-event entry into a grid cell with Glide, using options from
 * RequestOptionsUtils built for that cell's view. The parent adapter sets fartherposition to its
 * own row, so a click handler can report both the row and the image index.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.chuanjiafeng.bean.JiaTingDaShiJiGengDuoBean;
import com.renlara.family.utils.RequestOptionsUtils;

public class JiaTIngDaShiJITuPianAdapter extends BaseQuickAdapter<JiaTingDaShiJiGengDuoBean.ImagesBean, BaseViewHolder> {
    private Context context;
    private boolean is_vip;

    public int getFartherposition() {
        return fartherposition;
    }

    public void setFartherposition(int fartherposition) {
        this.fartherposition = fartherposition;
    }

    private int fartherposition;




    public JiaTIngDaShiJITuPianAdapter(Context context){
        super(R.layout.adapter_jiantingdashijitupian);
        this.context=context;
    }
    @Override
    protected void convert(BaseViewHolder helper, JiaTingDaShiJiGengDuoBean.ImagesBean jiaTingDaShiJiGengDuoBean) {
        Glide.with(context).load(jiaTingDaShiJiGengDuoBean.getUrl()).apply(RequestOptionsUtils.getchuoyichuo(context,helper.getView(R.id.image))).into((ImageView) helper.getView(R.id.image));

        // Registers the image for item-child clicks, so the listener set by the parent adapter
        // fires with this image's index.
        helper.addOnClickListener(R.id.image);
    }
}
