/*
 * Connects GuanYuWoMenActivity's fields to views in its layout and wires the back button,
 * following ButterKnife's generated pattern. The constructor looks up each required view under the
 * source view and stores it on the target. unbind reverses this: it nulls every field and removes
 * the one click listener. The two steps must run as a pair, bind first and unbind once.
 */
package com.renlara.family.ui.wode.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

/**
 * Binds the views of GuanYuWoMenActivity; the back button goes to onViewClicked.
 */
public class GuanYuWoMenActivity_ViewBinding implements Unbinder {
  private GuanYuWoMenActivity target;

  private View rlFanhuiClickView;

  public GuanYuWoMenActivity_ViewBinding(GuanYuWoMenActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public GuanYuWoMenActivity_ViewBinding(final GuanYuWoMenActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method if the id is not in the
    // layout.
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiClickView = view;
    // DebouncingOnClickListener ignores clicks that come too soon after one it has handled, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvBanben = Utils.findRequiredViewAsType(source, R.id.tv_banben, "field 'tvBanben'", TextView.class);
    target.tvZuixinbanben = Utils.findRequiredViewAsType(source, R.id.tv_zuixinbanben, "field 'tvZuixinbanben'", TextView.class);
  }

  @Override
  public void unbind() {
    GuanYuWoMenActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFanhui = null;
    target.rlTitle = null;
    target.tvBanben = null;
    target.tvZuixinbanben = null;

    // The listener is removed through the saved view so the view no longer holds a reference back
    // to the activity.
    rlFanhuiClickView.setOnClickListener(null);
    rlFanhuiClickView = null;
  }
}
