/*
 * Connects the fragment's image field and its click handler to the inflated layout, and undoes
 * that on unbind. The constructor finds the required view with id image, casts it into
 * target.image and also keeps it in view7f08015d, so unbind can remove the listener later.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class BianJIJiaFengHengPingYuLanFragment_ViewBinding implements Unbinder {
    private BianJIJiaFengHengPingYuLanFragment target;

    private View view7f08015d;

    public BianJIJiaFengHengPingYuLanFragment_ViewBinding(final BianJIJiaFengHengPingYuLanFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
        target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
        view7f08015d = view;
        // ButterKnife's debouncing listener filters out rapid repeat clicks before calling
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BianJIJiaFengHengPingYuLanFragment target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;

        view7f08015d.setOnClickListener(null);
        view7f08015d = null;

    }
}
