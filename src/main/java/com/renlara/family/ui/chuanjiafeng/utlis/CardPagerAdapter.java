/*
 * PagerAdapter that reports zero pages, so a ViewPager using it shows nothing and never asks it to
 * build a page.
 */
package com.renlara.family.ui.chuanjiafeng.utlis;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * 家书卡片翻页的适配器。调用方（家书详情）只创建它，还没有放入卡片，所以没有页面。
 */
public class CardPagerAdapter extends PagerAdapter {

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's key object is its own view, so identity comparison is enough.
        return view == object;
    }
}
