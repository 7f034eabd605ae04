/*
 * Connects QuanYiXiangQingFragment's annotated fields to views in its layout, and routes clicks on
 * the images thumbnail to onViewClicked. In this fragment rl is bound only as a field and gets no
 * listener. unbind clears every bound field and detaches the click listener. A second unbind
 * throws.
 */
package com.renlara.family.ui.huiyuan.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class QuanYiXiangQingFragment_ViewBinding implements Unbinder {
  private QuanYiXiangQingFragment target;

  /**
   * Holds the images view so its listener can be removed in unbind after target.images has been
   * cleared.
   */
  private View view7f0801a6;

  public QuanYiXiangQingFragment_ViewBinding(final QuanYiXiangQingFragment target,
      View source) {
    this.target = target;

    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tvQuanyijingcheng = Utils.findRequiredViewAsType(source, R.id.tv_quanyijingcheng, "field 'tvQuanyijingcheng'", TextView.class);
    target.tvFuwuyonghu = Utils.findRequiredViewAsType(source, R.id.tv_fuwuyonghu, "field 'tvFuwuyonghu'", TextView.class);
    // Fetched as a plain View first so it can be cast into images and also given the debounced
    // click listener.
    view = Utils.findRequiredView(source, R.id.images, "field 'images' and method 'onViewClicked'");
    target.images = Utils.castView(view, R.id.images, "field 'images'", ImageView.class);
    view7f0801a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvNerong = Utils.findRequiredViewAsType(source, R.id.tv_nerong, "field 'tvNerong'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    QuanYiXiangQingFragment target = this.target;
    // A cleared binding has a null target, which makes repeated unbind calls fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.tvQuanyijingcheng = null;
    target.tvFuwuyonghu = null;
    target.images = null;
    target.tvNerong = null;
    target.rl = null;

    // Detaching the listener drops the click handler's reference to the fragment.
    view7f0801a6.setOnClickListener(null);
    view7f0801a6 = null;
  }
}
