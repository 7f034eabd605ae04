/*
 * Connects LoginActivity's annotated fields and click handlers to its layout views. The
 * constructor looks up each view by id, casts it to the field's type, and throws with a message
 * naming the field when a required view is absent. It attaches a DebouncingOnClickListener to
 * seven clickable views: six forward to onViewClicked(View), and rl_fanhui forwards to the
 * no-argument onViewClicked. The clicked views are kept so unbind can detach their listeners.
 * unbind may run only once.
 */
package com.renlara.family.ui.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;
import com.renlara.family.view.AutoSplitTextView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value there marks a repeated call.
   */
  private LoginActivity target;

  /**
   * Each of these view fields holds one clicked view, so unbind can remove its listener later.
   */
  private View view2131231079;

  private View view2131231134;

  private View view2131231125;

  private View view2131231947;

  private View view2131231059;

  private View view2131231945;

  private View view2131231521;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etYanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'etYanzhengma'", EditText.class);
    // The lookup and the cast are separate because this one view fills a field and also receives a
    // listener. The description names both for the error message.
    view = Utils.findRequiredView(source, R.id.tv_yanzhengma, "field 'tvYanzhengma' and method 'onViewClicked'");
    target.tvYanzhengma = Utils.castView(view, R.id.tv_yanzhengma, "field 'tvYanzhengma'", TextView.class);
    view2131231079 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_denglu, "field 'tvDenglu' and method 'onViewClicked'");
    target.tvDenglu = Utils.castView(view, R.id.tv_denglu, "field 'tvDenglu'", TextView.class);
    view2131231134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    view2131231125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.autosplittextview = Utils.findRequiredViewAsType(source, R.id.autosplittextview, "field 'autosplittextview'", AutoSplitTextView.class);
    view = Utils.findRequiredView(source, R.id.image_weixin, "field 'imageWeixin' and method 'onViewClicked'");
    target.imageWeixin = Utils.castView(view, R.id.image_weixin, "field 'imageWeixin'", ImageView.class);
    view2131231947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_qq, "field 'imageQq' and method 'onViewClicked'");
    target.imageQq = Utils.castView(view, R.id.image_qq, "field 'imageQq'", ImageView.class);
    view2131231059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_xlwb, "field 'imageXlwb' and method 'onViewClicked'");
    target.imageXlwb = Utils.castView(view, R.id.image_xlwb, "field 'imageXlwb'", ImageView.class);
    view2131231945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    view2131231521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back area calls the no-argument overload, so it never passes through the switch in
        // onViewClicked(View).
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.etPhone = null;
    target.etYanzhengma = null;
    target.tvYanzhengma = null;
    target.tvDenglu = null;
    target.image = null;
    target.autosplittextview = null;
    target.imageWeixin = null;
    target.imageQq = null;
    target.imageXlwb = null;
    target.rlFanhui = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    view2131231079.setOnClickListener(null);
    view2131231079 = null;
    view2131231134.setOnClickListener(null);
    view2131231134 = null;
    view2131231125.setOnClickListener(null);
    view2131231125 = null;
    view2131231947.setOnClickListener(null);
    view2131231947 = null;
    view2131231059.setOnClickListener(null);
    view2131231059 = null;
    view2131231945.setOnClickListener(null);
    view2131231945 = null;
    view2131231521.setOnClickListener(null);
    view2131231521 = null;
  }
}
