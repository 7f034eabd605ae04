/*
 * Connects JinPingFuWuQuanYiFragment's annotated fields to views in its inflated layout, and
 * routes clicks on rl to onViewClicked. The constructor must run before the fragment touches any
 * of those fields. unbind undoes both the field assignments and the click wiring, and can succeed
 * only once per binding. findRequiredView and findRequiredViewAsType throw if an id is absent from
 * the layout or has the wrong view type.
 */
package com.renlara.family.ui.huiyuan.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class JinPingFuWuQuanYiFragment_ViewBinding implements Unbinder {
  private JinPingFuWuQuanYiFragment target;

  /**
   * Keeps the rl view so unbind can still detach its listener after target.rl has been cleared.
   */
  private View view7f080314;

  public JinPingFuWuQuanYiFragment_ViewBinding(final JinPingFuWuQuanYiFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvDazhequanyi = Utils.findRequiredViewAsType(source, R.id.tv_dazhequanyi, "field 'tvDazhequanyi'", TextView.class);
    target.tvShashashajiafeng = Utils.findRequiredViewAsType(source, R.id.tv_shashashajiafeng, "field 'tvShashashajiafeng'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // rl is first fetched as a plain View so the same object can be cast into the field and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.rl, "field 'rl' and method 'onViewClicked'");
    target.rl = Utils.castView(view, R.id.rl, "field 'rl'", RelativeLayout.class);
    view7f080314 = view;
    // The debouncing listener keeps several quick taps from each starting the detail activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvShashafuwu = Utils.findRequiredViewAsType(source, R.id.tv_shashafuwu, "field 'tvShashafuwu'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    JinPingFuWuQuanYiFragment target = this.target;
    // target is set to null by the first call, so a second unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDazhequanyi = null;
    target.tvShashashajiafeng = null;
    target.recyclerview = null;
    target.rlTitle = null;
    target.rl = null;
    target.tvShashafuwu = null;
    target.image = null;

    // Removing the listener stops the view from holding the fragment through the anonymous click
    // handler.
    view7f080314.setOnClickListener(null);
    view7f080314 = null;
  }
}
