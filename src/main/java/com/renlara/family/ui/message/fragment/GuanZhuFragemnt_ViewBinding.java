/*
 * Fills the fragment's four bound view fields from its root view by id and clears them again on
 * unbind. Each lookup throws if the view is missing or has the wrong type, and uses the quoted
 * field description in the error message. unbind works once; a second call finds target null and
 * throws IllegalStateException.
 */
package com.renlara.family.ui.message.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlara.family.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GuanZhuFragemnt_ViewBinding implements Unbinder {
  private GuanZhuFragemnt target;

  public GuanZhuFragemnt_ViewBinding(GuanZhuFragemnt target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartfreshlayout = Utils.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
    target.llZanwushuju = Utils.findRequiredViewAsType(source, R.id.ll_zanwushuju, "field 'llZanwushuju'", LinearLayout.class);
    target.llWangluoyichang = Utils.findRequiredViewAsType(source, R.id.ll_wangluoyichang, "field 'llWangluoyichang'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GuanZhuFragemnt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target marks the binding as spent. The fields are nulled next, which is the null
    // case the fragment's scroll deciders check for.
    this.target = null;

    target.recyclerview = null;
    target.smartfreshlayout = null;
    target.llZanwushuju = null;
    target.llWangluoyichang = null;
  }
}
