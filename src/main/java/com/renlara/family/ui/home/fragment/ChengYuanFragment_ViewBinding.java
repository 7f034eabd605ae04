/*
 * Assigns ChengYuanFragment's five view fields by finding each id in the given root view and
 * checking it against the expected type, and sets them back to null on unbind.
 */
package com.renlara.family.ui.home.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlara.family.R;
import com.renlara.family.ui.star.IOSScrollView;

public class ChengYuanFragment_ViewBinding implements Unbinder {
  private ChengYuanFragment target;

  /**
   * Any missing id or wrong view type makes the lookup throw, and the quoted field description is
   * used in the error.
   */
  public ChengYuanFragment_ViewBinding(ChengYuanFragment target, View source) {
    this.target = target;

    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.iosscrollview = Utils.findRequiredViewAsType(source, R.id.iosscrollview, "field 'iosscrollview'", IOSScrollView.class);
    target.rlTitless = Utils.findRequiredViewAsType(source, R.id.rl_titless, "field 'rlTitless'", RelativeLayout.class);
    target.rlBoomTitle = Utils.findRequiredViewAsType(source, R.id.rl_boom_title, "field 'rlBoomTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChengYuanFragment target = this.target;
    // unbind works only once; after the first call target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.recyclerview = null;
    target.iosscrollview = null;
    target.rlTitless = null;
    target.rlBoomTitle = null;
  }
}
