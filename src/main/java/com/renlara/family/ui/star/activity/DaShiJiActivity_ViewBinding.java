/*
 * Connects DaShiJiActivity's annotated fields to views in its layout and routes clicks on four of
 * them to onViewClicked. The constructor looks up each view by id, casts it to the field's type
 * and stores it on the target. Clickable views are also kept in this object so that unbind can
 * detach their listeners. unbind clears every field and listener and may run only once.
 */
package com.renlara.family.ui.star.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class DaShiJiActivity_ViewBinding implements Unbinder {
  private DaShiJiActivity target;

  private View rlFanhuiView;
  private View imageTimeView;
  private View tvTiaguoView;
  private View tvQuedingView;

  public DaShiJiActivity_ViewBinding(DaShiJiActivity target) {
    // When given only the activity, the window's decor view is the root in which the views are
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public DaShiJiActivity_ViewBinding(final DaShiJiActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when a required view with this id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    // The debouncing listener drops a click that follows the previous one too closely, then
    // forwards to the single handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title container and the time text have no click handler, so they are only looked up and
    // cast.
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
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.etContext = Utils.findRequiredViewAsType(source, R.id.et_context, "field 'etContext'", EditText.class);
  }

  @Override
  public void unbind() {
    DaShiJiActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFanhui = null;
    target.rlTitle = null;
    target.imageTime = null;
    target.tvTiaguo = null;
    target.tvQueding = null;
    target.tvTime = null;
    target.etContext = null;

    // Listeners are removed from the kept views so they no longer call into the activity.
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
