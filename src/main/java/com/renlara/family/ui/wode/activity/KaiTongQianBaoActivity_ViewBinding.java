/*
 * Connects KaiTongQianBaoActivity's fields to its layout views and routes two clicks, back and
 * open wallet, to onViewClicked. The constructor looks up each required view under the source view
 * and stores the fields. It also keeps both clickable views so unbind can remove their listeners.
 * unbind nulls every field and listener and may run only once.
 */
package com.renlara.family.ui.wode.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

/**
 * Binds the views of KaiTongQianBaoActivity; the back button and 开通钱包 go to onViewClicked.
 */
public class KaiTongQianBaoActivity_ViewBinding implements Unbinder {
  private KaiTongQianBaoActivity target;

  private View rlFanhuiClickView;

  private View tvKaitongClickView;

  public KaiTongQianBaoActivity_ViewBinding(KaiTongQianBaoActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public KaiTongQianBaoActivity_ViewBinding(final KaiTongQianBaoActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched once and used twice: cast into the field, and given the click listener.
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiClickView = view;
    // DebouncingOnClickListener ignores clicks that come too soon after one it has handled, so a
    // quick double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvQianbao = Utils.findRequiredViewAsType(source, R.id.tv_qianbao, "field 'tvQianbao'", TextView.class);
    target.tvBangding = Utils.findRequiredViewAsType(source, R.id.tv_bangding, "field 'tvBangding'", TextView.class);
    target.tvZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zhuangtai, "field 'tvZhuangtai'", TextView.class);
    // tv_kaitong has no field in the activity, so only the view is kept, in tvKaitongClickView,
    // for removing its listener later.
    view = Utils.findRequiredView(source, R.id.tv_kaitong, "method 'onViewClicked'");
    tvKaitongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KaiTongQianBaoActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFanhui = null;
    target.rlTitle = null;
    target.tvQianbao = null;
    target.tvBangding = null;
    target.tvZhuangtai = null;

    // Both listeners are cleared so the views no longer reference the activity after unbinding.
    rlFanhuiClickView.setOnClickListener(null);
    rlFanhuiClickView = null;
    tvKaitongClickView.setOnClickListener(null);
    tvKaitongClickView = null;
  }
}
