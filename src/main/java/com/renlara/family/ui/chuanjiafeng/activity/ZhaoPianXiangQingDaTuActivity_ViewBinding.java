/*
 * Looks up the photo viewer's views by id under a root view and stores them in the activity's
 * fields. The clickable ones get debounced listeners that forward to the activity. Each clickable
 * view is also remembered in a private field so unbind can detach its listener; unbind then nulls
 * every activity field and every remembered view.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Binds the photo viewer's title bar, banner and switch row. Five of the views are routed to
 * onViewClicked, which switches on the id.
 */
public class ZhaoPianXiangQingDaTuActivity_ViewBinding implements Unbinder {
  private ZhaoPianXiangQingDaTuActivity target;

  /**
   * These five fields hold the clickable views only for unbind; the activity's own fields are
   * nulled separately.
   */
  private View rlMoreClickView;

  private View imageGuangchangClickView;

  private View imageTongbudaodashijianClickView;

  private View tvBianjiClickView;

  private View rlFanhuiClickView;

  @UiThread
  public ZhaoPianXiangQingDaTuActivity_ViewBinding(ZhaoPianXiangQingDaTuActivity target) {
    // Uses the window's decor view, so this must run after the activity's content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhaoPianXiangQingDaTuActivity_ViewBinding(final ZhaoPianXiangQingDaTuActivity target,
      View source) {
    // Stored so unbind can reach the activity's fields after construction.
    this.target = target;

    View view;
    // A missing rl_more in the layout makes findRequiredView throw, and castView throws if it is
    // not a RelativeLayout; every lookup below follows the same rule.
    view = Utils.findRequiredView(source, R.id.rl_more, "field 'rlMore' and method 'onViewClicked'");
    target.rlMore = Utils.castView(view, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    rlMoreClickView = view;
    // DebouncingOnClickListener ignores a second click that comes right after the first, so rapid
    // taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title and time text are bound without listeners, so they need no remembered view.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_guangchang, "field 'imageGuangchang' and method 'onViewClicked'");
    target.imageGuangchang = Utils.castView(view, R.id.image_guangchang, "field 'imageGuangchang'", ImageView.class);
    imageGuangchangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_tongbudaodashijian, "field 'imageTongbudaodashijian' and method 'onViewClicked'");
    target.imageTongbudaodashijian = Utils.castView(view, R.id.image_tongbudaodashijian, "field 'imageTongbudaodashijian'", ImageView.class);
    imageTongbudaodashijianClickView = view;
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
    // ll, rlTitle and banner are likewise bound only as fields.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The banner is looked up as MZBannerView, so the layout must declare that class for this id.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhaoPianXiangQingDaTuActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity.
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbind.
    target.rlMore = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.imageGuangchang = null;
    target.imageTongbudaodashijian = null;
    target.tvBianji = null;
    target.ll = null;
    target.rlFanhui = null;
    target.rlTitle = null;
    target.banner = null;

    // Each listener is an anonymous class holding the activity, so it is removed from its view
    // before the view reference is dropped.
    rlMoreClickView.setOnClickListener(null);
    rlMoreClickView = null;
    imageGuangchangClickView.setOnClickListener(null);
    imageGuangchangClickView = null;
    imageTongbudaodashijianClickView.setOnClickListener(null);
    imageTongbudaodashijianClickView = null;
    tvBianjiClickView.setOnClickListener(null);
    tvBianjiClickView = null;
    rlFanhuiClickView.setOnClickListener(null);
    rlFanhuiClickView = null;
  }
}
