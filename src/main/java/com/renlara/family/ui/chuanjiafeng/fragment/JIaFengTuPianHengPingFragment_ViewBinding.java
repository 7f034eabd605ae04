/*
 * Connects the fragment's image field to the view with id image and forwards debounced taps on it
 * to onViewClicked; unbind undoes both steps and may run only once.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

/**
 * Binds the page image of JIaFengTuPianHengPingFragment and routes its clicks to onViewClicked.
 */
public class JIaFengTuPianHengPingFragment_ViewBinding implements Unbinder {
  private JIaFengTuPianHengPingFragment target;

  /**
   * Kept separately so unbind can still remove the listener after target.image has been set to
   * null.
   */
  private View imageClickView;

  public JIaFengTuPianHengPingFragment_ViewBinding(final JIaFengTuPianHengPingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no R.id.image, and the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    imageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    JIaFengTuPianHengPingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;

    // Removing the listener drops the anonymous class's reference to the fragment, which it
    // captured as final target.
    imageClickView.setOnClickListener(null);
    imageClickView = null;
  }
}
