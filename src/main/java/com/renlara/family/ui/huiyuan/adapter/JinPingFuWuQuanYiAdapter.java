/*
 * Fills rows of adapterjinpinfuwuqianyi from list beans. Each row shows the item's icon, loaded by
 * Glide with options from RequestOptionsUtils, and the item's name in tv_name.
 */
package com.renlara.family.ui.huiyuan.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.wode.bean.GeRenZhongXinJinPinFuWuBean;
import com.renlara.family.utils.RequestOptionsUtils;

public class JinPingFuWuQuanYiAdapter extends BaseQuickAdapter<GeRenZhongXinJinPinFuWuBean.ListBean, BaseViewHolder> {
    private Context context;

    public JinPingFuWuQuanYiAdapter(Context context) {
        super(R.layout.adapterjinpinfuwuqianyi);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GeRenZhongXinJinPinFuWuBean.ListBean item) {
        // The same ImageView is handed to the options helper and used as Glide's load target.
        Glide.with(context).load(item.getIcon()).apply(RequestOptionsUtils.geyTouXiangOptions(context,(ImageView) helper.getView(R.id.image))).into((ImageView) helper.getView(R.id.image));
        helper.setText(R.id.tv_name, item.getName());
    }
}
