/*
 * Shows each transaction record as a row with a title and a status label whose background depends
 * on the numeric status. The row also shows an amount whose color and prefix follow its sign. The
 * amount string is parsed with BigDecimal only to find that sign; the text displayed is the
 * original string. Taps on ll_item are routed to the host's child-click listener.
 */
package com.renlara.family.ui.wode.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.wode.bean.ShouZhiJiLuBean;

import java.math.BigDecimal;

public class ShouZhiJiLuAdapter extends BaseQuickAdapter<ShouZhiJiLuBean.ListBean, BaseViewHolder> {

    private Context context;

    public ShouZhiJiLuAdapter(Context context) {
        super(R.layout.adapter_shouzhijilu);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, ShouZhiJiLuBean.ListBean item) {

        helper.setText(R.id.tv_name,item.getTitle());

        helper.setText(R.id.tv_type,item.getStatus_tips());

        // Statuses 1 and 2 get their own backgrounds, statuses 0 and 3 to 6 all use the type0
        // shape, and any other status leaves the background untouched.
        if (item.getStatus()==0){
            helper.getView(R.id.tv_type).setBackgroundResource(R.drawable.tv_type0_shape);
        }else if (item.getStatus()==1){
            helper.getView(R.id.tv_type).setBackgroundResource(R.drawable.tv_type1_shape);

        }else if (item.getStatus()==2){
            helper.getView(R.id.tv_type).setBackgroundResource(R.drawable.tv_type2_shape);

        }else if (item.getStatus()==3){
            helper.getView(R.id.tv_type).setBackgroundResource(R.drawable.tv_type0_shape);

        }else if (item.getStatus()==4){
            helper.getView(R.id.tv_type).setBackgroundResource(R.drawable.tv_type0_shape);
        }else if (item.getStatus()==5){
            helper.getView(R.id.tv_type).setBackgroundResource(R.drawable.tv_type0_shape);
        }else if (item.getStatus()==6){
            helper.getView(R.id.tv_type).setBackgroundResource(R.drawable.tv_type0_shape);
        }

        // getCode() must be a numeric string: BigDecimal throws NumberFormatException for other
        // text and NullPointerException for null.
        BigDecimal bigDecimal = new BigDecimal(item.getCode());

        // For example, "12.50" is positive and shows as "+ 12.50" in black, and "0.00" equals zero
        // and shows unchanged in black. "-3" shows as "-3" in the zhuti color, with the minus sign
        // coming from the string itself.
        if (bigDecimal.doubleValue()>0){
            helper.setText(R.id.tv_money,"+ "+item.getCode());
            ((TextView)helper.getView(R.id.tv_money)).setTextColor(context.getResources().getColor(R.color.black));

        }else if (bigDecimal.doubleValue()==0){
            helper.setText(R.id.tv_money,item.getCode());
            ((TextView)helper.getView(R.id.tv_money)).setTextColor(context.getResources().getColor(R.color.black));

        }else if (bigDecimal.doubleValue()<0){
            helper.setText(R.id.tv_money,item.getCode());
            ((TextView)helper.getView(R.id.tv_money)).setTextColor(context.getResources().getColor(R.color.zhuti));

        }
        // Registers ll_item for BaseQuickAdapter's child-click dispatch, so the listener set on
        // this adapter receives the tap together with the item position.
        helper.addOnClickListener(R.id.ll_item);
    }
}
