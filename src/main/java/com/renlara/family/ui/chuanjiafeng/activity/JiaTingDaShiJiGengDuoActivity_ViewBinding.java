/*
 * Connects JiaTingDaShiJiGengDuoActivity's annotated view fields and its onViewClicked handler to
 * the views under a root, and undoes that in unbind. Each view is looked up by id through
 * butterknife's Utils, which requires the view to exist. rl_fanhui and shuaixuan get debouncing
 * click listeners that forward to onViewClicked. Those two views are kept in view7f080321 and
 * view7f080385 so unbind can detach their listeners.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JiaTingDaShiJiGengDuoActivity_ViewBinding implements Unbinder {
    private JiaTingDaShiJiGengDuoActivity target;

    private View view7f080321;
    private View view7f080385;

    /**
     * Uses the window's decor view as the root, so every id is searched across the activity's
     * whole content.
     */
    public JiaTingDaShiJiGengDuoActivity_ViewBinding(JiaTingDaShiJiGengDuoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public JiaTingDaShiJiGengDuoActivity_ViewBinding(final JiaTingDaShiJiGengDuoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
        target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
        view7f080321 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shuaixuan, "field 'shuaixuan' and method 'onViewClicked'");
        target.shuaixuan = Utils.castView(view, R.id.shuaixuan, "field 'shuaixuan'", ImageView.class);
        view7f080385 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.smartfreshlayout = Utils.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
        target.llZanwushuju = Utils.findRequiredViewAsType(source, R.id.ll_zanwushuju, "field 'llZanwushuju'", LinearLayout.class);
        target.llWangluoyichang = Utils.findRequiredViewAsType(source, R.id.ll_wangluoyichang, "field 'llWangluoyichang'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        JiaTingDaShiJiGengDuoActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlFanhui = null;
        target.shuaixuan = null;
        target.rlTitle = null;
        target.recyclerview = null;
        target.smartfreshlayout = null;
        target.llZanwushuju = null;
        target.llWangluoyichang = null;

        // Removing the click listeners drops their references to the activity.
        view7f080321.setOnClickListener(null);
        view7f080321 = null;
        view7f080385.setOnClickListener(null);
        view7f080385 = null;
    }
}
