/*
 * Binds the ll, etContext and tvQueding fields of XiuGaiHuoXinZengJiaGuiActivity from its layout.
 * Clicks on ll and tvQueding go to the activity's onViewClicked(View), which picks its action by
 * view id. unbind clears those fields and listeners and may run only once.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class XiuGaiHuoXinZengJiaGuiActivity_ViewBinding implements Unbinder {
  private XiuGaiHuoXinZengJiaGuiActivity target;

  /**
   * Only the two clickable views are kept, because unbind needs them to remove their listeners.
   */
  private View llView;
  private View tvQuedingView;

  public XiuGaiHuoXinZengJiaGuiActivity_ViewBinding(XiuGaiHuoXinZengJiaGuiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XiuGaiHuoXinZengJiaGuiActivity_ViewBinding(final XiuGaiHuoXinZengJiaGuiActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll, "field 'll' and method 'onViewClicked'");
    target.ll = Utils.castView(view, R.id.ll, "field 'll'", LinearLayout.class);
    llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // etContext gets no listener, so it is found and cast in one step.
    target.etContext = Utils.findRequiredViewAsType(source, R.id.et_context, "field 'etContext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onViewClicked'");
    target.tvQueding = Utils.castView(view, R.id.tv_queding, "field 'tvQueding'", TextView.class);
    tvQuedingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    XiuGaiHuoXinZengJiaGuiActivity target = this.target;
    // A null target marks bindings that are already cleared, so a second call throws before
    // touching the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
    target.etContext = null;
    target.tvQueding = null;

    llView.setOnClickListener(null);
    llView = null;
    tvQuedingView.setOnClickListener(null);
    tvQuedingView = null;
  }
}
