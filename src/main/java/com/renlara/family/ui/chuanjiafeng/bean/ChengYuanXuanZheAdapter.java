/*
 * Binds Wjfv2indexfamilymembersBean members into selectable rows made of an avatar and an rl view
 * that shows the selection. convert loads the avatar URL, or one of two default mipmaps picked by
 * gender when there is no URL, and sets rl from isIsxuanzhong(). convertPayloads only toggles rl,
 * so a selection change does not reload the avatar through Glide.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.utils.RequestOptionsUtils;

import java.util.List;

public class ChengYuanXuanZheAdapter extends BaseQuickAdapter<Wjfv2indexfamilymembersBean, BaseViewHolder> {

    private Context context;

    public ChengYuanXuanZheAdapter(Context context) {
        super(R.layout.adapter_chengyuanuanzhe);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Wjfv2indexfamilymembersBean item) {
        ImageView image = helper.getView(R.id.imagewwwwww);
        // TextUtils.isEmpty is true for both null and "", so either one falls back to a default
        // image.
        if (TextUtils.isEmpty(item.getAvatar())) {
            // Only gender 1 picks the nan mipmap. Every other value, including 0, picks the nv
            // mipmap.
            if (item.getGender() == 1) {
                Glide.with(context)
                        .load(R.mipmap.xinjianjiafengmorentouxiangnan)
                        .apply(RequestOptionsUtils.geyIMYuanjiaoRequestOptionss(context,image))
                        .into(image);
            }else {
                Glide.with(context)
                        .load(R.mipmap.xinjianjiafengmorentouxiangnv)
                        .apply(RequestOptionsUtils.geyIMYuanjiaoRequestOptionss(context,image))
                        .into(image);
            }
        }else {
            // A real avatar uses the getchuoyichuo options, while the defaults use
            // geyIMYuanjiaoRequestOptionss.
            Glide
                    .with(context)
                    .load(item.getAvatar())
                    .apply(RequestOptionsUtils.getchuoyichuo(context,image))
                    .into(image);
        }
        // With setGone, rl is visible only while the member is selected and gone otherwise.
        if (item.isIsxuanzhong()) {
            helper.setGone(R.id.rl, true);
        }else {
            helper.setGone(R.id.rl,false);
        }
    }

    /**
     * Any non-empty payload list redoes only rl's visibility.
     */
    @Override
    protected void convertPayloads(BaseViewHolder helper, Wjfv2indexfamilymembersBean item, List<Object> payloads) {
        if (!payloads.isEmpty()) {
            if (item.isIsxuanzhong()) {
                helper.setGone(R.id.rl, true);
            }else {
                helper.setGone(R.id.rl,false);
            }
        }
    }
}
