/*
 * Connects AddBankCardActivity's annotated fields to views looked up by id and routes clicks on
 * the back and confirm views to onViewClicked. The one-argument constructor searches the window's
 * decor view. unbind reverses the wiring and may be called only once.
 */
package com.renlara.family.ui.wode.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  private View fanhuiClickView;

  private View tinajiaClickView;

  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView lookup throws if its id is missing from source, so the layout must
   * contain all seven views. Both clickable views use DebouncingOnClickListener, which suppresses
   * rapid repeat taps.
   */
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    // The raw view is kept so that unbind can remove its listener.
    fanhuiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.etKaihuhang = Utils.findRequiredViewAsType(source, R.id.et_kaihuhang, "field 'etKaihuhang'", EditText.class);
    target.etZhanghao = Utils.findRequiredViewAsType(source, R.id.et_zhanghao, "field 'etZhanghao'", EditText.class);
    target.etZhanghuming = Utils.findRequiredViewAsType(source, R.id.et_zhanghuming, "field 'etZhanghuming'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_tinajiayinhangka, "field 'tvTinajiayinhangka' and method 'onViewClicked'");
    target.tvTinajiayinhangka = Utils.castView(view, R.id.tv_tinajiayinhangka, "field 'tvTinajiayinhangka'", TextView.class);
    tinajiaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddBankCardActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field and detaches both listeners, so taps after unbinding no longer call
    // into the activity.
    target.rlFanhui = null;
    target.rlTitle = null;
    target.etKaihuhang = null;
    target.etZhanghao = null;
    target.etZhanghuming = null;
    target.etPhone = null;
    target.tvTinajiayinhangka = null;

    fanhuiClickView.setOnClickListener(null);
    fanhuiClickView = null;
    tinajiaClickView.setOnClickListener(null);
    tinajiaClickView = null;
  }
}
