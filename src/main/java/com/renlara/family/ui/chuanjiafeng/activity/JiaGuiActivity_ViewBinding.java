/*
 * Binds the activity's views by id and routes clicks on the back and filter views to
 * onViewClicked. unbind later clears the fields and listeners again. Any view that cannot be found
 * makes binding fail with an error that names the field and method.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

/**
 * Keeps the target and the two clickable views so unbind can undo exactly what the constructor set
 * up.
 */
public class JiaGuiActivity_ViewBinding implements Unbinder {
  private JiaGuiActivity target;

  private View view7f080321;

  private View view7f080385;

  @UiThread
  public JiaGuiActivity_ViewBinding(JiaGuiActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiaGuiActivity_ViewBinding(final JiaGuiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    // Keeps the view after casting so unbind can remove its click listener.
    view7f080321 = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so a quick double tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shuaixuan, "field 'shuaixuan' and method 'onViewClicked'");
    target.shuaixuan = Utils.castView(view, R.id.shuaixuan, "field 'shuaixuan'", ImageView.class);
    view7f080385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llZanwushuju = Utils.findRequiredViewAsType(source, R.id.ll_zanwushuju, "field 'llZanwushuju'", LinearLayout.class);
    target.llWangluoyichang = Utils.findRequiredViewAsType(source, R.id.ll_wangluoyichang, "field 'llWangluoyichang'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiaGuiActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFanhui = null;
    target.shuaixuan = null;
    target.rlTitle = null;
    target.recyclerview = null;
    target.llZanwushuju = null;
    target.llWangluoyichang = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // click classes.
    view7f080321.setOnClickListener(null);
    view7f080321 = null;
    view7f080385.setOnClickListener(null);
    view7f080385 = null;
  }
}
