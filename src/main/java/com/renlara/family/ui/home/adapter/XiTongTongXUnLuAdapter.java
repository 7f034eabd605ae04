/*
 * Shows contacts in a BaseQuickAdapter list, writing each MyContacts item's name and phone fields
 * into the two text views of the row layout given to the library constructor.
 */
package com.renlara.family.ui.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.utils.bean.MyContacts;

public class XiTongTongXUnLuAdapter extends BaseQuickAdapter<MyContacts, BaseViewHolder> {
    public XiTongTongXUnLuAdapter(Context context) {
        super(R.layout.adapter_xitongtongxunlu);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyContacts item) {
        helper.setText(R.id.tv_name,item.name);
        helper.setText(R.id.tv_phone,item.phone);

    }
}
