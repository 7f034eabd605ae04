/*
 * Renders each FaBuGeZhongBean as one tv_name label whose look follows the item's isIdxuanzhong
 * flag, so the host marks the picked entry by flipping that flag and refreshing the list.
 */
package com.renlara.family.ui.myfamily.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.myfamily.bean.FaBuGeZhongBean;

public class FaBuLeiXingAdapter extends BaseQuickAdapter<FaBuGeZhongBean, BaseViewHolder> {

    private Context context;

    public FaBuLeiXingAdapter(Context context) {
        super(R.layout.adapter_fabuleixing);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FaBuGeZhongBean item) {
        // Both branches set the background and the text color, because a recycled row would
        // otherwise keep the previous row's style: true gives tv_hong_shape with white text, false
        // gives tv_hong_sshape with zhuti text.
        if (item.isIdxuanzhong()){
            helper.setBackgroundRes(R.id.tv_name,R.drawable.tv_hong_shape);
            helper.setTextColor(R.id.tv_name,context.getResources().getColor(R.color.white));
        }else {
            helper.setBackgroundRes(R.id.tv_name,R.drawable.tv_hong_sshape);
            helper.setTextColor(R.id.tv_name,context.getResources().getColor(R.color.zhuti));
        }
        helper.setText(R.id.tv_name,item.getName());
    }
}
