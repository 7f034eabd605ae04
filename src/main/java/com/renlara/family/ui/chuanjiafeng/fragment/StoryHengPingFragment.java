/*
 * A fragment that only inflates the landscape story layout, with an empty presenter and no view
 * setup.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.base.BasePresenter;

public class StoryHengPingFragment extends BaseFragment {


    @Override
    public BasePresenter initPresenter() {
        return new BasePresenter() {};
    }

    @Override
    public void doNext(long num) {

    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_storyhengping;
    }

    @Override
    protected void intView() {

    }
}
