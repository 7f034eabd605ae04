/*
 * Binds five views from an inflated layout into a JiaTIngLaoZhaoPianFragment's fields and later
 * clears them. The constructor looks up each view by resource id and casts it to the declared
 * type. unbind nulls the same fields and works only once.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlara.family.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JiaTIngLaoZhaoPianFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private JiaTIngLaoZhaoPianFragment target;

  public JiaTIngLaoZhaoPianFragment_ViewBinding(JiaTIngLaoZhaoPianFragment target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or the view has another type; the
    // quoted text names the field in that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartfreshlayout = Utils.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
    target.rlTitles = Utils.findRequiredViewAsType(source, R.id.rl_titles, "field 'rlTitles'", RelativeLayout.class);
    target.llZanwushuju = Utils.findRequiredViewAsType(source, R.id.ll_zanwushuju, "field 'llZanwushuju'", LinearLayout.class);
    target.llWangluoyichang = Utils.findRequiredViewAsType(source, R.id.ll_wangluoyichang, "field 'llWangluoyichang'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JiaTIngLaoZhaoPianFragment target = this.target;
    // A second unbind call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartfreshlayout = null;
    target.rlTitles = null;
    target.llZanwushuju = null;
    target.llWangluoyichang = null;
  }
}
