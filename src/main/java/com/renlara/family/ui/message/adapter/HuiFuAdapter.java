/*
 * Fills each row of a list of HuiFuBean items: avatar, name, a combined subtitle and time line, a
 * title, VIP styling and an optional attached image. Every branch sets both states, so a reused
 * row does not keep a previous item's look. Only the attached image is registered for child
 * clicks.
 */
package com.renlara.family.ui.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.message.bean.HuiFuBean;
import com.renlara.family.utils.RequestOptionsUtils;

public class HuiFuAdapter extends BaseQuickAdapter<HuiFuBean, BaseViewHolder> {

    private Context context;

    public HuiFuAdapter(Context context) {
        super(R.layout.adapter_huifu);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HuiFuBean item) {

        // Same avatar rule as GuanZhuAdapter: an empty avatar means a gender default (1 is nan,
        // anything else nv); otherwise the thumbnail URL is loaded.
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
        // Subtitle and reply time are joined with no separator, so "A" and "B" show as "AB"; a
        // null part is appended as the text null.
        helper.setText(R.id.tv_riqi, item.getSubtitle() + item.getReply_at());
        helper.setText(R.id.tv_shifouguanzhu, item.getTitle());

        if (item.isIs_vip()) {
            helper.getView(R.id.rl).setBackgroundResource(R.drawable.lldatingdashijinrls_shape);
            helper.setGone(R.id.image_jinpai, true);
        } else {
            helper.getView(R.id.rl).setBackgroundResource(R.drawable.lldatingdashijinbaise_shape);
            helper.setGone(R.id.image_jinpai, false);
        }

        // Rows without an image remove the view from the layout. Rows with one show it and load
        // the URL with the getchuoyichuos options rather than the avatar options.
        if (TextUtils.isEmpty(item.getImage())) {
            helper.setGone(R.id.image, false);
        } else {
            helper.setGone(R.id.image, true);
            Glide.with(context).load(item.getImage())
                    .apply(RequestOptionsUtils.getchuoyichuos(context, (ImageView) helper.getView(R.id.image)))
                    .into((ImageView) helper.getView(R.id.image));
        }
        // Registered even when the image is gone; a gone view receives no taps, so clicks only
        // come from rows that show an image.
        helper.addOnClickListener(R.id.image);
    }
}
