/*
 * Fills each row of the like list with the liker's name, avatar, time and a background that
 * depends on VIP status. The avatar loads from its URL through Glide with options from
 * RequestOptionsUtils. An empty URL falls back to a gender-based default image. Taps on image_more
 * are exposed as child clicks for whoever sets the adapter's child-click listener.
 */
package com.renlara.family.ui.guangchang.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.guangchang.bean.DianZanLieBiaoBean;
import com.renlara.family.utils.RequestOptionsUtils;

public class DianZanAdapter extends BaseQuickAdapter<DianZanLieBiaoBean.ListBean, BaseViewHolder> {

    /**
     * Kept for Glide.with calls when avatars are loaded or cleared.
     */
    private Context context;

    public DianZanAdapter(Context context) {
        super(R.layout.adapter_dianzan);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DianZanLieBiaoBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getUser_name());
        // With no avatar URL, gender 1 shows morentouxiang_nan and gender 2 shows
        // morentouxiang_nv. Any other gender clears the image.
        if (TextUtils.isEmpty(item.getUser_avater())) {
            // Cancels any Glide load still pending on this recycled view, so an earlier row's
            // avatar cannot replace the default image set below.
            Glide.with(context).clear((ImageView)helper.getView(R.id.image_touxiang));
            if (item.getUser_gender() == 1) {
                ((ImageView)helper.getView(R.id.image_touxiang)).setImageResource(R.mipmap.morentouxiang_nan);
            } else if (item.getUser_gender() == 2) {
                ((ImageView)helper.getView(R.id.image_touxiang)).setImageResource(R.mipmap.morentouxiang_nv);
            } else {
                ((ImageView)helper.getView(R.id.image_touxiang)).setImageDrawable(null);
            }
        } else {
            Glide.with(context).load(item.getUser_avater()).apply(RequestOptionsUtils.geyTouXiangOptions(context,(ImageView)helper.getView(R.id.image_touxiang))).into((ImageView)helper.getView(R.id.image_touxiang));
        }
        // Both branches set the background, so a recycled row never keeps the VIP shape from a
        // previous item.
        if (item.isIs_vip()) {
            helper.getView(R.id.rl_item).setBackgroundResource(R.drawable.lldatingdashijinrls_shape);
        }else {
            helper.getView(R.id.rl_item).setBackgroundResource(R.color.white);
        }
        helper.setText(R.id.tv_time,item.getCreate_time());
        //增加子控件的单击事件
        helper.addOnClickListener(R.id.image_more);

    }
}
