/*
 * Shows family members in a list with an avatar, a user name and the rex_name text for each
 * MemberBean. Each bind loads either the member's avatar URL or a gender-based default with Glide
 * and sets both texts. Holders look up their views once, when they are created.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renlara.family.R;
import com.renlara.family.ui.chuanjiafeng.bean.ChuanJiaFengBean;
import com.renlara.family.utils.RequestOptionsUtils;
import com.renlara.family.view.NiceImageView;

import java.util.ArrayList;

public class ChuanJiaFengRneyuanAdapter extends RecyclerView.Adapter<ChuanJiaFengRneyuanAdapter.ChuanJiaFengRneyuanViewHolder> {
    private Context context;
    /**
     * Held by reference; getItemCount and onBindViewHolder both read it directly.
     */
    private ArrayList<ChuanJiaFengBean.MemberBean> arrayList;

    public ChuanJiaFengRneyuanAdapter(Context context, ArrayList<ChuanJiaFengBean.MemberBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;

    }

    @NonNull
    @Override
    public ChuanJiaFengRneyuanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_chuanjiafengrenyua, parent, false);

        ChuanJiaFengRneyuanViewHolder chuanJiaFengRneyuanViewHolder = new ChuanJiaFengRneyuanViewHolder(view);
        return chuanJiaFengRneyuanViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChuanJiaFengRneyuanViewHolder holder, int position) {
        ChuanJiaFengBean.MemberBean memberBean = arrayList.get(position);

        // Only gender 1 gets the male default here. Every other value, including 0 or unknown
        // codes, gets the female default, so the avatar view is never cleared.
        if (TextUtils.isEmpty(memberBean.getAvatar())) {
            if (memberBean.getGender() == 1) {
                Glide.with(context).load(R.mipmap.morentouxiang_nan).apply(RequestOptionsUtils.geyTouXiangOptions(context, holder.image)).into(holder.image);
            } else {
                Glide.with(context).load(R.mipmap.morentouxiang_nv).apply(RequestOptionsUtils.geyTouXiangOptions(context, holder.image)).into(holder.image);
            }
        } else {
            // All three loads share the geyTouXiangOptions settings for this image view.
            Glide.with(context).load(memberBean.getAvatar()).apply(RequestOptionsUtils.geyTouXiangOptions(context, holder.image)).into(holder.image);
        }
        // Both texts are set on every bind so a recycled row never keeps the previous member's
        // text.
        holder.tv_name.setText(memberBean.getUsername());
        holder.tv_type.setText(memberBean.getRex_name());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ChuanJiaFengRneyuanViewHolder extends RecyclerView.ViewHolder {

        /**
         * Declared as NiceImageView, so the view with the layout's image id must be of that type
         * or the lookup fails with a cast error.
         */
        private NiceImageView image;
        private TextView tv_name, tv_type;

        public ChuanJiaFengRneyuanViewHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.image);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_type = itemView.findViewById(R.id.tv_type);
        }
    }
}
