/*
 * Binds a big-event entry into a simpler card with an avatar (using the same gender fallback), the
 * poster's name, the description and a three-column grid of images. Unlike the event-list adapter,
 * it registers no image-click callback and hides the visibility block on every row, so image taps
 * are not passed on to any listener.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.chuanjiafeng.bean.JiaTingDaShiJiGengDuoBean;
import com.renlara.family.utils.RequestOptionsUtils;

public class JiaTingDaShiJiGengDuoNeiRongAdapter extends BaseQuickAdapter<JiaTingDaShiJiGengDuoBean, BaseViewHolder> {
    private Context context;


    public JiaTingDaShiJiGengDuoNeiRongAdapter(Context context) {
        super(R.layout.adapter_jiatingdashijigengduoneirong);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, JiaTingDaShiJiGengDuoBean jiaTingDaShiJiGengDuoBean) {
        //完善头像
        if (TextUtils.isEmpty(jiaTingDaShiJiGengDuoBean.getAvatar())){
            // Same fallback as the event list: gender 1 gets the male default and 2 the female
            // default. Other values clear the image view.
            if (jiaTingDaShiJiGengDuoBean.getGender()==1){//判断头像显示男还是女
                Glide.with(context).load(R.mipmap.morentouxiang_nan).apply(RequestOptionsUtils.geyTouXiangOptions(context,helper.getView(R.id.image))).into((ImageView) helper.getView(R.id.image));//默认男头像
            }else if (jiaTingDaShiJiGengDuoBean.getGender()==2){
                Glide.with(context).load(R.mipmap.morentouxiang_nv).apply(RequestOptionsUtils.geyTouXiangOptions(context,helper.getView(R.id.image))).into((ImageView) helper.getView(R.id.image));//默认nv
            }else {
                Glide.with(context).clear((ImageView) helper.getView(R.id.image));
            }
        }else{
            Glide.with(context).load(jiaTingDaShiJiGengDuoBean.getAvatar()).apply(RequestOptionsUtils.geyTouXiangOptions(context,helper.getView(R.id.image))).into((ImageView) helper.getView(R.id.image));
        }


        // The name appears without the label prefix that the event-list card adds.
        helper.setText(R.id.tv_name,jiaTingDaShiJiGengDuoBean.getUsername());
        helper.setText(R.id.tv_context,jiaTingDaShiJiGengDuoBean.getDesc());
        // ll_kejian is hidden as GONE on every row, whatever the entry's is_public value.
        helper.setGone(R.id.ll_kejian,false);

        RecyclerView view = helper.getView(R.id.recyclerview);
        // A new image adapter per bind replaces whatever the recycled grid held. No
        // fartherposition and no child-click listener are set on it.
        JiaTIngDaShiJITuPianAdapter jiaTIngDaShiJITuPianAdapter=new JiaTIngDaShiJITuPianAdapter(context);
        view.setLayoutManager(new GridLayoutManager(context,3));
        view.setAdapter(jiaTIngDaShiJITuPianAdapter);
        jiaTIngDaShiJITuPianAdapter.setNewData(jiaTingDaShiJiGengDuoBean.getImages());
        jiaTIngDaShiJITuPianAdapter.notifyDataSetChanged();
    }
}
