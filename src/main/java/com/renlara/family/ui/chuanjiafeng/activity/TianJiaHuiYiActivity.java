/*
 * Defines an activity that gives BaseActivity only its layout and a new TianJiaHuiYiPrsenter,
 * while view setup and doNext add nothing of their own.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.TianJiaHuiYiCallBack;
import com.renlara.family.prsenter.TianJiaHuiYiPrsenter;

public class TianJiaHuiYiActivity extends BaseActivity<TianJiaHuiYiCallBack, TianJiaHuiYiPrsenter>  {

    @Override
    public TianJiaHuiYiPrsenter initPresenter() {
        return new TianJiaHuiYiPrsenter();
    }

    @Override
    public void doNext(long l) {

    }
    @Override
    protected void intView() {

    }
    @Override
    protected int getResLayout() {
        return R.layout.activity_tianjiahuiyi;
    }

}
