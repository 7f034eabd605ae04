/*
 * Connects JiaShuInfoActivity's annotated fields to views in its layout and sends clicks on the
 * back, delete and edit views to its onViewClicked. The constructor finds each view by id, casts
 * it to the field's type and stores it. For the three clickable views it also keeps the View here
 * and attaches a debouncing listener. unbind nulls the activity's fields and detaches those
 * listeners, and it may be called only once.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class JiaShuInfoActivity_ViewBinding implements Unbinder {
    private JiaShuInfoActivity target;

    /**
     * Kept so unbind can remove the listeners after the activity's own fields have been cleared.
     */
    private View rlFanhuiView;
    private View tvShanchuView;
    private View tvXiugaiView;

    public JiaShuInfoActivity_ViewBinding(JiaShuInfoActivity target) {
        // Views are found under the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public JiaShuInfoActivity_ViewBinding(final JiaShuInfoActivity target, View source) {
        this.target = target;

        View view;
        // Throws naming the field and method if the id is missing from the layout; castView throws
        // if the view is not a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
        target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
        rlFanhuiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handlers need no stored reference here.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_shanchu, "field 'tvShanchu' and method 'onViewClicked'");
        target.tvShanchu = Utils.castView(view, R.id.tv_shanchu, "field 'tvShanchu'", TextView.class);
        tvShanchuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xiugai, "field 'tvXiugai' and method 'onViewClicked'");
        target.tvXiugai = Utils.castView(view, R.id.tv_xiugai, "field 'tvXiugai'", TextView.class);
        tvXiugaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        JiaShuInfoActivity target = this.target;
        // A second unbind fails here because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlFanhui = null;
        target.rlTitle = null;
        target.tvTitle = null;
        target.tvContext = null;
        target.tvShanchu = null;
        target.tvXiugai = null;

        // Detaching the listeners releases the anonymous classes that hold the activity.
        rlFanhuiView.setOnClickListener(null);
        rlFanhuiView = null;
        tvShanchuView.setOnClickListener(null);
        tvShanchuView = null;
        tvXiugaiView.setOnClickListener(null);
        tvXiugaiView = null;
    }
}
