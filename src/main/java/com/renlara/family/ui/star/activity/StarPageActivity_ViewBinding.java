/*
 * Connects StarPageActivity's rl_star view to its rlStar field and its onViewClicked method, and
 * undoes that wiring on unbind.
 */
package com.renlara.family.ui.star.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class StarPageActivity_ViewBinding implements Unbinder {
  private StarPageActivity target;

  private View rlStarView;

  public StarPageActivity_ViewBinding(StarPageActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StarPageActivity_ViewBinding(final StarPageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the layout has no rl_star view.
    view = Utils.findRequiredView(source, R.id.rl_star, "field 'rlStar' and method 'onViewClicked'");
    target.rlStar = Utils.castView(view, R.id.rl_star, "field 'rlStar'", RelativeLayout.class);
    rlStarView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps do not
    // run onViewClicked repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StarPageActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlStar = null;

    rlStarView.setOnClickListener(null);
    rlStarView = null;
  }
}
