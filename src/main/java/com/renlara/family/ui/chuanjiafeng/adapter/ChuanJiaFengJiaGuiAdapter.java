/*
 * Displays a list of rule entries as text rows, one row per RulesBean showing its content.
 * RecyclerView calls getItemCount for the size and onCreateViewHolder to inflate a row and look up
 * its text view once. It then calls onBindViewHolder to put each position's content into a reused
 * row.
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
import com.renlara.family.ui.chuanjiafeng.bean.ChuanJiaFengBean;

import java.util.ArrayList;

public class ChuanJiaFengJiaGuiAdapter extends RecyclerView.Adapter<ChuanJiaFengJiaGuiAdapter.ChuanJiaFengJiaGuiViewHolder> {
    private Context context;
    /**
     * Holds the caller's list by reference, so changes to it reach the screen only after the
     * adapter is notified.
     */
    private ArrayList<ChuanJiaFengBean.RulesBean> arrayList;

    public ChuanJiaFengJiaGuiAdapter(Context context, ArrayList<ChuanJiaFengBean.RulesBean> arrayList)
    {
        this.context=context;
        this.arrayList=arrayList;
    }

    @NonNull
    @Override
    public ChuanJiaFengJiaGuiAdapter.ChuanJiaFengJiaGuiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing parent with false gives the row the parent's layout params while leaving
        // attachment to RecyclerView.
        View view= LayoutInflater.from(context).inflate(R.layout.adapter_chuanjiafengjiagui,parent,false);

        ChuanJiaFengJiaGuiAdapter.ChuanJiaFengJiaGuiViewHolder   chuanJiaFengJiaGuiViewHolder=new ChuanJiaFengJiaGuiAdapter.ChuanJiaFengJiaGuiViewHolder(view);

        return chuanJiaFengJiaGuiViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChuanJiaFengJiaGuiAdapter.ChuanJiaFengJiaGuiViewHolder holder, int position) {

        ChuanJiaFengBean.RulesBean     rulesBean=arrayList.get(position);

        // Set on every bind, because a recycled holder still shows the text of the row it last
        // displayed.
        holder.tv_context.setText(rulesBean.getContent());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ChuanJiaFengJiaGuiViewHolder extends RecyclerView.ViewHolder
    {

        private TextView tv_context;

        public ChuanJiaFengJiaGuiViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_context=itemView.findViewById(R.id.tv_context);
        }
    }
}
