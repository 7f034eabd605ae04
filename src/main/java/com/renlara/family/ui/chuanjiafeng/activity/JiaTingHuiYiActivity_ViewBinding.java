/*
 * Connects the views of JiaTingHuiYiActivity's layout to its fields and sends clicks on three of
 * them to onViewClicked. The constructor looks up each id under the given root and casts it to the
 * field's type. It also keeps the three clickable views in its own fields, so that unbind can
 * later clear both the activity's fields and those listeners. Every lookup is required, so the
 * layout must hold all seven ids, and unbind may run only once.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JiaTingHuiYiActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value afterwards marks the binding as
   * spent.
   */
  private JiaTingHuiYiActivity target;

  /**
   * Kept only so unbind can detach the listener attached here; the same goes for the two view
   * fields below.
   */
  private View fanhuiClickView;

  private View yingyueClickView;

  private View tianjiaClickView;

  public JiaTingHuiYiActivity_ViewBinding(JiaTingHuiYiActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public JiaTingHuiYiActivity_ViewBinding(final JiaTingHuiYiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    fanhuiClickView = view;
    // All three clickable views share onViewClicked, which has to tell them apart by the view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myFilyName = Utils.findRequiredViewAsType(source, R.id.my_fily_name, "field 'myFilyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_yingyue, "field 'rlYingyue' and method 'onViewClicked'");
    target.rlYingyue = Utils.castView(view, R.id.rl_yingyue, "field 'rlYingyue'", RelativeLayout.class);
    yingyueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartfreshlayout = Utils.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tianjia, "field 'tvTianjia' and method 'onViewClicked'");
    target.tvTianjia = Utils.castView(view, R.id.tv_tianjia, "field 'tvTianjia'", TextView.class);
    tianjiaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JiaTingHuiYiActivity target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFanhui = null;
    target.myFilyName = null;
    target.rlYingyue = null;
    target.rlTitle = null;
    target.recyclerview = null;
    target.smartfreshlayout = null;
    target.tvTianjia = null;

    fanhuiClickView.setOnClickListener(null);
    fanhuiClickView = null;
    yingyueClickView.setOnClickListener(null);
    yingyueClickView = null;
    tianjiaClickView.setOnClickListener(null);
    tianjiaClickView = null;
  }
}
