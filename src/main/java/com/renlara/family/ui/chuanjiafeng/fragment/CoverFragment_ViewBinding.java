/*
 * Binds the views of an inflated cover layout into a CoverFragment's fields and connects two of
 * them, image and tvTuijianku, to the fragment's onViewClicked(View) through debouncing click
 * listeners. The constructor looks up each view by id through ButterKnife's Utils, which throws if
 * a required id is missing or has the wrong type. It also keeps the two clickable views so unbind
 * can detach their listeners later. unbind nulls every bound field and listener and may run once
 * per binding.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class CoverFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null here is how unbind detects that the
   * bindings are already gone.
   */
  private CoverFragment target;

  /**
   * Kept only so unbind can remove the listener; the fragment's field is nulled separately.
   */
  private View viewImage;

  private View viewTuijianku;

  public CoverFragment_ViewBinding(final CoverFragment target, View source) {
    this.target = target;

    View view;
    target.imageBeijingtu = Utils.findRequiredViewAsType(source, R.id.image_beijingtu, "field 'imageBeijingtu'", ImageView.class);
    // This view is both a field and a click source, so it is found once as a plain View and then
    // cast, rather than found twice.
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    viewImage = view;
    // Both listeners call the same onViewClicked and pass the tapped view, so that view is the
    // only thing telling the handler which one fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvZishu = Utils.findRequiredViewAsType(source, R.id.tv_zishu, "field 'tvZishu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tuijianku, "field 'tvTuijianku' and method 'onViewClicked'");
    target.tvTuijianku = Utils.castView(view, R.id.tv_tuijianku, "field 'tvTuijianku'", TextView.class);
    viewTuijianku = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etJiaxun = Utils.findRequiredViewAsType(source, R.id.et_jiaxun, "field 'etJiaxun'", EditText.class);
    target.tvJiaxunzishu = Utils.findRequiredViewAsType(source, R.id.tv_jiaxunzishu, "field 'tvJiaxunzishu'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tvTitles'", TextView.class);
    target.tvJiaxun = Utils.findRequiredViewAsType(source, R.id.tv_jiaxun, "field 'tvJiaxun'", TextView.class);
  }

  @Override
  public void unbind() {
    CoverFragment target = this.target;
    // A second unbind on the same binding lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBeijingtu = null;
    target.image = null;
    target.rl = null;
    target.etName = null;
    target.tvZishu = null;
    target.tvTuijianku = null;
    target.etJiaxun = null;
    target.tvJiaxunzishu = null;
    target.tvTitle = null;
    target.tvTitles = null;
    target.tvJiaxun = null;

    // Clearing the listeners drops the anonymous classes that capture target, so the views stop
    // referencing the fragment.
    viewImage.setOnClickListener(null);
    viewImage = null;
    viewTuijianku.setOnClickListener(null);
    viewTuijianku = null;
  }
}
