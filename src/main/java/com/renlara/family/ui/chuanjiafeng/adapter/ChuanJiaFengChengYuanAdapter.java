/*
 * Shows family members as rows with a round avatar, the username and the rex_name text. Avatars
 * are loaded with Glide using options from RequestOptionsUtils.geyTouXiangOptions. A member
 * without an avatar URL gets a bundled default image picked by gender. Rows have no click
 * handling.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renlara.family.R;
import com.renlara.family.ui.chuanjiafeng.bean.ChuanJiaFengBean;
import com.renlara.family.utils.RequestOptionsUtils;
import com.renlara.family.view.RoundImageView;

import java.util.ArrayList;

public class ChuanJiaFengChengYuanAdapter extends RecyclerView.Adapter<ChuanJiaFengChengYuanAdapter.ChuanJiaFengChengYuanViewHolder>{

    private Context context;
    private ArrayList<ChuanJiaFengBean.MemberBean> arrayList;

    /**
     * The list is kept by reference, so rows follow the caller's list once the caller notifies the
     * adapter.
     */
    public ChuanJiaFengChengYuanAdapter(Context context, ArrayList<ChuanJiaFengBean.MemberBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public ChuanJiaFengChengYuanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_chuanjiafengchengyuan, parent, false);
        return new ChuanJiaFengChengYuanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChuanJiaFengChengYuanViewHolder holder, int position) {
        ChuanJiaFengBean.MemberBean memberBean = arrayList.get(position);
        // TextUtils.isEmpty is true for both null and zero-length URLs, so either case falls back
        // to a default image.
        if (TextUtils.isEmpty(memberBean.getAvatar())) {
            // Gender 1 selects morentouxiang_nan; any other value, including 0, selects
            // morentouxiang_nv.
            if (memberBean.getGender() == 1) {
                Glide.with(context).load(R.mipmap.morentouxiang_nan).apply(RequestOptionsUtils.geyTouXiangOptions(context, holder.image_touxiang)).into(holder.image_touxiang);
            } else {
                Glide.with(context).load(R.mipmap.morentouxiang_nv).apply(RequestOptionsUtils.geyTouXiangOptions(context, holder.image_touxiang)).into(holder.image_touxiang);
            }
        }else {
            Glide.with(context).load(memberBean.getAvatar()).apply(RequestOptionsUtils.geyTouXiangOptions(context, holder.image_touxiang)).into(holder.image_touxiang);

        }
        // Both texts are set on every bind, so reused rows never keep the previous member's text.
        holder.tv_name.setText(memberBean.getUsername());
        holder.tv_chenghu.setText(memberBean.getRex_name());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public class ChuanJiaFengChengYuanViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView image_touxiang;
        private TextView tv_name;
        private TextView tv_chenghu;

        public ChuanJiaFengChengYuanViewHolder(View itemView) {
            super(itemView);
            image_touxiang = (RoundImageView) itemView.findViewById(R.id.image_touxiang);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_chenghu = itemView.findViewById(R.id.tv_chenghu);
        }
    }
}
