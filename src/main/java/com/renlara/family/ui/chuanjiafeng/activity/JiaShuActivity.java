/*
 * Hosts two fragments in the R.id.fragment container and switches between them with the rb1 and
 * rb2 radio buttons. showFragment first reuses any instance the FragmentManager already holds
 * under its tag. It then hides every known fragment and adds or shows the chosen one, all in a
 * single transaction. The instances are therefore created once and only toggled afterwards, which
 * keeps their state. intView shows the first fragment at start-up.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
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
import com.renlara.family.callback.JiaShuCallBack;
import com.renlara.family.prsenter.JiaShuPrsenter;
import com.renlara.family.ui.chuanjiafeng.fragment.JiaTingJiaShuFragment;
import com.renlara.family.ui.chuanjiafeng.fragment.WoDeJiaShuFragment;

public class JiaShuActivity extends BaseActivity<JiaShuCallBack, JiaShuPrsenter> implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    private boolean isbianji = false;
    private FragmentManager fragmentManager;
    private JiaTingJiaShuFragment jiaTingJiaShuFragment;
    private WoDeJiaShuFragment woDeJiaShuFragment;

    @Override
    public JiaShuPrsenter initPresenter() {
        return new JiaShuPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_jiashu;
    }

    @Override
    protected void intView() {
        // Must be set before showFragment, which uses it for every transaction and tag lookup.
        fragmentManager = getSupportFragmentManager();
        rg.setOnCheckedChangeListener(this);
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


    @OnClick(R.id.rl_fanhui)
    public void onViewClicked(View view) {
        // Only rl_fanhui is bound to this handler, so the single case covers every click that
        // arrives.
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
        }
    }

    /**
     * type 1 selects JiaTingJiaShuFragment and type 2 selects WoDeJiaShuFragment; any other value
     * only hides both.
     */
    public void showFragment(int type) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The tag lookup picks up a fragment the manager restored after recreation, so it is
        // reused instead of added a second time.
        if (jiaTingJiaShuFragment == null)
            jiaTingJiaShuFragment = (JiaTingJiaShuFragment) fragmentManager.findFragmentByTag("JiaTingJiaShuFragment");
        if (woDeJiaShuFragment == null)
            woDeJiaShuFragment = (WoDeJiaShuFragment) fragmentManager.findFragmentByTag("WoDeJiaShuFragment");
        // Hiding first ensures only the chosen fragment stays visible after the commit.
        hideFragments(fragmentTransaction);
        switch (type) {
            case 1:
                if (jiaTingJiaShuFragment == null) {
                    jiaTingJiaShuFragment = new JiaTingJiaShuFragment();
                    // The tag given here is the one the lookups above search for later.
                    fragmentTransaction.add(R.id.fragment, jiaTingJiaShuFragment, "JiaTingJiaShuFragment");
                } else {
                    fragmentTransaction.show(jiaTingJiaShuFragment);
                }
                break;
            case 2:
                if (woDeJiaShuFragment == null) {
                    woDeJiaShuFragment = new WoDeJiaShuFragment();
                    fragmentTransaction.add(R.id.fragment, woDeJiaShuFragment, "WoDeJiaShuFragment");
                } else {
                    fragmentTransaction.show(woDeJiaShuFragment);
                }
                break;
        }
        fragmentTransaction.commit();
    }

    /**
     * Only fragments already known are hidden; a null one has not been added yet.
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (jiaTingJiaShuFragment != null) {
            fragmentTransaction.hide(jiaTingJiaShuFragment);
        }
        if (woDeJiaShuFragment != null) {
            fragmentTransaction.hide(woDeJiaShuFragment);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than rb1 and rb2 are ignored.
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
