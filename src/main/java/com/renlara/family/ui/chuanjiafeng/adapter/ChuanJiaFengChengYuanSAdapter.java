/*
 * Shows a list of ChuanJiaFengChengYuanSBean groups, each row a tv_beifen label plus a nested
 * linear RecyclerView driven by ChuanJiafengChengyuanInfoAdapter. Each holder owns that nested
 * adapter and the list it reads. That list is refilled from the group's getList on every bind,
 * after which the nested adapter gets the row index and is notified. dianji calls coming from the
 * nested adapter are passed up unchanged to the ChuanJiaFengChengYuanSinterface set by the caller.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlara.family.R;
import com.renlara.family.ui.chuanjiafeng.bean.ChuanJiaFengChengYuanSBean;
import com.renlara.family.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;

public class ChuanJiaFengChengYuanSAdapter extends RecyclerView.Adapter<ChuanJiaFengChengYuanSAdapter.ChuanJiaFengChengYuanSViewHolder> implements ChuanJiafengChengyuanInfoAdapter.ChuanJiafengChengyuanInfo {

    private Context context;
    private ArrayList<ChuanJiaFengChengYuanSBean> arrayList;

    public ChuanJiaFengChengYuanSAdapter(Context context, ArrayList<ChuanJiaFengChengYuanSBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public ChuanJiaFengChengYuanSViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_chuanjiafengchengyuans, parent, false);
        return new ChuanJiaFengChengYuanSViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChuanJiaFengChengYuanSViewHolder holder, int position) {
        ChuanJiaFengChengYuanSBean com_wjfv2indexfamilymembersBean = arrayList.get(position);
        holder.tv_beifen.setText(com_wjfv2indexfamilymembersBean.getName());
        // The first bind of a holder creates the nested adapter, its layout manager and its
        // callback link. Later binds reuse all three.
        if (holder.adapter == null) {
            holder.adapter = new ChuanJiafengChengyuanInfoAdapter(context, holder.arrayList);
            holder.recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(context));
            holder.recyclerview.setAdapter(holder.adapter);
            holder.adapter.setChuanJiafengChengyuanInfo(this);
        }
        // Clear then addAll, so a reused holder shows only this group's entries: 4 old entries
        // replaced by a group of 2 leave 2.
        holder.arrayList.clear();
        holder.arrayList.addAll(com_wjfv2indexfamilymembersBean.getList());
        // The row index is handed to the nested adapter on each bind because the holder may have
        // moved to another row.
        holder.adapter.setFatherposition(position);
        holder.adapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void dianji(View v, int fatherposition, int position) {
        if (chuanJiaFengChengYuanSinterface != null) {
            chuanJiaFengChengYuanSinterface.dianji(v, fatherposition, position);
        }
    }

    public class ChuanJiaFengChengYuanSViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerview;
        private ChuanJiafengChengyuanInfoAdapter adapter;
        private TextView tv_beifen;
        /**
         * Owned by the holder and given to the nested adapter once, so it is refilled rather than
         * replaced.
         */
        private ArrayList<ChuanJiaFengChengYuanSBean.ListBean> arrayList = new ArrayList<>();

        public ChuanJiaFengChengYuanSViewHolder(View itemView) {
            super(itemView);
            recyclerview = (RecyclerView) itemView.findViewById(R.id.recyclerview);
            tv_beifen = (TextView) itemView.findViewById(R.id.tv_beifen);

        }
    }

    private ChuanJiaFengChengYuanSinterface chuanJiaFengChengYuanSinterface;

    public void setChuanJiaFengChengYuanSinterface(ChuanJiaFengChengYuanSinterface chuanJiaFengChengYuanSinterface) {
        this.chuanJiaFengChengYuanSinterface = chuanJiaFengChengYuanSinterface;
    }

    public interface ChuanJiaFengChengYuanSinterface {
        /**
         * fatherposition is the group row, and position is the value the nested adapter reported.
         */
        public abstract void dianji(View v, int fatherposition, int position);
    }

}
