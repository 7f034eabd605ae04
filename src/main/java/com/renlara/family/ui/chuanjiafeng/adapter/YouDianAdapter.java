/*
 * Puts each string of the list into the tv_name text of one adapter_youdian cell; the
 * constructor's Context is neither stored nor used.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;

/**
 * 优点选择页上端：服务器给的优点文字，每个一格，点中后加到下端已选列表。
 */
public class YouDianAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public YouDianAdapter(Context context) {
        super(R.layout.adapter_youdian);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
    }
}
