/*
 * Binds family milestone rows, each with a nested three-column image grid and click callbacks. On
 * every bind it copies the event's images into a new list and builds a new
 * ChaKanJiaTingDaShiJiTiPianAdapter tagged with the row position. That adapter's image taps are
 * relayed to the single listener, while row and more-button taps come straight from the holder.
 * The image path reports the position captured at bind time, but the two direct clicks read the
 * holder's adapter position when the click happens.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlara.family.R;
import com.renlara.family.ui.chuanjiafeng.bean.ChaKanJiaTingDaShiJiBean;

import java.util.ArrayList;

/**
 * 查看家庭大事记：每条大事记一行，行内是它的图片(ChaKanJiaTingDaShiJiTiPianAdapter)和“更多”按钮。
 * 点行回调 item，点“更多”回调 ChaKanJiaTingDaShiJiIn(弹出删除)，点图片回调 dianjitupian(行, 图片下标)。
 * 数据就是调用方传入的那张表，调用方改表后 notifyDataSetChanged。
 */
public class ChaKanJiaTingDaShiJiAdapter extends RecyclerView.Adapter<ChaKanJiaTingDaShiJiAdapter.ChaKanJiaTingDaShiJiViewHolder> {

    private Context context;
    /**
     * This is the caller's list itself, not a copy. getItemCount reads its size on each call, so
     * adds or removals appear once the caller notifies the adapter.
     */
    private ArrayList<ChaKanJiaTingDaShiJiBean.ListBean> arrayList;
    private ChaKanJiaTingDaShiJiInterface chaKanJiaTingDaShiJiInterface;

    public ChaKanJiaTingDaShiJiAdapter(Context context, ArrayList<ChaKanJiaTingDaShiJiBean.ListBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public ChaKanJiaTingDaShiJiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_chakanjiatingdashiji, parent, false);
        return new ChaKanJiaTingDaShiJiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChaKanJiaTingDaShiJiViewHolder holder, int position) {
        // A fresh list per bind means a null images field becomes an empty grid instead of
        // reaching the image adapter, and the grid never shares the bean's own list.
        ArrayList<ChaKanJiaTingDaShiJiBean.ListBean.ImagesBean> images = new ArrayList<>();
        if (arrayList.get(position).getImages() != null) {
            images.addAll(arrayList.get(position).getImages());
        }
        ChaKanJiaTingDaShiJiTiPianAdapter tiPianAdapter = new ChaKanJiaTingDaShiJiTiPianAdapter(context, images);
        // This bind-time row index comes back as fahter, so any tap in row 4's grid arrives as
        // dianjitupian(v, 4, childposition).
        tiPianAdapter.setFahter(position);
        tiPianAdapter.setChaKanJiaTingDaShiJiTiPian(new ChaKanJiaTingDaShiJiTiPianAdapter.ChaKanJiaTingDaShiJiTiPian() {
            @Override
            public void ChaKanJiaTingDaShiJiTiPian(View v, int fahter, int childposition) {
                if (chaKanJiaTingDaShiJiInterface != null) {
                    chaKanJiaTingDaShiJiInterface.dianjitupian(v, fahter, childposition);
                }
            }
        });
        holder.tvContext.setText(arrayList.get(position).getDesc());
        holder.tvFashengshijian.setText("发生时间：" + arrayList.get(position).getAppend_at());
        // A new layout manager and adapter replace the recycled view's previous grid on each bind.
        holder.recyclerview.setLayoutManager(new GridLayoutManager(context, 3));
        holder.recyclerview.setAdapter(tiPianAdapter);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chaKanJiaTingDaShiJiInterface != null) {
                    // Read at click time so it reflects moves since binding. It can be
                    // RecyclerView.NO_POSITION (-1), for example after notifyDataSetChanged and
                    // before the next layout.
                    chaKanJiaTingDaShiJiInterface.item(v, holder.getAdapterPosition());
                }
            }
        });
        holder.tvGengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chaKanJiaTingDaShiJiInterface != null) {
                    chaKanJiaTingDaShiJiInterface.ChaKanJiaTingDaShiJiIn(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ChaKanJiaTingDaShiJiViewHolder extends RecyclerView.ViewHolder {

        private TextView tvContext;
        private RecyclerView recyclerview;
        private TextView tvFashengshijian;
        /**
         * Kept as a plain View because only its click listener is used.
         */
        private View tvGengduo;

        public ChaKanJiaTingDaShiJiViewHolder(View itemView) {
            super(itemView);
            tvContext = itemView.findViewById(R.id.tv_context);
            recyclerview = itemView.findViewById(R.id.recyclerview);
            tvFashengshijian = itemView.findViewById(R.id.tv_fashengshijian);
            tvGengduo = itemView.findViewById(R.id.tv_gengduo);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns all three callbacks off.
     */
    public void setChaKanJiaTingDaShiJiInterface(ChaKanJiaTingDaShiJiInterface chaKanJiaTingDaShiJiInterface) {
        this.chaKanJiaTingDaShiJiInterface = chaKanJiaTingDaShiJiInterface;
    }

    public interface ChaKanJiaTingDaShiJiInterface {
        /**
         * 点“更多”
         */
        public void ChaKanJiaTingDaShiJiIn(View v, int pos);

        /**
         * 点第 pos 行的第 position 张图片
         */
        public void dianjitupian(View v, int pos, int position);

        /**
         * 点整行
         */
        public void item(View v, int position);
    }
}
