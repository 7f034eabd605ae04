/*
 * Binds FaBuGeZhongBean items to rows inflated from adapter_sheikeyikan. convert sets no views, so
 * every row shows the layout as defined and none of the item's fields appear.
 */
package com.renlara.family.ui.myfamily.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.myfamily.bean.FaBuGeZhongBean;

/**
 * 谁可以看
 */
public class SheiKeYiKanAdapter extends BaseQuickAdapter<FaBuGeZhongBean, BaseViewHolder> {

    private Context context;

    public SheiKeYiKanAdapter(Context context) {
        super(R.layout.adapter_sheikeyikan);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FaBuGeZhongBean item) {

    }
}
