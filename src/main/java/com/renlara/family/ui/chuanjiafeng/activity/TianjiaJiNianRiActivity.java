/*
 * Supplies BaseActivity with the activity_tianjiajinianri layout and a new
 * TianjiaJiNianRiPrsenter, typed against the TianjiaJiNianRiCallBack interface.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.TianjiaJiNianRiCallBack;
import com.renlara.family.prsenter.TianjiaJiNianRiPrsenter;

public class TianjiaJiNianRiActivity extends BaseActivity<TianjiaJiNianRiCallBack,TianjiaJiNianRiPrsenter> {

    @Override
    protected int getResLayout() {
        return R.layout.activity_tianjiajinianri;
    }

    @Override
    protected void intView() {

    }

    @Override
    public TianjiaJiNianRiPrsenter initPresenter() {
        // Returns a new instance on every call, so no presenter state is shared between calls.
        return new TianjiaJiNianRiPrsenter();
    }

    @Override
    public void doNext(long numbers) {

    }
}
