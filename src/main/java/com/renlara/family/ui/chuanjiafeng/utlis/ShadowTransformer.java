/*
 * Scales each ViewPager page down in proportion to its distance from the centre, with the distance
 * capped at one page width.
 */
package com.renlara.family.ui.chuanjiafeng.utlis;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * 卡片翻页效果：居中的卡片正常大小，两边的卡片缩小。
 */
public class ShadowTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Clamping to 1 keeps pages further out from shrinking more: position 0 gives scale 1.0,
        // ±0.5 gives 0.95, and ±1 or beyond gives 0.9.
        float offset = Math.min(1f, Math.abs(position));
        float scale = 1f - 0.1f * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
