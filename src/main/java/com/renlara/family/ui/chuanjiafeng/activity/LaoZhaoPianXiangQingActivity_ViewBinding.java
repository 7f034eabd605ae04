/*
 * Binds LaoZhaoPianXiangQingActivity's views to its fields and sends clicks on the back view and
 * the edit view to onViewClicked. The lookups run under the given root, which is the window's
 * decor view when only the activity is passed in. Each view must exist and have the field's type.
 * Only the two clickable views are kept, so that unbind can remove their listeners. unbind nulls
 * all seven target fields and throws if it is called a second time.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LaoZhaoPianXiangQingActivity_ViewBinding implements Unbinder {
  private LaoZhaoPianXiangQingActivity target;

  private View rlFanhuiView;

  private View tvBianjiView;

  public LaoZhaoPianXiangQingActivity_ViewBinding(LaoZhaoPianXiangQingActivity target) {
    // Uses the whole window as the search root, so the activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public LaoZhaoPianXiangQingActivity_ViewBinding(final LaoZhaoPianXiangQingActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws with this description, which names both the
    // field and the click method.
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji' and method 'onViewClicked'");
    target.tvBianji = Utils.castView(view, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    tvBianjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views are only looked up and cast. No listeners are set on them, so unbind only
    // needs to null the fields.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartfreshlayout = Utils.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
    target.llZanwushuju = Utils.findRequiredViewAsType(source, R.id.ll_zanwushuju, "field 'llZanwushuju'", LinearLayout.class);
    target.llWangluoyichang = Utils.findRequiredViewAsType(source, R.id.ll_wangluoyichang, "field 'llWangluoyichang'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LaoZhaoPianXiangQingActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFanhui = null;
    target.tvBianji = null;
    target.rlTitle = null;
    target.recyclerview = null;
    target.smartfreshlayout = null;
    target.llZanwushuju = null;
    target.llWangluoyichang = null;

    // Removing the listeners means these views no longer keep a reference to the activity after
    // unbinding.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    tvBianjiView.setOnClickListener(null);
    tvBianjiView = null;
  }
}
