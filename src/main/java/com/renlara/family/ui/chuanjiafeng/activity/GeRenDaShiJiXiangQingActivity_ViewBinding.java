/*
 * Connects the views of a GeRenDaShiJiXiangQingActivity to that activity's fields and click
 * handler, and later undoes the link. The constructor looks up each id under a root view and fails
 * at once if one is absent or of the wrong class. It stores each view in the target's matching
 * field, and for six of the views it also keeps the raw View and attaches a debounced listener
 * that forwards to the target's onViewClicked. unbind reverses all of this and may run only once
 * after construction.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;
import com.renlara.family.view.StickyScrollView;

public class GeRenDaShiJiXiangQingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null here as proof that the bindings
   * were already released.
   */
  private GeRenDaShiJiXiangQingActivity target;

  /**
   * This field and the five ...ClickView fields below hold the views that got listeners, only so
   * that unbind can detach them.
   */
  private View rlFanhuiClickView;

  private View shuaixuanClickView;

  private View imageGuangchangClickView;

  private View imageTongbudaodashijianClickView;

  private View llPinlunClickView;

  private View llDianzanClickView;

  @UiThread
  public GeRenDaShiJiXiangQingActivity_ViewBinding(GeRenDaShiJiXiangQingActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs, or the required-view lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeRenDaShiJiXiangQingActivity_ViewBinding(final GeRenDaShiJiXiangQingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException carrying this description when the id is not
    // under source, so a layout without rl_fanhui fails here at bind time instead of leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    // castView checks the class: if rl_fanhui is not a RelativeLayout it throws with the field
    // name rather than a ClassCastException at some later use.
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on a later
    // main-thread turn, so a fast double tap reaches onViewClicked once. The anonymous class
    // captures the final target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shuaixuan, "field 'shuaixuan' and method 'onViewClicked'");
    target.shuaixuan = Utils.castView(view, R.id.shuaixuan, "field 'shuaixuan'", ImageView.class);
    shuaixuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and class
    // check in one call and keeps no extra reference here.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvFashengshijian = Utils.findRequiredViewAsType(source, R.id.tv_fashengshijian, "field 'tvFashengshijian'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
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
    target.tvFengexian = Utils.findRequiredViewAsType(source, R.id.tv_fengexian, "field 'tvFengexian'", TextView.class);
    target.tvPinlunMun = Utils.findRequiredViewAsType(source, R.id.tv_pinlun_mun, "field 'tvPinlunMun'", TextView.class);
    target.tvPinlunShape = Utils.findRequiredViewAsType(source, R.id.tv_pinlun_shape, "field 'tvPinlunShape'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pinlun, "field 'llPinlun' and method 'onViewClicked'");
    target.llPinlun = Utils.castView(view, R.id.ll_pinlun, "field 'llPinlun'", LinearLayout.class);
    llPinlunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDianzanMun = Utils.findRequiredViewAsType(source, R.id.tv_dianzan_mun, "field 'tvDianzanMun'", TextView.class);
    target.tvDianzanShape = Utils.findRequiredViewAsType(source, R.id.tv_dianzan_shape, "field 'tvDianzanShape'", TextView.class);
    // Like the five listeners above, this one calls the same onViewClicked, which receives only
    // the clicked view p0.
    view = Utils.findRequiredView(source, R.id.ll_dianzan, "field 'llDianzan' and method 'onViewClicked'");
    target.llDianzan = Utils.castView(view, R.id.ll_dianzan, "field 'llDianzan'", LinearLayout.class);
    llDianzanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerviewPinlun = Utils.findRequiredViewAsType(source, R.id.recyclerview_pinlun, "field 'recyclerviewPinlun'", RecyclerView.class);
    target.recyclerviewDianzan = Utils.findRequiredViewAsType(source, R.id.recyclerview_dianzan, "field 'recyclerviewDianzan'", RecyclerView.class);
    target.llShifouxianshi = Utils.findRequiredViewAsType(source, R.id.ll_shifouxianshi, "field 'llShifouxianshi'", LinearLayout.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.stickscrollview = Utils.findRequiredViewAsType(source, R.id.stickscrollview, "field 'stickscrollview'", StickyScrollView.class);
    target.tvBiaoti = Utils.findRequiredViewAsType(source, R.id.tv_biaoti, "field 'tvBiaoti'", TextView.class);
    target.tvFaburen = Utils.findRequiredViewAsType(source, R.id.tv_faburen, "field 'tvFaburen'", TextView.class);
    target.tvFabushijian = Utils.findRequiredViewAsType(source, R.id.tv_fabushijian, "field 'tvFabushijian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local before nulling the field lets the rest of the method use the target,
    // while any repeat call already sees null and throws.
    GeRenDaShiJiXiangQingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These assignments need the activity's fields to be at least package-private, since this
    // class writes them directly.
    target.rlFanhui = null;
    target.shuaixuan = null;
    target.rlTitle = null;
    target.tvFashengshijian = null;
    target.recyclerview = null;
    target.imageGuangchang = null;
    target.imageTongbudaodashijian = null;
    target.tvFengexian = null;
    target.tvPinlunMun = null;
    target.tvPinlunShape = null;
    target.llPinlun = null;
    target.tvDianzanMun = null;
    target.tvDianzanShape = null;
    target.llDianzan = null;
    target.recyclerviewPinlun = null;
    target.recyclerviewDianzan = null;
    target.llShifouxianshi = null;
    target.tvContext = null;
    target.rl = null;
    target.stickscrollview = null;
    target.tvBiaoti = null;
    target.tvFaburen = null;
    target.tvFabushijian = null;

    // Each listener is removed before its saved view is dropped; otherwise the view would keep the
    // anonymous listener and through it the activity. These fields are never null here, because
    // the constructor sets all six before returning.
    rlFanhuiClickView.setOnClickListener(null);
    rlFanhuiClickView = null;
    shuaixuanClickView.setOnClickListener(null);
    shuaixuanClickView = null;
    imageGuangchangClickView.setOnClickListener(null);
    imageGuangchangClickView = null;
    imageTongbudaodashijianClickView.setOnClickListener(null);
    imageTongbudaodashijianClickView = null;
    llPinlunClickView.setOnClickListener(null);
    llPinlunClickView = null;
    llDianzanClickView.setOnClickListener(null);
    llDianzanClickView = null;
  }
}
