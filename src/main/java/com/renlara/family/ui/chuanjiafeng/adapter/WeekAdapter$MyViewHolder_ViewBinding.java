/*
 * Connects the two text fields of WeekAdapter.MyViewHolder to their views by id, and clears them
 * again on unbind. ButterKnife.bind in the holder's constructor uses this class.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class WeekAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WeekAdapter.MyViewHolder target;

  public WeekAdapter$MyViewHolder_ViewBinding(WeekAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A required binding fails at once if the view is missing or has a different type.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvTexts = Utils.findRequiredViewAsType(source, R.id.tv_texts, "field 'tvTexts'", TextView.class);
  }

  @Override
  public void unbind() {
    WeekAdapter.MyViewHolder target = this.target;
    // The target is cleared before the fields are, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.tvTexts = null;
  }
}
