/*
 * Binds a list of strings to rows inflated from adapter_fabutupian; convert sets nothing, so each
 * row shows the layout unchanged, whatever its string.
 */
package com.renlara.family.ui.myfamily.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;

public class FaBuTuPianAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    public FaBuTuPianAdapter(Context context) {
        super(R.layout.adapter_fabutupian);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
