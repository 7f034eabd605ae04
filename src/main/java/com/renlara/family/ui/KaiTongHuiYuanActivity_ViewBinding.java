/*
 * Binds the activity's four views by id and attaches a debounced click listener to the back
 * button. unbind reverses this by nulling the fields and detaching the listener, and it may run
 * only once.
 */
package com.renlara.family.ui;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

/**
 * Binds the views of KaiTongHuiYuanActivity; the back button goes to onViewClicked.
 */
public class KaiTongHuiYuanActivity_ViewBinding implements Unbinder {
  private KaiTongHuiYuanActivity target;

  /**
   * Kept only so unbind can remove the listener it was given.
   */
  private View rlFanhuiClickView;

  public KaiTongHuiYuanActivity_ViewBinding(KaiTongHuiYuanActivity target) {
    // The one-argument form searches the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public KaiTongHuiYuanActivity_ViewBinding(final KaiTongHuiYuanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerviewQuanyi = Utils.findRequiredViewAsType(source, R.id.recyclerview_quanyi, "field 'recyclerviewQuanyi'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    KaiTongHuiYuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFanhui = null;
    target.rlTitle = null;
    target.recyclerview = null;
    target.recyclerviewQuanyi = null;

    // Detaching the listener drops the view's reference to the anonymous class, which holds the
    // activity.
    rlFanhuiClickView.setOnClickListener(null);
    rlFanhuiClickView = null;
  }
}
