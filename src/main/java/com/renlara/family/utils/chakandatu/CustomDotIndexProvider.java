/*
 * Page indicator for ImageWatcher: initialView creates an empty horizontal row anchored
 * bottom-centre, and onPageChanged fills it with one 6dp dot per image and paints the dot at the
 * current position white. Both share llDots, so initialView has to run before onPageChanged.
 */
package com.renlara.family.utils.chakandatu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.renlara.family.imagewatcher.ImageWatcher;

import java.util.List;

/**
 * 大图页码：底部一排小圆点，当前页为白色，其余为灰色；只有一张图时不显示。
 */
public class CustomDotIndexProvider implements ImageWatcher.IndexProvider {
    /**
     * Set in initialView; null until then.
     */
    private LinearLayout llDots;

    @Override
    public View initialView(Context context) {
        llDots = new LinearLayout(context);
        llDots.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // 30dp converted to pixels, e.g. 90 px at density 3.
        lp.bottomMargin = (int) (30 * context.getResources().getDisplayMetrics().density);
        llDots.setLayoutParams(lp);
        return llDots;
    }

    @Override
    public void onPageChanged(ImageWatcher imageWatcher, int position, List<Uri> dataList) {
        Context context = llDots.getContext();
        int size = dataList.size();
        // Dots are rebuilt only when the image count changes, so paging through the same list
        // reuses the existing views.
        if (llDots.getChildCount() != size) {
            llDots.removeAllViews();
            float density = context.getResources().getDisplayMetrics().density;
            for (int i = 0; i < size; i++) {
                View dot = new View(context);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (6 * density), (int) (6 * density));
                lp.leftMargin = (int) (4 * density);
                lp.rightMargin = (int) (4 * density);
                llDots.addView(dot, lp);
            }
        }
        // Hidden for zero or one image.
        llDots.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
        for (int i = 0; i < llDots.getChildCount(); i++) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            // Each dot gets a fresh oval drawable on every page change; a position outside the
            // list leaves all dots grey.
            drawable.setColor(i == position ? Color.WHITE : Color.parseColor("#888888"));
            llDots.getChildAt(i).setBackground(drawable);
        }
    }
}
