/*
 * Binds the fragment's six view fields to their views by id, and unbind clears them again. The
 * constructor looks up each id under source and fails if a view is missing or has the wrong type.
 * Calling unbind a second time throws.
 */
package com.renlara.family.ui.guangchang.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlara.family.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GuangChangFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind, and set to null on unbind.
   */
  private GuangChangFragment target;

  public GuangChangFragment_ViewBinding(GuangChangFragment target, View source) {
    this.target = target;

    // Each lookup names the field in its error message so a missing or mistyped view can be traced
    // to the layout.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartfreshlayout = Utils.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.llZanwushuju = Utils.findRequiredViewAsType(source, R.id.ll_zanwushuju, "field 'llZanwushuju'", LinearLayout.class);
    target.llWangluoyichang = Utils.findRequiredViewAsType(source, R.id.ll_wangluoyichang, "field 'llWangluoyichang'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GuangChangFragment target = this.target;
    // Because target is cleared right after this check, a second unbind call always reaches the
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the released views be collected once the fragment's view is gone.
    target.rlTitle = null;
    target.recyclerview = null;
    target.smartfreshlayout = null;
    target.rl = null;
    target.llZanwushuju = null;
    target.llWangluoyichang = null;
  }
}
