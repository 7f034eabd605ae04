/*
 * Fills the fragment's recyclerview and smartfreshlayout fields from the root view in the
 * constructor, and sets them back to null in unbind. unbind works only once: it clears target, so
 * a second call throws IllegalStateException.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlara.family.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WoDeJiaShuFragment_ViewBinding implements Unbinder {
  private WoDeJiaShuFragment target;

  public WoDeJiaShuFragment_ViewBinding(WoDeJiaShuFragment target, View source) {
    this.target = target;

    // If no view with this id exists, or the view has the wrong type, findRequiredViewAsType
    // throws an exception naming the field.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartfreshlayout = Utils.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WoDeJiaShuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartfreshlayout = null;
  }
}
