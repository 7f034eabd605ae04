/*
 * Binds eighteen views of the TianJiaJiaTingHuoDongActivty layout into the activity's fields and
 * attaches click listeners to eight of them. Each listener forwards to the activity's
 * onViewClicked. The constructor does every lookup up front, and any missing or mistyped view
 * stops binding with an exception. unbind then nulls all eighteen fields, detaches the eight
 * listeners through its own saved references, and may be called only once.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class TianJiaJiaTingHuoDongActivty_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind; a null value means unbind has already run.
   */
  private TianJiaJiaTingHuoDongActivty target;

  /**
   * These eight view fields keep the clickable views, one per listener, so unbind can detach each
   * listener directly.
   */
  private View view2131231521;

  private View view2131231569;

  private View view2131231274;

  private View view2131231272;

  private View view2131231223;

  private View view2131231216;

  private View view2131231213;

  private View view2131231845;

  /**
   * Uses the window's decor view as the lookup root, so the layout must already be set as content
   * before this runs.
   */
  public TianJiaJiaTingHuoDongActivty_ViewBinding(TianJiaJiaTingHuoDongActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public TianJiaJiaTingHuoDongActivty_ViewBinding(final TianJiaJiaTingHuoDongActivty target,
      View source) {
    this.target = target;

    View view;
    // A lookup throws if the id is missing under source, and the quoted description names the
    // field and method in that error. castView throws if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    view2131231521 = view;
    // Every listener here calls the same onViewClicked with the clicked view, which then branches
    // on its id. The debouncing base class ignores a click while a previous one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a listener are only stored on the target, so no extra reference is kept
    // for them.
    target.myFilyName = Utils.findRequiredViewAsType(source, R.id.my_fily_name, "field 'myFilyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_yingyue, "field 'rlYingyue' and method 'onViewClicked'");
    target.rlYingyue = Utils.castView(view, R.id.rl_yingyue, "field 'rlYingyue'", RelativeLayout.class);
    view2131231569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The declared types in these calls must match the layout. For example, tv_shifoushezhi is
    // cast to TextView here, so an EditText at that id still passes because EditText extends
    // TextView.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.etBiaoti = Utils.findRequiredViewAsType(source, R.id.et_biaoti, "field 'etBiaoti'", EditText.class);
    target.imageMore = Utils.findRequiredViewAsType(source, R.id.image_more, "field 'imageMore'", ImageView.class);
    target.imageTubiao = Utils.findRequiredViewAsType(source, R.id.image_tubiao, "field 'imageTubiao'", ImageView.class);
    target.tvShifoushezhi = Utils.findRequiredViewAsType(source, R.id.tv_shifoushezhi, "field 'tvShifoushezhi'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Clickable views follow a fixed pattern: find, cast into the target field, save the
    // reference, then attach the listener. Dropping the save step would leave unbind without a
    // view to detach.
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    view2131231274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTixingshijian = Utils.findRequiredViewAsType(source, R.id.tv_tixingshijian, "field 'tvTixingshijian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tixing, "field 'llTixing' and method 'onViewClicked'");
    target.llTixing = Utils.castView(view, R.id.ll_tixing, "field 'llTixing'", LinearLayout.class);
    view2131231272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShifouchongfu = Utils.findRequiredViewAsType(source, R.id.tv_shifouchongfu, "field 'tvShifouchongfu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_chongfu, "field 'llChongfu' and method 'onViewClicked'");
    target.llChongfu = Utils.castView(view, R.id.ll_chongfu, "field 'llChongfu'", LinearLayout.class);
    view2131231223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHuididizhi = Utils.findRequiredViewAsType(source, R.id.tv_huididizhi, "field 'tvHuididizhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_huiyididian, "field 'llHuiyididian' and method 'onViewClicked'");
    target.llHuiyididian = Utils.castView(view, R.id.ll_huiyididian, "field 'llHuiyididian'", LinearLayout.class);
    view2131231216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_canyuren, "field 'llCanyuren' and method 'onViewClicked'");
    target.llCanyuren = Utils.castView(view, R.id.ll_canyuren, "field 'llCanyuren'", LinearLayout.class);
    view2131231213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last clickable view is a TextView rather than a layout container; it is handled the same
    // way, with its own saved reference.
    view = Utils.findRequiredView(source, R.id.tv_huiyiliuchengtuijianku, "field 'tvHuiyiliuchengtuijianku' and method 'onViewClicked'");
    target.tvHuiyiliuchengtuijianku = Utils.castView(view, R.id.tv_huiyiliuchengtuijianku, "field 'tvHuiyiliuchengtuijianku'", TextView.class);
    view2131231845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TianJiaJiaTingHuoDongActivty target = this.target;
    // Reading and clearing target first makes a repeated unbind fail fast rather than null the
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the activity no longer keeps views
    // alive after teardown.
    target.rlFanhui = null;
    target.myFilyName = null;
    target.rlYingyue = null;
    target.rlTitle = null;
    target.etBiaoti = null;
    target.imageMore = null;
    target.imageTubiao = null;
    target.tvShifoushezhi = null;
    target.tvTime = null;
    target.llTime = null;
    target.tvTixingshijian = null;
    target.llTixing = null;
    target.tvShifouchongfu = null;
    target.llChongfu = null;
    target.tvHuididizhi = null;
    target.llHuiyididian = null;
    target.llCanyuren = null;
    target.tvHuiyiliuchengtuijianku = null;

    // The listeners capture target, so leaving them attached would keep the activity reachable
    // from its views.
    view2131231521.setOnClickListener(null);
    view2131231521 = null;
    view2131231569.setOnClickListener(null);
    view2131231569 = null;
    view2131231274.setOnClickListener(null);
    view2131231274 = null;
    view2131231272.setOnClickListener(null);
    view2131231272 = null;
    view2131231223.setOnClickListener(null);
    view2131231223 = null;
    view2131231216.setOnClickListener(null);
    view2131231216 = null;
    view2131231213.setOnClickListener(null);
    view2131231213 = null;
    view2131231845.setOnClickListener(null);
    view2131231845 = null;
  }
}
