/*
 * Binds six views of the landscape cover layout into a CoverHengPingFragment and makes rl
 * clickable. The constructor resolves each id through ButterKnife's Utils and keeps rl so unbind
 * can detach its listener. unbind nulls the fields and the listener, and a second call throws.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class CoverHengPingFragment_ViewBinding implements Unbinder {
  private CoverHengPingFragment target;

  /**
   * Retained solely for unbind to clear its click listener.
   */
  private View viewRl;

  public CoverHengPingFragment_ViewBinding(final CoverHengPingFragment target, View source) {
    this.target = target;

    View view;
    target.imageBeijingtu = Utils.findRequiredViewAsType(source, R.id.image_beijingtu, "field 'imageBeijingtu'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tvTitles'", TextView.class);
    target.tvJiaxun = Utils.findRequiredViewAsType(source, R.id.tv_jiaxun, "field 'tvJiaxun'", TextView.class);
    // rl is the only view here wired to a handler; the other five are bound as fields only.
    view = Utils.findRequiredView(source, R.id.rl, "field 'rl' and method 'onViewClicked'");
    target.rl = Utils.castView(view, R.id.rl, "field 'rl'", RelativeLayout.class);
    viewRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target's handler takes no parameter, so the tapped view is dropped.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CoverHengPingFragment target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBeijingtu = null;
    target.image = null;
    target.tvTitle = null;
    target.tvTitles = null;
    target.tvJiaxun = null;
    target.rl = null;

    viewRl.setOnClickListener(null);
    viewRl = null;
  }
}
