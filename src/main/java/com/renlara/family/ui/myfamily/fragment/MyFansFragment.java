/*
 * Shows the fans screen. It supplies BaseFragment with the fragment_myfans layout and a new
 * MyFansPrsenter, and once its view exists it sets up the immersion bar for itself.
 */
package com.renlara.family.ui.myfamily.fragment;

import android.os.Bundle;
import android.view.View;

import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.callback.MyFansCallBack;
import com.renlara.family.prsenter.MyFansPrsenter;

//粉丝
public class MyFansFragment extends BaseFragment<MyFansCallBack, MyFansPrsenter> {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // reset() clears earlier bar settings before full screen is turned off, and addTag labels
        // this setup with the fragment's name before init applies it.
        mImmersionBar.reset().fullScreen(false).addTag("MyFansFragment").init();

    }

    @Override
    public MyFansPrsenter initPresenter() {
        return new MyFansPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_myfans;
    }

    @Override
    protected void intView() {


    }

    @Override
    public void doNext(long number) {

    }


}
