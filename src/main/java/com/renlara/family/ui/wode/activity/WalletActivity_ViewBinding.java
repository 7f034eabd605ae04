/*
 * Connects a WalletActivity to its inflated layout. The constructor looks up each required view by
 * resource id, stores it in the activity's fields, and attaches debounced click listeners that all
 * forward to the activity's single onViewClicked handler. The five clickable views are also kept
 * in this object so unbind can detach their listeners later. Construction must happen after the
 * layout is set, and unbind may run only once.
 */
package com.renlara.family.ui.wode.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WalletActivity_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind, so a null value marks this binding as already released.
     */
    private WalletActivity target;

    /**
     * Clickable views are held only so unbind can remove their listeners; the views that get no
     * listener need no such reference here.
     */
    private View rlFanhuiView;
    private View kaguanliView;
    private View tixianView;
    private View phoneLayoutView;
    private View lianjieView;

    public WalletActivity_ViewBinding(WalletActivity activity) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or the required-view lookups throw.
        this(activity, activity.getWindow().getDecorView());
    }

    public WalletActivity_ViewBinding(WalletActivity target, View view) {
        this.target = target;

        // findRequiredView throws if no view with this id exists under the root; the text names
        // the field and method in that error.
        View rlFanhuiClickView = Utils.findRequiredView(view, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
        // castView checks that the found view is a RelativeLayout and throws with the same kind of
        // description if it is not.
        target.rlFanhui = Utils.castView(rlFanhuiClickView, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
        rlFanhuiView = rlFanhuiClickView;
        // The debounced listener suppresses rapid repeated clicks. Every clickable view forwards
        // to the same handler, which tells them apart by the clicked view's id.
        rlFanhuiClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // Views with no click handling are found and type-checked in a single call.
        target.rlTitle = Utils.findRequiredViewAsType(view, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvMoney = Utils.findRequiredViewAsType(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(view, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.tvPhone = Utils.findRequiredViewAsType(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);

        View kaguanliClickView = Utils.findRequiredView(view, R.id.rl_kaguanli, "field 'rlKaguanli' and method 'onViewClicked'");
        target.rlKaguanli = Utils.castView(kaguanliClickView, R.id.rl_kaguanli, "field 'rlKaguanli'", RelativeLayout.class);
        kaguanliView = kaguanliClickView;
        kaguanliClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        View tixianClickView = Utils.findRequiredView(view, R.id.tv_tixian, "field 'tvTixian' and method 'onViewClicked'");
        target.tvTixian = Utils.castView(tixianClickView, R.id.tv_tixian, "field 'tvTixian'", TextView.class);
        tixianView = tixianClickView;
        tixianClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.smartfreshlayout = Utils.findRequiredViewAsType(view, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);

        View phoneLayoutClickView = Utils.findRequiredView(view, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
        target.llPhone = Utils.castView(phoneLayoutClickView, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
        phoneLayoutView = phoneLayoutClickView;
        phoneLayoutClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        View lianjieClickView = Utils.findRequiredView(view, R.id.tv_lianjie, "field 'tvLianjie' and method 'onViewClicked'");
        target.tvLianjie = Utils.castView(lianjieClickView, R.id.tv_lianjie, "field 'tvLianjie'", TextView.class);
        lianjieView = lianjieClickView;
        lianjieClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        WalletActivity target = this.target;
        // Reading target once and then nulling it makes a second unbind throw instead of running
        // again against already cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields drops its references to the views, so they are not held
        // after unbinding.
        target.rlFanhui = null;
        target.rlTitle = null;
        target.tvMoney = null;
        target.recyclerview = null;
        target.tvPhone = null;
        target.rlKaguanli = null;
        target.tvTixian = null;
        target.smartfreshlayout = null;
        target.llPhone = null;
        target.tvLianjie = null;

        // Each listener is removed before its stored reference is dropped, because once the
        // reference is null the view can no longer be reached from here.
        rlFanhuiView.setOnClickListener(null);
        rlFanhuiView = null;
        kaguanliView.setOnClickListener(null);
        kaguanliView = null;
        tixianView.setOnClickListener(null);
        tixianView = null;
        phoneLayoutView.setOnClickListener(null);
        phoneLayoutView = null;
        lianjieView.setOnClickListener(null);
        lianjieView = null;
    }
}
