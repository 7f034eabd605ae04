/*
 * Shows template styles in a quick adapter, each with a preview image and a name. The selected
 * template gets a different background on its container. A full bind loads the image, the name and
 * the background. A bind that carries a payload updates only the background, so a change in
 * selection neither reloads the preview nor resets the title.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.chuanjiafeng.bean.Wjfv2indextemplatestyleSuccessBean;
import com.renlara.family.utils.RequestOptionsUtils;

import java.util.List;

public class Wjfv2indextemplatestyleAdapter extends BaseQuickAdapter<Wjfv2indextemplatestyleSuccessBean, BaseViewHolder> {
    private Context context;

    public Wjfv2indextemplatestyleAdapter(Context context) {
        super(R.layout.adapter_wjfv2indextemplatestyle);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Wjfv2indextemplatestyleSuccessBean item) {
        ImageView imageView = holder.getView(R.id.image_paiban);
        // The preview is loaded from the item's image URL into the image view, using options built
        // for that view.
        Glide.with(context).load(item.getImage_url()).apply(RequestOptionsUtils.getchuoyichuo(context, imageView)).into(imageView);
        boolean isxuazhong = item.isIsxuazhong();
        if (isxuazhong) {//选中
            holder.setBackgroundRes(R.id.ll, R.drawable.rl_shapes);
        } else {
            holder.setBackgroundRes(R.id.ll, R.drawable.rl_shapess);
        }
        // The name is set only in a full bind, and a payload bind leaves it untouched.
        holder.setText(R.id.tv_title, item.getName());
    }

    @Override
    protected void convertPayloads(@NonNull BaseViewHolder holder, Wjfv2indextemplatestyleSuccessBean item, @NonNull List<Object> payloads) {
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
