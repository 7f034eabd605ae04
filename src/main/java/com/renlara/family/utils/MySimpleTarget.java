/*
 * Glide target that converts its width and height from dp to pixels when the bitmap arrives, then
 * shows a centre-cropped thumbnail of exactly that size.
 */
package com.renlara.family.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 把加载到的图片按 width x height（dp）的比例居中裁剪后显示到 imageView。
 */
public class MySimpleTarget extends SimpleTarget<Bitmap> {
    private final ImageView imageView;
    private final Context context;
    private final int width;
    private final int height;

    public MySimpleTarget(ImageView imageView, Context context, int width, int height) {
        this.imageView = imageView;
        this.context = context;
        this.width = width;
        this.height = height;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 75 dp at density 1.5 is 112.5, and adding 0.5 before
        // truncation gives 113.
        int w = (int) (width * density + 0.5f);
        int h = (int) (height * density + 0.5f);
        // extractThumbnail scales the bitmap to cover w x h and crops the overflow evenly around
        // the centre.
        imageView.setImageBitmap(ThumbnailUtils.extractThumbnail(resource, w, h));
    }
}
