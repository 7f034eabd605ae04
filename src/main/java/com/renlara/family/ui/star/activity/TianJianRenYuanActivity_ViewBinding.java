/*
 * Binds TianJianRenYuanActivity's layout views to its fields with ButterKnife and sends clicks on
 * rl_fanhui and tv_queding to its single onViewClicked. The constructor finds each view under a
 * root and stores it on the activity. It keeps the two clickable views so that unbind, which may
 * run only once, can detach their listeners.
 */
package com.renlara.family.ui.star.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;
import com.renlara.family.ui.star.IOSScrollView;

public class TianJianRenYuanActivity_ViewBinding implements Unbinder {
  private TianJianRenYuanActivity target;

  private View rlFanhuiView;

  private View tvQuedingView;

  public TianJianRenYuanActivity_ViewBinding(TianJianRenYuanActivity target) {
    // With no root given, the window's decor view is searched, so any id in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public TianJianRenYuanActivity_ViewBinding(final TianJianRenYuanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string is what its error
    // message names; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    // Both listeners forward to the same onViewClicked, so that method must switch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.iosscrollview = Utils.findRequiredViewAsType(source, R.id.iosscrollview, "field 'iosscrollview'", IOSScrollView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onViewClicked'");
    target.tvQueding = Utils.castView(view, R.id.tv_queding, "field 'tvQueding'", TextView.class);
    tvQuedingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TianJianRenYuanActivity target = this.target;
    // Nulling target before anything else makes a second unbind fail here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFanhui = null;
    target.recyclerview = null;
    target.iosscrollview = null;
    target.rlTitle = null;
    target.tvQueding = null;

    // The anonymous listeners captured target, so removing them stops these views from keeping the
    // activity reachable.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    tvQuedingView.setOnClickListener(null);
    tvQuedingView = null;
  }
}
