/*
 * Binds tvYemianji and tvTianjia and attaches a click listener to tv_tianjia that calls
 * onViewClicked. The clicked view is kept in tianjiaView so that unbind can detach the listener.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class ChengYuanMoKuaiFragment_ViewBinding implements Unbinder {
  private ChengYuanMoKuaiFragment target;

  /**
   * Held only so that unbind can remove the listener it attached.
   */
  private View tianjiaView;

  public ChengYuanMoKuaiFragment_ViewBinding(final ChengYuanMoKuaiFragment target, View source) {
    this.target = target;

    View view;
    target.tvYemianji = Utils.findRequiredViewAsType(source, R.id.tv_yemianji, "field 'tvYemianji'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tianjia, "field 'tvTianjia' and method 'onViewClicked'");
    target.tvTianjia = Utils.castView(view, R.id.tv_tianjia, "field 'tvTianjia'", TextView.class);
    tianjiaView = view;
    // DebouncingOnClickListener drops taps that follow too closely, so a double tap posts one
    // event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChengYuanMoKuaiFragment target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYemianji = null;
    target.tvTianjia = null;

    // Detaching the listener stops the view from keeping the fragment reachable after unbind.
    tianjiaView.setOnClickListener(null);
    tianjiaView = null;
  }
}
