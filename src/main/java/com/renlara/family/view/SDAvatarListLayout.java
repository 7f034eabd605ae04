/*
 * FrameLayout holding a row of overlapping 30dp circle avatars. setImageMaxCount rebuilds every
 * view and then passes the list to the listener, and setAvatarListListener passes the current list
 * immediately, so the caller can fill the images whichever of the two is called first.
 */
package com.renlara.family.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 一排叠在一起的圆形头像：setImageMaxCount 决定头像个数，每个头像向右错开 2/3 个头像宽；
 * 头像图片和显示与否由调用方在 ShowAvatarListener.showImageView 里设置。
 */
public class SDAvatarListLayout extends FrameLayout {
    /**
     * Same order as the child views; emptied and refilled on every setImageMaxCount call.
     */
    private final List<CircleImageView> imageViews = new ArrayList<>();
    private ShowAvatarListener avatarListListener;

    public interface ShowAvatarListener {
        void showImageView(List<CircleImageView> imageViews);
    }

    public SDAvatarListLayout(Context context) {
        super(context);
    }

    public SDAvatarListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 头像个数
     */
    public void setImageMaxCount(int imageMaxCount) {
        removeAllViews();
        imageViews.clear();
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (30 * density);
        for (int i = 0; i < imageMaxCount; i++) {
            CircleImageView imageView = new CircleImageView(getContext());
            imageView.setScaleType(CircleImageView.ScaleType.CENTER_CROP);
            imageView.setBorderColor(Color.WHITE);
            // A 1dp white ring, truncated to whole pixels.
            imageView.setBorderWidth((int) density);
            LayoutParams lp = new LayoutParams(size, size);
            // Each avatar starts two thirds of a width after the previous one, e.g. a 90 px size
            // gives left margins 0, 60 and 120.
            lp.leftMargin = i * size * 2 / 3;
            addView(imageView, lp);
            imageViews.add(imageView);
        }
        if (avatarListListener != null) {
            avatarListListener.showImageView(imageViews);
        }
    }

    public void setAvatarListListener(ShowAvatarListener avatarListListener) {
        this.avatarListListener = avatarListListener;
        if (avatarListListener != null) {
            avatarListListener.showImageView(imageViews);
        }
    }
}
