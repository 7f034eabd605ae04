/*
 * Renders a row of page names whose selected flag is mirrored into each TextView's selected state.
 * The full bind sets both name and selection. The payload overload lets a caller refresh just one
 * of the two by passing UPDATE_STATE or UPDATE_NAME to notifyItemChanged. Tapping a name sends its
 * position, stored in the view tag, to the registered DaoHangLang callback.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlara.family.R;
import com.renlara.family.ui.chuanjiafeng.bean.MyJiaFengBean;

import java.util.ArrayList;
import java.util.List;

public class DaoHangLangAdapter extends RecyclerView.Adapter<DaoHangLangAdapter.DaoHangLanViewHolder>implements View.OnClickListener{
    /**
     * Payload markers for notifyItemChanged(position, payload). Only their being distinct Integers
     * matters to onBindViewHolder.
     */
    public static final int UPDATE_STATE = 101;
    public static final int UPDATE_NAME = 102;
    private Context context;
    private ArrayList<MyJiaFengBean.ItemsBean> arrayList;
    public DaoHangLangAdapter(Context context, ArrayList<MyJiaFengBean.ItemsBean>arrayList){
        this.context=context;
        this.arrayList=arrayList;
    }

    @NonNull
    @Override
    public DaoHangLanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.adapter_daohanglan,parent,false);
        DaoHangLanViewHolder daoHangLanViewHolder=new DaoHangLanViewHolder(view);
        daoHangLanViewHolder.tv_name.setOnClickListener(this);
        return daoHangLanViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DaoHangLanViewHolder holder, int position) {
        // Both the tag and the data come from getAdapterPosition() rather than the position
        // parameter, so the tag always matches the item actually bound.
        int index = holder.getAdapterPosition();
        holder.tv_name.setTag(index);
        MyJiaFengBean.ItemsBean itemsBean=arrayList.get(index);
        holder.tv_name.setText(itemsBean.getPage_name());
        holder.tv_name.setSelected(itemsBean.isSelected());
    }
    @Override
    public void onBindViewHolder(@NonNull DaoHangLanViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list, as from notifyItemChanged(position) with no payload, falls back
        // to the full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder,position);
        } else {
            // Only the first payload is examined. With queued payloads [UPDATE_STATE,
            // UPDATE_NAME], only the selected state is refreshed.
            Object o = payloads.get(0);
            // A payload that is not an Integer, or an unknown Integer, leaves the view unchanged.
            if (o instanceof Integer) {
                int tag = (int) o;
                switch (tag) {
                    case UPDATE_STATE: { // 更新ItemView的选中状态
                        holder.tv_name.setSelected(arrayList.get(position).isSelected());
                        break;
                    }
                    case UPDATE_NAME: { // 更新ItemView的名称
                        holder.tv_name.setText(arrayList.get(position).getPage_name());
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class DaoHangLanViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;

        public DaoHangLanViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name=itemView.findViewById(R.id.tv_name);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps before a callback is registered are ignored.
        if (daoHangLang!=null){
            daoHangLang.DaoHangLang(v,(Integer) v.getTag());
        }
    }public interface DaoHangLang{
        void DaoHangLang(View view,int i);

    }
    private DaoHangLang daoHangLang;

    public void setDaoHangLang(DaoHangLang daoHangLang) {
        this.daoHangLang = daoHangLang;
    }
}
