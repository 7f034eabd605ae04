/*
 * Binds the six layout views of YingYueActivity into its fields and attaches a click listener only
 * to rlTuichu, which calls the activity's no-argument onViewClicked. unbind clears the fields and
 * that listener, and throws if called again after the target has been cleared.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YingYueActivity_ViewBinding implements Unbinder {
  private YingYueActivity target;

  /**
   * Only the clickable view is kept here, so unbind can detach its listener.
   */
  private View rlTuichuView;

  public YingYueActivity_ViewBinding(YingYueActivity target) {
    // The decor view is the lookup root, so every bound id must be in the activity's window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public YingYueActivity_ViewBinding(final YingYueActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, naming the field and method from the
    // description string.
    view = Utils.findRequiredView(source, R.id.rl_tuichu, "field 'rlTuichu' and method 'onViewClicked'");
    target.rlTuichu = Utils.castView(view, R.id.rl_tuichu, "field 'rlTuichu'", RelativeLayout.class);
    rlTuichuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not forwarded, which matches the handler's empty parameter list.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartfreshlayout = Utils.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
    target.llZanwushuju = Utils.findRequiredViewAsType(source, R.id.ll_zanwushuju, "field 'llZanwushuju'", LinearLayout.class);
    target.llWangluoyichang = Utils.findRequiredViewAsType(source, R.id.ll_wangluoyichang, "field 'llWangluoyichang'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YingYueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTuichu = null;
    target.tvTitle = null;
    target.recyclerview = null;
    target.smartfreshlayout = null;
    target.llZanwushuju = null;
    target.llWangluoyichang = null;

    rlTuichuView.setOnClickListener(null);
    rlTuichuView = null;
  }
}
