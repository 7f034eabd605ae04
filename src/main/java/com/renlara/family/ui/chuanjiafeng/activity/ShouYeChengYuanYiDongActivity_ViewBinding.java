/*
 * Connects the title bars, list and IOSScrollView from the layout to ShouYeChengYuanYiDongActivity
 * fields, and attaches a debounced click listener to rl_fanhui only. unbind() reverses this once
 * and throws if it is called again.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;
import com.renlara.family.ui.star.IOSScrollView;

/**
 * @ClassName ShouYeChengYuanYiDongActivity_ViewBinding
 * @Description 首页成员移动view
 */
public class ShouYeChengYuanYiDongActivity_ViewBinding implements Unbinder {
  private ShouYeChengYuanYiDongActivity target;

  /**
   * Kept only so unbind() can detach the listener after the activity's field has been cleared.
   */
  private View rlFanhuiView;

  /**
   * Searches from the window's decor view, so all ids must be in the activity's window.
   */
  public ShouYeChengYuanYiDongActivity_ViewBinding(ShouYeChengYuanYiDongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShouYeChengYuanYiDongActivity_ViewBinding(final ShouYeChengYuanYiDongActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with its quoted description if the id is missing or the view has a
    // different type.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.iosscrollview = Utils.findRequiredViewAsType(source, R.id.iosscrollview, "field 'iosscrollview'", IOSScrollView.class);
    target.rlTitless = Utils.findRequiredViewAsType(source, R.id.rl_titless, "field 'rlTitless'", RelativeLayout.class);
    target.rlBoomTitle = Utils.findRequiredViewAsType(source, R.id.rl_boom_title, "field 'rlBoomTitle'", RelativeLayout.class);
    target.rlFanhui = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'"), R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The activity's handler takes no arguments because rl_fanhui is the only click target
        // bound here.
        target.onViewClicked();
      }
    });
    target.rlTitles = Utils.findRequiredViewAsType(source, R.id.rl_titles, "field 'rlTitles'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled; a second
    // call throws at the check below.
    ShouYeChengYuanYiDongActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.recyclerview = null;
    target.iosscrollview = null;
    target.rlTitless = null;
    target.rlBoomTitle = null;
    target.rlFanhui = null;
    target.rlTitles = null;

    // Removing the listener drops the anonymous listener that captures the activity.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
  }
}
