/*
 * Supplies activity_jijing as its layout and a fresh JiJingPrsenter as its presenter. It binds no
 * views and handles no clicks.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.JiJingCallBack;
import com.renlara.family.prsenter.JiJingPrsenter;

public class JiJingActivity extends BaseActivity<JiJingCallBack, JiJingPrsenter>{
    @Override
    protected int getResLayout() {
        return R.layout.activity_jijing;
    }

    @Override
    protected void intView() {

    }

    @Override
    public void doNext(long t) {

    }

    @Override
    public JiJingPrsenter initPresenter() {
        return new JiJingPrsenter();
    }
}
