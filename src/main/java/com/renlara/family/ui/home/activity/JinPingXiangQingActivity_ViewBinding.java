/*
 * Connects the activity's annotated fields and its click handler to views in its layout, and
 * clears them again in unbind.
 */
package com.renlara.family.ui.home.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;
import com.renlara.family.utils.X5WebView;

public class JinPingXiangQingActivity_ViewBinding implements Unbinder {
  private JinPingXiangQingActivity target;

  private View rlFanhuiView;
  private View rlFenxiangView;

  /**
   * Looks views up from the window's decor view, so the activity's layout must already be set.
   */
  public JinPingXiangQingActivity_ViewBinding(JinPingXiangQingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing or the view has the wrong type. The
   * description string names the field in that error.
   */
  public JinPingXiangQingActivity_ViewBinding(final JinPingXiangQingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    // Both clickable views send their clicks to onViewClicked. The debouncing listener ignores
    // rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_fenxiang, "field 'rlFenxiang' and method 'onViewClicked'");
    target.rlFenxiang = Utils.castView(view, R.id.rl_fenxiang, "field 'rlFenxiang'", RelativeLayout.class);
    rlFenxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", X5WebView.class);
  }

  /**
   * Only one call is allowed, and a second one throws. It nulls the fields and removes the two
   * click listeners, so the views no longer reference the activity.
   */
  @Override
  public void unbind() {
    JinPingXiangQingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFanhui = null;
    target.tvTitle = null;
    target.rlFenxiang = null;
    target.rlTitle = null;
    target.webview = null;

    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    rlFenxiangView.setOnClickListener(null);
    rlFenxiangView = null;
  }
}
