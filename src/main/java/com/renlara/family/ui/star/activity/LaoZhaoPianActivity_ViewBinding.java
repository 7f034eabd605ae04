/*
 * Connects LaoZhaoPianActivity's fields to the views in its layout, wires click handling, and
 * later undoes both. The constructor looks up seven views by id under a root view and stores them
 * in the activity's package-visible fields. Four of them (back, date icon, skip and confirm) get a
 * debouncing click listener, and each listener forwards to the activity's onViewClicked, which
 * tells them apart by id. The binding keeps its own references to those four views so unbind can
 * detach their listeners after clearing the activity's fields; unbind works once, after
 * construction.
 */
package com.renlara.family.ui.star.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class LaoZhaoPianActivity_ViewBinding implements Unbinder {
  private LaoZhaoPianActivity target;

  private View rlFanhuiView;

  private View imageTimeView;

  private View tvTiaguoView;

  private View tvQuedingView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be
   * inflated when this runs.
   */
  public LaoZhaoPianActivity_ViewBinding(LaoZhaoPianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LaoZhaoPianActivity_ViewBinding(final LaoZhaoPianActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout, naming the field and method
    // in its message; castView throws the same way if the view has another type.
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap on
    // confirm starts the upload chain once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title bar is only stored; it has no click handling.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.image_time, "field 'imageTime' and method 'onViewClicked'");
    target.imageTime = Utils.castView(view, R.id.image_time, "field 'imageTime'", ImageView.class);
    imageTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_tiaguo, "field 'tvTiaguo' and method 'onViewClicked'");
    target.tvTiaguo = Utils.castView(view, R.id.tv_tiaguo, "field 'tvTiaguo'", TextView.class);
    tvTiaguoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onViewClicked'");
    target.tvQueding = Utils.castView(view, R.id.tv_queding, "field 'tvQueding'", TextView.class);
    tvQuedingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The date text is bound last; the activity writes the picked day into it and reads it back
    // when uploading.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    LaoZhaoPianActivity target = this.target;
    // A second call throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFanhui = null;
    target.rlTitle = null;
    target.imageTime = null;
    target.recyclerview = null;
    target.tvTiaguo = null;
    target.tvQueding = null;
    target.tvTime = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    imageTimeView.setOnClickListener(null);
    imageTimeView = null;
    tvTiaguoView.setOnClickListener(null);
    tvTiaguoView = null;
    tvQuedingView.setOnClickListener(null);
    tvQuedingView = null;
  }
}
