/*
 * Fills each row of a list of GuanZhuBean items: the follow-button label and background, the
 * avatar, name, date and VIP styling. The base adapter calls convert for each bound row and reuses
 * row views, so every branch sets both states explicitly rather than only the one that changed.
 * Taps on the follow button are not handled here; they go to whatever child-click listener the
 * owner sets on the adapter.
 */
package com.renlara.family.ui.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.message.bean.GuanZhuBean;
import com.renlara.family.utils.RequestOptionsUtils;

public class GuanZhuAdapter extends BaseQuickAdapter<GuanZhuBean, BaseViewHolder> {

    /**
     * Passed to Glide.with so that image loads are tied to this context.
     */
    private Context context;

    public GuanZhuAdapter(Context context) {
        super(R.layout.adapter_guanzhu);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GuanZhuBean item) {

        // Status 0 gets the first label on the hong shape; any other value, not only 1, gets the
        // second label on the hui shape.
        if (item.getFollow_status() == 0) {
            helper.setText(R.id.tv_guanzhu, "回关");
            ((TextView) helper.getView(R.id.tv_guanzhu)).setBackgroundResource(R.drawable.tv_guanzhu_hong_shape);
        } else {
            helper.setText(R.id.tv_guanzhu, "互相关注");
            ((TextView) helper.getView(R.id.tv_guanzhu)).setBackgroundResource(R.drawable.tv_guanzhu_hui_shape);
        }

        // An empty or null avatar falls back to a bundled default chosen by gender: 1 picks the
        // nan image and any other value the nv image. A non-empty avatar loads the thumbnail URL
        // instead.
        if (TextUtils.isEmpty(item.getAvatar())) {
            if (item.getGender() == 1) {
                Glide.with(context).load(R.mipmap.morentouxiang_nan)
                        .apply(RequestOptionsUtils.geyTouXiangOptions
                                (context, (ImageView) helper.getView(R.id.image_touxiang)))
                        .into((ImageView) helper.getView(R.id.image_touxiang));
            } else {
                Glide.with(context).load(R.mipmap.morentouxiang_nv)
                        .apply(RequestOptionsUtils.geyTouXiangOptions
                                (context, (ImageView) helper.getView(R.id.image_touxiang)))
                        .into((ImageView) helper.getView(R.id.image_touxiang));
            }
        } else {
            Glide.with(context).load(item.getThumb_avatar())
                    .apply(RequestOptionsUtils.geyTouXiangOptions
                            (context, (ImageView) helper.getView(R.id.image_touxiang)))
                    .into((ImageView) helper.getView(R.id.image_touxiang));
        }
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_riqi, item.getFollow_at());
        if (item.isIs_vip()) {
            helper.getView(R.id.rl_item).setBackgroundResource(R.drawable.lldatingdashijinrls_shape);
            // setGone with true shows the badge and with false removes it from the layout, so
            // non-VIP rows leave no space for it.
            helper.setGone(R.id.image_huiyuanbiaoshi, true);
        } else {
            helper.getView(R.id.rl_item).setBackgroundResource(R.drawable.lldatingdashijinbaise_shape);
            helper.setGone(R.id.image_huiyuanbiaoshi, false);
        }

        // Registers the button for child clicks, which the adapter reports to its child-click
        // listener together with the row position.
        helper.addOnClickListener(R.id.tv_guanzhu);
    }
}
