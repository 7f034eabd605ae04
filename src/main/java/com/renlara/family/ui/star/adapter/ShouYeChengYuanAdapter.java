/*
 * Displays outer rows of ShouYeChengYuanBean, each holding a nested horizontal list of members. A
 * row with code 0 shows the rl_tongbei card backed by a ShouYeChengYuanBeanFenAdapter; any other
 * code shows the rl_feitongbei card backed by a ShouYeChengYuanFeiTongBeiAdapter. This adapter
 * registers itself as the click callback of both nested adapters and forwards their clicks, with
 * the outer row index, to one ShouYeChengYuanInterface. Clicks on the image and images views go to
 * that same interface with only the outer row index, and nothing is reported until
 * setShouYeChengYuanInterface is called.
 */
package com.renlara.family.ui.star.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlara.family.R;
import com.renlara.family.ui.home.adapter.ShouYeChengYuanFeiTongBeiAdapter;
import com.renlara.family.ui.star.bean.ShouYeChengYuanBean;
import com.renlara.family.utils.WrapContentLinearLayoutManager;

import java.util.ArrayList;

public class ShouYeChengYuanAdapter extends RecyclerView.Adapter<ShouYeChengYuanAdapter.ShouYeChengYuanViewHolder> implements View.OnClickListener,ShouYeChengYuanBeanFenAdapter.ShouYeChengYuanBeanFen,
        ShouYeChengYuanFeiTongBeiAdapter.ShouYeChengYuanFeiTongBei{
   private Context context;
   private ArrayList<ShouYeChengYuanBean> arrayList;
   /**
    * Reassigned on every onCreateViewHolder, so it refers to the most recently created holder.
    */
   private ShouYeChengYuanViewHolder holder;

    public  ShouYeChengYuanAdapter(Context context, ArrayList<ShouYeChengYuanBean> arrayList){
        this.context = context;
        this.arrayList = arrayList;
    }

    /**
     * Rebinds every row whose nested list matches code and is long enough for position.
     * The position indexes the nested list, not this one.
     */
    public void shuaxin(int code, int position){
        for (int i = 0; i < arrayList.size(); i++) {
            ShouYeChengYuanBean bean = arrayList.get(i);
            // The match is by zero versus non-zero, not by exact value: code 0 selects only code-0
            // rows, while code 2 selects any row with a non-zero code, such as 5. With position 2,
            // a matching row whose list has 2 items is skipped and one with 3 items is rebound.
            if ((bean.getCode() == 0) == (code == 0) && position < bean.getList().size()) {
                notifyItemChanged(i);
            }
        }
    }
    @Override
    public ShouYeChengYuanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_shouyechengyuan, parent, false);
        // Both click views share this adapter as listener; the tapped row comes from the tag set
        // in onBindViewHolder, not from the listener.
        holder = new ShouYeChengYuanViewHolder(inflate);
        holder.images.setOnClickListener(this);
        holder.image.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ShouYeChengYuanViewHolder holder, int position) {
        ShouYeChengYuanBean shouYeChengYuanBean = arrayList.get(position);
        // Tags are refreshed on every bind, so a recycled holder reports its current row index to
        // onClick.
        holder.images.setTag(position);
        holder.image.setTag(position);
        if (shouYeChengYuanBean.getCode() == 0){
            holder.rl_tongbei.setVisibility(View.VISIBLE);
            holder.rl_feitongbei.setVisibility(View.GONE);
            holder.tv_type.setText(shouYeChengYuanBean.getName());
            // The callback and parent index are set before the data, so a nested click reports
            // this row. The holder's own list is cleared and refilled rather than replaced because
            // ShouYeChengYuanBeanFenAdapter keeps the list object it was constructed with.
            holder.shouYeChengYuanBeanFenAdapter.setShouYeChengYuanBeanFen(this);
            holder.shouYeChengYuanBeanFenAdapter.setFatherposition(position);
            holder.arrayList.clear();
            holder.arrayList.addAll(shouYeChengYuanBean.getList());
            holder.shouYeChengYuanBeanFenAdapter.notifyDataSetChanged();
        }else {
            holder.rl_tongbei.setVisibility(View.GONE);
            holder.rl_feitongbei.setVisibility(View.VISIBLE);
            holder.tv_types.setText(shouYeChengYuanBean.getName());
            // Same steps for a non-zero code, using the holder's second list and the FeiTongBei
            // adapter.
            holder.shouYeChengYuanFeiTongBeiAdapter.setShouYeChengYuanBeanFen(this);
            holder.shouYeChengYuanFeiTongBeiAdapter.setFatherposition(position);
            holder.arrayLists.clear();
            holder.arrayLists.addAll(shouYeChengYuanBean.getList());
            holder.shouYeChengYuanFeiTongBeiAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onClick(View v) {
        if (shouYeChengYuanInterface != null){
            // The cast expects an Integer tag, which every bind sets on image and images.
            shouYeChengYuanInterface.ShouYeChengYuan(v,(int)v.getTag());
        }
    }

    public class ShouYeChengYuanViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private TextView tv_type;
        private RecyclerView recyclerview;
        private ArrayList<ShouYeChengYuanBean.ListBean> arrayList = new ArrayList<>();
        private ArrayList<ShouYeChengYuanBean.ListBean> arrayLists = new ArrayList<>();
        private ShouYeChengYuanBeanFenAdapter shouYeChengYuanBeanFenAdapter;
        private ShouYeChengYuanFeiTongBeiAdapter shouYeChengYuanFeiTongBeiAdapter;
        private ImageView images;
        private TextView tv_types;
        private RecyclerView recyclerviews;
        private CardView rl_feitongbei;
        private CardView rl_tongbei;

        public ShouYeChengYuanViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            tv_type = itemView.findViewById(R.id.tv_type);
            recyclerview = itemView.findViewById(R.id.recyclerview);
            images = itemView.findViewById(R.id.images);
            tv_types = itemView.findViewById(R.id.tv_types);
            recyclerviews = itemView.findViewById(R.id.recyclerviews);
            rl_feitongbei = itemView.findViewById(R.id.rl_feitongbei);
            rl_tongbei = itemView.findViewById(R.id.rl_tongbei);
            // Each holder builds its two nested adapters once, over its own two lists, each with a
            // horizontal WrapContentLinearLayoutManager. Removing the item animator lets
            // notifyItemChanged rebind a nested item without RecyclerView's default change
            // animation.
            if (shouYeChengYuanFeiTongBeiAdapter == null){
                shouYeChengYuanFeiTongBeiAdapter = new ShouYeChengYuanFeiTongBeiAdapter(context,arrayLists);
                WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(context);
                wrapContentLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerviews.setLayoutManager(wrapContentLinearLayoutManager);
                recyclerviews.setAdapter(shouYeChengYuanFeiTongBeiAdapter);
                recyclerviews.setItemAnimator(null);
            }
            if (shouYeChengYuanBeanFenAdapter == null){
                shouYeChengYuanBeanFenAdapter = new ShouYeChengYuanBeanFenAdapter(context,arrayList);
                WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(context);
                wrapContentLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerview.setLayoutManager(wrapContentLinearLayoutManager);
                recyclerview.setAdapter(shouYeChengYuanBeanFenAdapter);
                recyclerview.setItemAnimator(null);
            }
        }

        /**
         * Rebinds one nested item: type 0 targets the ShouYeChengYuanBeanFenAdapter and any other
         * type the FeiTongBei adapter, with position indexing that nested list.
         */
        public void shuaxin(int type, int position){
            if (type == 0){
                shouYeChengYuanBeanFenAdapter.notifyItemChanged(position);
            }else {
                shouYeChengYuanFeiTongBeiAdapter.notifyItemChanged(position);
            }
        }
    }

    private ShouYeChengYuanInterface shouYeChengYuanInterface;

    public void setShouYeChengYuanInterface(ShouYeChengYuanInterface shouYeChengYuanInterface) {
        this.shouYeChengYuanInterface = shouYeChengYuanInterface;
    }

    @Override
    public void ShouYeChengYuanBeanFen(View v, int fatherPosition, int position) {
        if (shouYeChengYuanInterface != null){
            shouYeChengYuanInterface.item(v,fatherPosition,position);
        }
    }

    @Override
    public void ShouYeChengYuanFeiTongBei(View v, int fatherPosition, int position) {
        if (shouYeChengYuanInterface != null){
            shouYeChengYuanInterface.item(v,fatherPosition,position);
        }
    }


    /**
     * ShouYeChengYuan receives clicks on image or images with the outer row index; item receives
     * nested clicks with the outer row index and the index inside the nested list.
     */
    public interface ShouYeChengYuanInterface{
        void ShouYeChengYuan(View v,int position);
        void item(View v, int fatherPosition, int position);
    }
}
