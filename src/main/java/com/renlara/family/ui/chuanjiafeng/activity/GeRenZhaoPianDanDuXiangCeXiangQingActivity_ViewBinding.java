/*
 * Connects the views of a GeRenZhaoPianDanDuXiangCeXiangQingActivity to its fields and gives
 * debounced click listeners to three of them: rl_fanhui, rl_more and tv_bianji. All three forward
 * to the activity's onViewClicked. Lookups throw if an id is absent or of the wrong class. unbind
 * clears the fields and listeners once, and a second call throws.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GeRenZhaoPianDanDuXiangCeXiangQingActivity_ViewBinding implements Unbinder {
  private GeRenZhaoPianDanDuXiangCeXiangQingActivity target;

  /**
   * Raw views that received listeners, kept only for unbind to detach them.
   */
  private View rlFanhuiClickView;

  private View rlMoreClickView;

  private View tvBianjiClickView;

  @UiThread
  public GeRenZhaoPianDanDuXiangCeXiangQingActivity_ViewBinding(
      GeRenZhaoPianDanDuXiangCeXiangQingActivity target) {
    // Searches from the decor view, so the activity's content must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeRenZhaoPianDanDuXiangCeXiangQingActivity_ViewBinding(
      final GeRenZhaoPianDanDuXiangCeXiangQingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // rl_more and tv_bianji share onViewClicked with rl_fanhui, and tv_bianji must be a TextView
    // or castView throws.
    view = Utils.findRequiredView(source, R.id.rl_more, "field 'rlMore' and method 'onViewClicked'");
    target.rlMore = Utils.castView(view, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    rlMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji' and method 'onViewClicked'");
    target.tvBianji = Utils.castView(view, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    tvBianjiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The view under smartfreshlayout must be a SmartRefreshLayout from the smartrefresh library,
    // or the type check throws.
    target.smartfreshlayout = Utils.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
    target.rlTitles = Utils.findRequiredViewAsType(source, R.id.rl_titles, "field 'rlTitles'", RelativeLayout.class);
    target.llZanwushuju = Utils.findRequiredViewAsType(source, R.id.ll_zanwushuju, "field 'llZanwushuju'", LinearLayout.class);
    target.llWangluoyichang = Utils.findRequiredViewAsType(source, R.id.ll_wangluoyichang, "field 'llWangluoyichang'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeRenZhaoPianDanDuXiangCeXiangQingActivity target = this.target;
    // A null target means unbind already ran; the check turns a second call into an error instead
    // of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFanhui = null;
    target.tvTitle = null;
    target.rlMore = null;
    target.tvBianji = null;
    target.rlTitle = null;
    target.recyclerview = null;
    target.smartfreshlayout = null;
    target.rlTitles = null;
    target.llZanwushuju = null;
    target.llWangluoyichang = null;

    // Detaching the listeners drops the views' references to the captured activity; the fields are
    // non-null because the constructor assigned all three.
    rlFanhuiClickView.setOnClickListener(null);
    rlFanhuiClickView = null;
    rlMoreClickView.setOnClickListener(null);
    rlMoreClickView = null;
    tvBianjiClickView.setOnClickListener(null);
    tvBianjiClickView = null;
  }
}
