/*
 * Connects ChuanJiaFengJiaShuXiangQingActivity's annotated fields to views found by id under a
 * root view, and sends clicks on rl_fanhui to the no-argument onViewClicked. Every lookup is
 * required, so the constructor throws if the layout lacks any of the eight ids or holds one of a
 * different type. unbind nulls all eight fields, removes the click listener and works only once.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

import recycler.coverflow.RecyclerCoverFlow;

public class ChuanJiaFengJiaShuXiangQingActivity_ViewBinding implements Unbinder {
    private ChuanJiaFengJiaShuXiangQingActivity target;

    /**
     * Kept so unbind can detach the back-button listener.
     */
    private View view7f080321;

    public ChuanJiaFengJiaShuXiangQingActivity_ViewBinding(ChuanJiaFengJiaShuXiangQingActivity target) {
        // Roots all lookups at the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ChuanJiaFengJiaShuXiangQingActivity_ViewBinding(final ChuanJiaFengJiaShuXiangQingActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
        target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
        view7f080321 = view;
        // Debounced: a click arriving too soon after another is ignored. The clicked view is not
        // passed on, because onViewClicked takes no argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
        // list is cast to RecyclerCoverFlow, so the layout's view with id list must be of that
        // type.
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerCoverFlow.class);
        target.llZanwushuju = Utils.findRequiredViewAsType(source, R.id.ll_zanwushuju, "field 'llZanwushuju'", LinearLayout.class);
        target.llWangluoyichang = Utils.findRequiredViewAsType(source, R.id.ll_wangluoyichang, "field 'llWangluoyichang'", LinearLayout.class);
        target.nestedscrollview = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'nestedscrollview'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        ChuanJiaFengJiaShuXiangQingActivity target = this.target;
        // Guards against a second unbind after target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlFanhui = null;
        target.rlTitle = null;
        target.tvTitle = null;
        target.tvContext = null;
        target.list = null;
        target.llZanwushuju = null;
        target.llWangluoyichang = null;
        target.nestedscrollview = null;

        view7f080321.setOnClickListener(null);
        view7f080321 = null;
    }
}
