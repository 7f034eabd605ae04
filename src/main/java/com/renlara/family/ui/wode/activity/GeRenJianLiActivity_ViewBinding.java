/*
 * Binds GeRenJianLiActivity to its layout for ButterKnife. The constructor finds each view by id
 * in the source view and assigns it to the activity's field. For the four clickable headers it
 * also keeps the view and installs a debouncing listener that forwards to onViewClicked. The
 * one-argument constructor uses the window's decor view as the source. unbind undoes all of this
 * once, and a second call throws IllegalStateException.
 */
package com.renlara.family.ui.wode.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;
import com.renlara.family.view.NiceImageView;

public class GeRenJianLiActivity_ViewBinding implements Unbinder {
  private GeRenJianLiActivity target;

  /**
   * The four clickable views are kept here so unbind can still remove their listeners after the
   * activity's fields have been nulled.
   */
  private View viewFanhui;

  private View viewFenxiang;

  private View viewJiatingdashiji;

  private View viewWoderongyu;

  public GeRenJianLiActivity_ViewBinding(GeRenJianLiActivity target) {
    // Uses the decor view, so every id below is looked up across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public GeRenJianLiActivity_ViewBinding(final GeRenJianLiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this field and method if the id is absent from
    // the layout; castView then checks that the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    viewFanhui = view;
    // DebouncingOnClickListener drops a click that arrives before its reset has run on the main
    // thread, so a quick double tap is not forwarded twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fenxiang, "field 'rlFenxiang' and method 'onViewClicked'");
    target.rlFenxiang = Utils.castView(view, R.id.rl_fenxiang, "field 'rlFenxiang'", RelativeLayout.class);
    viewFenxiang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling use findRequiredViewAsType, which finds and type-checks in one
    // call with the same failure on a missing id.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", NiceImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvFimleBiaoqian = Utils.findRequiredViewAsType(source, R.id.tv_fimle_biaoqian, "field 'tvFimleBiaoqian'", TextView.class);
    target.tvJiatingdashiji = Utils.findRequiredViewAsType(source, R.id.tv_jiatingdashiji, "field 'tvJiatingdashiji'", TextView.class);
    target.llJiatingdashiji = Utils.findRequiredViewAsType(source, R.id.ll_jiatingdashiji, "field 'llJiatingdashiji'", LinearLayout.class);
    target.llDashijiaGengduo = Utils.findRequiredViewAsType(source, R.id.ll_dashijia_gengduo, "field 'llDashijiaGengduo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_jiatingdashiji, "field 'rlJiatingdashiji' and method 'onViewClicked'");
    target.rlJiatingdashiji = Utils.castView(view, R.id.rl_jiatingdashiji, "field 'rlJiatingdashiji'", RelativeLayout.class);
    viewJiatingdashiji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dashijiRecyclerview = Utils.findRequiredViewAsType(source, R.id.dashiji_recyclerview, "field 'dashijiRecyclerview'", RecyclerView.class);
    target.llJiatingdashijineitong = Utils.findRequiredViewAsType(source, R.id.ll_jiatingdashijineitong, "field 'llJiatingdashijineitong'", LinearLayout.class);
    target.tvWoderongyu = Utils.findRequiredViewAsType(source, R.id.tv_woderongyu, "field 'tvWoderongyu'", TextView.class);
    target.llWoderongyu = Utils.findRequiredViewAsType(source, R.id.ll_woderongyu, "field 'llWoderongyu'", LinearLayout.class);
    target.llWoderongyuGengduo = Utils.findRequiredViewAsType(source, R.id.ll_woderongyu_gengduo, "field 'llWoderongyuGengduo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_woderongyu, "field 'rlWoderongyu' and method 'onViewClicked'");
    target.rlWoderongyu = Utils.castView(view, R.id.rl_woderongyu, "field 'rlWoderongyu'", RelativeLayout.class);
    viewWoderongyu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.woderongyuRecyclerview = Utils.findRequiredViewAsType(source, R.id.woderongyu_recyclerview, "field 'woderongyuRecyclerview'", RecyclerView.class);
    target.llWoderongyuneirong = Utils.findRequiredViewAsType(source, R.id.ll_woderongyuneirong, "field 'llWoderongyuneirong'", LinearLayout.class);
    target.imageHuiyuanjinpai = Utils.findRequiredViewAsType(source, R.id.image_huiyuanjinpai, "field 'imageHuiyuanjinpai'", ImageView.class);
    target.rlTouxiang = Utils.findRequiredViewAsType(source, R.id.rl_touxiang, "field 'rlTouxiang'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field cleared first, so any later call sees null and
    // throws instead of running twice.
    GeRenJianLiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field this binding set on the activity, so the activity no longer points at
    // its views.
    target.rlFanhui = null;
    target.rlFenxiang = null;
    target.rlTitle = null;
    target.image = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvFimleBiaoqian = null;
    target.tvJiatingdashiji = null;
    target.llJiatingdashiji = null;
    target.llDashijiaGengduo = null;
    target.rlJiatingdashiji = null;
    target.dashijiRecyclerview = null;
    target.llJiatingdashijineitong = null;
    target.tvWoderongyu = null;
    target.llWoderongyu = null;
    target.llWoderongyuGengduo = null;
    target.rlWoderongyu = null;
    target.woderongyuRecyclerview = null;
    target.llWoderongyuneirong = null;
    target.imageHuiyuanjinpai = null;
    target.rlTouxiang = null;

    // The stored views still hold listeners that reference the activity, so each one is detached
    // here before the reference to it is dropped.
    viewFanhui.setOnClickListener(null);
    viewFanhui = null;
    viewFenxiang.setOnClickListener(null);
    viewFenxiang = null;
    viewJiatingdashiji.setOnClickListener(null);
    viewJiatingdashiji = null;
    viewWoderongyu.setOnClickListener(null);
    viewWoderongyu = null;
  }
}
