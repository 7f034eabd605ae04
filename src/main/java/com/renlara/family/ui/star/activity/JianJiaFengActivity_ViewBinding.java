/*
 * Connects JianJiaFengActivity's fields to the views in its layout, wires click handling, and
 * later undoes both. The constructor looks up six views by id under a root view and stores them in
 * the activity's package-visible fields. It attaches a debouncing click listener to the three
 * clickable views, and each listener forwards to the activity's onViewClicked. The binding keeps
 * its own references to those three views so unbind can detach their listeners after clearing the
 * activity's fields; unbind works once, after construction.
 */
package com.renlara.family.ui.star.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class JianJiaFengActivity_ViewBinding implements Unbinder {
  private JianJiaFengActivity target;

  private View rlFanhuiView;

  private View imageJiaView;

  private View tvQuedingView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be
   * inflated when this runs.
   */
  public JianJiaFengActivity_ViewBinding(JianJiaFengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JianJiaFengActivity_ViewBinding(final JianJiaFengActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout, naming the field in its
    // message; castView throws the same way if the view has another type.
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvJiatingtype = Utils.findRequiredViewAsType(source, R.id.tv_jiatingtype, "field 'tvJiatingtype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_jia, "field 'imageJia' and method 'onViewClicked'");
    target.imageJia = Utils.castView(view, R.id.image_jia, "field 'imageJia'", ImageView.class);
    imageJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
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
    JianJiaFengActivity target = this.target;
    // A second call throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFanhui = null;
    target.etName = null;
    target.tvJiatingtype = null;
    target.imageJia = null;
    target.recyclerview = null;
    target.tvQueding = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    imageJiaView.setOnClickListener(null);
    imageJiaView = null;
    tvQuedingView.setOnClickListener(null);
    tvQuedingView = null;
  }
}
