/*
 * Switches between two fragments in one container from a two-button radio group. The transaction
 * hides whichever fragments exist and adds or shows the chosen one. Each tab has its own flag that
 * decides whether rl_ or tv_bianji is visible. The flags are set to true by sticky EventBus events
 * and reset by a tv_bianji click, which also posts a bean with false. intView registers with
 * EventBus and opens tab 1; onDestroy unregisters.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.ui.chuanjiafeng.bean.GeRenXiangCeBianJIBean;
import com.renlara.family.ui.chuanjiafeng.bean.JiaTIngLaoZhaoPianBianJiBean;
import com.renlara.family.ui.chuanjiafeng.bean.LaoHzaoPianGeRenBean;
import com.renlara.family.ui.chuanjiafeng.bean.LaoHzaoPianJiaTingBean;
import com.renlara.family.ui.chuanjiafeng.fragment.GeRenXiangCeFragment;
import com.renlara.family.ui.chuanjiafeng.fragment.JiaTIngLaoZhaoPianFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LaoHzaoPianActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.tv_bianji)
    TextView tvBianji;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rl_)
    RelativeLayout rl;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    private FragmentManager fragmentManager;
    private JiaTIngLaoZhaoPianFragment jiaTIngLaoZhaoPianFragment;
    private GeRenXiangCeFragment geRenXiangCeFragment;
    /**
     * The current tab: 1 for JiaTIngLaoZhaoPianFragment, 2 for GeRenXiangCeFragment. Clicks use it
     * to choose which bean type to post.
     */
    private int fragmentID = 1;
    /**
     * Per-tab flags: true shows tv_bianji and hides rl_, false shows rl_ and hides tv_bianji.
     * showFragment reapplies the flag of the tab being opened.
     */
    private boolean isbianjizhuantai1=false;
    private boolean isbianjizhuantai2=false;

    @Override
    public BasePresenter initPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    public void doNext(long businessType) {

    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_laozhaopianxiangce;
    }

    @Override
    protected void intView() {

        // Sticky subscribers receive the latest sticky event of each subscribed type on
        // registration, so a bean posted before this screen opened still sets its flag here.
        EventBus.getDefault().register(this);
        fragmentManager = getSupportFragmentManager();
        // The listener is attached before the first showFragment. showFragment(1) is called
        // directly rather than through a radio check.
        rg.setOnCheckedChangeListener(this);

        //默认选中第一个
        showFragment(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy ends delivery to this activity, which was registered in
        // intView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.rl_fanhui, R.id.rl_, R.id.tv_bianji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.rl_:
                // Posts a bean carrying true to whichever tab is current. This click changes
                // neither flag nor visibility itself; only the two subscriber methods set a flag
                // to true.
                if(fragmentID==1){
                    EventBus.getDefault().post(new JiaTIngLaoZhaoPianBianJiBean(true));
                }else{
                    EventBus.getDefault().post(new GeRenXiangCeBianJIBean(true));
                }
                break;
            case R.id.tv_bianji:
                // Resets the current tab's flag, posts a bean carrying false to that tab, and
                // switches back to showing rl_.
                if(fragmentID==1){
                    isbianjizhuantai1=false;
                    EventBus.getDefault().post(new JiaTIngLaoZhaoPianBianJiBean(false));
                }else{
                    isbianjizhuantai2=false;
                    EventBus.getDefault().post(new GeRenXiangCeBianJIBean(false));
                }
                rl.setVisibility(View.VISIBLE);
                tvBianji.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 跳转切换fragment
     *
     * @param id
     */
    public void showFragment(int id) {
        // Records the tab first so later clicks post to it. Then the tab's flag sets the
        // visibility of rl_ and tv_bianji before the fragment transaction.
        fragmentID = id;

        if (fragmentID == 1) {
            if (isbianjizhuantai1) {
                rl.setVisibility(View.GONE);
                tvBianji.setVisibility(View.VISIBLE);
            } else {
                rl.setVisibility(View.VISIBLE);
                tvBianji.setVisibility(View.GONE);
            }
        }

        if (fragmentID == 2) {
            if (isbianjizhuantai2) {
                rl.setVisibility(View.GONE);
                tvBianji.setVisibility(View.VISIBLE);
            } else {
                rl.setVisibility(View.VISIBLE);
                tvBianji.setVisibility(View.GONE);
            }
        }

        //1.获取到FragmentTransaction
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // After the activity is recreated, the fragment manager restores the added fragments while
        // these fields start as null. The tag lookup reuses those fragments instead of adding
        // duplicates.
        if (jiaTIngLaoZhaoPianFragment == null)
            jiaTIngLaoZhaoPianFragment = (JiaTIngLaoZhaoPianFragment) fragmentManager.findFragmentByTag("JiaTIngLaoZhaoPianFragment");
        if (geRenXiangCeFragment == null)
            geRenXiangCeFragment = (GeRenXiangCeFragment) fragmentManager.findFragmentByTag("GeRenXiangCeFragment");
        //2.把隐藏的fragment全部隐藏
        hideFragments(transaction);
        //3.add,show
        switch (id) {
            case 1:

                // The first visit adds the fragment with a tag, and later visits only show it. For
                // example, rb2 then rb1: tab 1's fragment was added at start; tab 2 hides it and
                // adds its own; back on tab 1 both are hidden and tab 1's is shown again.
                if (jiaTIngLaoZhaoPianFragment == null) {
                    jiaTIngLaoZhaoPianFragment = new JiaTIngLaoZhaoPianFragment();
                    transaction.add(R.id.fragment, jiaTIngLaoZhaoPianFragment, "JiaTIngLaoZhaoPianFragment");
                } else {
                    transaction.show(jiaTIngLaoZhaoPianFragment);
                }
                break;
            case 2:

                if (geRenXiangCeFragment == null) {
                    geRenXiangCeFragment = new GeRenXiangCeFragment();
                    transaction.add(R.id.fragment, geRenXiangCeFragment, "GeRenXiangCeFragment");
                } else {
                    transaction.show(geRenXiangCeFragment);
                }
                break;
        }
        //4.事务的提交
        transaction.commit();
    }

    /**
     * Hides every fragment that already exists, so only the one shown or added in the same
     * transaction stays visible.
     */
    private void hideFragments(FragmentTransaction transaction) {

        if (jiaTIngLaoZhaoPianFragment != null) {
            transaction.hide(jiaTIngLaoZhaoPianFragment);
        }

        if (geRenXiangCeFragment != null) {
            transaction.hide(geRenXiangCeFragment);
        }
    }



    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id leaves the current tab unchanged.
        switch (checkedId) {
            case R.id.rb1:
                showFragment(1);
                break;
            case R.id.rb2:
                showFragment(2);
                break;
            default:
        }
    }

    /**
     * EventBus tells the two handlers apart by their parameter type. Both run on the main thread
     * because they change view visibility.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeChatLoginEvent(LaoHzaoPianJiaTingBean laoHzaoPianJiaTingBean) {
        // Sets tab 1's flag, but applies the visibility at once whichever tab is showing.
        isbianjizhuantai1=true;
        rl.setVisibility(View.GONE);
        tvBianji.setVisibility(View.VISIBLE);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeChatLoginEvent(LaoHzaoPianGeRenBean laoHzaoPianGeRenBean) {
        // Same as the tab 1 handler, for tab 2's flag.
        isbianjizhuantai2=true;
        rl.setVisibility(View.GONE);
        tvBianji.setVisibility(View.VISIBLE);
    }
}
