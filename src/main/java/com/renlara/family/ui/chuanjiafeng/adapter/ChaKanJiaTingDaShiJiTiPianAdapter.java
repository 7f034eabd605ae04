/*
 * Shows a list of image beans as thumbnails in a RecyclerView and reports taps to one registered
 * callback. Each item's getThumb URL is loaded with Glide using options from
 * RequestOptionsUtils.getchuoyichuo, and the bound position is stored as the item view's tag. The
 * adapter itself is the click listener for every item: onClick reads the tag and passes it,
 * together with the fahter value, to the callback. Until setFahter and
 * setChaKanJiaTingDaShiJiTiPian are called, fahter is 0 and taps are ignored.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renlara.family.R;
import com.renlara.family.ui.chuanjiafeng.bean.ChaKanJiaTingDaShiJiBean;
import com.renlara.family.utils.RequestOptionsUtils;

import java.util.ArrayList;

public class ChaKanJiaTingDaShiJiTiPianAdapter extends RecyclerView.Adapter<ChaKanJiaTingDaShiJiTiPianAdapter.ChaKanJiaTingDaShiJiTiPianViewHolder> implements View.OnClickListener {

    /**
     * Passed as the callback's first int on every tap, and one value covers all items of this
     * adapter.
     */
    private int fahter;

    public void setFahter(int fahter) {
        this.fahter = fahter;
    }

    private Context context;
    private ArrayList<ChaKanJiaTingDaShiJiBean.ListBean.ImagesBean> arrayList;

    public ChaKanJiaTingDaShiJiTiPianAdapter(Context context, ArrayList<ChaKanJiaTingDaShiJiBean.ListBean.ImagesBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public ChaKanJiaTingDaShiJiTiPianViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_chakanjiatingdashijitupian, parent, false);
        ChaKanJiaTingDaShiJiTiPianViewHolder chaKanJiaTingDaShiJiTiPianViewHolder = new ChaKanJiaTingDaShiJiTiPianViewHolder(view);
        // One listener serves all rows. The tapped index is not captured here because a holder is
        // reused for other positions, so it is read from the tag instead.
        chaKanJiaTingDaShiJiTiPianViewHolder.itemView.setOnClickListener(this);
        return chaKanJiaTingDaShiJiTiPianViewHolder;
    }

    @Override
    public void onBindViewHolder(ChaKanJiaTingDaShiJiTiPianViewHolder holder, int position) {
        Glide.with(context).load(arrayList.get(position).getThumb()).apply(RequestOptionsUtils.getchuoyichuo(context, holder.image)).into(holder.image);
        // The tag is rewritten on each bind so a reused holder reports its current index: a holder
        // first bound at 0 and rebound at 5 reports 5.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public class ChaKanJiaTingDaShiJiTiPianViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;

        public ChaKanJiaTingDaShiJiTiPianViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }

    @Override
    public void onClick(View v) {
        // The cast assumes onBindViewHolder has set an Integer tag. When no callback is
        // registered, the tap is dropped.
        if (chaKanJiaTingDaShiJiTiPian!=null){
            chaKanJiaTingDaShiJiTiPian.ChaKanJiaTingDaShiJiTiPian(v, fahter, (Integer) v.getTag());
        }
    }

    private ChaKanJiaTingDaShiJiTiPian chaKanJiaTingDaShiJiTiPian;

    public void setChaKanJiaTingDaShiJiTiPian(ChaKanJiaTingDaShiJiTiPian chaKanJiaTingDaShiJiTiPian) {
        this.chaKanJiaTingDaShiJiTiPian = chaKanJiaTingDaShiJiTiPian;
    }

    /**
     * position receives fahter, and childposition receives the tapped item's index.
     */
    public interface ChaKanJiaTingDaShiJiTiPian {
        public void ChaKanJiaTingDaShiJiTiPian(View v, int position, int childposition);
    }
}
