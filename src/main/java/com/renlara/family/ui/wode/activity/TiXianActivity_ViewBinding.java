/*
 * Connects TiXianActivity's annotated view fields to the views in its layout and sends back and
 * confirm clicks to onViewClicked; unbind undoes all of it. The one-argument constructor searches
 * the activity window's decor view, and the two-argument one searches any given root.
 */
package com.renlara.family.ui.wode.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class TiXianActivity_ViewBinding implements Unbinder {
  private TiXianActivity target;

  private View rlFanhuiView;

  private View tvQuedingtixianView;

  public TiXianActivity_ViewBinding(TiXianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TiXianActivity_ViewBinding(final TiXianActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the message names both the
    // field and the click method so the failure points at this binding.
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    // The view is kept so that unbind can later remove its click listener.
    rlFanhuiView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.etTixianjine = Utils.findRequiredViewAsType(source, R.id.et_tixianjine, "field 'etTixianjine'", EditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_quedingtixian, "field 'tvQuedingtixian' and method 'onViewClicked'");
    target.tvQuedingtixian = Utils.castView(view, R.id.tv_quedingtixian, "field 'tvQuedingtixian'", TextView.class);
    tvQuedingtixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
  }

  @Override
  public void unbind() {
    TiXianActivity target = this.target;
    // target also serves as the bound flag: it is cleared on the first call, so a second unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFanhui = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.etTixianjine = null;
    target.recyclerview = null;
    target.tvQuedingtixian = null;
    target.etBeizhu = null;

    // Removing the listeners stops the views from holding a reference back to the activity through
    // the anonymous listeners.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    tvQuedingtixianView.setOnClickListener(null);
    tvQuedingtixianView = null;
  }
}
