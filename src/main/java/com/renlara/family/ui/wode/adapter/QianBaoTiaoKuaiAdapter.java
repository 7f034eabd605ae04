/*
 * Lists plain strings, one per row, each written into tv_context of the adapter_qianbaotiaokuan
 * layout. The strings are shown exactly as given, with no formatting or click handling.
 */
package com.renlara.family.ui.wode.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;

public class QianBaoTiaoKuaiAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    public QianBaoTiaoKuaiAdapter(Context context) {
        super(R.layout.adapter_qianbaotiaokuan);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.tv_context,item);

    }
}
