/*
 * Lists bank cards to choose from. Each row shows the opening bank, a masked account name and a
 * masked card number keeping only the last four characters. A check image is visible only when the
 * card's selected flag is set.
 */
package com.renlara.family.ui.wode.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.wode.bean.BankCardBean;

public class TiXIanXuanZheBankCardAdapter extends BaseQuickAdapter<BankCardBean, BaseViewHolder> {

    private Context context;

    public TiXIanXuanZheBankCardAdapter(Context context) {
        super(R.layout.adapter_tixianxuanzhebankcard);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardBean item) {

        helper.setText(R.id.tv_card_name,item.getBank_open());

        // Keeps only the first character of the name followed by "***", so a name starting with W
        // shows as W***; an empty or null name leaves just the label.
        helper.setText(R.id.tv_zhanhu_name,"用户名："+ (!TextUtils.isEmpty(item.getBank_name())?item.getBank_name().substring(0,1)+"***":"")  );

        // Expects a non-null bank code of at least four characters, since the substring starts
        // four characters before the end; a code ending in 5678 shows as the masked groups
        // followed by 5678.
        helper.setText(R.id.tv_cardnumber,"**** **** **** **** "+item.getBank_code().substring(item.getBank_code().length()-4, item.getBank_code().length()));

        // INVISIBLE rather than GONE keeps the image's space, so selected and unselected rows have
        // the same layout.
        if (item.isIxuanzhong()){
            helper.getView(R.id.image).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.image).setVisibility(View.INVISIBLE);
        }

    }
}
