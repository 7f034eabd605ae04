/*
 * Binds the views of XinJianJiaFengActivity's layout into the activity's fields and wires six of
 * them to its onViewClicked(View) handler through ButterKnife. The constructor looks up each view
 * by resource id under the given root and casts it to the field's declared type. It also keeps
 * each clickable view in a private field so unbind can later detach its listener. unbind clears
 * every activity field and listener once; a second call fails because the target has already been
 * set to null.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class XinJianJiaFengActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private XinJianJiaFengActivity target;

  /**
   * Clickable views are held here as well as on the activity, so unbind can still remove their
   * listeners after it has nulled the activity's fields.
   */
  private View rlTuichuView;
  private View tvYulanView;
  private View rlShangyiyeView;
  private View rlCaidanView;
  private View rlBaocunView;
  private View rlXiayiyeView;

  /**
   * Uses the window's decor view as the lookup root, so every id below must exist somewhere in the
   * activity's window content.
   */
  public XinJianJiaFengActivity_ViewBinding(XinJianJiaFengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XinJianJiaFengActivity_ViewBinding(final XinJianJiaFengActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under the root; the description string only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.rl_tuichu, "field 'rlTuichu' and method 'onViewClicked'");
    target.rlTuichu = Utils.castView(view, R.id.rl_tuichu, "field 'rlTuichu'", RelativeLayout.class);
    rlTuichuView = view;
    // All six listeners pass the clicked view itself, so the activity's single handler has to tell
    // them apart by id. The debouncing base class ignores repeat clicks that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yulan, "field 'tvYulan' and method 'onViewClicked'");
    target.tvYulan = Utils.castView(view, R.id.tv_yulan, "field 'tvYulan'", TextView.class);
    tvYulanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that get no listener use findRequiredViewAsType, which finds and casts in one step and
    // keeps no extra reference here.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.imageShangyiye = Utils.findRequiredViewAsType(source, R.id.image_shangyiye, "field 'imageShangyiye'", ImageView.class);
    target.imageCandan = Utils.findRequiredViewAsType(source, R.id.image_candan, "field 'imageCandan'", ImageView.class);
    target.imageBaocun = Utils.findRequiredViewAsType(source, R.id.image_baocun, "field 'imageBaocun'", ImageView.class);
    target.imagexiayiye = Utils.findRequiredViewAsType(source, R.id.imagexiayiye, "field 'imagexiayiye'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_shangyiye, "field 'rlShangyiye' and method 'onViewClicked'");
    target.rlShangyiye = Utils.castView(view, R.id.rl_shangyiye, "field 'rlShangyiye'", RelativeLayout.class);
    rlShangyiyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_caidan, "field 'rlCaidan' and method 'onViewClicked'");
    target.rlCaidan = Utils.castView(view, R.id.rl_caidan, "field 'rlCaidan'", RelativeLayout.class);
    rlCaidanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_baocun, "field 'rlBaocun' and method 'onViewClicked'");
    target.rlBaocun = Utils.castView(view, R.id.rl_baocun, "field 'rlBaocun'", RelativeLayout.class);
    rlBaocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xiayiye, "field 'rlXiayiye' and method 'onViewClicked'");
    target.rlXiayiye = Utils.castView(view, R.id.rl_xiayiye, "field 'rlXiayiye'", RelativeLayout.class);
    rlXiayiyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    XinJianJiaFengActivity target = this.target;
    // Checked before anything is cleared, so a second unbind throws instead of dereferencing the
    // already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTuichu = null;
    target.tvTitle = null;
    target.tvYulan = null;
    target.viewpager = null;
    target.imageShangyiye = null;
    target.imageCandan = null;
    target.imageBaocun = null;
    target.imagexiayiye = null;
    target.rlShangyiye = null;
    target.rlCaidan = null;
    target.rlBaocun = null;
    target.rlXiayiye = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    rlTuichuView.setOnClickListener(null);
    rlTuichuView = null;
    tvYulanView.setOnClickListener(null);
    tvYulanView = null;
    rlShangyiyeView.setOnClickListener(null);
    rlShangyiyeView = null;
    rlCaidanView.setOnClickListener(null);
    rlCaidanView = null;
    rlBaocunView.setOnClickListener(null);
    rlBaocunView = null;
    rlXiayiyeView.setOnClickListener(null);
    rlXiayiyeView = null;
  }
}
