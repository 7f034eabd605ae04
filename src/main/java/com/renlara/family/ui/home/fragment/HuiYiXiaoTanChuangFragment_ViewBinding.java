/*
 * Assigns HuiYiXiaoTanChuangFragment's six view fields by finding each id in the given root view
 * and checking it against the expected type, and sets them all back to null on unbind.
 */
package com.renlara.family.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class HuiYiXiaoTanChuangFragment_ViewBinding implements Unbinder {
  private HuiYiXiaoTanChuangFragment target;

  /**
   * Any missing id or wrong view type makes the lookup throw, and the quoted field description is
   * used in the error.
   */
  public HuiYiXiaoTanChuangFragment_ViewBinding(HuiYiXiaoTanChuangFragment target, View source) {
    this.target = target;

    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.tvJiatinghuiyi = Utils.findRequiredViewAsType(source, R.id.tv_jiatinghuiyi, "field 'tvJiatinghuiyi'", TextView.class);
    target.tvHuiyizhuti = Utils.findRequiredViewAsType(source, R.id.tv_huiyizhuti, "field 'tvHuiyizhuti'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvFaqiren = Utils.findRequiredViewAsType(source, R.id.tv_faqiren, "field 'tvFaqiren'", TextView.class);
    target.tvHuiyineirong = Utils.findRequiredViewAsType(source, R.id.tv_huiyineirong, "field 'tvHuiyineirong'", TextView.class);
  }

  @Override
  public void unbind() {
    HuiYiXiaoTanChuangFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image1 = null;
    target.tvJiatinghuiyi = null;
    target.tvHuiyizhuti = null;
    target.tvTime = null;
    target.tvFaqiren = null;
    target.tvHuiyineirong = null;
  }
}
