/*
 * Connects ChaKanDaShiJiActivity's annotated fields to layout views by id, and routes the back
 * area and the title icon to onViewClicked. Each lookup throws if the id is missing or the type
 * does not match. Both clickable views are kept so that unbind can detach their listeners, and
 * unbind also nulls every bound field.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class ChaKanDaShiJiActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the bindings as cleared.
   */
  private ChaKanDaShiJiActivity target;

  /**
   * Kept only so that unbind can remove the listeners attached in the constructor.
   */
  private View rlFanhuiView;

  private View shuaixuanView;

  @UiThread
  public ChaKanDaShiJiActivity_ViewBinding(ChaKanDaShiJiActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChaKanDaShiJiActivity_ViewBinding(final ChaKanDaShiJiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    // The debouncing listener drops a click that comes right after another one, so a double tap
    // does not finish the activity twice or open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shuaixuan, "field 'shuaixuan' and method 'onViewClicked'");
    target.shuaixuan = Utils.castView(view, R.id.shuaixuan, "field 'shuaixuan'", ImageView.class);
    shuaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound to fields without listeners.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChaKanDaShiJiActivity target = this.target;
    // Calling unbind twice fails fast, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to its views.
    target.rlFanhui = null;
    target.shuaixuan = null;
    target.rlTitle = null;
    target.fragment = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rg = null;

    // Clearing the listeners drops the callbacks that hold the activity as target.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    shuaixuanView.setOnClickListener(null);
    shuaixuanView = null;
  }
}
