/*
 * Shows each TianJianRenYuanBean as a titled group whose members appear in a nested horizontal
 * FuBeiAdapter. convert writes the name to beifen, builds the nested adapter with the bean's code,
 * and registers ll_tianjia as a child click for BaseQuickAdapter's child click listener.
 */
package com.renlara.family.ui.star.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.star.bean.TianJianRenYuanBean;
import com.renlara.family.utils.WrapContentLinearLayoutManager;

import java.util.ArrayList;

public class TianJianRenYuanAdapter extends BaseQuickAdapter<TianJianRenYuanBean, BaseViewHolder> {
    private Context context;
    public TianJianRenYuanAdapter(Context context) {
        super(R.layout.adapter_tianjiarenyuan);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TianJianRenYuanBean beanview) {
        baseViewHolder.setText(R.id.beifen, beanview.getName());
        // Members are copied into a fresh list, and a new FuBeiAdapter and layout manager are
        // attached on every bind, so a recycled row never shows the previous group's members.
        ArrayList<TianJianRenYuanBean.ListBean> arrayList = new ArrayList<>();
        arrayList.addAll(beanview.getList());
        FuBeiAdapter fuBeiAdapter = new FuBeiAdapter(context, arrayList);
        // FuBeiAdapter shows its crown views on the first member only when this code is 0.
        fuBeiAdapter.setCode(beanview.getCode());
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(context);
        wrapContentLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ((RecyclerView) baseViewHolder.getView(R.id.houbei)).setLayoutManager(wrapContentLinearLayoutManager);
        ((RecyclerView) baseViewHolder.getView(R.id.houbei)).setAdapter(fuBeiAdapter);
        fuBeiAdapter.notifyDataSetChanged();
        baseViewHolder.addOnClickListener(R.id.ll_tianjia);
    }

    /**
     * Holds the beifen and houbei views looked up from an item view; its fuBeiAdapter field starts
     * null and its list starts empty.
     */
    public class TianJianRenYuanViewHolder extends RecyclerView.ViewHolder {

        private TextView beifen;
        private RecyclerView houbei;
        private FuBeiAdapter fuBeiAdapter;
        private ArrayList<TianJianRenYuanBean.ListBean> arrayList = new ArrayList<>();

        public TianJianRenYuanViewHolder(@NonNull View itemView) {
            super(itemView);
            beifen = itemView.findViewById(R.id.beifen);
            houbei = itemView.findViewById(R.id.houbei);
        }

    }
}
