/*
 * Binds Wjfv2indexfamilymembersBean rows for a BaseQuickAdapter list. Each row gets an avatar
 * image and an rl view whose visibility follows the item's isIsxuanzhong flag. A full bind loads
 * the avatar, while a payload bind refreshes only that visibility, so the image is not reloaded.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.chuanjiafeng.bean.Wjfv2indexfamilymembersBean;
import com.renlara.family.utils.RequestOptionsUtils;

import java.util.List;

public class ChengYuanXuanZheSAdapter extends BaseQuickAdapter<Wjfv2indexfamilymembersBean, BaseViewHolder> {

    private Context context;

    public ChengYuanXuanZheSAdapter(Context context) {
        super(R.layout.adapter_chengyuanuanzhe);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Wjfv2indexfamilymembersBean item) {
        ImageView view=helper.getView(R.id.imagewwwwww);
        // An empty or null avatar URL falls back to a bundled default: gender 1 picks
        // morentouxiang_nan, and any other value, including 0, picks morentouxiang_nv.
        if (TextUtils.isEmpty(item.getAvatar())) {
            if (item.getGender() == 1) {
                Glide.with(context).load(R.mipmap.morentouxiang_nan).apply(RequestOptionsUtils.getchuoyichuo(context,view)).into(view);
            } else {
                Glide.with(context).load(R.mipmap.morentouxiang_nv).apply(RequestOptionsUtils.getchuoyichuo(context,view)).into(view);
            }

        } else {
            Glide.with(context).load(item.getAvatar()).apply(RequestOptionsUtils.getchuoyichuo(context, view)).into(view);
        }
        // Both branches set rl, so a reused row never keeps the previous item's selection look.
        if (item.isIsxuanzhong()) {
            helper.setGone(R.id.rl, true);
        } else {
            helper.setGone(R.id.rl, false);
        }
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, Wjfv2indexfamilymembersBean item, List<Object> payloads) {
        // With an empty payload list nothing is changed here.
        if (!payloads.isEmpty()) {
            if (item.isIsxuanzhong()) {
                helper.setGone(R.id.rl, true);
            } else {
                helper.setGone(R.id.rl, false);
            }
        }
    }
}
