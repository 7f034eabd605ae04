/*
 * ButterKnife binding that fills MoBanneneirong's view fields and routes clicks on the back and
 * confirm views to its onViewClicked. The constructor looks up each required id in the source view
 * and casts it to the field type; a missing id or wrong type throws at bind time. The two
 * clickable views are kept so unbind can detach their listeners. unbind clears every field and may
 * run once only.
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

public class MoBanneneirong_ViewBinding implements Unbinder {
  private MoBanneneirong target;

  private View rlFanhuiView;

  private View rlQuedingView;

  public MoBanneneirong_ViewBinding(MoBanneneirong target) {
    // Uses the window's decor view as the source, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MoBanneneirong_ViewBinding(final MoBanneneirong target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_queding, "field 'rlQueding' and method 'onViewClicked'");
    target.rlQueding = Utils.castView(view, R.id.rl_queding, "field 'rlQueding'", RelativeLayout.class);
    rlQuedingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llZanwushuju = Utils.findRequiredViewAsType(source, R.id.ll_zanwushuju, "field 'llZanwushuju'", LinearLayout.class);
    target.llWangluoyichang = Utils.findRequiredViewAsType(source, R.id.ll_wangluoyichang, "field 'llWangluoyichang'", LinearLayout.class);
    target.smartfreshlayout = Utils.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MoBanneneirong target = this.target;
    // A second unbind call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFanhui = null;
    target.tvTitle = null;
    target.rlQueding = null;
    target.rlTitle = null;
    target.recyclerview = null;
    target.llZanwushuju = null;
    target.llWangluoyichang = null;
    target.smartfreshlayout = null;

    // Listeners are removed so the views no longer hold a reference to the activity after
    // unbinding.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    rlQuedingView.setOnClickListener(null);
    rlQuedingView = null;
  }
}
