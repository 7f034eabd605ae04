/*
 * Binds TouXiangKanDatuActivity's photoview and rl fields from its layout and sends rl clicks to
 * onViewClicked. unbind clears both fields and removes the click listener.
 */
package com.renlara.family.ui.wode.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;
import com.renlara.family.R;

public class TouXiangKanDatuActivity_ViewBinding implements Unbinder {
  private TouXiangKanDatuActivity target;

  private View rlClickView;

  public TouXiangKanDatuActivity_ViewBinding(TouXiangKanDatuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TouXiangKanDatuActivity_ViewBinding(final TouXiangKanDatuActivity target, View source) {
    this.target = target;

    View view;
    // photoview is bound by type only, with no click method here; its click listener is set in
    // intView.
    target.photoview = Utils.findRequiredViewAsType(source, R.id.photoview, "field 'photoview'", PhotoView.class);
    view = Utils.findRequiredView(source, R.id.rl, "field 'rl' and method 'onViewClicked'");
    target.rl = Utils.castView(view, R.id.rl, "field 'rl'", RelativeLayout.class);
    rlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TouXiangKanDatuActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoview = null;
    target.rl = null;

    rlClickView.setOnClickListener(null);
    rlClickView = null;
  }
}
