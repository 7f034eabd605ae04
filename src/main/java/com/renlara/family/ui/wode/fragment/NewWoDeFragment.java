/*
 * Fragment built on BaseFragment with WoDeCallBack and WoDePrsenter as type arguments; its one
 * concrete behavior is supplying fragment_newwode as the layout resource to inflate.
 */
package com.renlara.family.ui.wode.fragment;

import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.callback.WoDeCallBack;
import com.renlara.family.prsenter.WoDePrsenter;

/**
 * de:我的
 */

public class NewWoDeFragment extends BaseFragment<WoDeCallBack, WoDePrsenter> {

    @Override
    public void doNext(long number) {

    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_newwode;
    }

    @Override
    protected void intView() {

    }

    @Override
    public WoDePrsenter initPresenter() {
        return null;
    }

}
