/*
 * Binds the fragment's list, refresh layout, empty view and network-error view from the inflated
 * layout, and clears them again. Each field is looked up by id and checked against its expected
 * type, so a missing or mistyped view fails here rather than later in intView; unbind nulls the
 * four fields and throws if called twice.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlara.family.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChaKanGeRenDaShiJiFragment_ViewBinding implements Unbinder {
    private ChaKanGeRenDaShiJiFragment target;

    public ChaKanGeRenDaShiJiFragment_ViewBinding(ChaKanGeRenDaShiJiFragment target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.smartfreshlayout = Utils.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
        target.llZanwushuju = Utils.findRequiredViewAsType(source, R.id.ll_zanwushuju, "field 'llZanwushuju'", LinearLayout.class);
        target.llWangluoyichang = Utils.findRequiredViewAsType(source, R.id.ll_wangluoyichang, "field 'llWangluoyichang'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChaKanGeRenDaShiJiFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The null checks on recyclerview in the fragment's scroll boundary decider depend on this
        // field being cleared here.
        target.recyclerview = null;
        target.smartfreshlayout = null;
        target.llZanwushuju = null;
        target.llWangluoyichang = null;

    }
}
