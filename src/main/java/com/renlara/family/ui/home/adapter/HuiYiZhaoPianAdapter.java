/*
 * Binds HuiYiBean items into rows inflated from one layout resource, which is passed to the
 * BaseQuickAdapter constructor so the library inflates and recycles the rows itself.
 */
package com.renlara.family.ui.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlara.family.R;
import com.renlara.family.ui.huiyi.bean.HuiYiBean;

/*首页――――会议—————会议照片*/
public class HuiYiZhaoPianAdapter extends BaseQuickAdapter<HuiYiBean, BaseViewHolder>{
        public HuiYiZhaoPianAdapter(Context context) {
            super(R.layout.adapter_shouyehuiyizhaopian);
        }

        @Override
        protected void convert(BaseViewHolder helper, HuiYiBean item) {
            helper.getView(R.id.image);
        }
}
