/*
 * Fragment that only supplies its layout and a new presenter to the base class. doNext and intView
 * are left empty, so it shows fragment_tanchuhuiyi with no setup of its own.
 */
package com.renlara.family.ui.home.fragment;

import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.callback.TanChuHuiYifragmentCallBack;
import com.renlara.family.prsenter.TanChuHuiYiFragmentPrsenter;

public class TanChuHuiYiFragment extends BaseFragment<TanChuHuiYifragmentCallBack, TanChuHuiYiFragmentPrsenter> {
    @Override
    public TanChuHuiYiFragmentPrsenter initPresenter() {
        return new TanChuHuiYiFragmentPrsenter();
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_tanchuhuiyi;
    }

    @Override
    protected void intView() {

    }

}
