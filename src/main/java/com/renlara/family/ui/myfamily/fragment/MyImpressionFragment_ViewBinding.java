/*
 * Generated ButterKnife binder for MyImpressionFragment: its constructor looks up each required
 * view in the inflated layout, assigns it to the fragment field and attaches the `ll` click
 * handler. unbind nulls those fields and removes the listener, and it can succeed only once.
 */
package com.renlara.family.ui.myfamily.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;
import com.renlara.family.tag.ningwai.KeywordsFlow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyImpressionFragment_ViewBinding implements Unbinder {
  private MyImpressionFragment target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View llClickView;

  public MyImpressionFragment_ViewBinding(final MyImpressionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and the bound method in the
    // message.
    view = Utils.findRequiredView(source, R.id.ll, "field 'll' and method 'onViewClicked'");
    target.ll = Utils.castView(view, R.id.ll, "field 'll'", LinearLayout.class);
    llClickView = view;
    // The debouncing listener collapses rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartfreshlayout = Utils.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
    target.keywordsFlow = Utils.findRequiredViewAsType(source, R.id.keywordsflow, "field 'keywordsFlow'", KeywordsFlow.class);
    target.llZanwushuju = Utils.findRequiredViewAsType(source, R.id.ll_zanwushuju, "field 'llZanwushuju'", LinearLayout.class);
    target.llWangluoyichang = Utils.findRequiredViewAsType(source, R.id.ll_wangluoyichang, "field 'llWangluoyichang'", LinearLayout.class);
    target.recyclerviewbiaoqian = Utils.findRequiredViewAsType(source, R.id.recyclerviewbiaoqian, "field 'recyclerviewbiaoqian'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyImpressionFragment target = this.target;
    // A second unbind call throws, because the first one cleared `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
    target.recyclerview = null;
    target.smartfreshlayout = null;
    target.keywordsFlow = null;
    target.llZanwushuju = null;
    target.llWangluoyichang = null;
    target.recyclerviewbiaoqian = null;

    // Clearing the listener stops the view from keeping a reference to the fragment through the
    // anonymous handler.
    llClickView.setOnClickListener(null);
    llClickView = null;
  }
}
