/*
 * Fills each bank card row from a BankCardBean with the bank name, a masked holder name and a
 * masked card number, and reports taps on the row's image through BaseQuickAdapter's child click
 * listener.
 */
package com.renlara.family.ui.wode.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.wode.bean.BankCardBean;

public class BankCardAdapter extends BaseQuickAdapter<BankCardBean, BaseViewHolder> {
   private Context context;

    public BankCardAdapter(Context context) {
        super(R.layout.adapter_bankcard);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardBean item) {

        helper.setText(R.id.tv_card_name, item.getBank_open());

        // Only the first character of the name is shown, followed by "***", so a name "Abc"
        // becomes "A***". An empty or null name leaves just the label.
        helper.setText(R.id.tv_zhanhu_name, "用户名："+(TextUtils.isEmpty(item.getBank_name())?"":item.getBank_name().substring(0, 1)+"***"));
        // Only the last four characters of the bank code are shown, so the code needs at least
        // four characters. For example, "12345678" is shown as the mask plus "5678".
        helper.setText(R.id.tv_cardnumber, "**** **** **** **** "+item.getBank_code().substring(item.getBank_code().length()-4, item.getBank_code().length()));

        helper.addOnClickListener(R.id.image);
    }
}
