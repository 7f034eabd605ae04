/*
 * Shows an album grid in which each entry displays a cover and a "name(count)" label, while the
 * last element of the list is always drawn as an add tile. The delete button appears only on
 * albums flagged as editable. Three tappable areas get the adapter as their listener once, in
 * onCreateViewHolder, and every bind stores the row position in their tags. onClick uses the view
 * id to pick tianjia, dianji or deleat on the registered interface.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renlara.family.R;
import com.renlara.family.ui.chuanjiafeng.bean.GeRenXiangCeBean;
import com.renlara.family.utils.RequestOptionsUtils;

import java.util.ArrayList;

public class GeRenXiangCeAdapter extends RecyclerView.Adapter<GeRenXiangCeAdapter.GeRenXiangCeViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * The last element is only a slot for the add tile and its fields are never read. Unlike the
     * 9-entry rule in the photo adapter, it is the add tile at every list size.
     */
    private ArrayList<GeRenXiangCeBean.ListBean> arrayList;
    public GeRenXiangCeAdapter(Context context, ArrayList<GeRenXiangCeBean.ListBean>arrayList){
        this.context=context;
        this.arrayList=arrayList;
    }

    @NonNull
    @Override
    public GeRenXiangCeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.adapter_gerenxiangce,parent,false);
        GeRenXiangCeViewHolder geRenXiangCeViewHolder=new GeRenXiangCeViewHolder(view);
        geRenXiangCeViewHolder.rl_jia.setOnClickListener(this);
        geRenXiangCeViewHolder.rl_item.setOnClickListener(this);
        geRenXiangCeViewHolder.rl_shanchu.setOnClickListener(this);
        return geRenXiangCeViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull GeRenXiangCeViewHolder holder, int position) {
        // With 3 entries, positions 0 and 1 are albums and position 2 is the add tile. An empty
        // list produces no rows at all.
        if (position==arrayList.size()-1){
            //最后一个隐藏相册
            holder.image_fengmian.setVisibility(View.GONE);
            holder.rl_jia.setVisibility(View.VISIBLE);
            holder.rl_shanchu.setVisibility(View.GONE);
        }else {
            holder.rl_jia.setVisibility(View.GONE);
            holder.image_fengmian.setVisibility(View.VISIBLE);
            // An album named A holding 12 images is labeled "A(12)".
            holder.tv_name.setText(arrayList.get(position).getName()+"("+arrayList.get(position).getImgcount()+")");
            // Both branches set visibility, because a recycled holder may still show the delete
            // button from an editable album.
            if (arrayList.get(position).isIskefoubianji()){
                //可以编辑的才显示删除
                holder.rl_shanchu.setVisibility(View.VISIBLE);
            }else {
                holder.rl_shanchu.setVisibility(View.GONE);
            }
            // A null or empty cover falls back to the bundled default album image.
            if (TextUtils.isEmpty(arrayList.get(position).getCover())){
                Glide.with(context).load(R.mipmap.morenxiangcetupian).apply(RequestOptionsUtils.getchuoyichuos(context,holder.image_fengmian)).into(holder.image_fengmian);
            }else {
                Glide.with(context).load(arrayList.get(position).getCover()).apply(RequestOptionsUtils.getchuoyichuos(context,holder.image_fengmian)).into(holder.image_fengmian);
            }

        }

        // All three tags are set even on hidden views, so whichever area is tapped reports the
        // current row.
        holder.rl_jia.setTag(position);
        holder.rl_item.setTag(position);
        holder.rl_shanchu.setTag(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class GeRenXiangCeViewHolder extends RecyclerView.ViewHolder {
        private ImageView image_fengmian;
        private RelativeLayout rl_jia;
        private TextView tv_name;
        private RelativeLayout rl_item;
        private RelativeLayout rl_shanchu;

        public GeRenXiangCeViewHolder(@NonNull View itemView) {
            super(itemView);
            image_fengmian=itemView.findViewById(R.id.image_fengmian);
            rl_jia=itemView.findViewById(R.id.rl_jia);
            tv_name=itemView.findViewById(R.id.tv_name);
            rl_item=itemView.findViewById(R.id.rl_item);
            rl_shanchu=itemView.findViewById(R.id.rl_shanchu);
        }
    }

    @Override
    public void onClick(View v) {
        // Each case passes the tapped view and the row from its tag. The adapter leaves the list
        // unchanged, and any add or delete is carried out by the caller.
        switch (v.getId()){
            case R.id.rl_jia:
                //点击增加
                if (geRenXiangCeInterface!=null)
                geRenXiangCeInterface.tianjia(v,(Integer) v.getTag());
                break;
            case R.id.rl_item:
                //点击
                if (geRenXiangCeInterface!=null)
                geRenXiangCeInterface.dianji(v,(Integer) v.getTag());
                break;
            case R.id.rl_shanchu:
                //删除
                if (geRenXiangCeInterface!=null)
                geRenXiangCeInterface.deleat(v,(Integer) v.getTag());
                break;
        }
    }public interface GeRenXiangCeInterface{
        //增加
        void tianjia(View view,int t);
        void dianji(View view,int t);
        void deleat(View view,int t);
    }
    /**
     * Null until setGeRenXiangCeInterface is called. Every click branch checks for this, so taps
     * before registration do nothing.
     */
    private GeRenXiangCeInterface geRenXiangCeInterface;

    public void setGeRenXiangCeInterface(GeRenXiangCeInterface geRenXiangCeInterface) {
        this.geRenXiangCeInterface = geRenXiangCeInterface;
    }
}
