/*
 * Binds one reply row inside a comment's nested list: the avatar with its gender fallback, the VIP
 * background, name, text, like count, time and like icon. It has no click handling of its own and
 * only registers three child ids. The listener PinLunAdapter attaches turns those clicks into
 * PinLunInterface calls. Unlike the parent row, it shows no badges and no more row.
 */
package com.renlara.family.ui.guangchang.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.guangchang.bean.PinLunBean;
import com.renlara.family.utils.RequestOptionsUtils;

public class ZiPinLunAdapter extends BaseQuickAdapter<PinLunBean.ListBeanX.ListBean, BaseViewHolder> {
    /**
     * Used only for the Glide calls.
     */
    private Context context;

    public ZiPinLunAdapter(Context context) {
        super(R.layout.adapter_zipinlun);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PinLunBean.ListBeanX.ListBean item) {
        // Same avatar fallback as the parent list. A gender other than 1 or 2 leaves the avatar
        // empty.
        if (TextUtils.isEmpty(item.getUser_avater())) {
            Glide.with(context).clear((ImageView)helper.getView(R.id.image_touxiang));
            if (item.getUser_gender() == 1) {
                ((ImageView) helper.getView(R.id.image_touxiang)).setImageResource(R.mipmap.morentouxiang_nan);
            } else if (item.getUser_gender() == 2) {
                ((ImageView) helper.getView(R.id.image_touxiang)).setImageResource(R.mipmap.morentouxiang_nv);
            } else {
                ((ImageView) helper.getView(R.id.image_touxiang)).setImageDrawable(null);
            }
        } else {
            Glide.with(context).load(item.getUser_avater()).apply(RequestOptionsUtils.geyTouXiangOptions(context, (ImageView) helper.getView(R.id.image_touxiang))).into((ImageView) helper.getView(R.id.image_touxiang));
        }

        // Both branches set the background, so a recycled row never keeps the VIP shape from an
        // earlier reply.
        if(item.isIs_vip()){
            helper.getView(R.id.rl_item).setBackgroundResource(R.drawable.lldatingdashijinrls_shape);
        }else{
            helper.getView(R.id.rl_item).setBackgroundResource(R.color.white);
        }

        helper.setText(R.id.tv_name, item.getUser_name() );
        helper.setText(R.id.tv_context, item.getConts());
        // Converted to a string so setText does not treat the count as a resource id.
        helper.setText(R.id.tv_dianzan_mun, item.getGood_num() + "");
        helper.setText(R.id.tv_time, item.getCreate_time());
        // As in the parent row, is_good 0 picks dianzan and any other value picks dianzanhei.
        if (item.getIs_good() == 0) {//点赞
            ((ImageView) helper.getView(R.id.image)).setImageResource(R.mipmap.dianzan);
        } else {
            ((ImageView) helper.getView(R.id.image)).setImageResource(R.mipmap.dianzanhei);
        }

        // These ids must match the cases in PinLunAdapter's listener; an id registered here
        // without a case there does nothing when clicked.
        helper.addOnClickListener(R.id.tv_huifu);
        helper.addOnClickListener(R.id.ll_dianzan);
        helper.addOnClickListener(R.id.image_more);
    }
}
