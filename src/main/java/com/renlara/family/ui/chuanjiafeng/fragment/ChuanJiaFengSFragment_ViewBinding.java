/*
 * Binds the two views ChuanJiaFengSFragment uses, the web view and the refresh layout, by required
 * id and type, and clears both in unbind; no click listeners are attached.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlara.family.R;
import com.renlara.family.utils.X5WebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChuanJiaFengSFragment_ViewBinding implements Unbinder {
  private ChuanJiaFengSFragment target;

  public ChuanJiaFengSFragment_ViewBinding(ChuanJiaFengSFragment target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", X5WebView.class);
    target.smartfreshlayout = Utils.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChuanJiaFengSFragment target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.smartfreshlayout = null;
  }
}
