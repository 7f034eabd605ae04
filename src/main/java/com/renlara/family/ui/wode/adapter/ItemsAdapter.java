/*
 * Renders each KaiTongHuiYuan.ItemsBean as a price card whose selected flag decides the card
 * background and the title color. Each card also shows the current price per year and the original
 * yearly price struck through.
 */
package com.renlara.family.ui.wode.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.wode.bean.KaiTongHuiYuan;

public class ItemsAdapter extends BaseQuickAdapter<KaiTongHuiYuan.ItemsBean, BaseViewHolder> {

    private Context context;

    public ItemsAdapter(Context context) {
        super(R.layout.adapter_item);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, KaiTongHuiYuan.ItemsBean item) {

        // Both branches set the background and the color, so a recycled row never keeps the look
        // of the item it showed before.
        if (item.isIsxuanzhong()){
            helper.getView(R.id.rl).setBackgroundResource(R.drawable.kaitonghuiyuanjinexuanzhong);
            ((TextView)helper.getView(R.id.tv_title)).setTextColor(context.getResources().getColor(R.color.moneycoloe));

        }else{
            helper.getView(R.id.rl).setBackgroundResource(R.drawable.kaitonghuiyuanjineweixuanzhong);

            ((TextView)helper.getView(R.id.tv_title)).setTextColor(context.getResources().getColor(R.color.black));
        }
        // Only the original price gets the ￥ sign; for example, price 198 and src_price 298 show
        // "198/年" and "￥298/年".
        helper.setText(R.id.tv_jine, item.getPrice()+"/年");
        helper.setText(R.id.tv_yuanjia, "￥"+item.getSrc_price()+"/年");
        helper.setText(R.id.tv_title, item.getName());

        TextView textView = helper.getView(R.id.tv_yuanjia);
        // OR-ing in the strike flag keeps the paint's other flags, and repeating it on every bind
        // leaves the result unchanged.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

    }

}
