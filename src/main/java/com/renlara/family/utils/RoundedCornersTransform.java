/*
 * Glide bitmap transformation that centre-crops the image to the requested size and redraws it
 * through a BitmapShader as a rounded rectangle with transparent corners. Corners switched off by
 * setNeedCorner are filled back in with square patches drawn with the same shader. equals,
 * hashCode and updateDiskCacheKey all depend on the radius and the four corner flags, so Glide
 * keeps separate cache entries for different settings.
 */
package com.renlara.family.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 圆角变换：先居中裁剪，再按 setNeedCorner 指定的角（左上、右上、左下、右下）画 radius（px）圆角，
 * 其余角保持直角。
 */
public class RoundedCornersTransform extends BitmapTransformation {
    private static final String ID = "com.renlara.family.utils.RoundedCornersTransform";
    /**
     * Fixed identity bytes written first into the disk cache key.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final float radius;
    /**
     * All four corners start rounded; the flags are read both when drawing and when cache keys are
     * computed.
     */
    private boolean isLeftTop = true;
    private boolean isRightTop = true;
    private boolean isLeftBottom = true;
    private boolean isRightBottom = true;

    public RoundedCornersTransform(Context context, float radius) {
        this.radius = radius;
    }

    /**
     * 需要圆角的角
     */
    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        isLeftTop = leftTop;
        isRightTop = rightTop;
        isLeftBottom = leftBottom;
        isRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        // Taken from Glide's bitmap pool; ARGB_8888 with alpha enabled so the area cut away by the
        // rounded corners stays transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The CLAMP shader maps the cropped bitmap 1:1 onto the canvas, so any shape drawn with
        // this paint shows the source pixels at the same place.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // 不要圆角的角补成直角
        if (!isLeftTop) {
            // A radius×radius square over the corner restores the original pixels there; with
            // radius 20 this covers (0,0) to (20,20).
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (!isRightTop) {
            // For width 200 and radius 20 this covers x 180 to 200, y 0 to 20.
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (!isLeftBottom) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (!isRightBottom) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        // Detaches the result bitmap from the canvas before it is returned.
        canvas.setBitmap(null);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransform)) {
            return false;
        }
        RoundedCornersTransform other = (RoundedCornersTransform) o;
        return radius == other.radius && isLeftTop == other.isLeftTop && isRightTop == other.isRightTop
                && isLeftBottom == other.isLeftBottom && isRightBottom == other.isRightBottom;
    }

    @Override
    public int hashCode() {
        // Packs the four flags into bits 3 to 0, e.g. only the top corners rounded gives 8|4 = 12,
        // so different corner sets hash differently for the same radius.
        int corners = (isLeftTop ? 8 : 0) | (isRightTop ? 4 : 0) | (isLeftBottom ? 2 : 0) | (isRightBottom ? 1 : 0);
        return ID.hashCode() * 31 + Float.floatToIntBits(radius) * 17 + corners;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Eight bytes: the 4-byte float radius followed by the 4-byte hashCode, which carries the
        // corner bits, so the disk key changes with both.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(radius).putInt(hashCode()).array());
    }
}
