/*
 * Connects the seven views of GuoShengRiActivity to its fields by id. It also attaches debounced
 * listeners to rl_fanhui, rl_yingyue and tv_tianjia, the three ids that activity lists in
 * @OnClick, and forwards clicks to its onViewClicked switch. Each lookup throws if the id is
 * absent or the view is of another class. unbind nulls the fields and detaches the listeners once.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GuoShengRiActivity_ViewBinding implements Unbinder {
  private GuoShengRiActivity target;

  /**
   * The three click views are stored so that unbind can remove exactly the listeners set here.
   */
  private View rlFanhuiClickView;

  private View rlYingyueClickView;

  private View tvTianjiaClickView;

  @UiThread
  public GuoShengRiActivity_ViewBinding(GuoShengRiActivity target) {
    // The decor view is the search root, so this constructor only works after the activity's
    // layout is in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuoShengRiActivity_ViewBinding(final GuoShengRiActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method if rl_fanhui is missing, so layout
    // and activity must stay in step.
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // myFilyName must be a TextView; it gets no listener because the activity's @OnClick does not
    // list it.
    target.myFilyName = Utils.findRequiredViewAsType(source, R.id.my_fily_name, "field 'myFilyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_yingyue, "field 'rlYingyue' and method 'onViewClicked'");
    target.rlYingyue = Utils.castView(view, R.id.rl_yingyue, "field 'rlYingyue'", RelativeLayout.class);
    rlYingyueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartfreshlayout = Utils.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
    // tv_tianjia's clicks reach the switch case that starts TianJiaShengRiHuiActivity, with
    // debouncing dropping any quick second tap.
    view = Utils.findRequiredView(source, R.id.tv_tianjia, "field 'tvTianjia' and method 'onViewClicked'");
    target.tvTianjia = Utils.castView(view, R.id.tv_tianjia, "field 'tvTianjia'", TextView.class);
    tvTianjiaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuoShengRiActivity target = this.target;
    // The target is set to null below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFanhui = null;
    target.myFilyName = null;
    target.rlYingyue = null;
    target.rlTitle = null;
    target.recyclerview = null;
    target.smartfreshlayout = null;
    target.tvTianjia = null;

    // Removing each listener breaks the link from the view to the captured activity; all three
    // fields were set in the constructor, so none is null.
    rlFanhuiClickView.setOnClickListener(null);
    rlFanhuiClickView = null;
    rlYingyueClickView.setOnClickListener(null);
    rlYingyueClickView = null;
    tvTianjiaClickView.setOnClickListener(null);
    tvTianjiaClickView = null;
  }
}
