/*
 * Wires a JiNianRiActivity to its layout. The constructor looks up each required view under a root
 * view, stores it in the activity's field, and attaches click handlers to rl_fanhui, rl_yingyue
 * and tv_tianjia, which all forward to onViewClicked. unbind reverses this once: it nulls the
 * activity's fields and removes the three listeners. The one-argument constructor uses the
 * window's decor view as the root.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JiNianRiActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call fails its null check with
   * IllegalStateException.
   */
  private JiNianRiActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the activity's own rlFanhui field is
   * nulled separately.
   */
  private View rlFanhuiView;

  private View rlYingyueView;

  private View tvTianjiaView;

  public JiNianRiActivity_ViewBinding(JiNianRiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JiNianRiActivity_ViewBinding(final JiNianRiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent
    // under source, so a layout missing any bound id fails here, at bind time.
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-looper pass, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartfreshlayout = Utils.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tianjia, "field 'tvTianjia' and method 'onViewClicked'");
    target.tvTianjia = Utils.castView(view, R.id.tv_tianjia, "field 'tvTianjia'", TextView.class);
    tvTianjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JiNianRiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFanhui = null;
    target.myFilyName = null;
    target.rlYingyue = null;
    target.rlTitle = null;
    target.recyclerview = null;
    target.smartfreshlayout = null;
    target.tvTianjia = null;

    // The anonymous listeners capture the activity as target, so clearing them ends each view's
    // reference to it.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    rlYingyueView.setOnClickListener(null);
    rlYingyueView = null;
    tvTianjiaView.setOnClickListener(null);
    tvTianjiaView = null;
  }
}
