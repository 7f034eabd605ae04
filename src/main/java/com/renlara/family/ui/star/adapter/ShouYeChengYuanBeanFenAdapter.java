/*
 * Binds a horizontal list of members for one outer row, showing each member's rex_name, username,
 * online icon and round avatar. The first item gets a border in the huang color and the crown
 * image, while later items get a transparent border and the xiaobanyuanzhezhao overlay. Each item
 * view is tagged with its position, and a click passes the parent index set through
 * setFatherposition plus that tag to the registered ShouYeChengYuanBeanFen callback. The list is
 * held by reference, so its owner refills it and then notifies this adapter.
 */
package com.renlara.family.ui.star.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renlara.family.R;
import com.renlara.family.ui.star.bean.ShouYeChengYuanBean;
import com.renlara.family.utils.RequestOptionsUtils;
import com.renlara.family.view.CircleImageView;

import java.util.ArrayList;

public class ShouYeChengYuanBeanFenAdapter extends RecyclerView.Adapter<ShouYeChengYuanBeanFenAdapter.ShouYeChengYuanBeanFenViewHolder> implements View.OnClickListener {

    private Context context;
    private ArrayList<ShouYeChengYuanBean.ListBean> arrayList;
    /**
     * Stays 0 until setFatherposition is called; ShouYeChengYuanAdapter sets it on each bind of
     * the outer row.
     */
    private int fatherposition;

    public void setFatherposition(int fatherposition) {
        this.fatherposition = fatherposition;
    }

    /**
     * Rebinds only the item at position, so the shared list must already hold that item's new
     * data.
     */
    public void shuaxin(int position){
        notifyItemChanged(position);
    }
    public ShouYeChengYuanBeanFenAdapter(Context context, ArrayList<ShouYeChengYuanBean.ListBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public ShouYeChengYuanBeanFenViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_shouyechengyuanbeifen, parent, false);
        ShouYeChengYuanBeanFenViewHolder holder = new ShouYeChengYuanBeanFenViewHolder(inflate);
        // One listener, this adapter, serves every item; the tag set in onBindViewHolder tells
        // onClick which item was tapped.
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ShouYeChengYuanBeanFenViewHolder holder, int position) {
        ShouYeChengYuanBean.ListBean listBean = arrayList.get(position);
        holder.tv_shenfen_name.setText(listBean.getRex_name());
        holder.tv_name.setText(listBean.getUsername());
        // Each branch sets the border, overlay and crown, so a recycled holder that moves between
        // index 0 and a later index is fully restyled. On index 0 the overlay background is
        // cleared and hidden, and on the others it is restored.
        if (position == 0){
            holder.image_touxiang.setBorderColor(context.getResources().getColor(R.color.huang));
            holder.image_touxiang.setBorderWidth(4);
            holder.rl_zhazhao.setBackground(null);
            holder.rl_zhazhao.setVisibility(View.GONE);
            holder.image_huangguan.setVisibility(View.VISIBLE);
        }else {
            holder.image_touxiang.setBorderColor(context.getResources().getColor(R.color.transparent));
            holder.image_touxiang.setBorderWidth(0);
            holder.image_huangguan.setVisibility(View.GONE);
            holder.rl_zhazhao.setBackgroundResource(R.mipmap.xiaobanyuanzhezhao);
            holder.rl_zhazhao.setVisibility(View.VISIBLE);
        }
        // Only online_status 1 shows the zaixian icon; 0 or any other value hides it.
        if (listBean.getOnline_status() == 1){
            holder.tv_shifouziaxian.setImageResource(R.mipmap.zaixian);
            holder.tv_shifouziaxian.setVisibility(View.VISIBLE);
        }else {
            holder.tv_shifouziaxian.setVisibility(View.GONE);
        }
        // A non-empty avatar URL wins. Otherwise gender 1 and gender 2 each load their own bundled
        // default image. Any other gender clears the image.
        if (!TextUtils.isEmpty(listBean.getAvatar())) {
            Glide.with(context).load(listBean.getAvatar()).apply(RequestOptionsUtils.geyYuanRequestOptions(context, holder.image_touxiang)).into(holder.image_touxiang);
        }else {
            if (listBean.getGender() == 1){
                Glide.with(context).load(R.mipmap.morentouxiang_nan).apply(RequestOptionsUtils.geyYuanRequestOptions(context, holder.image_touxiang)).into(holder.image_touxiang);
            }else if (listBean.getGender() == 2){
                Glide.with(context).load(R.mipmap.morentouxiang_nv).apply(RequestOptionsUtils.geyYuanRequestOptions(context, holder.image_touxiang)).into(holder.image_touxiang);
            }else {
                // Clearing cancels a pending Glide load into a reused view, and the null drawable
                // removes a picture left from an earlier row.
                Glide.with(context).clear(holder.image_touxiang);
                holder.image_touxiang.setImageDrawable(null);
            }
        }
        // The tag is the adapter position at bind time, read back by onClick.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onClick(View v) {
        if (shouYeChengYuanBeanFen != null){
            // Reports the parent row index with the tapped item's index; nothing happens until
            // setShouYeChengYuanBeanFen registers a callback.
            shouYeChengYuanBeanFen.ShouYeChengYuanBeanFen(v,fatherposition,(int)v.getTag());
        }
    }

    public class ShouYeChengYuanBeanFenViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView image_touxiang;
        private TextView tv_shenfen_name;
        private TextView tv_name;
        private LinearLayout ll_uhang;
        private ImageView image_huangguan;
        private RelativeLayout rl_zhazhao;
        private ImageView tv_shifouziaxian;

        public ShouYeChengYuanBeanFenViewHolder(@NonNull View itemView) {
            super(itemView);
            image_touxiang = itemView.findViewById(R.id.image_touxiang);
            tv_shenfen_name = itemView.findViewById(R.id.tv_shenfen_name);
            tv_name = itemView.findViewById(R.id.tv_name);
            ll_uhang = itemView.findViewById(R.id.ll_uhang);
            image_huangguan = itemView.findViewById(R.id.image_huangguan);
            rl_zhazhao = itemView.findViewById(R.id.rl_zhazhao);
            tv_shifouziaxian = itemView.findViewById(R.id.tv_shifouziaxian);
        }
    }

    private ShouYeChengYuanBeanFen shouYeChengYuanBeanFen;

    public void setShouYeChengYuanBeanFen(ShouYeChengYuanBeanFen shouYeChengYuanBeanFen) {
        this.shouYeChengYuanBeanFen = shouYeChengYuanBeanFen;
    }

    /**
     * ShouYeChengYuanAdapter implements this to forward nested clicks with both indices.
     */
    public interface ShouYeChengYuanBeanFen{
        void ShouYeChengYuanBeanFen(View v,int fatherPosition,int position);
    }
}
