/*
 * Binds six views of a DingDanActivty by id and routes clicks on rl_fanhui to the activity's
 * onViewClicked. The rl_fanhui view is also kept in its own field, so unbind can remove the
 * listener after nulling the activity's fields. unbind works once and throws on a second call.
 */
package com.renlara.family.ui.huiyi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DingDanActivty_ViewBinding implements Unbinder {
  private DingDanActivty target;

  private View rlFanhuiView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   */
  public DingDanActivty_ViewBinding(DingDanActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public DingDanActivty_ViewBinding(final DingDanActivty target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, because a missing rl_fanhui breaks
    // both.
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartfreshlayout = Utils.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
    target.llZanwushuju = Utils.findRequiredViewAsType(source, R.id.ll_zanwushuju, "field 'llZanwushuju'", LinearLayout.class);
    target.llWangluoyichang = Utils.findRequiredViewAsType(source, R.id.ll_wangluoyichang, "field 'llWangluoyichang'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DingDanActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFanhui = null;
    target.rlTitle = null;
    target.recyclerview = null;
    target.smartfreshlayout = null;
    target.llZanwushuju = null;
    target.llWangluoyichang = null;

    // Detaching the listener removes the view's hold on the anonymous listener, which refers to
    // the activity.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
  }
}
