/*
 * Connects ChuanJiaFengChengYuanActivity's annotated fields to views found by id under a root
 * view, and routes clicks on rl_fanhui and shuaixuan to onViewClicked. The constructor does all
 * lookups and listener setup. unbind then clears the fields and listeners, and it can be called
 * only once.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class ChuanJiaFengChengYuanActivity_ViewBinding implements Unbinder {
    private ChuanJiaFengChengYuanActivity target;

    /**
     * Kept so unbind can remove the click listeners that were set here.
     */
    private View view7f080321;
    private View view7f080385;

    public ChuanJiaFengChengYuanActivity_ViewBinding(ChuanJiaFengChengYuanActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ChuanJiaFengChengYuanActivity_ViewBinding(final ChuanJiaFengChengYuanActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and castView throws if the view is not a
        // RelativeLayout.
        view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
        target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
        view7f080321 = view;
        // DebouncingOnClickListener drops a click that follows another too quickly. It then hands
        // the clicked view on, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.shuaixuan, "field 'shuaixuan' and method 'onViewClicked'");
        target.shuaixuan = Utils.castView(view, R.id.shuaixuan, "field 'shuaixuan'", ImageView.class);
        view7f080385 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChuanJiaFengChengYuanActivity target = this.target;
        // A second unbind call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlFanhui = null;
        target.shuaixuan = null;
        target.rlTitle = null;
        target.recyclerview = null;

        view7f080321.setOnClickListener(null);
        view7f080321 = null;
        view7f080385.setOnClickListener(null);
        view7f080385 = null;
    }
}
