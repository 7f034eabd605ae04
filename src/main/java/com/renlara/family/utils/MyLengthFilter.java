/*
 * Limits text length to mMax chars, showing a Toast and keeping only the part that fits.
 */
package com.renlara.family.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

/**
 * 输入长度限制：超出 max 个字时截断并提示。
 */
public class MyLengthFilter implements InputFilter {
    private final int mMax;
    private final Context context;

    public MyLengthFilter(int max, Context context) {
        this.mMax = max;
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // This is the room left once the replaced range is removed. With mMax 10, 8 chars present
        // and 'abcd' typed, keep is 2 and 'ab' is returned.
        int keep = mMax - (dest.length() - (dend - dstart));
        if (keep >= end - start) {
            return null; // 不超出，原样接受
        }
        Toast.makeText(context, "最多只能输入" + mMax + "个字", Toast.LENGTH_SHORT).show();
        if (keep <= 0) {
            return "";
        }
        keep += start;
        // Stops before a lone high surrogate so that an emoji is never cut in half.
        if (Character.isHighSurrogate(source.charAt(keep - 1))) {
            --keep;
            if (keep == start) {
                return "";
            }
        }
        return source.subSequence(start, keep);
    }
}
