/*
 * Connects JiaShuActivity's annotated view fields to views found by id under a root view, and
 * routes rl_fanhui clicks to onViewClicked with the clicked view. The constructor does every
 * lookup; a missing id or the wrong view type throws. unbind nulls the fields and removes the
 * click listener. A second unbind throws, because target is already null.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class JiaShuActivity_ViewBinding implements Unbinder {
  private JiaShuActivity target;

  private View rlFanhuiView;

  public JiaShuActivity_ViewBinding(JiaShuActivity target) {
    // The decor view as root lets ids from the whole activity layout be found.
    this(target, target.getWindow().getDecorView());
  }

  public JiaShuActivity_ViewBinding(final JiaShuActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    // Stored so unbind can detach the listener from this view.
    rlFanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    JiaShuActivity target = this.target;
    // A null target marks bindings already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFanhui = null;
    target.rlTitle = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rg = null;
    target.fragment = null;

    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
  }
}
