/*
 * Shows each service entry as a name and a description, written into tv_name and tv_shuoming of
 * one row layout through BaseQuickAdapter's convert callback; the entries arrive through the base
 * adapter's data methods.
 */
package com.renlara.family.ui.wode.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.wode.bean.GeRenZhongXinJinPinFuWuBean;

public class GeRenZhongXinJinPinFuWuAdapter extends BaseQuickAdapter<GeRenZhongXinJinPinFuWuBean, BaseViewHolder> {

    private Context context;

    public GeRenZhongXinJinPinFuWuAdapter(Context context) {
        super(R.layout.adapter_gerenzhongxinjinpinfuwu);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, GeRenZhongXinJinPinFuWuBean item) {

        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_shuoming,item.getDesc());

    }
}
