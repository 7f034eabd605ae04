/*
 * Binds the fragment's @BindView fields: the constructor looks up each id in source and assigns
 * the view, where Utils.findRequiredViewAsType requires the view to exist with the expected type.
 * unbind clears all six fields and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.renlara.family.ui.guoxue.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlara.family.R;
import com.renlara.family.tag.TagCloud;
import com.renlara.family.tag.ningwai.KeywordsFlow;
import com.renlara.family.utils.X5WebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GuoXueFragment_ViewBinding implements Unbinder {
  private GuoXueFragment target;

  public GuoXueFragment_ViewBinding(GuoXueFragment target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", X5WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.smartfreshlayout = Utils.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
    target.cloud = Utils.findRequiredViewAsType(source, R.id.tagcloud, "field 'cloud'", TagCloud.class);
    target.keywordsFlow = Utils.findRequiredViewAsType(source, R.id.keywordsflow, "field 'keywordsFlow'", KeywordsFlow.class);
  }

  @Override
  public void unbind() {
    GuoXueFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.smartfreshlayout = null;
    target.cloud = null;
    target.keywordsFlow = null;
  }
}
