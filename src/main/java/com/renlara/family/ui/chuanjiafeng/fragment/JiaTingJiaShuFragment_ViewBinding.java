/*
 * Connects JiaTingJiaShuFragment's four view fields to views found by id inside a source view, and
 * clears them again. The constructor looks up each required view and casts it to the field's type.
 * unbind nulls those fields and the stored target, so it can run only once per binding.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlara.family.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JiaTingJiaShuFragment_ViewBinding implements Unbinder {
  private JiaTingJiaShuFragment target;

  public JiaTingJiaShuFragment_ViewBinding(JiaTingJiaShuFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup fail; the quoted field name
    // identifies the field in that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartfreshlayout = Utils.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
    target.llZanwushuju = Utils.findRequiredViewAsType(source, R.id.ll_zanwushuju, "field 'llZanwushuju'", LinearLayout.class);
    target.llWangluoyichang = Utils.findRequiredViewAsType(source, R.id.ll_wangluoyichang, "field 'llWangluoyichang'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JiaTingJiaShuFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartfreshlayout = null;
    target.llZanwushuju = null;
    target.llWangluoyichang = null;
  }
}
