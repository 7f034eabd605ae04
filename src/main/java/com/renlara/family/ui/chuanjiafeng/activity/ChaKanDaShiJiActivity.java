/*
 * Hosts two fragments in one container and switches between them with a radio group: rb1 selects
 * ChaKanJiaTingDaShiJiFragment and rb2 selects ChaKanGeRenDaShiJiFragment. showFragment hides
 * whichever fragments exist, then adds the chosen one on first use or shows it later, so at most
 * one is visible. Fragments are tagged by class name, so instances that the FragmentManager
 * restores are found again instead of being added twice. A title icon opens
 * TianJiaGeRenDaShiJiActivity, and the back area finishes the activity.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.ui.chuanjiafeng.fragment.ChaKanGeRenDaShiJiFragment;
import com.renlara.family.ui.chuanjiafeng.fragment.ChaKanJiaTingDaShiJiFragment;

public class ChaKanDaShiJiActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {


    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.shuaixuan)
    ImageView shuaixuan;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rg)
    RadioGroup rg;
    /**
     * Must be set before showFragment runs; intView assigns it.
     */
    private FragmentManager fragmentManager;
    /**
     * Cached fragment instances; each stays null until first shown or until it is found by tag.
     */
    private ChaKanGeRenDaShiJiFragment chaKanGeRenDaShiJiFragment;
    private ChaKanJiaTingDaShiJiFragment chaKanJiaTingDaShiJiFragment;

    @Override
    public BasePresenter initPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    protected void intView() {

        fragmentManager = getSupportFragmentManager();
        // The listener must be attached before the first showFragment so that later radio changes
        // switch the fragment.
        rg.setOnCheckedChangeListener(this);
        // Starts on the first fragment, which matches rb1.
        showFragment(1);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void doNext(long number) {

    }


    @Override
    protected int getResLayout() {
        return R.layout.activity_chakandashiji;
    }


    @OnClick({R.id.rl_fanhui, R.id.shuaixuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.shuaixuan:
                startActivity(new Intent(this, TianJiaGeRenDaShiJiActivity.class));
                break;
        }
    }

    public void showFragment(int id) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // After the activity is recreated, the fields are null, but the manager may still hold the
        // tagged fragments. Looking them up prevents a second copy from being added.
        if (chaKanJiaTingDaShiJiFragment == null)
            chaKanJiaTingDaShiJiFragment = (ChaKanJiaTingDaShiJiFragment) fragmentManager.findFragmentByTag("ChaKanJiaTingDaShiJiFragment");
        if (chaKanGeRenDaShiJiFragment == null)
            chaKanGeRenDaShiJiFragment = (ChaKanGeRenDaShiJiFragment) fragmentManager.findFragmentByTag("ChaKanGeRenDaShiJiFragment");
        // Hiding both fragments first leaves only the one chosen below visible.
        hideFragments(fragmentTransaction);
        // For example, the first call with 2 adds the ChaKanGeRenDaShiJiFragment instance under
        // its tag. A later call with 1 hides it and shows the existing family fragment. An id
        // other than 1 or 2 only hides both.
        switch (id) {
            case 1:
                if (chaKanJiaTingDaShiJiFragment == null) {
                    chaKanJiaTingDaShiJiFragment = new ChaKanJiaTingDaShiJiFragment();
                    fragmentTransaction.add(R.id.fragment, chaKanJiaTingDaShiJiFragment, "ChaKanJiaTingDaShiJiFragment");
                } else {
                    fragmentTransaction.show(chaKanJiaTingDaShiJiFragment);
                }
                break;
            case 2:
                if (chaKanGeRenDaShiJiFragment == null) {
                    chaKanGeRenDaShiJiFragment = new ChaKanGeRenDaShiJiFragment();
                    fragmentTransaction.add(R.id.fragment, chaKanGeRenDaShiJiFragment, "ChaKanGeRenDaShiJiFragment");
                } else {
                    fragmentTransaction.show(chaKanGeRenDaShiJiFragment);
                }
                break;
        }
        // commit is asynchronous, so the change is applied on a later pass of the main thread.
        fragmentTransaction.commit();
    }

    /**
     * Null checks skip fragments that have not been created or restored yet.
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (chaKanJiaTingDaShiJiFragment != null)
            fragmentTransaction.hide(chaKanJiaTingDaShiJiFragment);
        if (chaKanGeRenDaShiJiFragment != null)
            fragmentTransaction.hide(chaKanGeRenDaShiJiFragment);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps the checked radio button to the fragment index that showFragment expects.
        switch (checkedId) {
            case R.id.rb1:
                showFragment(1);
                break;
            case R.id.rb2:
                showFragment(2);
                break;
        }

    }
}
