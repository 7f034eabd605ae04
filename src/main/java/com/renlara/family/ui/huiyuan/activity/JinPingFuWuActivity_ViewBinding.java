/*
 * Connects JinPingFuWuActivity to its layout: each view field is looked up by id and cast to its
 * declared type, and the back and pay views send clicks to onViewClicked. unbind reverses this,
 * clearing the fields and removing both click listeners. The two view fields hold the clickable
 * views so their listeners can be removed later.
 */
package com.renlara.family.ui.huiyuan.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class JinPingFuWuActivity_ViewBinding implements Unbinder {
  private JinPingFuWuActivity target;

  private View rlFanhuiView;

  private View tvDianwozhifuView;

  /**
   * Looks views up from the window's decor view, which contains the whole activity layout.
   */
  public JinPingFuWuActivity_ViewBinding(JinPingFuWuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JinPingFuWuActivity_ViewBinding(final JinPingFuWuActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout has no such id, so a missing view fails here at
    // bind time and not later as a null field.
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    // The debouncing listener ignores repeat clicks until the main thread has handled the current
    // one, so a quick double tap on pay opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.viewpagers = Utils.findRequiredViewAsType(source, R.id.viewpagers, "field 'viewpagers'", ViewPager.class);
    target.mainLinear = Utils.findRequiredViewAsType(source, R.id.main_linear, "field 'mainLinear'", LinearLayout.class);
    target.llBoom = Utils.findRequiredViewAsType(source, R.id.ll_boom, "field 'llBoom'", RelativeLayout.class);
    target.rlViewpagers = Utils.findRequiredViewAsType(source, R.id.rl_viewpagers, "field 'rlViewpagers'", RelativeLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dianwozhifu, "field 'tvDianwozhifu' and method 'onViewClicked'");
    target.tvDianwozhifu = Utils.castView(view, R.id.tv_dianwozhifu, "field 'tvDianwozhifu'", TextView.class);
    tvDianwozhifuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.lltaocanjiage = Utils.findRequiredViewAsType(source, R.id.lltaocanjiage, "field 'lltaocanjiage'", LinearLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvYuanjia = Utils.findRequiredViewAsType(source, R.id.tv_yuanjia, "field 'tvYuanjia'", TextView.class);
  }

  @Override
  public void unbind() {
    JinPingFuWuActivity target = this.target;
    // A second unbind is rejected because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFanhui = null;
    target.rlTitle = null;
    target.viewpagers = null;
    target.mainLinear = null;
    target.llBoom = null;
    target.rlViewpagers = null;
    target.tvMoney = null;
    target.tvYouhui = null;
    target.tvDianwozhifu = null;
    target.tvPhone = null;
    target.tvTime = null;
    target.rlPhone = null;
    target.lltaocanjiage = null;
    target.tvNum = null;
    target.tvTitle = null;
    target.tvYuanjia = null;

    // Removing the listeners drops their references to the activity, so views that outlive it do
    // not keep it alive.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    tvDianwozhifuView.setOnClickListener(null);
    tvDianwozhifuView = null;
  }
}
