/*
 * Connects the activity's annotated fields to views in its layout. The constructor finds each
 * required view by id and assigns it to the matching field. It also attaches a debouncing click
 * listener to the back container, which calls onViewClicked. unbind clears those fields and the
 * listener, and works only once.
 */
package com.renlara.family.ui.huiyuan.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class QuanYiXiangQingActivity_ViewBinding implements Unbinder {
  private QuanYiXiangQingActivity target;

  private View rlFanhuiView;

  public QuanYiXiangQingActivity_ViewBinding(QuanYiXiangQingActivity target) {
    // Searches the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public QuanYiXiangQingActivity_ViewBinding(final QuanYiXiangQingActivity target, View source) {
    this.target = target;

    View view;
    // The back view is kept in rlFanhuiView so that unbind can remove its click listener later.
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.viewpagers = Utils.findRequiredViewAsType(source, R.id.viewpagers, "field 'viewpagers'", ViewPager.class);
    target.rlViewpagers = Utils.findRequiredViewAsType(source, R.id.rl_viewpagers, "field 'rlViewpagers'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    QuanYiXiangQingActivity target = this.target;
    // The first call sets target to null, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFanhui = null;
    target.rlTitle = null;
    target.viewpagers = null;
    target.rlViewpagers = null;
    target.recyclerview = null;
    target.tvTitle = null;

    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
  }
}
