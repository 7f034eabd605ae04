/*
 * A full-screen black overlay that pages through image URIs with a ViewPager, building each page
 * on demand and handing image loading, the page indicator and the loading view to pluggable
 * providers. show copies the list, installs a fresh adapter and makes the view visible. hide is
 * reached from a tap on an image or from handleBackPressed; it clears the adapter and detaches the
 * view from its parent. Both paths notify every registered state listener. Loader, error image and
 * loading provider are read when each page is built, so changes apply only to pages created
 * afterwards.
 */
package com.renlara.family.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏看大图：黑底上左右滑动切换图片，点击图片关闭，长按交给 OnPictureLongPressListener。
 * 图片由 Loader 加载，页码指示器由 IndexProvider 提供，加载中的样子由 LoadingUIProvider 提供。
 * 一般通过 ImageWatcherHelper 盖在当前界面上使用。
 */
public class ImageWatcher extends FrameLayout {
    /** 打开 */
    public static final int STATE_ENTER_DISPLAYING = 3;
    /** 关闭 */
    public static final int STATE_EXIT_HIDING = 4;

    /**
     * 加载图片
     */
    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    /**
     * 页码指示器
     */
    public interface IndexProvider {
        View initialView(Context context);

        void onPageChanged(ImageWatcher imageWatcher, int position, List<Uri> dataList);
    }

    /**
     * 每页图片加载中的提示
     */
    public interface LoadingUIProvider {
        View initialView(Context context);

        void start(View loadView);

        void stop(View loadView);
    }

    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView v, Uri uri, int pos);
    }

    public interface OnStateChangedListener {
        void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionFlag);

        void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionFlag);
    }

    private final ViewPager viewPager;
    /**
     * A copy of the caller's list made in show; the adapter and indicator read only this, so later
     * changes to the caller's list do not reach the pager.
     */
    private final List<Uri> dataList = new ArrayList<>();
    private Loader loader;
    /**
     * Zero means no fallback image, since Android resource ids are never zero.
     */
    private int errorImageRes = 0;
    private IndexProvider indexProvider;
    private View indexView;
    private LoadingUIProvider loadingUIProvider;
    private OnPictureLongPressListener onPictureLongPressListener;
    private final List<OnStateChangedListener> onStateChangedListeners = new ArrayList<>();
    private boolean showing = false;

    public ImageWatcher(Context context) {
        this(context, null);
    }

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The black background also fills the top padding. Being clickable, the view consumes taps
        // on empty areas instead of passing them to views underneath. It stays GONE until show.
        setBackgroundColor(Color.BLACK);
        setClickable(true);
        setVisibility(View.GONE);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The indicator follows swipes here; show reports the start page itself.
                if (indexProvider != null) {
                    indexProvider.onPageChanged(ImageWatcher.this, position, dataList);
                }
            }
        });
    }

    public void setLoader(Loader loader) {
        this.loader = loader;
    }

    /**
     * 图片加载失败时显示的图
     */
    public void setErrorImageRes(int errorImageRes) {
        this.errorImageRes = errorImageRes;
    }

    /**
     * 透明状态栏的高度，内容从状态栏下面开始
     */
    public void setTranslucentStatus(int statusBarHeight) {
        // Only top padding is set, so the pager and indicator start below the status bar.
        setPadding(0, statusBarHeight, 0, 0);
    }

    public void setIndexProvider(IndexProvider indexProvider) {
        // The previous indicator view is removed first, so switching providers never stacks two
        // views; passing null just removes it.
        if (indexView != null) {
            removeView(indexView);
            indexView = null;
        }
        this.indexProvider = indexProvider;
        if (indexProvider != null) {
            indexView = indexProvider.initialView(getContext());
            // Added after the pager, so it is drawn above the images.
            addView(indexView);
        }
    }

    public void setLoadingUIProvider(LoadingUIProvider loadingUIProvider) {
        this.loadingUIProvider = loadingUIProvider;
    }

    public void setOnPictureLongPressListener(OnPictureLongPressListener listener) {
        onPictureLongPressListener = listener;
    }

    public void addOnStateChangedListener(OnStateChangedListener listener) {
        // Null and duplicate listeners are ignored, so each listener is told once per change.
        if (listener != null && !onStateChangedListeners.contains(listener)) {
            onStateChangedListeners.add(listener);
        }
    }

    /**
     * 从第 position 张开始显示 urlList 中的图片
     */
    public void show(List<Uri> urlList, int position) {
        dataList.clear();
        dataList.addAll(urlList);
        // Clamps the start page into range: with 5 URIs, 9 becomes 4 and -2 becomes 0; an empty
        // list gives 0 and a pager with no pages.
        int current = Math.max(0, Math.min(position, dataList.size() - 1));
        // A new adapter rebuilds every page from the new list instead of reusing pages from an
        // earlier show.
        viewPager.setAdapter(new ImagePagerAdapter());
        viewPager.setCurrentItem(current, false);
        showing = true;
        setVisibility(View.VISIBLE);
        // Reported directly because ViewPager reports a selection only when the current item
        // changes, which does not happen for start page 0.
        if (indexProvider != null) {
            indexProvider.onPageChanged(this, current, dataList);
        }
        // Sent after the view is visible and the start page is set, so listeners see the page
        // being shown.
        notifyState(STATE_ENTER_DISPLAYING);
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * 正在显示时关闭并返回 true，否则返回 false
     */
    public boolean handleBackPressed() {
        // Returning false lets the caller handle the back press itself.
        if (!showing) {
            return false;
        }
        hide();
        return true;
    }

    private void hide() {
        // Listeners are notified before the adapter is cleared, so the position and URI they get
        // still describe the page that was on screen.
        showing = false;
        notifyState(STATE_EXIT_HIDING);
        setVisibility(View.GONE);
        viewPager.setAdapter(null);
        // After detaching, ImageWatcherHelper sees no parent and attaches the view again on its
        // next show.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private void notifyState(int actionFlag) {
        int position = viewPager.getCurrentItem();
        // With an empty list, the position is past the end and the URI sent is null.
        Uri uri = position < dataList.size() ? dataList.get(position) : null;
        // Iterates over a copy, so a listener may add listeners during its callback without a
        // ConcurrentModificationException.
        for (OnStateChangedListener listener : new ArrayList<>(onStateChangedListeners)) {
            // There is no animation: clicked is null and animatedValue jumps straight to its end
            // value, 1 on enter and 0 on exit.
            listener.onStateChangeUpdate(this, null, position, uri, actionFlag == STATE_ENTER_DISPLAYING ? 1f : 0f, actionFlag);
            listener.onStateChanged(this, position, uri, actionFlag);
        }
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The identity check holds because instantiateItem returns the page view itself as the
            // key.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            FrameLayout page = new FrameLayout(container.getContext());
            final ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // Each page gets its own loading view, so start and stop always act on the view of the
            // page being loaded.
            final View loadingView = loadingUIProvider == null ? null : loadingUIProvider.initialView(container.getContext());
            if (loadingView != null) {
                // A view without its own layout params is centred at its natural size; otherwise
                // the provider's params are kept.
                if (loadingView.getLayoutParams() == null) {
                    page.addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                } else {
                    page.addView(loadingView);
                }
            }
            final Uri uri = dataList.get(position);
            // Only a tap on the image itself closes the viewer.
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    hide();
                }
            });
            imageView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onPictureLongPressListener != null) {
                        onPictureLongPressListener.onPictureLongPress(imageView, uri, position);
                    }
                    // Returning true consumes the long press, so the click listener does not also
                    // fire and close the viewer.
                    return true;
                }
            });
            container.addView(page);
            // Without a loader, the page shows only the loading view and no image.
            if (loader != null) {
                loader.load(container.getContext(), uri, new LoadCallback() {
                    @Override
                    public void onResourceReady(Drawable resource) {
                        if (loadingView != null) {
                            loadingUIProvider.stop(loadingView);
                        }
                        imageView.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        if (loadingView != null) {
                            loadingUIProvider.start(loadingView);
                        }
                        imageView.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (loadingView != null) {
                            loadingUIProvider.stop(loadingView);
                        }
                        // The loader's error drawable wins, then the configured resource; with
                        // neither, the placeholder from onLoadStarted stays.
                        if (errorDrawable != null) {
                            imageView.setImageDrawable(errorDrawable);
                        } else if (errorImageRes != 0) {
                            imageView.setImageResource(errorImageRes);
                        }
                    }
                });
            }
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The key is the page view from instantiateItem, so removing it drops the page from
            // the pager.
            container.removeView((View) object);
        }
    }
}
