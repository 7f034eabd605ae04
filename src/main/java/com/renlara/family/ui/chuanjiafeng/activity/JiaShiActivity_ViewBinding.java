/*
 * Connects JiaShiActivity's annotated view fields to views found by id under a root view, and
 * routes rl_fanhui clicks to onViewClicked. The constructor does all lookups at once; each
 * required lookup throws if the id is missing or the view has the wrong type. unbind clears those
 * fields and detaches the click listener. It may run only once, because it nulls target, which a
 * second call detects.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JiaShiActivity_ViewBinding implements Unbinder {
  private JiaShiActivity target;

  private View rlFanhuiView;

  public JiaShiActivity_ViewBinding(JiaShiActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public JiaShiActivity_ViewBinding(final JiaShiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    // Kept so unbind can remove the click listener from this exact view.
    rlFanhuiView = view;
    // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llZanwushuju = Utils.findRequiredViewAsType(source, R.id.ll_zanwushuju, "field 'llZanwushuju'", LinearLayout.class);
    target.llWangluoyichang = Utils.findRequiredViewAsType(source, R.id.ll_wangluoyichang, "field 'llWangluoyichang'", LinearLayout.class);
    target.smartfreshlayout = Utils.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JiaShiActivity target = this.target;
    // target doubles as the bound flag; null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFanhui = null;
    target.rlTitle = null;
    target.recyclerview = null;
    target.llZanwushuju = null;
    target.llWangluoyichang = null;
    target.smartfreshlayout = null;

    // Removing the listener stops it from holding a reference to the activity.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
  }
}
