/*
 * Connects the account management activity to its layout with ButterKnife. The constructor looks
 * up each view the activity needs under a root view, casts it to the field's type and stores it on
 * the activity. Seven of those views get a click listener that passes the clicked view to the
 * activity's single onViewClicked method. The constructor must run before the activity reads those
 * fields. unbind reverses the work once, and any later call throws.
 */
package com.renlara.family.ui.wode.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class ZhangHaoGuanLiActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, which is also how it detects
   * a second call.
   */
  private ZhangHaoGuanLiActivity target;

  /**
   * Each *ClickView field keeps a view that received a listener, so unbind can detach that
   * listener after the activity fields are cleared.
   */
  private View rlFanhuiClickView;

  private View tvBianjiClickView;

  private View tvPhoneXiugaiClickView;

  private View tvNameXiugaiClickView;

  private View tvJiazunameXiugaiClickView;

  private View tvXingbieXiugaiClickView;

  private View tvZhuxiaozhanghaoClickView;

  public ZhangHaoGuanLiActivity_ViewBinding(ZhangHaoGuanLiActivity target) {
    // The window's decor view is the root, so each R.id lookup searches the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public ZhangHaoGuanLiActivity_ViewBinding(final ZhangHaoGuanLiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not under source, and its error message is built from
    // this description string.
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout before it is assigned, so a layout
    // with a different view type fails here.
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    // This view is kept only so unbind can remove its listener later.
    rlFanhuiClickView = view;
    // All seven listeners call the same onViewClicked with the clicked view, so the activity has
    // to tell the clicks apart by view id. DebouncingOnClickListener drops rapid repeat clicks
    // before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji' and method 'onViewClicked'");
    target.tvBianji = Utils.castView(view, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    tvBianjiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks use findRequiredViewAsType, which finds and casts in one step, and
    // they are not remembered here.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_xiugai, "field 'tvPhoneXiugai' and method 'onViewClicked'");
    target.tvPhoneXiugai = Utils.castView(view, R.id.tv_phone_xiugai, "field 'tvPhoneXiugai'", TextView.class);
    tvPhoneXiugaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_name_xiugai, "field 'tvNameXiugai' and method 'onViewClicked'");
    target.tvNameXiugai = Utils.castView(view, R.id.tv_name_xiugai, "field 'tvNameXiugai'", TextView.class);
    tvNameXiugaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJiazuname = Utils.findRequiredViewAsType(source, R.id.tv_jiazuname, "field 'tvJiazuname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jiazuname_xiugai, "field 'tvJiazunameXiugai' and method 'onViewClicked'");
    target.tvJiazunameXiugai = Utils.castView(view, R.id.tv_jiazuname_xiugai, "field 'tvJiazunameXiugai'", TextView.class);
    tvJiazunameXiugaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXingbie = Utils.findRequiredViewAsType(source, R.id.tv_xingbie, "field 'tvXingbie'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xingbie_xiugai, "field 'tvXingbieXiugai' and method 'onViewClicked'");
    target.tvXingbieXiugai = Utils.castView(view, R.id.tv_xingbie_xiugai, "field 'tvXingbieXiugai'", TextView.class);
    tvXingbieXiugaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhuxiaozhanghao, "field 'tvZhuxiaozhanghao' and method 'onViewClicked'");
    target.tvZhuxiaozhanghao = Utils.castView(view, R.id.tv_zhuxiaozhanghao, "field 'tvZhuxiaozhanghao'", TextView.class);
    tvZhuxiaozhanghaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhangHaoGuanLiActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer refers to the views after unbind.
    target.rlFanhui = null;
    target.tvBianji = null;
    target.rlTitle = null;
    target.tvPhone = null;
    target.tvPhoneXiugai = null;
    target.tvName = null;
    target.tvNameXiugai = null;
    target.tvJiazuname = null;
    target.tvJiazunameXiugai = null;
    target.tvXingbie = null;
    target.tvXingbieXiugai = null;
    target.tvZhuxiaozhanghao = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    rlFanhuiClickView.setOnClickListener(null);
    rlFanhuiClickView = null;
    tvBianjiClickView.setOnClickListener(null);
    tvBianjiClickView = null;
    tvPhoneXiugaiClickView.setOnClickListener(null);
    tvPhoneXiugaiClickView = null;
    tvNameXiugaiClickView.setOnClickListener(null);
    tvNameXiugaiClickView = null;
    tvJiazunameXiugaiClickView.setOnClickListener(null);
    tvJiazunameXiugaiClickView = null;
    tvXingbieXiugaiClickView.setOnClickListener(null);
    tvXingbieXiugaiClickView = null;
    tvZhuxiaozhanghaoClickView.setOnClickListener(null);
    tvZhuxiaozhanghaoClickView = null;
  }
}
