/*
 * Connects WelcomeOneActivity's @BindView fields and its onViewClicked handler to the views of its
 * layout; ButterKnife.bind(this) in that activity creates it. The constructor finds each required
 * view under the given root and stores it on the activity. For the five clickable ids it also
 * keeps the view and installs a debouncing listener that forwards to onViewClicked. unbind
 * reverses this once: it nulls all thirteen activity fields, then detaches and drops the five kept
 * views.
 */
package com.renlara.family.ui.star.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;
import com.renlara.family.view.NiceImageView;

public class WelcomeOneActivity_ViewBinding implements Unbinder {
  private WelcomeOneActivity target;

  private View rlFanhuiView;

  private View tvHuoquyanzhengmaView;

  private View tvYanzhengView;

  private View tvJianjiafengView;

  private View tvTongyiView;

  public WelcomeOneActivity_ViewBinding(WelcomeOneActivity target) {
    // Without an explicit root, the window's decor view is searched, so the whole content
    // hierarchy is covered.
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeOneActivity_ViewBinding(final WelcomeOneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the root, naming the field and method
    // from this string. castView then checks the expected type.
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    // The debouncing listener ignores rapid repeat clicks. All five listeners call the same
    // onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept in this class,
    // because unbind has no listener to remove from them.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_huoquyanzhengma, "field 'tvHuoquyanzhengma' and method 'onViewClicked'");
    target.tvHuoquyanzhengma = Utils.castView(view, R.id.tv_huoquyanzhengma, "field 'tvHuoquyanzhengma'", TextView.class);
    tvHuoquyanzhengmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etYanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'etYanzhengma'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_yanzheng, "field 'tvYanzheng' and method 'onViewClicked'");
    target.tvYanzheng = Utils.castView(view, R.id.tv_yanzheng, "field 'tvYanzheng'", TextView.class);
    tvYanzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jianjiafeng, "field 'tvJianjiafeng' and method 'onViewClicked'");
    target.tvJianjiafeng = Utils.castView(view, R.id.tv_jianjiafeng, "field 'tvJianjiafeng'", TextView.class);
    tvJianjiafengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMeiyoujiafengtishi = Utils.findRequiredViewAsType(source, R.id.ll_meiyoujiafengtishi, "field 'llMeiyoujiafengtishi'", LinearLayout.class);
    target.imageTouxiang = Utils.findRequiredViewAsType(source, R.id.image_touxiang, "field 'imageTouxiang'", NiceImageView.class);
    target.tvYaoqingren = Utils.findRequiredViewAsType(source, R.id.tv_yaoqingren, "field 'tvYaoqingren'", TextView.class);
    target.tvJiazhumingcheng = Utils.findRequiredViewAsType(source, R.id.tv_jiazhumingcheng, "field 'tvJiazhumingcheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tongyi, "field 'tvTongyi' and method 'onViewClicked'");
    target.tvTongyi = Utils.castView(view, R.id.tv_tongyi, "field 'tvTongyi'", TextView.class);
    tvTongyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llYoujiafeng = Utils.findRequiredViewAsType(source, R.id.ll_youjiafeng, "field 'llYoujiafeng'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WelcomeOneActivity target = this.target;
    // Clearing target first means a second call throws here instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity's view references empty after unbind, so any later
    // use of them gets null.
    target.rlFanhui = null;
    target.etName = null;
    target.etPhone = null;
    target.tvHuoquyanzhengma = null;
    target.etYanzhengma = null;
    target.tvYanzheng = null;
    target.tvJianjiafeng = null;
    target.llMeiyoujiafengtishi = null;
    target.imageTouxiang = null;
    target.tvYaoqingren = null;
    target.tvJiazhumingcheng = null;
    target.tvTongyi = null;
    target.llYoujiafeng = null;

    // Each anonymous listener captured the final target, so removing the listeners lets the
    // activity be released even if these views live on.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    tvHuoquyanzhengmaView.setOnClickListener(null);
    tvHuoquyanzhengmaView = null;
    tvYanzhengView.setOnClickListener(null);
    tvYanzhengView = null;
    tvJianjiafengView.setOnClickListener(null);
    tvJianjiafengView = null;
    tvTongyiView.setOnClickListener(null);
    tvTongyiView = null;
  }
}
