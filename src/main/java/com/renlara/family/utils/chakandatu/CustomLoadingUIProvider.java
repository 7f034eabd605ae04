/*
 * Loading indicator for ImageWatcher: initialView builds a hidden 40dp ProgressBar centred in a
 * FrameLayout, and start and stop only toggle the visibility of the view they are given.
 */
package com.renlara.family.utils.chakandatu;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.renlara.family.imagewatcher.ImageWatcher;

/**
 * 大图加载中：页面中间转圈
 */
public class CustomLoadingUIProvider implements ImageWatcher.LoadingUIProvider {

    @Override
    public View initialView(Context context) {
        ProgressBar progressBar = new ProgressBar(context);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        progressBar.setLayoutParams(new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        // Starts hidden so nothing spins until start is called.
        progressBar.setVisibility(View.GONE);
        return progressBar;
    }

    @Override
    public void start(View loadView) {
        loadView.setVisibility(View.VISIBLE);
    }

    @Override
    public void stop(View loadView) {
        loadView.setVisibility(View.GONE);
    }
}
