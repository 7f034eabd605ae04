/*
 * Binds three display views and the clickable ll_beijing container of a
 * JiaTingChengYuanHengPingFragment. Taps on the container are forwarded to the fragment's
 * no-argument onViewClicked. unbind nulls the four fields and removes the listener, and it works
 * only once.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class JiaTingChengYuanHengPingFragment_ViewBinding implements Unbinder {
  private JiaTingChengYuanHengPingFragment target;

  /**
   * Kept so unbind can still detach the listener after target.llBeijing has been nulled.
   */
  private View llBeijingView;

  public JiaTingChengYuanHengPingFragment_ViewBinding(final JiaTingChengYuanHengPingFragment target,
      View source) {
    this.target = target;

    target.imageBeijingtu = Utils.findRequiredViewAsType(source, R.id.image_beijingtu, "field 'imageBeijingtu'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerviewChengyuanYulan = Utils.findRequiredViewAsType(source, R.id.recyclerview_chengyuan_yulan, "field 'recyclerviewChengyuanYulan'", RecyclerView.class);
    View view;
    // Unlike the three lookups above, this view is looked up uncast so it can be kept, then cast
    // for the fragment field.
    view = Utils.findRequiredView(source, R.id.ll_beijing, "field 'llBeijing' and method 'onViewClicked'");
    target.llBeijing = Utils.castView(view, R.id.ll_beijing, "field 'llBeijing'", RelativeLayout.class);
    llBeijingView = view;
    // Clicks arriving before the debouncing listener re-enables are ignored, so a quick double tap
    // triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the fragment's handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    JiaTingChengYuanHengPingFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBeijingtu = null;
    target.tvTitle = null;
    target.recyclerviewChengyuanYulan = null;
    target.llBeijing = null;

    // The fragment's field is already null here, so the kept reference is the only way to reach
    // the view.
    llBeijingView.setOnClickListener(null);
    llBeijingView = null;
  }
}
