/*
 * Binds a JiaFengActivity to its views. The constructor finds each required id under the given
 * root, casts it into the activity's field, and hooks rl_fanhui and rl_yingyue to onViewClicked
 * through debouncing listeners. unbind works once: it nulls the fields and removes both listeners.
 * The radio buttons, the group and the container get no listeners here, since the activity sets
 * the group's listener itself.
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

public class JiaFengActivity_ViewBinding implements Unbinder {
  private JiaFengActivity target;

  private View rlFanhuiView;

  private View rlYingyueView;

  public JiaFengActivity_ViewBinding(JiaFengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type throws IllegalStateException naming the field, so the
   * layout ids and the activity's fields must match.
   */
  public JiaFengActivity_ViewBinding(final JiaFengActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    // Repeat clicks are ignored until the listener re-enables on a later main-looper pass, so a
    // double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myFilyName = Utils.findRequiredViewAsType(source, R.id.my_fily_name, "field 'myFilyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_yingyue, "field 'rlYingyue' and method 'onViewClicked'");
    target.rlYingyue = Utils.castView(view, R.id.rl_yingyue, "field 'rlYingyue'", RelativeLayout.class);
    rlYingyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    JiaFengActivity target = this.target;
    // A second unbind fails here rather than touching views that have already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFanhui = null;
    target.myFilyName = null;
    target.rlYingyue = null;
    target.fragment = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rg = null;

    // Removing the listeners drops the views' references to the activity, which each listener
    // holds as target.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    rlYingyueView.setOnClickListener(null);
    rlYingyueView = null;
  }
}
