/*
 * Declares a RecyclerView adapter and its view holder. The adapter reports zero items, so
 * RecyclerView never asks it to create or bind a row, and it binds no data.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LaoZhaoPianItemSAdapter extends RecyclerView.Adapter<LaoZhaoPianItemSAdapter.LaoZhaoPianItemSViewHolder> {
    private Context context;

    @NonNull
    @Override
    public LaoZhaoPianItemSViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull LaoZhaoPianItemSViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class LaoZhaoPianItemSViewHolder extends RecyclerView.ViewHolder {
        public LaoZhaoPianItemSViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
