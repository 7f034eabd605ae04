/*
 * Binds the image view and its click handler for BianJIJiaFengTuPianFragment and releases them.
 * The view found by id image is stored in the fragment and in view7f08015d, so unbind can detach
 * the listener; unbind nulls both references and throws if called again.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class BianJIJiaFengTuPianFragment_ViewBinding implements Unbinder {
    private BianJIJiaFengTuPianFragment target;

    private View view7f08015d;

    public BianJIJiaFengTuPianFragment_ViewBinding(final BianJIJiaFengTuPianFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
        target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
        view7f08015d = view;
        // Clicks reach onViewClicked through a debouncing listener, which suppresses rapid
        // repeats.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BianJIJiaFengTuPianFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;

        view7f08015d.setOnClickListener(null);
        view7f08015d = null;

    }
}
