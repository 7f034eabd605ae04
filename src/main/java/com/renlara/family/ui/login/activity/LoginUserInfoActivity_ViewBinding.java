/*
 * Binds the views of LoginUserInfoActivity's layout to the activity's fields and sends clicks on
 * four of them to its single onViewClicked method. The constructor looks up each id in the source
 * view, casts the view to the declared widget type and stores it on the target. It also keeps the
 * clickable views here so their listeners can be removed later. unbind reverses all of this and
 * may run only once; after it, the activity's view fields are null.
 */
package com.renlara.family.ui.login.activity;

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

public class LoginUserInfoActivity_ViewBinding implements Unbinder {
  private LoginUserInfoActivity target;

  private View rlFanhuiView;

  private View llNanView;

  private View llNvView;

  private View tvQuedingView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set, or the
   * required lookups below fail.
   */
  public LoginUserInfoActivity_ViewBinding(LoginUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginUserInfoActivity_ViewBinding(final LoginUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has another type; the description string
    // only appears in that error message.
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    // The debouncing listener drops a click that arrives before an earlier one has been handled,
    // so a fast double tap reaches onViewClicked once; all four views share that method, which has
    // to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.imageNan = Utils.findRequiredViewAsType(source, R.id.image_nan, "field 'imageNan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_nan, "field 'llNan' and method 'onViewClicked'");
    target.llNan = Utils.castView(view, R.id.ll_nan, "field 'llNan'", LinearLayout.class);
    llNanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageNv = Utils.findRequiredViewAsType(source, R.id.image_nv, "field 'imageNv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_nv, "field 'llNv' and method 'onViewClicked'");
    target.llNv = Utils.castView(view, R.id.ll_nv, "field 'llNv'", LinearLayout.class);
    llNvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onViewClicked'");
    target.tvQueding = Utils.castView(view, R.id.tv_queding, "field 'tvQueding'", TextView.class);
    tvQuedingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so a second call finds null and throws
    // instead of touching the views again.
    LoginUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFanhui = null;
    target.rlTitle = null;
    target.etName = null;
    target.imageNan = null;
    target.llNan = null;
    target.imageNv = null;
    target.llNv = null;
    target.tvQueding = null;

    // Listeners are detached because each anonymous listener holds the activity; nulling only the
    // fields would leave the views still referencing it.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    llNanView.setOnClickListener(null);
    llNanView = null;
    llNvView.setOnClickListener(null);
    llNvView = null;
    tvQuedingView.setOnClickListener(null);
    tvQuedingView = null;
  }
}
