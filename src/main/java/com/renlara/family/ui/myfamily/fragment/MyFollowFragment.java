/*
 * Shows the follow screen. It supplies BaseFragment with the fragment_myfollow layout and a new
 * MyFollowPrsenter, and once its view exists it sets up the immersion bar for itself.
 */
package com.renlara.family.ui.myfamily.fragment;

import android.os.Bundle;
import android.view.View;

import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.callback.MyFollowCallBack;
import com.renlara.family.prsenter.MyFollowPrsenter;

//关注
public class MyFollowFragment extends BaseFragment<MyFollowCallBack, MyFollowPrsenter> {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // reset() clears earlier bar settings before full screen is turned off, and addTag labels
        // this setup with the fragment's name before init applies it.
        mImmersionBar.reset().fullScreen(false).addTag("MyFollowFragment").init();
    }

    @Override
    public MyFollowPrsenter initPresenter() {
        return new MyFollowPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_myfollow;
    }

    @Override
    protected void intView() {


    }

    @Override
    public void doNext(long number) {

    }


}
