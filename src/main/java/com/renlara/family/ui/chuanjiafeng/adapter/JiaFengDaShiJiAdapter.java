/*
 * RecyclerView adapter over the event entries of a ChuanJiaFengBean, one row per entry in the
 * supplied list. Each row inflates adapter_jiafengdashiji. Its holder looks up the row's views
 * once, keeping references to each text field, the NiceImageView, the nested RecyclerView and the
 * ll_bootm container.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlara.family.R;
import com.renlara.family.ui.chuanjiafeng.bean.ChuanJiaFengBean;
import com.renlara.family.view.NiceImageView;

import java.util.ArrayList;

public class JiaFengDaShiJiAdapter extends RecyclerView.Adapter<JiaFengDaShiJiAdapter.JiaFengDaShiJiViewHolder> {
    private Context context;
    private ArrayList <ChuanJiaFengBean.EventBean> arrayList;
    /**
     * The list is kept by reference, so the row count follows whatever the caller adds or removes
     * before notifying the adapter.
     */
    public JiaFengDaShiJiAdapter(Context context,ArrayList <ChuanJiaFengBean.EventBean> arrayList){
        this.context=context;
        this.arrayList=arrayList;
    }
    @NonNull
    @Override
    public JiaFengDaShiJiViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view=LayoutInflater.from(context).inflate(R.layout.adapter_jiafengdashiji,viewGroup,false);
        JiaFengDaShiJiViewHolder v=new JiaFengDaShiJiViewHolder(view);

        return v;
    }

    @Override
    public void onBindViewHolder(@NonNull JiaFengDaShiJiViewHolder jiaFengDaShiJiViewHolder, int i) {

    }

    @Override
    public int getItemCount() {
        // The row count equals the list size, so the list must be non-null because it is
        // dereferenced here.
        return arrayList.size();
    }

    public class JiaFengDaShiJiViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_time;
        private NiceImageView image;
        private TextView tv_name;
        private TextView isguangchangkejian;
        private TextView tv_context;
        private RecyclerView recyclerview;
        private LinearLayout ll_bootm;
        private TextView tv_dianzairenshu;
        private TextView tv_pinlunrenshu;

        /**
         * Lookups happen once per holder, so rebinding a recycled row needs no findViewById calls.
         */
        public JiaFengDaShiJiViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_time=itemView.findViewById(R.id.tv_time);
            image=itemView.findViewById(R.id.image);
            tv_name=itemView.findViewById(R.id.tv_name);
            isguangchangkejian=itemView.findViewById(R.id.isguangchangkejian);
            tv_context=itemView.findViewById(R.id.tv_context);
            recyclerview=itemView.findViewById(R.id.recyclerview);
            ll_bootm=itemView.findViewById(R.id.ll_bootm);
            tv_dianzairenshu=itemView.findViewById(R.id.tv_dianzairenshu);
            tv_pinlunrenshu=itemView.findViewById(R.id.tv_pinlunrenshu);
        }
    }
}
