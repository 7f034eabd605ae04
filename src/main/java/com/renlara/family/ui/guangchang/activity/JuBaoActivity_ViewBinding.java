/*
 * Binds JuBaoActivity's views for ButterKnife. It finds four views by id in the source view, casts
 * them and assigns them to the activity's fields. It routes clicks on rl_fanhui and rl_tijiao to
 * onViewClicked. It keeps those two clickable views so unbind can detach their listeners and clear
 * every field. Calling unbind a second time throws.
 */
package com.renlara.family.ui.guangchang.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class JuBaoActivity_ViewBinding implements Unbinder {
  private JuBaoActivity target;

  private View rlFanhuiView;
  private View rlTijiaoView;

  public JuBaoActivity_ViewBinding(JuBaoActivity target) {
    // With no source view, the window's decor view is the root, so lookups search the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public JuBaoActivity_ViewBinding(final JuBaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is not in the layout, instead of
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    // The debouncing listener drops repeat clicks fired before the previous click finished, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tijiao, "field 'rlTijiao' and method 'onViewClicked'");
    target.rlTijiao = Utils.castView(view, R.id.rl_tijiao, "field 'rlTijiao'", RelativeLayout.class);
    rlTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the fields can still be
    // cleared after the guard marks the binding as released.
    JuBaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFanhui = null;
    target.rlTijiao = null;
    target.rlTitle = null;
    target.recyclerview = null;

    // Both listeners are detached so the views no longer call back into the finished activity.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    rlTijiaoView.setOnClickListener(null);
    rlTijiaoView = null;
  }
}
