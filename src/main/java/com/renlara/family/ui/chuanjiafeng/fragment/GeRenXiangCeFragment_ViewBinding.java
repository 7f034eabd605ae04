/*
 * Binds GeRenXiangCeFragment's recyclerview field to the view with that id inside the given root,
 * and throws if the view is missing. unbind() clears the field again and can run only once per
 * binding.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class GeRenXiangCeFragment_ViewBinding implements Unbinder {
  private GeRenXiangCeFragment target;

  public GeRenXiangCeFragment_ViewBinding(GeRenXiangCeFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GeRenXiangCeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
