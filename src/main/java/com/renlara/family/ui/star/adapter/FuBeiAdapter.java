/*
 * Binds a horizontal row of people from a caller-supplied list of TianJianRenYuanBean.ListBean
 * items, showing each name and a round avatar. The list is kept by reference, so the caller
 * changes it and then notifies this adapter. The int given to setCode, together with the item
 * position, decides whether the image_huangguan and ll_huang views appear. Avatars load from the
 * item's URL when there is one, else from a bundled default picked by gender.
 */
package com.renlara.family.ui.star.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renlara.family.R;
import com.renlara.family.ui.star.bean.TianJianRenYuanBean;
import com.renlara.family.utils.RequestOptionsUtils;

import java.util.ArrayList;

public class FuBeiAdapter extends RecyclerView.Adapter<FuBeiAdapter.FuBeiViewHolder>{

    private Context context;
    private ArrayList<TianJianRenYuanBean.ListBean> arrayList;

    /**
     * Defaults to 0, so without a setCode call the first item gets the image_huangguan and
     * ll_huang views.
     */
    private int code;

    public void setCode(int code) {
        this.code = code;
    }

    public FuBeiAdapter(Context context, ArrayList<TianJianRenYuanBean.ListBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public FuBeiAdapter.FuBeiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_fubei, parent, false);
        FuBeiViewHolder holder = new FuBeiViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull FuBeiAdapter.FuBeiViewHolder holder, int position) {
        TianJianRenYuanBean.ListBean listBean = arrayList.get(position);
        holder.tv_name.setText(listBean.getUsername());
        // Both views are set in each branch, so a recycled holder never keeps them from another
        // row. With code 0, position 0 shows them and position 1 hides them; with code 1, even
        // position 0 hides them.
        if (code == 0 && position == 0){
            holder.image_huangguan.setVisibility(View.VISIBLE);
            holder.ll_huang.setVisibility(View.VISIBLE);
        }else {
            holder.image_huangguan.setVisibility(View.GONE);
            holder.ll_huang.setVisibility(View.GONE);
        }
        // A null or empty avatar string falls through to the gender defaults: 1 and 2 each pick
        // their own bundled image, and any other value only clears the view through Glide.
        if (!TextUtils.isEmpty(listBean.getAvatar())) {
            Glide.with(context).load(listBean.getAvatar()).apply(RequestOptionsUtils.geyYuanRequestOptions(context, holder.image)).into(holder.image);
        }else {
            if (listBean.getGender() == 1){
                Glide.with(context).load(R.mipmap.morentouxiang_nan).apply(RequestOptionsUtils.geyYuanRequestOptions(context, holder.image)).into(holder.image);
            }else if (listBean.getGender() == 2){
                Glide.with(context).load(R.mipmap.morentouxiang_nv).apply(RequestOptionsUtils.geyYuanRequestOptions(context, holder.image)).into(holder.image);
            }else {
                Glide.with(context).clear(holder.image);
            }
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class FuBeiViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView tv_name;
        private ImageView image_huangguan;
        private LinearLayout ll_huang;

        public FuBeiViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            image = itemView.findViewById(R.id.image);
            image_huangguan = itemView.findViewById(R.id.image_huangguan);
            ll_huang = itemView.findViewById(R.id.ll_huang);
        }
    }
}
