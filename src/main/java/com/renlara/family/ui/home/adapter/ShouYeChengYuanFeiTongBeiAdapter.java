/*
 * Binds rows showing a role name, a user name, an online icon and an avatar, for a list that is
 * itself nested inside a row of an outer list. The owner stores the outer row's index with
 * setFatherposition. The adapter sets itself as the click listener of every row it creates and
 * tags each row with its position at bind time. On a click it passes the view, that outer index
 * and the tagged position to the callback set through setShouYeChengYuanBeanFen.
 */
package com.renlara.family.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renlara.family.R;
import com.renlara.family.ui.star.bean.ShouYeChengYuanBean;
import com.renlara.family.utils.RequestOptionsUtils;
import com.renlara.family.view.CircleImageView;

import java.util.ArrayList;

public class ShouYeChengYuanFeiTongBeiAdapter extends RecyclerView.Adapter<ShouYeChengYuanFeiTongBeiAdapter.ShouYeChengYuanFeiTongBeiViewHolder> implements View.OnClickListener {
    private Context context;
    private ArrayList<ShouYeChengYuanBean.ListBean> arrayList;

    /**
     * Index of the outer row this list belongs to. Binding never reads it; it is only passed
     * through on clicks, and it stays 0 until it is set.
     */
    private int fatherposition;
    /**
     * Refreshes the row at the index passed in, which is a position in this adapter's own list;
     * the stored fatherposition field is not used.
     */
    public void shuaxin(int fatherposition) {
        notifyItemChanged(fatherposition);
    }

    public void setFatherposition(int fatherposition) {
        this.fatherposition = fatherposition;
    }
    public ShouYeChengYuanFeiTongBeiAdapter(Context context, ArrayList<ShouYeChengYuanBean.ListBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public ShouYeChengYuanFeiTongBeiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_shouyechengyuanfeitongbei, parent, false);
        ShouYeChengYuanFeiTongBeiViewHolder holder = new ShouYeChengYuanFeiTongBeiViewHolder(view);
        // One listener is set per created holder, not per bind, so recycling creates no new
        // listeners. The row's position comes from the tag set in onBindViewHolder.
        holder.itemView.setOnClickListener(this);
        return holder;
    }



    @Override
    public void onBindViewHolder(@NonNull final ShouYeChengYuanFeiTongBeiViewHolder holder, int position) {
        ShouYeChengYuanBean.ListBean bean=arrayList.get(position);
        holder.tv_shenfen_name.setText(bean.getRex_name());
        holder.tv_name.setText(bean.getUsername());
        // Only status 1 shows the online icon. Any other status uses GONE, so the row also gives
        // up the icon's space.
        if (bean.getOnline_status()==1){
            holder.tv_shifouziaxian.setVisibility(View.VISIBLE);
            holder.tv_shifouziaxian.setImageResource(R.mipmap.zaixian);
        }else {
            holder.tv_shifouziaxian.setVisibility(View.GONE);
        }
        // With no avatar URL, gender 1 or 2 picks a default image. Any other gender clears the
        // image.
        if (bean.getAvatar()!=null&&!TextUtils.isEmpty(bean.getAvatar())){
            Glide.with(context).load(bean.getAvatar()).apply(RequestOptionsUtils.geyYuanRequestOptions(context,holder.image_touxiang)).into(holder.image_touxiang);
        }else {
            if (bean.getGender()==1){
                Glide.with(context).load(R.mipmap.morentouxiang_nan).apply(RequestOptionsUtils.geyYuanRequestOptions(context,holder.image_touxiang)).into(holder.image_touxiang);
            }else if (bean.getGender()==2){
                Glide.with(context).load(R.mipmap.morentouxiang_nv).apply(RequestOptionsUtils.geyYuanRequestOptions(context,holder.image_touxiang)).into(holder.image_touxiang);
            }else {
                // Clearing first cancels any pending Glide load on this recycled view, so an
                // earlier row's avatar can't arrive later and replace the blank image.
                Glide.with(context).clear(holder.image_touxiang);
                holder.image_touxiang.setImageDrawable(null);
            }
        }

        // The tag is the position at this bind, and onClick reads it back. It stays correct only
        // while every insert or removal is followed by a rebind of the rows after it.
        holder.itemView.setTag(position);

    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored when no callback is set. The unboxing cast relies on every row being
        // tagged in onBindViewHolder, which runs before a row is shown.
        if (shouYeChengYuanBeanFen != null) {
            shouYeChengYuanBeanFen.ShouYeChengYuanFeiTongBei(view,fatherposition, (int) view.getTag());
        }
    }

    public class ShouYeChengYuanFeiTongBeiViewHolder extends RecyclerView.ViewHolder{
        private CircleImageView image_touxiang;
       private TextView tv_shenfen_name;
        private TextView tv_name;
        private ImageView tv_shifouziaxian;
         public ShouYeChengYuanFeiTongBeiViewHolder(View itemView) {
            super(itemView);
            image_touxiang=itemView.findViewById(R.id.image_touxiang);
            tv_shenfen_name=itemView.findViewById(R.id.tv_shenfen_name);
            tv_name=itemView.findViewById(R.id.tv_name);
            tv_shifouziaxian=itemView.findViewById(R.id.tv_shifouziaxian);

        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    private ShouYeChengYuanFeiTongBei shouYeChengYuanBeanFen;

    public void setShouYeChengYuanBeanFen(ShouYeChengYuanFeiTongBei shouYeChengYuanBeanFen) {
        this.shouYeChengYuanBeanFen = shouYeChengYuanBeanFen;
    }

    /**
     * Receives the clicked row view, the outer list's index from setFatherposition, and the
     * clicked row's position in this list.
     */
    public interface ShouYeChengYuanFeiTongBei {
        void ShouYeChengYuanFeiTongBei(View view, int fatherPosition,int position);
    }
}
