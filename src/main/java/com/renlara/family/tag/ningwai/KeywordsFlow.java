/*
 * Lays out up to MAX queued words as coloured CircleView children at random positions, each
 * animating in by scale and fade. Words are queued with feedKeyword and drawn by go2Show. If the
 * view has no size yet, go2Show stores the animation type, and the global-layout listener
 * registered in each constructor performs the show once the size is known. After a show the queue
 * is emptied, so each batch is shown once.
 */
package com.renlara.family.tag.ningwai;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 飘动的关键词：先 feedKeyword 放入关键词（最多 MAX 个），再 go2Show 把它们以圆形标签（CircleView）
 * 随机摆在区域里并带动画出现；出现后这批关键词即用完，下一批重新 feed。
 * go2Show 时还没有宽高的话，等布局完成（onGlobalLayout）后再显示。
 */
public class KeywordsFlow extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final int MAX = 10;
    /** 从中间放大飞入 */
    public static final int ANIMATION_IN = 1;
    /** 从外面缩小飞入 */
    public static final int ANIMATION_OUT = 2;
    /**
     * Background colours; each view picks one at random, so neighbours may share a colour.
     */
    private static final String[] COLORS = {"#F5A623", "#7ED321", "#4A90E2", "#BD10E0", "#E8555A", "#50E3C2"};

    private final List<String> vecKeywords = new ArrayList<>();
    private final Random random = new Random();
    private long animDuration = 800L;
    private OnLongClickListener itemLongClickListener;
    private int width;
    private int height;
    /**
     * 0 means nothing is waiting; any other value is the animation type for a show deferred until
     * the view has a size.
     */
    private int pendingAnimType = 0;

    public KeywordsFlow(Context context) {
        super(context);
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public KeywordsFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setDuration(long duration) {
        animDuration = duration;
    }

    public void setOnLongItemClickListener(OnLongClickListener listener) {
        itemLongClickListener = listener;
    }

    /**
     * 放入一个关键词，满 MAX 个后不再接收
     */
    public boolean feedKeyword(String keyword) {
        if (vecKeywords.size() < MAX) {
            return vecKeywords.add(keyword);
        }
        return false;
    }

    /**
     * 清掉已经显示的关键词
     */
    public void rubAllViews() {
        removeAllViews();
    }

    @Override
    public void onGlobalLayout() {
        int w = getWidth();
        int h = getHeight();
        // Runs on every layout pass; caching the size here is what lets go2Show decide whether it
        // can draw right away.
        if (w != width || h != height) {
            width = w;
            height = h;
        }
        if (pendingAnimType != 0 && width > 0 && height > 0) {
            int animType = pendingAnimType;
            // Cleared before show so a later layout pass does not repeat the same deferred show.
            pendingAnimType = 0;
            show(animType);
        }
    }

    /**
     * 显示已放入的关键词，animType 为 ANIMATION_IN 或 ANIMATION_OUT
     */
    public boolean go2Show(int animType) {
        // Returns false when the show is deferred; calling with 0 in that state leaves nothing
        // pending.
        if (width <= 0 || height <= 0) {
            pendingAnimType = animType;
            return false;
        }
        show(animType);
        return true;
    }

    private void show(int animType) {
        removeAllViews();
        for (String keyword : vecKeywords) {
            CircleView view = new CircleView(getContext());
            view.setText(keyword);
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.WHITE);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 + random.nextInt(4));
            view.setBackgroundColor(Color.parseColor(COLORS[random.nextInt(COLORS.length)]));
            int padding = (int) (8 * getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding, padding, padding);
            view.setOnLongClickListener(itemLongClickListener);
            // Measured with no limits to get the view's natural size, which bounds the random
            // margins below.
            view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // nextInt needs a positive bound, so a view wider than the area gets margin 0. With
            // width 500 and a 120-pixel view, the left margin is 0 to 379.
            lp.leftMargin = random.nextInt(Math.max(1, width - view.getMeasuredWidth()));
            lp.topMargin = random.nextInt(Math.max(1, height - view.getMeasuredHeight()));
            addView(view, lp);
            view.startAnimation(animation(animType));
        }
        // The queue is emptied so feedKeyword accepts a fresh batch of up to MAX words.
        vecKeywords.clear();
    }

    private AnimationSet animation(int animType) {
        AnimationSet set = new AnimationSet(true);
        // Any type other than ANIMATION_OUT starts from scale 0 and grows out of the centre;
        // ANIMATION_OUT starts at twice the size and shrinks to 1.
        float from = animType == ANIMATION_OUT ? 2f : 0f;
        set.addAnimation(new ScaleAnimation(from, 1f, from, 1f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f));
        set.addAnimation(new AlphaAnimation(0f, 1f));
        set.setDuration(animDuration);
        return set;
    }
}
