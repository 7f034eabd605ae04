/*
 * Fills JieRiHuoDongActivity's seven view fields from views found by id under a root view. The
 * three clickable views share onViewClicked and pass along the clicked view, so the activity's
 * switch can tell them apart by id. unbind nulls every field and detaches the three listeners.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JieRiHuoDongActivity_ViewBinding implements Unbinder {
  private JieRiHuoDongActivity target;

  /**
   * This field and the two below hold the clickable views so unbind can remove their listeners.
   */
  private View rlFanhuiView;

  private View rlYingyueView;

  private View tvTianjiaView;

  public JieRiHuoDongActivity_ViewBinding(JieRiHuoDongActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public JieRiHuoDongActivity_ViewBinding(final JieRiHuoDongActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first because the same view receives both the field assignment and
    // the click listener. castView then checks it is a RelativeLayout, throwing if not.
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView.
    target.myFilyName = Utils.findRequiredViewAsType(source, R.id.my_fily_name, "field 'myFilyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_yingyue, "field 'rlYingyue' and method 'onViewClicked'");
    target.rlYingyue = Utils.castView(view, R.id.rl_yingyue, "field 'rlYingyue'", RelativeLayout.class);
    rlYingyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartfreshlayout = Utils.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tianjia, "field 'tvTianjia' and method 'onViewClicked'");
    target.tvTianjia = Utils.castView(view, R.id.tv_tianjia, "field 'tvTianjia'", TextView.class);
    tvTianjiaView = view;
    // Each listener is debounced separately: a click on one view disables further clicks only
    // until a posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JieRiHuoDongActivity target = this.target;
    // Calling unbind twice throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFanhui = null;
    target.myFilyName = null;
    target.rlYingyue = null;
    target.rlTitle = null;
    target.recyclerview = null;
    target.smartfreshlayout = null;
    target.tvTianjia = null;

    // Detaching each listener removes the last reference from these views back to the activity.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    rlYingyueView.setOnClickListener(null);
    rlYingyueView = null;
    tvTianjiaView.setOnClickListener(null);
    tvTianjiaView = null;
  }
}
