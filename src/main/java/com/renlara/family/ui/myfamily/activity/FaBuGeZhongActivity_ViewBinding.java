/*
 * Wires FaBuGeZhongActivity's annotated fields to views found under a root view, and routes clicks
 * from rl_fanhui, tv_fabu and ll_sheikeyikan to onViewClicked. unbind undoes both steps. Each
 * required lookup throws if the id is absent or the view has the wrong type, and the quoted
 * description names the field in that error.
 */
package com.renlara.family.ui.myfamily.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class FaBuGeZhongActivity_ViewBinding implements Unbinder {
  private FaBuGeZhongActivity target;

  /**
   * These views are kept here so unbind can detach their listeners after the target's fields have
   * been cleared.
   */
  private View rlFanhuiView;
  private View tvFabuView;
  private View llSheikeyikanView;

  public FaBuGeZhongActivity_ViewBinding(FaBuGeZhongActivity target) {
    // With no explicit root, the activity window's decor view is searched, so every bound id must
    // be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public FaBuGeZhongActivity_ViewBinding(final FaBuGeZhongActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    // The debouncing listener drops a second click that comes before the first has been
    // dispatched, so rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
    target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    tvFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.etNeirong = Utils.findRequiredViewAsType(source, R.id.et_neirong, "field 'etNeirong'", EditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.bianqianRecyclerview = Utils.findRequiredViewAsType(source, R.id.bianqian_recyclerview, "field 'bianqianRecyclerview'", RecyclerView.class);
    target.tvShei = Utils.findRequiredViewAsType(source, R.id.tv_shei, "field 'tvShei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sheikeyikan, "field 'llSheikeyikan' and method 'onViewClicked'");
    target.llSheikeyikan = Utils.castView(view, R.id.ll_sheikeyikan, "field 'llSheikeyikan'", LinearLayout.class);
    llSheikeyikanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FaBuGeZhongActivity target = this.target;
    // unbind can succeed only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast instead of nulling fields twice.
    this.target = null;

    target.rlFanhui = null;
    target.tvFabu = null;
    target.rlTitle = null;
    target.etNeirong = null;
    target.recyclerview = null;
    target.bianqianRecyclerview = null;
    target.tvShei = null;
    target.llSheikeyikan = null;

    // Removing the listeners stops these views from holding the anonymous classes that reference
    // the activity.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    tvFabuView.setOnClickListener(null);
    tvFabuView = null;
    llSheikeyikanView.setOnClickListener(null);
    llSheikeyikanView = null;
  }
}
