/*
 * Shows a dialog that pages through one card view per list item in a ViewPager, with a row of dot
 * views whose enabled state marks the current page. The constructor only stores the list. onCreate
 * calls init, which builds all pages and dots up front. The private PagerAdapter then serves those
 * prebuilt views, and a page-change listener moves the enabled state from the old dot to the new
 * one, using mNum as the shared record of the current index. Tapping a page reports that page's
 * view and its item through the KuaiSuHuiYiTiXingTanChuang callback, if one has been set.
 */
package com.renlara.family.ui.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renlara.family.R;
import com.renlara.family.ui.home.bean.TanChuHuiYIBean;

import java.util.ArrayList;

public class KuaiSuHuiYiTiXingTanChuangDialog extends Dialog {
    private Context context;
    private ArrayList<TanChuHuiYIBean> arrayList;
    private FragmentManager fragmentManager;
    private ArrayList<View> fragments;
    private ViewPager viewpager;
    /**
     * Index of the dot that is currently enabled; it starts at 0 to match the first page and is
     * updated on every page selection.
     */
    private int mNum=0;
    /**
     * Holds only the most recently created dot, because each loop pass overwrites it.
     */
    private View view;
    private LinearLayout mainLinear;
    private KuaiSuHuiYiTiXingTanChuang kuaiSuHuiYiTiXingTanChuang;
    public interface KuaiSuHuiYiTiXingTanChuang{
        void dianji(View view, TanChuHuiYIBean tanChuHuiYIBean);
    }
    /**
     * Can be set before or after show, since the click listeners read this field at tap time.
     */
    public void setKuaiSuHuiYiTiXingTanChuang(KuaiSuHuiYiTiXingTanChuang kuaiSuHuiYiTiXingTanChuang){
        this.kuaiSuHuiYiTiXingTanChuang = kuaiSuHuiYiTiXingTanChuang;
    }
    public KuaiSuHuiYiTiXingTanChuangDialog(@NonNull Context context, ArrayList<TanChuHuiYIBean> arrayList, FragmentManager fragmentManager, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.arrayList = arrayList;
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getContext());
    }

    private void init(Context context) {
        // Taps outside do not close the dialog; the close image is the way to dismiss it.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.kuaisuhuiyitanchuang_dialog);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Wrap-content width and height make the dialog size itself to its layout instead of the
        // theme's default window size.
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        ImageView image_guabi = findViewById(R.id.image_guabi);
        image_guabi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mainLinear = findViewById(R.id.main_linear);
        viewpager = findViewById(R.id.viewpagers);

        // Keeps up to two pages on each side of the current one attached to the pager.
        viewpager.setOffscreenPageLimit(2);
        fragments = new ArrayList<>();
        // Builds one page and one dot per item, so page i and dot i both correspond to
        // arrayList.get(i).
        for (int i = 0; i < arrayList.size(); i++) {
            TanChuHuiYIBean tanChuHuiYIBean = arrayList.get(i);
            View fragment = LayoutInflater.from(context).inflate(R.layout.fragment_huiyixiaotanchuang, null);
            // The listener captures this iteration's item, so each page reports its own bean
            // rather than the last one.
            fragment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (kuaiSuHuiYiTiXingTanChuang != null) {
                        kuaiSuHuiYiTiXingTanChuang.dianji(v, tanChuHuiYIBean);
                    }
                }
            });
            fragments.add(fragment);

            // The dot is created with the enabled state off; only the dot for the current page is
            // switched on.
            view = new View(context);
            view.setBackgroundResource(R.drawable.background);
            view.setEnabled(false);
            // Sizes are raw pixels, so each dot is 30 by 30 px with a 10 px gap.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(30, 30);
            // Only dots after the first get a left margin, so the gap appears between dots and not
            // before the first one.
            if (i != 0) {
                params.leftMargin = 10;
            }
            mainLinear.addView(view, params);
        }
        // The list must hold at least one item, because with none there is no child at index 0.
        mainLinear.getChildAt(mNum).setEnabled(true);
        viewpager.setAdapter(new MyFragmentAdapter());
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The old dot is disabled before the new one is enabled, so reselecting the same
                // position still leaves that dot enabled. mNum is recorded last, so the next
                // change knows which dot to turn off.
                mainLinear.getChildAt(mNum).setEnabled(false);
                mainLinear.getChildAt(position).setEnabled(true);
                mNum = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Serves the prebuilt page views. Each view is its own key object, which is why
     * isViewFromObject compares by identity. destroyItem only detaches a view from the pager; it
     * stays in the list and is re-added on the next instantiateItem.
     */
    private class MyFragmentAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(fragments.get(position));
            return fragments.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(fragments.get(position));
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
