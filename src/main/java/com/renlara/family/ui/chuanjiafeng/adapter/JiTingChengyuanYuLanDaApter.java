/*
 * Preview grid of family members that shows each member's name and a rounded avatar loaded with
 * Glide. The avatar comes from the member's avatar URL when one is present. Otherwise a default
 * image is chosen by the gender value, and any other value clears the image.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.chuanjiafeng.bean.JiaTingChengYuanBean;
import com.renlara.family.utils.RequestOptionsUtils;

import org.apache.http.util.TextUtils;

public class JiTingChengyuanYuLanDaApter extends BaseQuickAdapter<JiaTingChengYuanBean.MembersBean, BaseViewHolder> {
    private GridLayoutManager glm;
    private Context context;
    public JiTingChengyuanYuLanDaApter(Context context){
        super(R.layout.adapter_jiatingchengyuanyulan);
        this.context=context;
    }

    public void setGlm(GridLayoutManager glm) {
        this.glm = glm;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, JiaTingChengYuanBean.MembersBean membersBean) {
        baseViewHolder.setText(R.id.tv_name,membersBean.getName());
        // isEmpty is true for both null and zero-length avatars, so either case takes the
        // default-image path.
        if (TextUtils.isEmpty(membersBean.getAvatar())){
            // Gender 1 uses the xinjianjiafengmorentouxiangnan resource and 2 uses
            // xinjianjiafengmorentouxiangnv; both get the same rounded options as remote avatars.
            if (membersBean.getGender()==1){
                Glide.with(context).load(R.mipmap.xinjianjiafengmorentouxiangnan).apply(RequestOptionsUtils.geyIMYuanjiaoRequestOptionss(context,baseViewHolder.getView(R.id.image_touxiangsss))).into((ImageView) baseViewHolder.getView(R.id.image_touxiangsss));
            }else if (membersBean.getGender()==2){
                Glide.with(context).load(R.mipmap.xinjianjiafengmorentouxiangnv).apply(RequestOptionsUtils.geyIMYuanjiaoRequestOptionss(context,baseViewHolder.getView(R.id.image_touxiangsss))).into((ImageView) baseViewHolder.getView(R.id.image_touxiangsss));
            }else {
                // Clearing is needed because holders are recycled: without it, a member with no
                // avatar and another gender value would keep the previous member's picture.
                Glide.with(context).clear((ImageView) baseViewHolder.getView(R.id.image_touxiangsss));
            }
        }else {
            Glide.with(context).load(membersBean.getAvatar()).apply(RequestOptionsUtils.geyIMYuanjiaoRequestOptionss(context,baseViewHolder.getView(R.id.image_touxiangsss))).into((ImageView) baseViewHolder.getView(R.id.image_touxiangsss));

        }
    }
}
