/*
 * Assigns the fragment's list and its two state panels from the inflated layout, failing at once
 * with the field name if an id is missing or has another type; unbind nulls the three fields and
 * throws if it is called twice.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlara.family.R;

/**
 * Binds the list and the two state views of ZhengJiaFengFragment.
 */
public class ZhengJiaFengFragment_ViewBinding implements Unbinder {
  private ZhengJiaFengFragment target;

  public ZhengJiaFengFragment_ViewBinding(ZhengJiaFengFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llZanwushuju = Utils.findRequiredViewAsType(source, R.id.ll_zanwushuju, "field 'llZanwushuju'", LinearLayout.class);
    target.llWangluoyichang = Utils.findRequiredViewAsType(source, R.id.ll_wangluoyichang, "field 'llWangluoyichang'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZhengJiaFengFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second unbind throws instead of silently passing.
    this.target = null;

    target.recyclerview = null;
    target.llZanwushuju = null;
    target.llWangluoyichang = null;
  }
}
