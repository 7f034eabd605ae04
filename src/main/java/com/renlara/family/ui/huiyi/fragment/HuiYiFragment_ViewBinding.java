/*
 * Connects the six view fields of HuiYiFragment to the views found under a given root, and
 * releases them again. The constructor looks up each id with Butterknife's
 * Utils.findRequiredViewAsType, which throws when a view is absent, naming the field in the
 * message. unbind sets every field back to null and can run only once per binding.
 */
package com.renlara.family.ui.huiyi.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlara.family.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HuiYiFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  private HuiYiFragment target;

  public HuiYiFragment_ViewBinding(HuiYiFragment target, View source) {
    this.target = target;

    target.smartfreshlayout = Utils.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.llZanwushuju = Utils.findRequiredViewAsType(source, R.id.ll_zanwushuju, "field 'llZanwushuju'", LinearLayout.class);
    target.llWangluoyichang = Utils.findRequiredViewAsType(source, R.id.ll_wangluoyichang, "field 'llWangluoyichang'", LinearLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    HuiYiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind call throw, instead of silently
    // running again.
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views from a layout that has been
    // torn down.
    target.smartfreshlayout = null;
    target.recyclerview = null;
    target.rlTitle = null;
    target.llZanwushuju = null;
    target.llWangluoyichang = null;
    target.webview = null;
  }
}
