/*
 * Connects the activity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each view by id and stores it in the matching field of the target. It
 * attaches a debouncing click listener to the two clickable views, which forwards to
 * onViewClicked. unbind reverses this by nulling the fields and detaching both listeners.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class YouDianXuanZeActivity_ViewBinding implements Unbinder {
  private YouDianXuanZeActivity target;

  private View rlFanhuiView;

  private View rlYingyueView;

  public YouDianXuanZeActivity_ViewBinding(YouDianXuanZeActivity target) {
    // With no explicit root given, all lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public YouDianXuanZeActivity_ViewBinding(final YouDianXuanZeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming this field and method if the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    // Kept so unbind can still remove the listener after the target's fields are cleared.
    rlFanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_yingyue, "field 'rlYingyue' and method 'onViewClicked'");
    target.rlYingyue = Utils.castView(view, R.id.rl_yingyue, "field 'rlYingyue'", RelativeLayout.class);
    rlYingyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.youdianRecyclerview = Utils.findRequiredViewAsType(source, R.id.youdian_recyclerview, "field 'youdianRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YouDianXuanZeActivity target = this.target;
    // A second unbind call fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFanhui = null;
    target.tvTitle = null;
    target.rlYingyue = null;
    target.rlTitle = null;
    target.recyclerview = null;
    target.youdianRecyclerview = null;

    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    rlYingyueView.setOnClickListener(null);
    rlYingyueView = null;
  }
}
