/*
 * Binds the activity's view fields and its onViewClicked handler to views found under a source
 * view, and undoes this in unbind. The rl_fanhui and shuaixuan views are kept here so that their
 * click listeners can be removed later.
 */
package com.renlara.family.ui.wode.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GeRenJianLiDaShiJiActivity_ViewBinding implements Unbinder {
  private GeRenJianLiDaShiJiActivity target;

  private View rlFanhuiView;

  private View shuaixuanView;

  /**
   * Uses the window's decor view as the root to search from.
   */
  public GeRenJianLiDaShiJiActivity_ViewBinding(GeRenJianLiDaShiJiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GeRenJianLiDaShiJiActivity_ViewBinding(final GeRenJianLiDaShiJiActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description text is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    // Kept only so that unbind can detach the listener.
    rlFanhuiView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks. Both views forward to onViewClicked,
    // which chooses the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llZanwushuju = Utils.findRequiredViewAsType(source, R.id.ll_zanwushuju, "field 'llZanwushuju'", LinearLayout.class);
    target.llWangluoyichang = Utils.findRequiredViewAsType(source, R.id.ll_wangluoyichang, "field 'llWangluoyichang'", LinearLayout.class);
    target.smartfreshlayout = Utils.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.shuaixuan, "field 'shuaixuan' and method 'onViewClicked'");
    target.shuaixuan = Utils.castView(view, R.id.shuaixuan, "field 'shuaixuan'", ImageView.class);
    shuaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GeRenJianLiDaShiJiActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFanhui = null;
    target.rlTitle = null;
    target.recyclerview = null;
    target.llZanwushuju = null;
    target.llWangluoyichang = null;
    target.smartfreshlayout = null;
    target.shuaixuan = null;

    // Removes the listeners so that the views no longer reference the activity.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    shuaixuanView.setOnClickListener(null);
    shuaixuanView = null;
  }
}
