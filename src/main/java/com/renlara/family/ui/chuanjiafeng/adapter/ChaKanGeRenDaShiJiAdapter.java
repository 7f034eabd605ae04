/*
 * Shows personal milestone events in grouped rows. Each outer row binds one ChaKanGeRenDaShiJiBean
 * and fills its own nested RecyclerView with an ItemAdapter over item.getList(). Each event row
 * then fills a three-column grid with a GeRenDaShiJiXiangQingTuPianAdapter over that event's
 * images. Both nested click paths report to the one listener held here as (view, outer row
 * position, event position), so an image tap names its event, not the image.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.chuanjiafeng.bean.ChaKanGeRenDaShiJiBean;

/**
 * 查看个人大事记：每个分组一行，行内是该组的大事记(标题、内容、发生时间、图片)。
 * 点一条大事记(或它的图片)回调 ChaKanGeRenDaShiJi(分组下标, 组内下标)。
 */
public class ChaKanGeRenDaShiJiAdapter extends BaseQuickAdapter<ChaKanGeRenDaShiJiBean, BaseViewHolder> {
    private Context context;
    /**
     * Read only when a click happens, so it can be set after binding; while it is null, clicks are
     * dropped.
     */
    private ChaKanGeRenDaShiJi chaKanGeRenDaShiJi;

    public ChaKanGeRenDaShiJiAdapter(Context context) {
        super(R.layout.adapter_chakangerendashiji);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChaKanGeRenDaShiJiBean item) {
        // Captured once per bind and handed to the ItemAdapter, so both nested click paths report
        // this outer position. For example, tapping the second event in the third row calls back
        // with (v, 2, 1).
        int fatherposition = helper.getLayoutPosition();
        RecyclerView view = helper.getView(R.id.recyclerview);
        // A new inner adapter, listener and layout manager are created on every bind, replacing
        // whatever the recycled row held before.
        ItemAdapter itemAdapter = new ItemAdapter(fatherposition);
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                if (chaKanGeRenDaShiJi != null) {
                    chaKanGeRenDaShiJi.ChaKanGeRenDaShiJi(v, fatherposition, position);
                }
            }
        });
        view.setLayoutManager(new LinearLayoutManager(context));
        view.setAdapter(itemAdapter);
        itemAdapter.setNewData(item.getList());
    }

    /**
     * 组内一条大事记
     */
    private class ItemAdapter extends BaseQuickAdapter<ChaKanGeRenDaShiJiBean.ListBean, BaseViewHolder> {
        private int fatherposition;

        ItemAdapter(int fatherposition) {
            super(R.layout.adapter_chakangerendashijiitem);
            this.fatherposition = fatherposition;
        }

        @Override
        protected void convert(BaseViewHolder helper, ChaKanGeRenDaShiJiBean.ListBean item) {
            // This event's index in its group is reused by the image click below, so the callback
            // names the event; the image index i is not passed on.
            int position = helper.getLayoutPosition();
            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.tv_context, item.getDesc());
            helper.setText(R.id.tv_fashengshijian, "发生时间：" + item.getAppend_at());

            RecyclerView view = helper.getView(R.id.recyclerview);
            GeRenDaShiJiXiangQingTuPianAdapter tuPianAdapter = new GeRenDaShiJiXiangQingTuPianAdapter(context);
            tuPianAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View v, int i) {
                    if (chaKanGeRenDaShiJi != null) {
                        chaKanGeRenDaShiJi.ChaKanGeRenDaShiJi(v, fatherposition, position);
                    }
                }
            });
            view.setLayoutManager(new GridLayoutManager(context, 3));
            view.setAdapter(tuPianAdapter);
            tuPianAdapter.setNewData(item.getImages());
        }
    }

    /**
     * Fatherposition is the group row and childPosition the event within it, whether the event
     * itself or one of its images was tapped.
     */
    public interface ChaKanGeRenDaShiJi {
        public void ChaKanGeRenDaShiJi(View view, int Fatherposition, int childPosition);
    }

    public void setChaKanGeRenDaShiJi(ChaKanGeRenDaShiJi chaKanGeRenDaShiJi) {
        this.chaKanGeRenDaShiJi = chaKanGeRenDaShiJi;
    }
}
