/*
 * Binds WoJiaChengYuanShuBean items to rows inflated from adapter_wojiachengyuanshu. convert
 * writes nothing, so row content comes only from the layout, and the stored context is never read
 * during binding.
 */
package com.renlara.family.ui.myfamily.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.myfamily.bean.WoJiaChengYuanShuBean;

/**
 * 我家成员数
 */
public class WoJiaChengYuanShuAdapter extends BaseQuickAdapter<WoJiaChengYuanShuBean, BaseViewHolder> {

    private Context context;

    public WoJiaChengYuanShuAdapter(Context context) {
        super(R.layout.adapter_wojiachengyuanshu);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WoJiaChengYuanShuBean item) {

    }
}
