/*
 * Binds JiaXunActivity's fields to the views in its layout and sends clicks on five of them to the
 * activity's single onViewClicked. The constructor finds each id under the given root, casts it to
 * the field's type and remembers every clickable view. unbind reverses this by nulling the
 * activity's fields and removing each stored listener. Every lookup is required, so the layout
 * must contain all ten ids, and unbind can run only once.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class JiaXunActivity_ViewBinding implements Unbinder {
  private JiaXunActivity target;

  private View fanhuiClickView;

  private View jiaxunXiugaiClickView;

  private View peituXiugaiClickView;

  private View quxiaoClickView;

  private View quedingClickView;

  public JiaXunActivity_ViewBinding(JiaXunActivity target) {
    // Searches the whole window through its decor view, so the content view must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  public JiaXunActivity_ViewBinding(final JiaXunActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that names the field when the id is missing, rather
    // than leaving the field null.
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    fanhuiClickView = view;
    // DebouncingOnClickListener forwards to doClick but drops a repeat click that arrives before
    // the main thread has moved on from the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // etContext is cast to TextView, the type the activity declares for it.
    target.etContext = Utils.findRequiredViewAsType(source, R.id.et_context, "field 'etContext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jiaxun_xiugai, "field 'tvJiaxunXiugai' and method 'onViewClicked'");
    target.tvJiaxunXiugai = Utils.castView(view, R.id.tv_jiaxun_xiugai, "field 'tvJiaxunXiugai'", TextView.class);
    jiaxunXiugaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_peitu_xiugai, "field 'tvPeituXiugai' and method 'onViewClicked'");
    target.tvPeituXiugai = Utils.castView(view, R.id.tv_peitu_xiugai, "field 'tvPeituXiugai'", TextView.class);
    peituXiugaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_quxiao, "field 'tvQuxiao' and method 'onViewClicked'");
    target.tvQuxiao = Utils.castView(view, R.id.tv_quxiao, "field 'tvQuxiao'", TextView.class);
    quxiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onViewClicked'");
    target.tvQueding = Utils.castView(view, R.id.tv_queding, "field 'tvQueding'", TextView.class);
    quedingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two views bound last are not clickable, so unbind only nulls them.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.rlTitles = Utils.findRequiredViewAsType(source, R.id.rl_titles, "field 'rlTitles'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    JiaXunActivity target = this.target;
    // Guards against a second unbind; target is cleared before the fields are nulled, so a repeat
    // call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFanhui = null;
    target.rlTitle = null;
    target.etContext = null;
    target.tvJiaxunXiugai = null;
    target.tvPeituXiugai = null;
    target.image = null;
    target.tvQuxiao = null;
    target.tvQueding = null;
    target.ll = null;
    target.rlTitles = null;

    // Removing the listeners matters because each anonymous listener holds the activity through
    // its captured target.
    fanhuiClickView.setOnClickListener(null);
    fanhuiClickView = null;
    jiaxunXiugaiClickView.setOnClickListener(null);
    jiaxunXiugaiClickView = null;
    peituXiugaiClickView.setOnClickListener(null);
    peituXiugaiClickView = null;
    quxiaoClickView.setOnClickListener(null);
    quxiaoClickView = null;
    quedingClickView.setOnClickListener(null);
    quedingClickView = null;
  }
}
