/*
 * Binds YouDianBean items into adapter_youdianxuanze rows. The item's index picks between a named
 * item row and an add row, and two child views are registered for clicks so the owner's
 * child-click listener can handle adding and deleting.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.chuanjiafeng.bean.YouDianBean;

/**
 * 编辑 家风-添加文字 弹窗  优点 适配器
 */
public class YouDianXuanZeAdapter extends BaseQuickAdapter<YouDianBean, BaseViewHolder> {

    public YouDianXuanZeAdapter(Context conxt) {
        super(R.layout.adapter_youdianxuanze);

    }

    @Override
    protected void convert(BaseViewHolder helper, YouDianBean item) {
        // Index 0 shows ll_item with the name and hides ll_tianjia. Any other index, for example
        // 1, hides the item row and shows the add row, and tv_name is left as it is.
        if (item.getIndex() == 0) {
            helper.setGone(R.id.ll_item,true);
            helper.setGone(R.id.ll_tianjia,false);
            helper.setText(R.id.tv_name,item.getName());
        }else {
            helper.setGone(R.id.ll_item,false);
            helper.setGone(R.id.ll_tianjia,true);
        }
        // Both ids are registered on every bind, so taps on ll_tianjia or image_shanchu reach the
        // adapter's item-child click listener.
        helper.addOnClickListener(R.id.ll_tianjia,R.id.image_shanchu);

    }
}
