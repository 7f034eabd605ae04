/*
 * Draws the tabs of the detail screen's horizontal strip. Each tab shows its item's name, and the
 * item's selection flag sets the text colour and whether the tv_view indicator is visible.
 */
package com.renlara.family.ui.huiyuan.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.huiyuan.bean.QuanYiXiangQingCaiDanBean;

public class QuanYiXiangQingAdapter extends BaseQuickAdapter<QuanYiXiangQingCaiDanBean, BaseViewHolder>
{
    private Context context;

    public QuanYiXiangQingAdapter(Context context)
    {
        super(R.layout.adapter_quanyixiangqingcaidan);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuanYiXiangQingCaiDanBean item)
    {
        helper.setText(R.id.tv_name, item.getName());
        TextView textView = helper.getView(R.id.tv_name);
        // Both branches set the colour and the visibility because rows are recycled. Otherwise a
        // reused row could keep the highlight of the item it showed before.
        if (item.isIsxuanzhong())
        {
            textView.setTextColor(context.getResources().getColor(R.color.quanyihuang));
            helper.setVisible(R.id.tv_view, true);
        } else
        {
            textView.setTextColor(context.getResources().getColor(R.color.quanyuhui));
            helper.setVisible(R.id.tv_view, false);
        }
    }
}
