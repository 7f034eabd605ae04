/*
 * Factory of Glide RequestOptions presets that differ in placeholder image, fitting and shape.
 * Several methods just forward to another preset, and every preset uses DiskCacheStrategy.ALL.
 */
package com.renlara.family.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.renlara.family.R;

/**
 * Glide 加载图片用的 RequestOptions：图片（加载中/失败显示默认图）、头像（默认头像）、圆形、圆角。
 * ImageView 参数为调用处的目标控件，目前未参与计算。
 */
public class RequestOptionsUtils {

    private static int dp(Context context, float dp) {
        // Adding 0.5 before truncating rounds the result: 5 dp at density 3 becomes 15.5 before
        // truncation, so 15.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 普通图片：铺满裁剪
     */
    public static RequestOptions getchuoyichuo(Context context) {
        // centerCrop fills the view and trims whatever sticks out. The same default picture shows
        // while loading and on error.
        return new RequestOptions()
                .placeholder(R.mipmap.error_picture)
                .error(R.mipmap.error_picture)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    public static RequestOptions getchuoyichuo(Context context, ImageView imageView) {
        // Forwards to the one-argument form, as getchuanchuoyichuo also does.
        return getchuoyichuo(context);
    }

    /**
     * 整张图片完整显示（大图、长图）
     */
    public static RequestOptions getchuoyichuos(Context context, ImageView imageView) {
        // fitCenter scales the whole image inside the view with no cropping, which leaves empty
        // bands when the aspect ratios differ.
        return new RequestOptions()
                .placeholder(R.mipmap.error_picture)
                .error(R.mipmap.error_picture)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * 传家风大事记图片
     */
    public static RequestOptions getchuanchuoyichuo(Context context, ImageView imageView) {
        return getchuoyichuo(context);
    }

    /**
     * 头像：默认头像占位，控件自身（圆形控件）决定形状
     */
    public static RequestOptions geyTouXiangOptions(Context context, ImageView imageView) {
        // dontAnimate sets the loaded image directly, without a cross-fade transition.
        return new RequestOptions()
                .placeholder(R.mipmap.morentouxiang_nan)
                .error(R.mipmap.morentouxiang_nan)
                .centerCrop()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * 圆形头像
     */
    public static RequestOptions geyTouXiangOptionsss(Context context, ImageView imageView) {
        return geyYuanRequestOptions(context, imageView);
    }

    /**
     * 圆形
     */
    public static RequestOptions geyYuanRequestOptions(Context context, ImageView imageView) {
        // circleCrop trims the image to the largest centred circle and leaves the corners
        // transparent. The default avatar stands in while loading and on error.
        return new RequestOptions()
                .placeholder(R.mipmap.morentouxiang_nan)
                .error(R.mipmap.morentouxiang_nan)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * 圆角图片
     */
    public static RequestOptions geyYuanjiaoRequestOptions(Context context, ImageView imageView) {
        // CenterCrop runs before RoundedCorners so the corners are cut on the final cropped shape;
        // in the other order the crop would trim the rounded corners away.
        return new RequestOptions()
                .placeholder(R.mipmap.error_picture)
                .error(R.mipmap.error_picture)
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dp(context, 5))))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * 圆角图片（家训封面、成员头像等）
     */
    public static RequestOptions geyIMYuanjiaoRequestOptionss(Context context, ImageView imageView) {
        // Same as the 5 dp version but with 8 dp corners; for example, 8 dp at density 2.75 is 22
        // px.
        return new RequestOptions()
                .placeholder(R.mipmap.error_picture)
                .error(R.mipmap.error_picture)
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dp(context, 8))))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }
}
