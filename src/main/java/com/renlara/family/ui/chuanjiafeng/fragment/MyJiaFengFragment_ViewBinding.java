/*
 * Binds the fragment's ViewPager and RecyclerView fields from its layout and clears them again on
 * unbind.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class MyJiaFengFragment_ViewBinding implements Unbinder {
    private MyJiaFengFragment target;

    @UiThread
    public MyJiaFengFragment_ViewBinding(MyJiaFengFragment target, View source) {
        this.target = target;

        // Looks up each view by id and casts it to the field's type.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyJiaFengFragment target = this.target;
        // A second unbind throws because the target reference was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpager = null;
        target.recyclerview = null;
    }
}
