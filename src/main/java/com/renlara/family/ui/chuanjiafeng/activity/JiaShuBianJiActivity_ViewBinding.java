/*
 * Connects JiaShuBianJiActivity's fields to views in its layout and sends clicks on four of them
 * to the activity's onViewClicked. The constructor finds each view by id, casts it to the field's
 * type and stores it in the activity. For the back, edit and two image views it also keeps the
 * View here and attaches a debouncing listener. unbind reverses this: it nulls the activity's
 * fields and detaches those listeners, and it may be called only once.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class JiaShuBianJiActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields this binding fills; unbind sets it to null and uses that to detect
     * a second call.
     */
    private JiaShuBianJiActivity target;

    /**
     * Clickable views are kept here rather than read back from the activity, so unbind can still
     * detach their listeners after the activity's fields are nulled.
     */
    private View rlFanhuiView;
    private View tvBianjiView;
    private View imageGuangchangView;
    private View imageTongbudaodashijianView;

    public JiaShuBianJiActivity_ViewBinding(JiaShuBianJiActivity target) {
        // Views are looked up under the window's decor view, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public JiaShuBianJiActivity_ViewBinding(final JiaShuBianJiActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field and method if the id is not in the
        // layout, and castView throws if the view is of another type, so a layout mismatch fails
        // at bind time.
        view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
        target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
        rlFanhuiView = view;
        // The debouncing listener drops a click that follows another too quickly. All four
        // clickable views call the same onViewClicked, which must tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji' and method 'onViewClicked'");
        target.tvBianji = Utils.castView(view, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
        tvBianjiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These three views have no click handler, so each is found and cast in one step and no
        // View reference is kept.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.rtBiaoti = Utils.findRequiredViewAsType(source, R.id.rt_biaoti, "field 'rtBiaoti'", EditText.class);
        target.etNeiurong = Utils.findRequiredViewAsType(source, R.id.et_neiurong, "field 'etNeiurong'", EditText.class);
        view = Utils.findRequiredView(source, R.id.image_guangchang, "field 'imageGuangchang' and method 'onViewClicked'");
        target.imageGuangchang = Utils.castView(view, R.id.image_guangchang, "field 'imageGuangchang'", ImageView.class);
        imageGuangchangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_tongbudaodashijian, "field 'imageTongbudaodashijian' and method 'onViewClicked'");
        target.imageTongbudaodashijian = Utils.castView(view, R.id.image_tongbudaodashijian, "field 'imageTongbudaodashijian'", ImageView.class);
        imageTongbudaodashijianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        JiaShuBianJiActivity target = this.target;
        // Calling unbind a second time throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlFanhui = null;
        target.tvBianji = null;
        target.rlTitle = null;
        target.rtBiaoti = null;
        target.etNeiurong = null;
        target.imageGuangchang = null;
        target.imageTongbudaodashijian = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer keep it reachable.
        rlFanhuiView.setOnClickListener(null);
        rlFanhuiView = null;
        tvBianjiView.setOnClickListener(null);
        tvBianjiView = null;
        imageGuangchangView.setOnClickListener(null);
        imageGuangchangView = null;
        imageTongbudaodashijianView.setOnClickListener(null);
        imageTongbudaodashijianView = null;
    }
}
