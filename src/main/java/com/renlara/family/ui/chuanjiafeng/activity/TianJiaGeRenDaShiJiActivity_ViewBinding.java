/*
 * Wires the views of the TianJiaGeRenDaShiJiActivity layout into that activity's fields and sends
 * clicks on five of them to its onViewClicked. The constructor looks up each view by id and stores
 * it on the target. For each clickable view it also keeps its own reference, so unbind can later
 * detach the listener without a new lookup. unbind may run only once; afterwards every bound field
 * on the activity is null.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class TianJiaGeRenDaShiJiActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from binding until unbind; a null value marks the bindings as cleared.
   */
  private TianJiaGeRenDaShiJiActivity target;

  /**
   * Each of these view fields keeps one clickable view, so unbind can remove the listener
   * installed here.
   */
  private View view2131231521;

  private View view2131231569;

  private View view2131231269;

  private View view2131231240;

  private View view2131231842;

  /**
   * Binds against the window's decor view, so the activity's content view must already be in place
   * or the required lookups throw.
   */
  public TianJiaGeRenDaShiJiActivity_ViewBinding(TianJiaGeRenDaShiJiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TianJiaGeRenDaShiJiActivity_ViewBinding(final TianJiaGeRenDaShiJiActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source. The quoted text names the field
    // and method in that error. castView then fails the same way if the view is not the declared
    // type.
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    view2131231521 = view;
    // Every listener forwards the clicked view to the same onViewClicked, which tells the views
    // apart by id; the debouncing base class drops a click that arrives while an earlier one is
    // still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fabiao, "field 'tvFabiao' and method 'onViewClicked'");
    target.tvFabiao = Utils.castView(view, R.id.tv_fabiao, "field 'tvFabiao'", TextView.class);
    view2131231569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views get no listener, so no extra reference to them is kept here.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.etNeirong = Utils.findRequiredViewAsType(source, R.id.et_neirong, "field 'etNeirong'", EditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    view2131231269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_guangchang, "field 'imageGuangchang' and method 'onViewClicked'");
    target.imageGuangchang = Utils.castView(view, R.id.image_guangchang, "field 'imageGuangchang'", ImageView.class);
    view2131231240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_tongbudaodashijian, "field 'imageTongbudaodashijian' and method 'onViewClicked'");
    target.imageTongbudaodashijian = Utils.castView(view, R.id.image_tongbudaodashijian, "field 'imageTongbudaodashijian'", ImageView.class);
    view2131231842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TianJiaGeRenDaShiJiActivity target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity stop holding its views once they are torn down.
    target.rlFanhui = null;
    target.tvFabiao = null;
    target.rlTitle = null;
    target.etNeirong = null;
    target.recyclerview = null;
    target.tvTime = null;
    target.llTime = null;
    target.imageGuangchang = null;
    target.imageTongbudaodashijian = null;

    // Each listener captures target, so removing it breaks the path from the long-lived view back
    // to the activity.
    view2131231521.setOnClickListener(null);
    view2131231521 = null;
    view2131231569.setOnClickListener(null);
    view2131231569 = null;
    view2131231269.setOnClickListener(null);
    view2131231269 = null;
    view2131231240.setOnClickListener(null);
    view2131231240 = null;
    view2131231842.setOnClickListener(null);
    view2131231842 = null;
  }
}
