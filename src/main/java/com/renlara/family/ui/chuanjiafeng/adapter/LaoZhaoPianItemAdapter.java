/*
 * Shows the thumbnails of one inner grid that belongs to a row of an outer list. Each thumbnail
 * has an optional delete icon. Clicks on the thumbnail or on the icon go to one callback as two
 * separate events. Each event carries this grid's outer row index together with the inner
 * position, so one callback can serve all grids.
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
import com.renlara.family.ui.chuanjiafeng.bean.JiaTIngLaoZhaoPianBean;
import com.renlara.family.utils.RequestOptionsUtils;

import java.util.ArrayList;

public class LaoZhaoPianItemAdapter extends RecyclerView.Adapter<LaoZhaoPianItemAdapter.LaoZhaoPianItemViewholder> implements View.OnClickListener {
    private Context context;
    /**
     * This is only assigned by setData, so setData must be called before the grid is shown.
     */
    private ArrayList<JiaTIngLaoZhaoPianBean.ListBean> arrayList;

    /**
     * This replaces the list reference and rebinds every row.
     */
    public void setData(ArrayList<JiaTIngLaoZhaoPianBean.ListBean> data) {
        this.arrayList = data;
        notifyDataSetChanged();
    }
    /**
     * This is the index of the outer row that owns this grid. It is returned unchanged in every
     * callback and is 0 until set.
     */
    private int fatherposition;

    public void setFatherposition(int fatherposition) {
        this.fatherposition = fatherposition;
    }
    private LaoZhaoPianItemInterface laoZhaoPianItemInterface;

    public LaoZhaoPianItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * This rebinds a range of rows. For example, (2, 3) rebinds positions 2, 3 and 4.
     */
    public void shuaing(int positionStart, int itemCount) {
        notifyItemRangeChanged(positionStart, itemCount);
    }

    @NonNull
    @Override
    public LaoZhaoPianItemViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_jiangtinglaozhaopian_item, parent, false);
        LaoZhaoPianItemViewholder laoZhaoPianItemViewholder = new LaoZhaoPianItemViewholder(inflate);
        // One listener serves both the row and its delete icon. onClick tells them apart by view
        // id.
        laoZhaoPianItemViewholder.rl.setOnClickListener(this);
        laoZhaoPianItemViewholder.image_shanchu.setOnClickListener(this);
        return laoZhaoPianItemViewholder;

    }

    @Override
    public void onBindViewHolder(@NonNull LaoZhaoPianItemViewholder holder, int position) {
        JiaTIngLaoZhaoPianBean.ListBean listBean = arrayList.get(position);
        Glide.with(context).load(listBean.getThumb()).apply(RequestOptionsUtils.getchuoyichuos(context, holder.image)).into(holder.image);
        // Both branches set visibility so a recycled row does not keep the delete icon of an
        // earlier item.
        if (listBean.isIsshanchu()) {
            holder.image_shanchu.setVisibility(View.VISIBLE);
        }else{
            holder.image_shanchu.setVisibility(View.GONE);
        }
        // Both clickable views carry the bound position, which onClick reads back.
        holder.image_shanchu.setTag(position);
        holder.rl.setTag(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onClick(View v) {
        // The clicked view's id picks the event: the delete icon calls shanchu, and the row calls
        // dianji.
        switch (v.getId()) {
            case R.id.image_shanchu:
                if (laoZhaoPianItemInterface != null) {
                    laoZhaoPianItemInterface.shanchu(v, fatherposition, (Integer) v.getTag());
                }
                break;
            case R.id.rl:
                if (laoZhaoPianItemInterface != null) {
                    laoZhaoPianItemInterface.dianji(v, fatherposition, (Integer) v.getTag());
                }
                break;
        }
    }

    public void setLaoZhaoPianItemInterface(LaoZhaoPianItemInterface laoZhaoPianItemInterface) {
        this.laoZhaoPianItemInterface = laoZhaoPianItemInterface;
    }

    public class LaoZhaoPianItemViewholder extends RecyclerView.ViewHolder {
        private ImageView image_shanchu;
        private ImageView image;
        private RelativeLayout rl;

        public LaoZhaoPianItemViewholder(@NonNull View itemView) {
            super(itemView);
            image_shanchu = itemView.findViewById(R.id.image_shanchu);
            image = itemView.findViewById(R.id.image);
            rl = itemView.findViewById(R.id.rl);
        }
    }

    /**
     * The callbacks receive the outer row index first and the inner position second.
     */
    public interface LaoZhaoPianItemInterface {
        void shanchu(View v, int fatherposition, int position);

        void dianji(View v, int fatherposition, int position);
    }
}
