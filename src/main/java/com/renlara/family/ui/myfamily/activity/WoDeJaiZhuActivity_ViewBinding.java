/*
 * Wires WoDeJaiZhuActivity's twelve annotated fields to views under a root view. It routes clicks
 * from six of them (rl_fanhui, image_qiehuanjiazu, image_jiahao, image_qiehuanjiazushuxing, image
 * and ll_danren) to onViewClicked. unbind nulls the fields and then removes those six listeners.
 * Each lookup throws if the id is missing or the view is not the expected type, and the quoted
 * text names the field and method in that error.
 */
package com.renlara.family.ui.myfamily.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class WoDeJaiZhuActivity_ViewBinding implements Unbinder {
  private WoDeJaiZhuActivity target;

  /**
   * Each clickable view is kept in its own field so unbind can clear its listener later.
   */
  private View rlFanhuiView;
  private View imageQiehuanjiazuView;
  private View imageJiahaoView;
  private View imageQiehuanjiazushuxingView;
  /**
   * Holds the view bound to R.id.image, typed as View, so unbind can clear its listener.
   */
  private View imageView;
  private View llDanrenView;

  public WoDeJaiZhuActivity_ViewBinding(WoDeJaiZhuActivity target) {
    // The one-argument form searches the activity window's decor view, so every id must exist in
    // the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public WoDeJaiZhuActivity_ViewBinding(final WoDeJaiZhuActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once, then cast for the field and given a listener, so both share the same
    // instance.
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // dispatched, so quick double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTitle only needs a reference, so lookup and cast happen in one call with no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_qiehuanjiazu, "field 'imageQiehuanjiazu' and method 'onViewClicked'");
    target.imageQiehuanjiazu = Utils.castView(view, R.id.image_qiehuanjiazu, "field 'imageQiehuanjiazu'", ImageView.class);
    imageQiehuanjiazuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_jiahao, "field 'imageJiahao' and method 'onViewClicked'");
    target.imageJiahao = Utils.castView(view, R.id.image_jiahao, "field 'imageJiahao'", ImageView.class);
    imageJiahaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_qiehuanjiazushuxing, "field 'imageQiehuanjiazushuxing' and method 'onViewClicked'");
    target.imageQiehuanjiazushuxing = Utils.castView(view, R.id.image_qiehuanjiazushuxing, "field 'imageQiehuanjiazushuxing'", ImageView.class);
    imageQiehuanjiazushuxingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // Both lists are bound unconditionally, so the layout must contain recyclerview_shu and
    // recyclerview_heng even though intView hides one.
    target.recyclerviewShu = Utils.findRequiredViewAsType(source, R.id.recyclerview_shu, "field 'recyclerviewShu'", RecyclerView.class);
    target.recyclerviewHeng = Utils.findRequiredViewAsType(source, R.id.recyclerview_heng, "field 'recyclerviewHeng'", RecyclerView.class);
    // The view for R.id.image is cast to ImageView for the activity field, and its listener is set
    // on that same view.
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWo = Utils.findRequiredViewAsType(source, R.id.tv_wo, "field 'tvWo'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_danren, "field 'llDanren' and method 'onViewClicked'");
    target.llDanren = Utils.castView(view, R.id.ll_danren, "field 'llDanren'", LinearLayout.class);
    llDanrenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WoDeJaiZhuActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve activity fields are nulled, so any code that touches them afterwards sees null.
    target.rlFanhui = null;
    target.tvTitle = null;
    target.imageQiehuanjiazu = null;
    target.imageJiahao = null;
    target.imageQiehuanjiazushuxing = null;
    target.rlTitle = null;
    target.recyclerviewShu = null;
    target.recyclerviewHeng = null;
    target.image = null;
    target.tvWo = null;
    target.tvNickName = null;
    target.llDanren = null;

    // Each stored view has its listener set to null and the reference dropped, so no listener
    // keeps the activity reachable.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    imageQiehuanjiazuView.setOnClickListener(null);
    imageQiehuanjiazuView = null;
    imageJiahaoView.setOnClickListener(null);
    imageJiahaoView = null;
    imageQiehuanjiazushuxingView.setOnClickListener(null);
    imageQiehuanjiazushuxingView = null;
    imageView.setOnClickListener(null);
    imageView = null;
    llDanrenView.setOnClickListener(null);
    llDanrenView = null;
  }
}
