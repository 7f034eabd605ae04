/*
 * Attaches one ImageWatcher to the activity's content view on demand and ties the back key to it.
 * The back callback is created disabled on the first show. The watcher's state listener enables it
 * when the viewer enters and disables it on exit, so back presses reach the activity normally
 * while nothing is shown. The setters forward to the watcher and return this for chaining.
 */
package com.renlara.family.imagewatcher;

import android.app.Activity;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import java.util.List;

/**
 * 把 ImageWatcher 盖在当前 Activity 的内容上显示：
 * ImageWatcherHelper.with(activity, loader).setXxx(..).show(uris, position)。
 * 显示时按返回键先关闭大图（androidx Activity 自动处理；其它 Activity 在 onBackPressed 里调用 handleBackPressed）。
 */
public class ImageWatcherHelper {
    private final Activity activity;
    private final ImageWatcher imageWatcher;
    private OnBackPressedCallback backPressedCallback;

    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        this.activity = activity;
        // Created once per helper and reused by every show.
        imageWatcher = new ImageWatcher(activity);
        imageWatcher.setLoader(loader);
        imageWatcher.addOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
            @Override
            public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionFlag) {
            }

            @Override
            public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionFlag) {
                // Before the first show there is no callback yet, so state changes are ignored
                // here.
                if (backPressedCallback != null) {
                    backPressedCallback.setEnabled(actionFlag == ImageWatcher.STATE_ENTER_DISPLAYING);
                }
            }
        });
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    /**
     * 透明状态栏时传入状态栏高度
     */
    public ImageWatcherHelper setTranslucentStatus(int statusBarHeight) {
        imageWatcher.setTranslucentStatus(statusBarHeight);
        return this;
    }

    public ImageWatcherHelper setErrorImageRes(int errorImageRes) {
        imageWatcher.setErrorImageRes(errorImageRes);
        return this;
    }

    public ImageWatcherHelper setOnPictureLongPressListener(ImageWatcher.OnPictureLongPressListener listener) {
        imageWatcher.setOnPictureLongPressListener(listener);
        return this;
    }

    public ImageWatcherHelper setOnStateChangedListener(ImageWatcher.OnStateChangedListener listener) {
        imageWatcher.addOnStateChangedListener(listener);
        return this;
    }

    public ImageWatcherHelper setIndexProvider(ImageWatcher.IndexProvider indexProvider) {
        imageWatcher.setIndexProvider(indexProvider);
        return this;
    }

    public ImageWatcherHelper setLoadingUIProvider(ImageWatcher.LoadingUIProvider loadingUIProvider) {
        imageWatcher.setLoadingUIProvider(loadingUIProvider);
        return this;
    }

    /**
     * 全屏显示 urlList，从第 position 张开始
     */
    public void show(List<Uri> urlList, int position) {
        // hide detaches the watcher, so it is attached here again before each show; MATCH_PARENT
        // makes it cover the whole content area.
        if (imageWatcher.getParent() == null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(imageWatcher, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Registered once per helper and bound to the activity's lifecycle, which removes it when
        // the activity is destroyed. Other Activity types get no callback and must forward back
        // presses through handleBackPressed.
        if (backPressedCallback == null && activity instanceof ComponentActivity) {
            backPressedCallback = new OnBackPressedCallback(false) {
                @Override
                public void handleOnBackPressed() {
                    // Reached only while enabled, that is while an image is shown; closing the
                    // viewer disables the callback again through the state listener.
                    handleBackPressed();
                }
            };
            ComponentActivity componentActivity = (ComponentActivity) activity;
            componentActivity.getOnBackPressedDispatcher().addCallback(componentActivity, backPressedCallback);
        }
        // Runs after the callback exists, so the enter notification from show can enable it.
        imageWatcher.show(urlList, position);
    }

    /**
     * 大图正在显示时关闭它并返回 true；没有显示时返回 false
     */
    public boolean handleBackPressed() {
        return imageWatcher.handleBackPressed();
    }
}
