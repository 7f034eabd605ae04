/*
 * Hosts three pages in one container and switches between them with a radio group. intView
 * registers with EventBus, recovers any fragments restored by the manager, and shows page 1. Each
 * radio change calls showFragment, which hides every existing page, then adds or shows the chosen
 * one and sets the title. The pager field tracks the current page, so a sticky MainBeanSS is
 * turned into a MyJiaFengBeanS post only while page 1 shows. The registration in intView is undone
 * in onDestroy.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.JiaFengCallBack;
import com.renlara.family.prsenter.JiaFengPrsenter;
import com.renlara.family.ui.chuanjiafeng.bean.MyJiaFengBeanS;
import com.renlara.family.ui.chuanjiafeng.fragment.ChuanJiaFengSFragment;
import com.renlara.family.ui.chuanjiafeng.fragment.MyJiaFengFragment;
import com.renlara.family.ui.chuanjiafeng.fragment.ZhengJiaFengFragment;
import com.renlara.family.ui.home.bean.MainBeanSS;
import com.renlara.family.utils.UserInFo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JiaFengActivity extends BaseActivity<JiaFengCallBack, JiaFengPrsenter> implements RadioGroup.OnCheckedChangeListener {
   @BindView(R.id.rl_fanhui)
   RelativeLayout rlFanhui;
   @BindView(R.id.my_fily_name)
   TextView myFilyName;
   @BindView(R.id.rl_yingyue)
   RelativeLayout rlYingyue;
   @BindView(R.id.fragment)
   FrameLayout fragment;
   @BindView(R.id.rb1)
   RadioButton rb1;
   @BindView(R.id.rb2)
   RadioButton rb2;
   @BindView(R.id.rb3)
   RadioButton rb3;
   @BindView(R.id.rg)
   RadioGroup rg;
   private FragmentManager fragmentManager;
   /**
    * Each page field stays null until its page is first shown or a restored instance is found, and
    * showFragment uses that null to choose add over show.
    */
   private MyJiaFengFragment myJiaFengFragment;
   private ZhengJiaFengFragment zhengJiaFengFragment;
   private ChuanJiaFengSFragment chuanJiaFengSFragment;


   @Override
   public void onDestroy() {
      super.onDestroy();
      EventBus.getDefault().unregister(this);
   }

   @Override
   public JiaFengPrsenter initPresenter() {
      return new JiaFengPrsenter();
   }

   @Override
   protected void intView() {
      // Registering for a sticky event delivers any stored MainBeanSS right away, before
      // showFragment runs, and pager already holds 1 then.
      EventBus.getDefault().register(this);
      fragmentManager = getSupportFragmentManager();
      // Picks up fragments the manager restored after recreation, so they are reused and not added twice.
      for (Fragment f : fragmentManager.getFragments()) {
         if (f instanceof MyJiaFengFragment) {
            myJiaFengFragment = (MyJiaFengFragment) f;
         } else if (f instanceof ZhengJiaFengFragment) {
            zhengJiaFengFragment = (ZhengJiaFengFragment) f;
         } else if (f instanceof ChuanJiaFengSFragment) {
            chuanJiaFengSFragment = (ChuanJiaFengSFragment) f;
         }
      }
      rg.setOnCheckedChangeListener(this);
      showFragment(1);
   }

   @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
   public void WeChatLoginEvent(MainBeanSS beanSS) {
      // Events that arrive while page 2 or 3 shows are dropped, and switching back to page 1 does
      // not replay them.
      if (pager != 1) {
         return;
      }
      if (UserInFo.isbofangyinyue(context)) {
         // Posted only when UserInFo.isbofangyinyue returns true for this context.
         EventBus.getDefault().post(new MyJiaFengBeanS());
      }
   }


   @Override
   public void doNext(long number) {

   }

   @Override
   protected int getResLayout() {
      return R.layout.activity_jiafeng;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ButterKnife.bind(this);
   }

   @OnClick({R.id.rl_fanhui, R.id.rl_yingyue})
   public void onViewClicked(View view) {
      switch (view.getId()) {
         case R.id.rl_fanhui:
            finish();
            break;
      }
   }

   /**
    * Holds the tag last passed to showFragment; it starts at 1 so events before the first switch
    * count as page 1.
    */
   private int pager = 1;

   public void showFragment(int fragmentTag) {
      this.pager = fragmentTag;
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      hideFragments(transaction);
      // Example: the first switch from page 1 to page 2 hides myJiaFengFragment and adds a new
      // ZhengJiaFengFragment, and switching back shows the existing one instead of adding a copy.
      // A tag outside 1 to 3 leaves every page hidden, while pager still takes that tag.
      switch (fragmentTag) {
         case 1:
            myFilyName.setText("建家风");
            if (myJiaFengFragment == null) {
               myJiaFengFragment = new MyJiaFengFragment();
               transaction.add(R.id.fragment, myJiaFengFragment);
            }else {
               transaction.show(myJiaFengFragment);
            }
            break;
         case 2:
            myFilyName.setText("正家风");
            if (zhengJiaFengFragment == null) {
               zhengJiaFengFragment = new ZhengJiaFengFragment();
               transaction.add(R.id.fragment, zhengJiaFengFragment);
            }else {
               transaction.show(zhengJiaFengFragment);
            }
            break;
         case 3:
            myFilyName.setText("传家风");
            if (chuanJiaFengSFragment == null) {
               chuanJiaFengSFragment = new ChuanJiaFengSFragment();
               transaction.add(R.id.fragment, chuanJiaFengSFragment);
            }else {
               transaction.show(chuanJiaFengSFragment);
            }
            break;
      }
      // Hiding and adding or showing are committed in one transaction, so no committed state has
      // two pages visible.
      transaction.commit();
   }

   private void hideFragments(FragmentTransaction transaction) {
      if (myJiaFengFragment != null) {
         transaction.hide(myJiaFengFragment);
      }
      if (zhengJiaFengFragment != null) {
         transaction.hide(zhengJiaFengFragment);
      }
      if (chuanJiaFengSFragment != null) {
         transaction.hide(chuanJiaFengSFragment);
      }

   }

   @Override
   public void onCheckedChanged(RadioGroup radioGroup, int id) {
      // Other ids, such as the -1 that RadioGroup reports when its check is cleared, leave the
      // current page unchanged.
      switch (id) {
         case R.id.rb1:
            showFragment(1);
            break;
         case R.id.rb2:
            showFragment(2);
            break;
         case R.id.rb3:
            showFragment(3);
            break;
      }
   }
}
