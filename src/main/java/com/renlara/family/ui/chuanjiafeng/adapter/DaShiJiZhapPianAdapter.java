/*
 * Shows a list of photo strings, each with a delete icon, and uses a trailing add tile while the
 * list holds fewer than 9 entries. Below 9, the last element of the list is drawn as the add tile
 * and its string is never loaded. At 9 or more, every element is drawn as a photo. Clicks on the
 * add tile and the delete icon go through the adapter's onClick, which reads the row position from
 * the view tag and calls the registered interface. The adapter never edits the list itself.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renlara.family.R;
import com.renlara.family.utils.RequestOptionsUtils;

import java.util.ArrayList;

public class DaShiJiZhapPianAdapter extends RecyclerView.Adapter<DaShiJiZhapPianAdapter.DaShiJiZhapPianViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * When size is below 9, the last element serves only as the add-tile slot. With 4 entries,
     * positions 0 to 2 are photos and position 3 is the add tile. With 9 entries, all 9 are photos
     * and no add tile appears.
     */
    private ArrayList<String> arrayList;
    public DaShiJiZhapPianAdapter(Context context, ArrayList<String>arrayList){
        this.context=context;
        this.arrayList=arrayList;
    }

    @NonNull
    @Override
    public DaShiJiZhapPianViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.adapterdahijizhaoian,parent,false);
        DaShiJiZhapPianViewHolder daShiJiZhapPianViewHolder=new DaShiJiZhapPianViewHolder(view);
        daShiJiZhapPianViewHolder.rl_tinajia.setOnClickListener(this);
        daShiJiZhapPianViewHolder.imagefish.setOnClickListener(this);
        return daShiJiZhapPianViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DaShiJiZhapPianViewHolder viewHolder, int i) {
        if (arrayList.size()<9){
            //不足9项时最后一项是添加按钮
            if (i==arrayList.size()-1){
                viewHolder.rl_tinajia.setVisibility(View.VISIBLE);
                viewHolder.image.setVisibility(View.GONE);
                viewHolder.imagefish.setVisibility(View.GONE);
                // The add tile loads a bundled mipmap through Glide, using the same rounded
                // options as the photos.
                Glide.with(context).load(R.mipmap.dashijitupiantianjia).apply(RequestOptionsUtils.geyYuanjiaoRequestOptions(context,viewHolder.image_jia)).into(viewHolder.image_jia);
            }else {
                viewHolder.rl_tinajia.setVisibility(View.GONE);
                viewHolder.image.setVisibility(View.VISIBLE);
                viewHolder.imagefish.setVisibility(View.VISIBLE);
                Glide.with(context).load(arrayList.get(i)).apply(RequestOptionsUtils.geyYuanjiaoRequestOptions(context,viewHolder.image)).into(viewHolder.image);
            }
        }else {
            //已满9项，全部显示图片
            viewHolder.rl_tinajia.setVisibility(View.GONE);
            viewHolder.image.setVisibility(View.VISIBLE);
            viewHolder.imagefish.setVisibility(View.VISIBLE);
            Glide.with(context).load(arrayList.get(i)).apply(RequestOptionsUtils.geyYuanjiaoRequestOptions(context,viewHolder.image)).into(viewHolder.image);
        }

        // Tags are refreshed on every bind so recycled holders report their current row. Listeners
        // were attached only once, in onCreateViewHolder.
        viewHolder.rl_tinajia.setTag(i);
        viewHolder.imagefish.setTag(i);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
    public class DaShiJiZhapPianViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl_tinajia;
        private ImageView image;
        private ImageView imagefish;
        private ImageView image_jia;
        public DaShiJiZhapPianViewHolder(@NonNull View itemView) {
            super(itemView);
            rl_tinajia=itemView.findViewById(R.id.rl_tinajia);
            image=itemView.findViewById(R.id.image);
            imagefish=itemView.findViewById(R.id.imagefish);
            image_jia=itemView.findViewById(R.id.image_jia);
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imagefish:
                //删除
                if (daShiJiZhapPianInterface!=null)
                daShiJiZhapPianInterface.delete(v,(Integer) v.getTag());
                break;
            case R.id.rl_tinajia:
                //点击增加
                if (daShiJiZhapPianInterface!=null)
                daShiJiZhapPianInterface.DaShiJiZhapPian(v,(Integer) v.getTag());
                break;
        }
    }public interface DaShiJiZhapPianInterface{
        //增加
        void DaShiJiZhapPian(View view,int i);
        //删除
        void delete(View view,int i);
    }
    /**
     * Null until setDaShiJiZhapPianInterface is called, and both click branches skip the call when
     * it is null.
     */
    private DaShiJiZhapPianInterface daShiJiZhapPianInterface;

    public void setDaShiJiZhapPianInterface(DaShiJiZhapPianInterface daShiJiZhapPianInterface) {
        this.daShiJiZhapPianInterface = daShiJiZhapPianInterface;
    }
}
