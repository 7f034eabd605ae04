/*
 * A screen whose content is the activity_jiyu layout: it gives BaseActivity a new JiYuPrsenter,
 * and its intView and doNext hooks are empty.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.JiYuCallBack;
import com.renlara.family.prsenter.JiYuPrsenter;

public class JiYuActivity extends BaseActivity<JiYuCallBack, JiYuPrsenter> {
    @Override
    public JiYuPrsenter initPresenter() {
        return new JiYuPrsenter();
    }

    @Override
    protected void intView() {

    }

    @Override
    public void doNext(long number) {

    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_jiyu;
    }
}
