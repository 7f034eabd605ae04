/*
 * Binds the views of WebViewActivity and routes back-button clicks, through a debouncing listener,
 * to onViewClicked. The constructor looks up each required view by id and stores it on the target,
 * and unbind clears those fields and the listener so the activity can be released.
 */
package com.renlara.family.base;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;
import com.renlara.family.utils.X5WebView;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;

    private View rlFanhuiView;

    public WebViewActivity_ViewBinding(WebViewActivity target) {
        // Searches the whole window, starting from the decor view.
        this(target, target.getWindow().getDecorView());
    }

    public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, and the text names the field and method
        // in that error.
        view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
        target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
        rlFanhuiView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // calls finish() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", X5WebView.class);
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        // A second call to unbind fails, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlFanhui = null;
        target.tvTitle = null;
        target.tvBianji = null;
        target.rlTitle = null;
        target.webview = null;

        // Removes the listener, so that the view no longer holds a reference to the activity
        // through this binding.
        rlFanhuiView.setOnClickListener(null);
        rlFanhuiView = null;
    }
}
