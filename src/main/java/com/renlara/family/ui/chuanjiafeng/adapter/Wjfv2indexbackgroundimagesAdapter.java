/*
 * Shows background images in a quick adapter, marking the selected one with a different background
 * on its container. A full bind loads the image and sets the marker. A bind that carries a payload
 * changes only the marker, so a change in selection does not start a new image load.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.chuanjiafeng.bean.Wjfv2indexbackgroundimagesBean;
import com.renlara.family.utils.RequestOptionsUtils;

import java.util.List;

public class Wjfv2indexbackgroundimagesAdapter extends BaseQuickAdapter<Wjfv2indexbackgroundimagesBean, BaseViewHolder> {
    private Context context;

    public Wjfv2indexbackgroundimagesAdapter(Context context) {
        super(R.layout.adapter_wjfv2indexbackgroundimages);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Wjfv2indexbackgroundimagesBean item) {
        ImageView imageView = holder.getView(R.id.image_paiban);
        // The image is loaded from the item's URL, using options built for this view.
        Glide.with(context).load(item.getUrl()).apply(RequestOptionsUtils.getchuoyichuo(context, imageView)).into(imageView);
        boolean isxuazhong = item.isIsxuazhong();
        if (isxuazhong) {//选中
            holder.setBackgroundRes(R.id.ll, R.drawable.rl_shapes);
        } else {
            holder.setBackgroundRes(R.id.ll, R.drawable.rl_shapess);
        }
    }

    @Override
    protected void convertPayloads(@NonNull BaseViewHolder holder, Wjfv2indexbackgroundimagesBean item, @NonNull List<Object> payloads) {
        if (!payloads.isEmpty()) {
            boolean isxuazhong = item.isIsxuazhong();
            if (isxuazhong) {//选中
                holder.setBackgroundRes(R.id.ll, R.drawable.rl_shapes);
            } else {
                holder.setBackgroundRes(R.id.ll, R.drawable.rl_shapess);
            }
        }
    }
}
