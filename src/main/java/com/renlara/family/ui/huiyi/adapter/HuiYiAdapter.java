/*
 * Binds a list of HuiYiBean.ListBean entries to rows of R.layout.adapter_huiyi, turning each
 * entry's status code into a coloured label and copying its title, datetime, master name and conts
 * into text views. The list object belongs to the caller and is held by reference, so the owner
 * changes rows by editing that list and calling a notify method. Every row's item view uses the
 * adapter itself as its click listener, and onBindViewHolder tags the row with its position.
 * onClick reads that tag and passes the view and position to the HuiYi callback set through
 * setHuiYi.
 */
package com.renlara.family.ui.huiyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlara.family.R;
import com.renlara.family.ui.home.adapter.HuiYiZhaoPianAdapter;
import com.renlara.family.ui.huiyi.bean.HuiYiBean;
import com.renlara.family.view.HorizontalProgressBarWithNumber;

import java.util.ArrayList;

public class HuiYiAdapter extends RecyclerView.Adapter<HuiYiAdapter.HuiYiViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * The same ArrayList the constructor receives, not a copy, so rows added or cleared by the
     * owner show up after it calls notifyDataSetChanged.
     */
    private ArrayList<HuiYiBean.ListBean> arrayList;
    /**
     * Click callback; while it is null, row clicks are ignored.
     */
    private HuiYi huiYi;

    public HuiYiAdapter(Context context, ArrayList<HuiYiBean.ListBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public HuiYiViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_huiyi, viewGroup, false);
        HuiYiViewHolder viewHolder = new HuiYiViewHolder(itemView);
        // A single listener serves every row, so the row is identified by the position tag set in
        // onBindViewHolder, not by the listener.
        viewHolder.itemView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HuiYiViewHolder holer, int i) {
        HuiYiBean.ListBean listBean = arrayList.get(i);
        // Status 0, 1 and 2 each set their own label and colour; any other value leaves the label
        // as the recycled holder last showed it.
        if (listBean.getStatus()==0) {
            holer.tv_huiyizhuangtai.setText("会议中");
            holer.tv_huiyizhuangtai.setTextColor(context.getResources().getColor(R.color.hui));
        }else if (listBean.getStatus()==1){
            holer.tv_huiyizhuangtai.setText("已通过");
            holer.tv_huiyizhuangtai.setTextColor(context.getResources().getColor(R.color.lanse));
        }else if (listBean.getStatus()==2){
            holer.tv_huiyizhuangtai.setText("未通过");
            holer.tv_huiyizhuangtai.setTextColor(context.getResources().getColor(R.color.zhuti));
        }
        holer.tv_zhuti.setText("通知主题：" + listBean.getTitle());
        holer.tv_time.setText(listBean.getDatetime());
        holer.tv_faqiren.setText(listBean.getMaster_name());
        holer.tv_huiyineirong.setText(listBean.getConts());
        // onClick unboxes this tag to an int position; for example, the third row is tagged 2,
        // which is passed on to HuiYi.
        holer.itemView.setTag(i);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return arrayList == null ? 0 : arrayList.size();
    }

    public class HuiYiViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_zhuti, tv_time, tv_faqiren, tv_huiyineirong, tv_tongyi, tv_butongyi,tv_huiyizhuangtai;
        private RecyclerView zhaopian, recyclerview;
        private HorizontalProgressBarWithNumber progress;
        private HuiYiZhaoPianAdapter huiYiZhaoPianAdapter;
        private HuiYiJuJueAdapter huiYiJuJueAdapter;

        public HuiYiViewHolder(View itemView) {
            super(itemView);
            tv_zhuti = (TextView) itemView.findViewById(R.id.tv_zhuti);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_faqiren = (TextView) itemView.findViewById(R.id.tv_faqiren);
            tv_huiyineirong = (TextView) itemView.findViewById(R.id.tv_huiyineirong);
            zhaopian = (RecyclerView) itemView.findViewById(R.id.zhaopian);
            progress = (HorizontalProgressBarWithNumber) itemView.findViewById(R.id.progress);
            recyclerview = (RecyclerView) itemView.findViewById(R.id.recyclerview);
            tv_butongyi = (TextView) itemView.findViewById(R.id.tv_butongyi);
            tv_tongyi = (TextView) itemView.findViewById(R.id.tv_tongyi);
            tv_huiyizhuangtai = (TextView) itemView.findViewById(R.id.tv_huiyizhuangtai);
        }
    }

    @Override
    public void onClick(View view) {
        if (huiYi != null) {
            // The Integer tag set at bind time is unboxed here, so this holds the row's adapter
            // position.
            int position = (int) view.getTag();
            huiYi.HuiYi(view, position);
        }
    }

    public interface HuiYi {
        void HuiYi(View v, int position);
    }

    public void setHuiYi(HuiYi huiYi) {
        this.huiYi = huiYi;
    }
}
