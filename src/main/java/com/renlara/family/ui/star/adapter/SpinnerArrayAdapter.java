/*
 * Lists CallnameBean items in the adapter_spinnerarray layout, writing each name into tv_name and
 * passing isIsxuanzhong() to setGone for the image view, so that view's visibility follows the
 * selected flag.
 */
package com.renlara.family.ui.star.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.star.bean.CallnameBean;

public class SpinnerArrayAdapter extends BaseQuickAdapter<CallnameBean, BaseViewHolder> {
    public SpinnerArrayAdapter() {
        super(R.layout.adapter_spinnerarray);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CallnameBean callnameBean) {
        baseViewHolder.setText(R.id.tv_name, callnameBean.getName());
        if (callnameBean.isIsxuanzhong()){
            baseViewHolder.setGone(R.id.image, true );
        }else {
            baseViewHolder.setGone(R.id.image, false);
        }
    }
}
