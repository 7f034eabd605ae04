/*
 * Connects a LaoHzaoPianActivity's views to its fields and sends clicks on three of them
 * (rl_fanhui, tv_bianji, rl_) to the activity's onViewClicked. The constructor looks up each view
 * by id under the given root and casts it to the field's type. It keeps the three clickable views
 * so that unbind can detach their listeners later. unbind nulls the target's view fields and
 * clears those listeners, and a second call throws.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class LaoHzaoPianActivity_ViewBinding implements Unbinder {
  private LaoHzaoPianActivity target;

  private View rlFanhuiView;

  private View tvBianjiView;

  private View rlView;

  public LaoHzaoPianActivity_ViewBinding(LaoHzaoPianActivity target) {
    // This form searches the window's whole decor view, so the activity's content view must
    // already be set when it is used.
    this(target, target.getWindow().getDecorView());
  }

  public LaoHzaoPianActivity_ViewBinding(final LaoHzaoPianActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception that findRequiredView throws when no view has
    // this id, so it names the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    // DebouncingOnClickListener drops a click that comes before the previous one has been
    // released, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji' and method 'onViewClicked'");
    target.tvBianji = Utils.castView(view, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    tvBianjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_, "field 'rl' and method 'onViewClicked'");
    target.rl = Utils.castView(view, R.id.rl_, "field 'rl'", RelativeLayout.class);
    rlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LaoHzaoPianActivity target = this.target;
    // target doubles as the "still bound" flag, so a second unbind fails here before touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFanhui = null;
    target.tvBianji = null;
    target.rlTitle = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rg = null;
    target.fragment = null;
    target.rl = null;

    // Clearing the listeners stops the views from still holding anonymous classes that reference
    // the activity.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    tvBianjiView.setOnClickListener(null);
    tvBianjiView = null;
    rlView.setOnClickListener(null);
    rlView = null;
  }
}
