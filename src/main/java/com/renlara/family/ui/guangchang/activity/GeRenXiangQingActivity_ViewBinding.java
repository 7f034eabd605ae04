/*
 * Connects GeRenXiangQingActivity's annotated fields to views found by id under a root view, and
 * routes clicks on the back layout and the follow icon to its onViewClicked. The constructor does
 * all the binding: it either fills every field or stops at the first id the layout lacks or the
 * first view of the wrong type. unbind later clears all fields and detaches the two click
 * listeners, and it can run only once.
 */
package com.renlara.family.ui.guangchang.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;
import com.renlara.family.view.RoundImageView;

public class GeRenXiangQingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private GeRenXiangQingActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's field holds the same view,
   * but unbind clears that field first.
   */
  private View rlFanhuiView;
  private View imageShifouguanzhuView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window
   * content.
   */
  public GeRenXiangQingActivity_ViewBinding(GeRenXiangQingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GeRenXiangQingActivity_ViewBinding(final GeRenXiangQingActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method in the error raised when the id is
    // missing; castView then checks that the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    // DebouncingOnClickListener drops further clicks on any bound view until the main thread has
    // handled the current one, so a double tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are found and type-checked in a single step.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.imageTouxiang = Utils.findRequiredViewAsType(source, R.id.image_touxiang, "field 'imageTouxiang'", RoundImageView.class);
    target.imageKaungkuang = Utils.findRequiredViewAsType(source, R.id.image_kaungkuang, "field 'imageKaungkuang'", ImageView.class);
    target.rlTouxiang = Utils.findRequiredViewAsType(source, R.id.rl_touxiang, "field 'rlTouxiang'", RelativeLayout.class);
    target.imageHuiyuanjinpai = Utils.findRequiredViewAsType(source, R.id.image_huiyuanjinpai, "field 'imageHuiyuanjinpai'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvZhanghao = Utils.findRequiredViewAsType(source, R.id.tv_zhanghao, "field 'tvZhanghao'", TextView.class);
    target.tvHuyuanBiaoqian = Utils.findRequiredViewAsType(source, R.id.tv_huyuan_biaoqian, "field 'tvHuyuanBiaoqian'", TextView.class);
    target.tvBiaoqian = Utils.findRequiredViewAsType(source, R.id.tv_biaoqian, "field 'tvBiaoqian'", TextView.class);
    // Same pattern as the back layout: the follow icon is cast to ImageView, and its clicks go to
    // the same onViewClicked, which tells the two views apart by id.
    view = Utils.findRequiredView(source, R.id.image_shifouguanzhu, "field 'imageShifouguanzhu' and method 'onViewClicked'");
    target.imageShifouguanzhu = Utils.castView(view, R.id.image_shifouguanzhu, "field 'imageShifouguanzhu'", ImageView.class);
    imageShifouguanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tvPinlunMun = Utils.findRequiredViewAsType(source, R.id.tv_pinlun_mun, "field 'tvPinlunMun'", TextView.class);
    target.tvDianzanMun = Utils.findRequiredViewAsType(source, R.id.tv_dianzan_mun, "field 'tvDianzanMun'", TextView.class);
    target.tvJiafenghuozhanMun = Utils.findRequiredViewAsType(source, R.id.tv_jiafenghuozhan_mun, "field 'tvJiafenghuozhanMun'", TextView.class);
    target.tvJinbi = Utils.findRequiredViewAsType(source, R.id.tv_jinbi, "field 'tvJinbi'", TextView.class);
    target.llJinbi = Utils.findRequiredViewAsType(source, R.id.ll_jinbi, "field 'llJinbi'", LinearLayout.class);
    // The field is a plain View, so no type check is made.
    target.viewJinpia = Utils.findRequiredView(source, R.id.view_jinpia, "field 'viewJinpia'");
    target.tvJiaguinumber = Utils.findRequiredViewAsType(source, R.id.tv_jiaguinumber, "field 'tvJiaguinumber'", TextView.class);
    target.llJiagui = Utils.findRequiredViewAsType(source, R.id.ll_jiagui, "field 'llJiagui'", LinearLayout.class);
    target.tvChuengyuannnumber = Utils.findRequiredViewAsType(source, R.id.tv_chuengyuannnumber, "field 'tvChuengyuannnumber'", TextView.class);
    target.llChengyuan = Utils.findRequiredViewAsType(source, R.id.ll_chengyuan, "field 'llChengyuan'", LinearLayout.class);
    target.tvJiatingdashijiannumber = Utils.findRequiredViewAsType(source, R.id.tv_jiatingdashijiannumber, "field 'tvJiatingdashijiannumber'", TextView.class);
    target.llJiatingdashijian = Utils.findRequiredViewAsType(source, R.id.ll_jiatingdashijian, "field 'llJiatingdashijian'", LinearLayout.class);
    target.tvJiatinglaozhaopiaonumber = Utils.findRequiredViewAsType(source, R.id.tv_jiatinglaozhaopiaonumber, "field 'tvJiatinglaozhaopiaonumber'", TextView.class);
    target.llJiatinglaozhaopian = Utils.findRequiredViewAsType(source, R.id.ll_jiatinglaozhaopian, "field 'llJiatinglaozhaopian'", LinearLayout.class);
    target.tvJiashunumber = Utils.findRequiredViewAsType(source, R.id.tv_jiashunumber, "field 'tvJiashunumber'", TextView.class);
    target.llJiashu = Utils.findRequiredViewAsType(source, R.id.ll_jiashu, "field 'llJiashu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GeRenXiangQingActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.rlFanhui = null;
    target.rlTitle = null;
    target.imageTouxiang = null;
    target.imageKaungkuang = null;
    target.rlTouxiang = null;
    target.imageHuiyuanjinpai = null;
    target.tvName = null;
    target.tvZhanghao = null;
    target.tvHuyuanBiaoqian = null;
    target.tvBiaoqian = null;
    target.imageShifouguanzhu = null;
    target.rl = null;
    target.tvPinlunMun = null;
    target.tvDianzanMun = null;
    target.tvJiafenghuozhanMun = null;
    target.tvJinbi = null;
    target.llJinbi = null;
    target.viewJinpia = null;
    target.tvJiaguinumber = null;
    target.llJiagui = null;
    target.tvChuengyuannnumber = null;
    target.llChengyuan = null;
    target.tvJiatingdashijiannumber = null;
    target.llJiatingdashijian = null;
    target.tvJiatinglaozhaopiaonumber = null;
    target.llJiatinglaozhaopian = null;
    target.tvJiashunumber = null;
    target.llJiashu = null;

    // Removing the listeners releases the anonymous listeners, each of which holds the activity as
    // target.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    imageShifouguanzhuView.setOnClickListener(null);
    imageShifouguanzhuView = null;
  }
}
