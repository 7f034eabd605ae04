/*
 * Binds a TianJiaShengRiHuiActivity to its layout. The constructor finds each required view by id
 * and stores it in the activity's fields. Clicks on eight of those views all go to the activity's
 * single onViewClicked handler, which must tell them apart by the view it receives. Each clickable
 * view is also kept in a field here so that unbind can detach its listener. Create the binding
 * only after the activity's content view exists, and call unbind only once.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class TianJiaShengRiHuiActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null here marks the binding as already released.
   */
  private TianJiaShengRiHuiActivity target;

  /**
   * Kept only so that unbind can remove this view's listener; the seven View fields below follow
   * the same pattern.
   */
  private View rlFanhuiView;

  private View rlYingyueView;

  private View llTimeView;

  private View llTixingView;

  private View llChongfuView;

  private View llHuiyididianView;

  private View llCanyurenView;

  private View tvHuiyiliuchengtuijiankuView;

  public TianJiaShengRiHuiActivity_ViewBinding(TianJiaShengRiHuiActivity target) {
    // Searches from the window's decor view, so lookups cover the whole content; before
    // setContentView the required lookups would fail.
    this(target, target.getWindow().getDecorView());
  }

  public TianJiaShengRiHuiActivity_ViewBinding(final TianJiaShengRiHuiActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description when the id is
    // absent, so a layout missing any id fails here at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    // castView throws with the description if the found view is not a RelativeLayout.
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    // The debouncing listener drops a repeat click that arrives before the first one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks use the combined find-and-cast call and need neither a listener
    // nor a stored reference.
    target.myFilyName = Utils.findRequiredViewAsType(source, R.id.my_fily_name, "field 'myFilyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_yingyue, "field 'rlYingyue' and method 'onViewClicked'");
    target.rlYingyue = Utils.castView(view, R.id.rl_yingyue, "field 'rlYingyue'", RelativeLayout.class);
    rlYingyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.etBiaoti = Utils.findRequiredViewAsType(source, R.id.et_biaoti, "field 'etBiaoti'", EditText.class);
    target.tvShouxin = Utils.findRequiredViewAsType(source, R.id.tv_shouxin, "field 'tvShouxin'", TextView.class);
    target.imageMore = Utils.findRequiredViewAsType(source, R.id.image_more, "field 'imageMore'", ImageView.class);
    // Bound as an EditText, so the layout must declare this id as an EditText or a subclass, or
    // the cast throws.
    target.tvShifoushezhi = Utils.findRequiredViewAsType(source, R.id.tv_shifoushezhi, "field 'tvShifoushezhi'", EditText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTixingshijian = Utils.findRequiredViewAsType(source, R.id.tv_tixingshijian, "field 'tvTixingshijian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tixing, "field 'llTixing' and method 'onViewClicked'");
    target.llTixing = Utils.castView(view, R.id.ll_tixing, "field 'llTixing'", LinearLayout.class);
    llTixingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShifouchongfu = Utils.findRequiredViewAsType(source, R.id.tv_shifouchongfu, "field 'tvShifouchongfu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_chongfu, "field 'llChongfu' and method 'onViewClicked'");
    target.llChongfu = Utils.castView(view, R.id.ll_chongfu, "field 'llChongfu'", LinearLayout.class);
    llChongfuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHuididizhi = Utils.findRequiredViewAsType(source, R.id.tv_huididizhi, "field 'tvHuididizhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_huiyididian, "field 'llHuiyididian' and method 'onViewClicked'");
    target.llHuiyididian = Utils.castView(view, R.id.ll_huiyididian, "field 'llHuiyididian'", LinearLayout.class);
    llHuiyididianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_canyuren, "field 'llCanyuren' and method 'onViewClicked'");
    target.llCanyuren = Utils.castView(view, R.id.ll_canyuren, "field 'llCanyuren'", LinearLayout.class);
    llCanyurenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last clickable view is a TextView; every listener passes the clicked view through as p0.
    view = Utils.findRequiredView(source, R.id.tv_huiyiliuchengtuijianku, "field 'tvHuiyiliuchengtuijianku' and method 'onViewClicked'");
    target.tvHuiyiliuchengtuijianku = Utils.castView(view, R.id.tv_huiyiliuchengtuijianku, "field 'tvHuiyiliuchengtuijianku'", TextView.class);
    tvHuiyiliuchengtuijiankuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the activity's fields below can
    // still be reached.
    TianJiaShengRiHuiActivity target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view references lets the view hierarchy be collected even if the
    // activity object outlives it.
    target.rlFanhui = null;
    target.myFilyName = null;
    target.rlYingyue = null;
    target.rlTitle = null;
    target.etBiaoti = null;
    target.tvShouxin = null;
    target.imageMore = null;
    target.tvShifoushezhi = null;
    target.tvTime = null;
    target.llTime = null;
    target.tvTixingshijian = null;
    target.llTixing = null;
    target.tvShifouchongfu = null;
    target.llChongfu = null;
    target.tvHuididizhi = null;
    target.llHuiyididian = null;
    target.llCanyuren = null;
    target.tvHuiyiliuchengtuijianku = null;

    // Removing each listener cuts the path from the view to the anonymous listener, which holds
    // the activity through the captured target.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    rlYingyueView.setOnClickListener(null);
    rlYingyueView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    llTixingView.setOnClickListener(null);
    llTixingView = null;
    llChongfuView.setOnClickListener(null);
    llChongfuView = null;
    llHuiyididianView.setOnClickListener(null);
    llHuiyididianView = null;
    llCanyurenView.setOnClickListener(null);
    llCanyurenView = null;
    tvHuiyiliuchengtuijiankuView.setOnClickListener(null);
    tvHuiyiliuchengtuijiankuView = null;
  }
}
