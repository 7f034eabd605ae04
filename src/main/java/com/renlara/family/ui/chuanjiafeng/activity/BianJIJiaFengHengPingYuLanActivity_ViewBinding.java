/*
 * Connects the preview activity's annotated fields to views in its layout by id, and routes four
 * clickable views to onViewClicked. The constructor looks up each view with ButterKnife's
 * required-view helpers, which throw if an id is missing or the type does not match. Views that
 * also take clicks are kept in fields so that unbind can detach their listeners. unbind then nulls
 * every bound field and clears those listeners, and it may run only once.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;
import com.renlara.family.pageture.view.CoverPageView;

public class BianJIJiaFengHengPingYuLanActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the bindings as cleared.
   */
  private BianJIJiaFengHengPingYuLanActivity target;

  /**
   * The four View fields exist only so that unbind can remove the click listeners set in the
   * constructor.
   */
  private View imagesuoView;

  private View imagequanpingView;

  private View rlFanhuiView;

  private View rlYingyueView;

  @UiThread
  public BianJIJiaFengHengPingYuLanActivity_ViewBinding(
      BianJIJiaFengHengPingYuLanActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BianJIJiaFengHengPingYuLanActivity_ViewBinding(
      final BianJIJiaFengHengPingYuLanActivity target, View source) {
    this.target = target;

    View view;
    target.bookPageview = Utils.findRequiredViewAsType(source, R.id.book_pageview, "field 'bookPageview'", CoverPageView.class);
    target.viewpagers = Utils.findRequiredViewAsType(source, R.id.viewpagers, "field 'viewpagers'", ViewPager.class);
    target.mainLinear = Utils.findRequiredViewAsType(source, R.id.main_linear, "field 'mainLinear'", LinearLayout.class);
    // Views that take clicks are fetched as plain Views first, because the same reference is
    // needed for both the cast field and the listener.
    view = Utils.findRequiredView(source, R.id.imagesuo, "field 'imagesuo' and method 'onViewClicked'");
    target.imagesuo = Utils.castView(view, R.id.imagesuo, "field 'imagesuo'", ImageView.class);
    imagesuoView = view;
    // ButterKnife's debouncing listener drops a click that comes right after another one, so a
    // double tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imagequanping, "field 'imagequanping' and method 'onViewClicked'");
    target.imagequanping = Utils.castView(view, R.id.imagequanping, "field 'imagequanping'", ImageView.class);
    imagequanpingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only receive fields and get no listeners.
    target.llGezhong = Utils.findRequiredViewAsType(source, R.id.ll_gezhong, "field 'llGezhong'", LinearLayout.class);
    target.rlViewpagers = Utils.findRequiredViewAsType(source, R.id.rl_viewpagers, "field 'rlViewpagers'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myFilyName = Utils.findRequiredViewAsType(source, R.id.my_fily_name, "field 'myFilyName'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_yingyue, "field 'rlYingyue' and method 'onViewClicked'");
    target.rlYingyue = Utils.castView(view, R.id.rl_yingyue, "field 'rlYingyue'", RelativeLayout.class);
    rlYingyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGengduo = Utils.findRequiredViewAsType(source, R.id.tv_gengduo, "field 'tvGengduo'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BianJIJiaFengHengPingYuLanActivity target = this.target;
    // A second call to unbind fails fast, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to its views.
    target.bookPageview = null;
    target.viewpagers = null;
    target.mainLinear = null;
    target.imagesuo = null;
    target.imagequanping = null;
    target.llGezhong = null;
    target.rlViewpagers = null;
    target.rlFanhui = null;
    target.myFilyName = null;
    target.image = null;
    target.rlYingyue = null;
    target.tvGengduo = null;
    target.rlTitle = null;

    // Removing the listeners drops the anonymous callbacks, which hold the activity as target.
    imagesuoView.setOnClickListener(null);
    imagesuoView = null;
    imagequanpingView.setOnClickListener(null);
    imagequanpingView = null;
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    rlYingyueView.setOnClickListener(null);
    rlYingyueView = null;
  }
}
