/*
 * An EventBus subscriber fragment for the story layout that registers when its view is set up and
 * unregisters when it is destroyed; its single handler ignores the event.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.ui.chuanjiafeng.bean.StorySSSSSSSBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StoryFragment extends BaseFragment {

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe()
    public void onEvent(StorySSSSSSSBean guanDengBean) {
    }


    @Override
    protected void intView() {
        // Unregistering first means a repeated intView call does not register the same instance
        // twice.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public BasePresenter initPresenter() {
        return new BasePresenter() {};
    }

    @Override
    public void doNext(long num) {

    }

    @Override
    protected int getResLayout() {
        return R.layout.fragemnt_story;
    }
}
