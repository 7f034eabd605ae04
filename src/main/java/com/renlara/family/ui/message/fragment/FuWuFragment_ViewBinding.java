/*
 * Binds the fragment's four view fields from the inflated layout and clears them again on unbind.
 * The constructor finds each view by id and casts it to the field's declared type, and unbind
 * nulls those same fields.
 */
package com.renlara.family.ui.message.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlara.family.R;
import com.renlara.family.utils.X5WebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FuWuFragment_ViewBinding implements Unbinder {
  private FuWuFragment target;

  public FuWuFragment_ViewBinding(FuWuFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", X5WebView.class);
    target.smartfreshlayout = Utils.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FuWuFragment target = this.target;
    // Nulling target first makes any second unbind throw here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlTitle = null;
    target.webview = null;
    target.smartfreshlayout = null;
  }
}
