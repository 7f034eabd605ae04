/*
 * Binds a ShaiShiXiTongActivity's back button, title bar and X5WebView by id and sends back clicks
 * to onViewClicked. unbind clears the three fields and the listener, and it throws if called
 * twice.
 */
package com.renlara.family.ui.wode.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;
import com.renlara.family.utils.X5WebView;

/**
 * Binds the views of ShaiShiXiTongActivity; the back button goes to onViewClicked.
 */
public class ShaiShiXiTongActivity_ViewBinding implements Unbinder {
  private ShaiShiXiTongActivity target;

  /**
   * Holds the back view so unbind can remove its listener after rlFanhui has been nulled.
   */
  private View rlFanhuiClickView;

  public ShaiShiXiTongActivity_ViewBinding(ShaiShiXiTongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShaiShiXiTongActivity_ViewBinding(final ShaiShiXiTongActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiClickView = view;
    // The debouncing listener ignores a further click until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The cast fails, with this description in the error, if the layout's webview id belongs to a
    // different view type.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", X5WebView.class);
  }

  @Override
  public void unbind() {
    ShaiShiXiTongActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFanhui = null;
    target.rlTitle = null;
    target.webview = null;

    rlFanhuiClickView.setOnClickListener(null);
    rlFanhuiClickView = null;
  }
}
