/*
 * Shows the pictures of a library in a quick adapter. Each picture is loaded with rounded-corner
 * request options. A selection marker's visibility follows the item's selected flag, and it is set
 * on every bind.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.chuanjiafeng.bean.Wjfv2picturelibraryBean;
import com.renlara.family.utils.RequestOptionsUtils;

public class Wjfv2picturelibraryAdapter extends BaseQuickAdapter<Wjfv2picturelibraryBean, BaseViewHolder> {
    private Context context;

    public Wjfv2picturelibraryAdapter(Context context) {
        super(R.layout.adapter_wjfv2picturelibrary);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Wjfv2picturelibraryBean item) {
        ImageView imageView = holder.getView(R.id.image);
        // The picture comes from the item's URL, with request options built for this image view.
        Glide.with(context).load(item.getUrl()).apply(RequestOptionsUtils.geyIMYuanjiaoRequestOptionss(context, imageView)).into(imageView);
        // Both branches set the marker, so a recycled row never keeps the state of the item it
        // showed before.
        if (item.isIsxuanzhong()) {
            holder.setGone(R.id.tv_isxuanzhong, true);
        } else {
            holder.setGone(R.id.tv_isxuanzhong, false);

        }
    }
}
