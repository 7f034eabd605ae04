/*
 * Connects views from the layout to MyJiaFengHengPingActivity fields using ButterKnife's Utils
 * helpers, and routes taps on four of them to the activity's onViewClicked(View). All binding
 * happens in the two-argument constructor, and a single unbind() call undoes it by clearing every
 * field and detaching the listeners. The four click-target views are also kept in this object's
 * own fields, because unbind() still needs them after the activity's fields have been set to null.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

/**
 * @ClassName MyJiaFengHengPingActivity_ViewBinding
 * @Description 我的家风横屏界面view
 */
public class MyJiaFengHengPingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() sets it to null, which is how a second unbind() call is
   * detected and rejected.
   */
  private MyJiaFengHengPingActivity target;

  /**
   * Held only so unbind() can remove the click listener; the three View fields below serve the
   * same purpose for their views.
   */
  private View rlFanhuiView;

  private View rlYingyueView;

  private View imagesuoView;

  private View imagequanpingView;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist somewhere in the
   * activity's window.
   */
  public MyJiaFengHengPingActivity_ViewBinding(MyJiaFengHengPingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyJiaFengHengPingActivity_ViewBinding(final MyJiaFengHengPingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent, and castView then
    // checks the type; the found view stays in the local view so the listener can be attached
    // next.
    target.rlFanhui = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'"), R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    // DebouncingOnClickListener drops repeated taps that arrive before the first one is handled.
    // Passing the clicked view lets one handler tell the four targets apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.myFilyName = Utils.findRequiredViewAsType(source, R.id.my_fily_name, "field 'myFilyName'", TextView.class);
    target.tvGengduo = Utils.findRequiredViewAsType(source, R.id.tv_gengduo, "field 'tvGengduo'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.rlYingyue = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_yingyue, "field 'rlYingyue' and method 'onViewClicked'"), R.id.rl_yingyue, "field 'rlYingyue'", RelativeLayout.class);
    rlYingyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewpagers = Utils.findRequiredViewAsType(source, R.id.viewpagers, "field 'viewpagers'", ViewPager.class);
    target.mainLinear = Utils.findRequiredViewAsType(source, R.id.main_linear, "field 'mainLinear'", LinearLayout.class);
    target.imagesuo = Utils.castView(view = Utils.findRequiredView(source, R.id.imagesuo, "field 'imagesuo' and method 'onViewClicked'"), R.id.imagesuo, "field 'imagesuo'", ImageView.class);
    imagesuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imagequanping = Utils.castView(view = Utils.findRequiredView(source, R.id.imagequanping, "field 'imagequanping' and method 'onViewClicked'"), R.id.imagequanping, "field 'imagequanping'", ImageView.class);
    imagequanpingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlViewpagers = Utils.findRequiredViewAsType(source, R.id.rl_viewpagers, "field 'rlViewpagers'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.llGezhong = Utils.findRequiredViewAsType(source, R.id.ll_gezhong, "field 'llGezhong'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the rest of the method keep using the activity after this.target is
    // nulled, so a repeat call still hits the check below.
    MyJiaFengHengPingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFanhui = null;
    target.myFilyName = null;
    target.tvGengduo = null;
    target.image = null;
    target.rlYingyue = null;
    target.viewpagers = null;
    target.mainLinear = null;
    target.imagesuo = null;
    target.imagequanping = null;
    target.rlViewpagers = null;
    target.rlTitle = null;
    target.llGezhong = null;

    // Listeners are removed so these views no longer hold the anonymous listeners, which capture
    // the activity.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    rlYingyueView.setOnClickListener(null);
    rlYingyueView = null;
    imagesuoView.setOnClickListener(null);
    imagesuoView = null;
    imagequanpingView.setOnClickListener(null);
    imagequanpingView = null;
  }
}
