/*
 * Assigns the activity's back button, title bar, list and empty panel from its view tree and sends
 * debounced back-button taps to onViewClicked with the tapped view; unbind clears the four fields
 * and the listener, and throws if called twice.
 */
package com.renlara.family.ui.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

/**
 * Binds the views of XiTongTongXunLuActivity; the back button goes to onViewClicked.
 */
public class XiTongTongXunLuActivity_ViewBinding implements Unbinder {
  private XiTongTongXunLuActivity target;

  private View rlFanhuiClickView;

  /**
   * Uses the window's decor view as the root, so lookups reach any view of the activity; the
   * content view must already be set, or every required lookup throws.
   */
  public XiTongTongXunLuActivity_ViewBinding(XiTongTongXunLuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XiTongTongXunLuActivity_ViewBinding(final XiTongTongXunLuActivity target, View source) {
    this.target = target;

    View view;
    // Found once as a plain View because the same view needs both the rlFanhui field and a click
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on, matching the View parameter of onViewClicked.
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llZanwushuju = Utils.findRequiredViewAsType(source, R.id.ll_zanwushuju, "field 'llZanwushuju'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    XiTongTongXunLuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFanhui = null;
    target.rlTitle = null;
    target.recyclerview = null;
    target.llZanwushuju = null;

    // Removing the listener releases the anonymous class's reference to the activity, which it
    // captured as final target.
    rlFanhuiClickView.setOnClickListener(null);
    rlFanhuiClickView = null;
  }
}
