/*
 * Fills the activity's annotated view fields from views found by id under a root view, and routes
 * clicks on rl_fanhui to onViewClicked. unbind clears both the fields and the listener.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class JianJiaFengHengPingYuLanXiaoGuoActivity_ViewBinding implements Unbinder {
  private JianJiaFengHengPingYuLanXiaoGuoActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View rlFanhuiView;

  public JianJiaFengHengPingYuLanXiaoGuoActivity_ViewBinding(
      JianJiaFengHengPingYuLanXiaoGuoActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public JianJiaFengHengPingYuLanXiaoGuoActivity_ViewBinding(
      final JianJiaFengHengPingYuLanXiaoGuoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpagers, "field 'viewpager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    // After one click, the debouncing listener ignores further clicks until a posted re-enable
    // runs on the main thread, so a fast double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.myFilyName = Utils.findRequiredViewAsType(source, R.id.my_fily_name, "field 'myFilyName'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.rlYingyue = Utils.findRequiredViewAsType(source, R.id.rl_yingyue, "field 'rlYingyue'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    JianJiaFengHengPingYuLanXiaoGuoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.rlFanhui = null;
    target.myFilyName = null;
    target.image = null;
    target.rlYingyue = null;
    target.rlTitle = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // class.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
  }
}
