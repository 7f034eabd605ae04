/*
 * Lists photo groups, each row showing a month label above a four-column grid of that group's
 * thumbnails drawn by a nested GeRenXiangCeLieBiaoAdapter. Each row holder owns its own item list
 * and nested adapter, built on the holder's first bind and reused afterwards; later binds only
 * refill that list and refresh it. Taps from the nested grid arrive through the
 * GeRenXiangCeLieBiaoInterface methods implemented here and are forwarded unchanged to the outer
 * GeRenZhaoPianDanDuXiangCeXiangQingInterface listener, with dianji passed on as dinaji.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlara.family.R;
import com.renlara.family.ui.chuanjiafeng.bean.GeRenZhaoPianDanDuXiangCeXiangQingBean;
import com.renlara.family.utils.RecycleViewDivider;

import java.util.ArrayList;

public class GeRenZhaoPianDanDuXiangCeXiangQingAdapter extends RecyclerView.Adapter<GeRenZhaoPianDanDuXiangCeXiangQingAdapter.GeRenZhaoPianDanDuXiangCeXiangQingViewHolder> implements GeRenXiangCeLieBiaoAdapter.GeRenXiangCeLieBiaoInterface {
    private Context context;
    private GeRenZhaoPianDanDuXiangCeXiangQingInterface geRenZhaoPianDanDuXiangCeXiangQingInterface;
    private ArrayList <GeRenZhaoPianDanDuXiangCeXiangQingBean> arrayList;
    public GeRenZhaoPianDanDuXiangCeXiangQingAdapter(Context context, ArrayList<GeRenZhaoPianDanDuXiangCeXiangQingBean> arrayList){
        this.context=context;
        this.arrayList=arrayList;
    }
    @NonNull
    @Override
    public GeRenZhaoPianDanDuXiangCeXiangQingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view=LayoutInflater.from(context).inflate(R.layout.adapter_gerenzhaopiandanduxiangqing,viewGroup,false);
        GeRenZhaoPianDanDuXiangCeXiangQingViewHolder v=new GeRenZhaoPianDanDuXiangCeXiangQingViewHolder(view);
        return v;
    }

    @Override
    public void onBindViewHolder(@NonNull GeRenZhaoPianDanDuXiangCeXiangQingViewHolder holder, int i) {
        GeRenZhaoPianDanDuXiangCeXiangQingBean geRenZhaoPianDanDuXiangCeXiangQingBean=arrayList.get(i);
        // Setup runs once per holder because addItemDecoration accumulates: adding the divider on
        // every bind would stack one more decoration each time the holder is recycled.
        if (holder.geRenXiangCeLieBiaoAdapter==null){
            holder.geRenXiangCeLieBiaoAdapter=new GeRenXiangCeLieBiaoAdapter(context,holder.arrayList);
            holder.recyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.VERTICAL, 1, context.getResources().getColor(R.color.white)));
            GridLayoutManager gridLayoutManager=new GridLayoutManager(context,4);
            holder.recyclerView.setLayoutManager(gridLayoutManager);
            holder.recyclerView.setHasFixedSize(true);
            holder.recyclerView.setItemViewCacheSize(10);
            // With no item animator, the notifyDataSetChanged call below swaps the grid contents
            // without change animations.
            holder.recyclerView.setItemAnimator(null);
            holder.recyclerView.setAdapter(holder.geRenXiangCeLieBiaoAdapter);
            holder.geRenXiangCeLieBiaoAdapter.setGeRenXiangCeLieBiaoInterface(this);
        }
        holder.tv_time.setText(geRenZhaoPianDanDuXiangCeXiangQingBean.getMonth());
        // Holders move between groups as they are recycled, so the group index is reset on every
        // bind. For example, a holder first bound to group 0 and then reused for group 5 reports 5
        // in its callbacks.
        holder.geRenXiangCeLieBiaoAdapter.setFatherposition(i);
        // The nested adapter was handed this exact list object, so the list is cleared and
        // refilled in place. Assigning a new list to holder.arrayList would leave the adapter
        // showing the old one.
        holder.arrayList.clear();
        holder.arrayList.addAll(geRenZhaoPianDanDuXiangCeXiangQingBean.getList());
        holder.geRenXiangCeLieBiaoAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Forwards a delete tap; nothing happens if no outer listener is set.
     */
    @Override
    public void shanchu(View v,int position,int zipos) {
        if (geRenZhaoPianDanDuXiangCeXiangQingInterface!=null){
            geRenZhaoPianDanDuXiangCeXiangQingInterface.shanchu(v,position,zipos);
        }

    }

    @Override
    public void dianji(View v, int position,int zipos) {
        if (geRenZhaoPianDanDuXiangCeXiangQingInterface!=null){
            geRenZhaoPianDanDuXiangCeXiangQingInterface.dinaji(v,position,zipos);

        }
    }

    public class GeRenZhaoPianDanDuXiangCeXiangQingViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_time;
        private RecyclerView recyclerView;
        private GeRenXiangCeLieBiaoAdapter geRenXiangCeLieBiaoAdapter;
        /**
         * Per-holder backing list shared with the nested adapter; its contents belong to whichever
         * group the holder was last bound to.
         */
        private  ArrayList<GeRenZhaoPianDanDuXiangCeXiangQingBean.ListBean> arrayList=new ArrayList<>();

        public GeRenZhaoPianDanDuXiangCeXiangQingViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_time=itemView.findViewById(R.id.tv_time);
            recyclerView=itemView.findViewById(R.id.recyclerview);
        }
    }

    public void setGeRenZhaoPianDanDuXiangCeXiangQingInterface(GeRenZhaoPianDanDuXiangCeXiangQingInterface geRenZhaoPianDanDuXiangCeXiangQingInterface) {
        this.geRenZhaoPianDanDuXiangCeXiangQingInterface = geRenZhaoPianDanDuXiangCeXiangQingInterface;
    }

    /**
     * position is the group index and zipos is the photo index within that group, as supplied by
     * the nested adapter.
     */
    public interface GeRenZhaoPianDanDuXiangCeXiangQingInterface{
        void dinaji(View view,int position,int zipos);
        void shanchu(View view,int position,int zipos);
    }
}
