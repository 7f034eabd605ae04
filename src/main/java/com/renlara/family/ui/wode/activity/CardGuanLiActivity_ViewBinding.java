/*
 * Connects CardGuanLiActivity's annotated fields to the views in its layout and sends clicks on
 * the back and add-card views to onViewClicked. The one-argument constructor searches the window's
 * decor view. unbind undoes the wiring and can succeed only once.
 */
package com.renlara.family.ui.wode.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class CardGuanLiActivity_ViewBinding implements Unbinder {
  private CardGuanLiActivity target;

  private View fanhuiClickView;

  private View tianjiaClickView;

  public CardGuanLiActivity_ViewBinding(CardGuanLiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws when its id is absent from source, so the layout must supply all
   * six views. The two clickable views are wrapped in DebouncingOnClickListener to suppress rapid
   * repeat taps.
   */
  public CardGuanLiActivity_ViewBinding(final CardGuanLiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    fanhuiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_tianjiayinghanka, "field 'tvTianjiayinghanka' and method 'onViewClicked'");
    target.tvTianjiayinghanka = Utils.castView(view, R.id.tv_tianjiayinghanka, "field 'tvTianjiayinghanka'", TextView.class);
    // Kept so that unbind can clear this listener later.
    tianjiaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llZanwushuju = Utils.findRequiredViewAsType(source, R.id.ll_zanwushuju, "field 'llZanwushuju'", LinearLayout.class);
    target.llWangluoyichang = Utils.findRequiredViewAsType(source, R.id.ll_wangluoyichang, "field 'llWangluoyichang'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CardGuanLiActivity target = this.target;
    // Calling unbind a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field and removes both click listeners, so taps after unbinding no longer
    // reach the activity.
    target.rlFanhui = null;
    target.rlTitle = null;
    target.recyclerview = null;
    target.tvTianjiayinghanka = null;
    target.llZanwushuju = null;
    target.llWangluoyichang = null;

    fanhuiClickView.setOnClickListener(null);
    fanhuiClickView = null;
    tianjiaClickView.setOnClickListener(null);
    tianjiaClickView = null;
  }
}
