/*
 * Wires ZhangDanXiangQinActivity's annotated fields to views in its layout and routes clicks on
 * three views to onViewClicked. Each required view is looked up by id under the given root and
 * type-checked. The three clickable views also get a debounced listener and are remembered so
 * unbind can detach them. unbind clears the activity's fields and listeners and may run only once;
 * a second call throws.
 */
package com.renlara.family.ui.wode.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class ZhangDanXiangQinActivity_ViewBinding implements Unbinder {
    /**
     * Set to null on unbind; that null is how a repeated unbind is detected.
     */
    private ZhangDanXiangQinActivity target;

    private View rlFanhuiView;
    private View phoneView;
    private View copyView;

    public ZhangDanXiangQinActivity_ViewBinding(ZhangDanXiangQinActivity activity) {
        // The decor view is the lookup root, so the activity's layout must already be inflated
        // when this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    public ZhangDanXiangQinActivity_ViewBinding(ZhangDanXiangQinActivity target, View view) {
        this.target = target;

        // One lookup serves both the field assignment and the click listener, and it throws if the
        // id is absent from the layout.
        View rlFanhuiClickView = Utils.findRequiredView(view, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
        target.rlFanhui = Utils.castView(rlFanhuiClickView, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
        rlFanhuiView = rlFanhuiClickView;
        rlFanhuiClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(view, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvMoney = Utils.findRequiredViewAsType(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvZhuanzhangren = Utils.findRequiredViewAsType(view, R.id.tv_zhuanzhangren, "field 'tvZhuanzhangren'", TextView.class);
        target.tvZhuangtai = Utils.findRequiredViewAsType(view, R.id.tv_zhuangtai, "field 'tvZhuangtai'", TextView.class);
        target.tvDingdanhao = Utils.findRequiredViewAsType(view, R.id.tv_dingdanhao, "field 'tvDingdanhao'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvBeizhu = Utils.findRequiredViewAsType(view, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);

        // tv_phone is both a bound field and a click source. The found view is cast for the field
        // and also kept for unbind.
        View phoneClickView = Utils.findRequiredView(view, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
        target.tvPhone = Utils.castView(phoneClickView, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        phoneView = phoneClickView;
        phoneClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // A plain display field, looked up and type-checked in one step with no listener.
        target.tvTitles = Utils.findRequiredViewAsType(view, R.id.tv_titles, "field 'tvTitles'", TextView.class);

        // tvfuzhi is bound only for clicks and matches no field in the activity, so the view is
        // kept solely so unbind can remove its listener.
        View copyClickView = Utils.findRequiredView(view, R.id.tvfuzhi, "method 'onViewClicked'");
        copyView = copyClickView;
        copyClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ZhangDanXiangQinActivity target = this.target;
        // A second call finds target already null and throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlFanhui = null;
        target.tvTitle = null;
        target.rlTitle = null;
        target.tvMoney = null;
        target.tvZhuanzhangren = null;
        target.tvZhuangtai = null;
        target.tvDingdanhao = null;
        target.tvTime = null;
        target.tvBeizhu = null;
        target.tvPhone = null;
        target.tvTitles = null;

        // Listeners are detached before the stored view references are dropped, since nothing else
        // here still points at those views.
        rlFanhuiView.setOnClickListener(null);
        rlFanhuiView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
        copyView.setOnClickListener(null);
        copyView = null;
    }
}
