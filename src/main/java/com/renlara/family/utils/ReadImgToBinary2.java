/*
 * Compresses a Bitmap to JPEG at full quality and returns the bytes as one-line Base64 text; any
 * transparency is lost because JPEG has none.
 */
package com.renlara.family.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 图片转 Base64 文本（交给网页的 data: 地址使用）
 */
public class ReadImgToBinary2 {

    public static String bitmaptoString(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
