/*
 * Shows the items passed in the launching intent as swipeable pages, one fragment per item chosen
 * by its category, and keeps the title text in step with the visible page. intView reads the list
 * and posts initView to the decor view. initView builds MyFragmenetAdapter, selects the page held
 * in pager and registers a page listener that updates pager and the title. The adapter owns its
 * fragment list. setFragments removes the old fragments from the fragment manager before swapping
 * in a new list, and getItemPosition makes every page rebuild on a data change.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.ui.chuanjiafeng.bean.MyJiaFengBean;
import com.renlara.family.ui.chuanjiafeng.fragment.CoverFragment;
import com.renlara.family.ui.chuanjiafeng.fragment.CoverHengPingFragment;
import com.renlara.family.ui.chuanjiafeng.fragment.GanDongShunJianFragment;
import com.renlara.family.ui.chuanjiafeng.fragment.GanDongShunJianHengPingFragment;
import com.renlara.family.ui.chuanjiafeng.fragment.JiaTingChengYuanFragment;
import com.renlara.family.ui.chuanjiafeng.fragment.JiaTingChengYuanHengPingFragment;
import com.renlara.family.ui.chuanjiafeng.fragment.StoryFragment;
import com.renlara.family.ui.chuanjiafeng.fragment.StoryHengPingFragment;
import com.renlara.family.ui.chuanjiafeng.fragment.YouDianFragment;
import com.renlara.family.ui.chuanjiafeng.fragment.YouDianHengPingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 *  横屏预览效果页面
 */
public class JianJiaFengHengPingYuLanXiaoGuoActivity extends BaseActivity {
    @BindView(R.id.viewpagers)
    ViewPager viewpager;
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.my_fily_name)
    TextView myFilyName;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.rl_yingyue)
    RelativeLayout rlYingyue;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Items read from the intent extra "name". Their list indexes are used as page positions when
     * the title is looked up.
     */
    private ArrayList<MyJiaFengBean.ItemsBean> arrayLists;
    private FragmentManager fragmentManager;
    /**
     * Index of the shown page. Nothing sets it before initView, so the first page is selected at
     * start; onPageSelected keeps it current afterwards.
     */
    private int pager;
    private MyFragmenetAdapter myFragmenetAdapter;


    /**
     * Returns an anonymous BasePresenter with no overrides, since nothing in this screen calls a
     * presenter.
     */
    @Override
    public BasePresenter initPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    public void doNext(long businessType) {

    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_jianjiafenghengpingyulanxiaoguo;
    }

    @Override
    protected void intView() {

        // The launching intent must carry extras holding an ArrayList of ItemsBean under "name".
        // If there are no extras, getExtras() returns null and this line throws.
        arrayLists = (ArrayList<MyJiaFengBean.ItemsBean>) getIntent().getExtras().get("name");

        // 等布局绘制完成后再加载适配器
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                // The runnable runs on a later main-thread turn, after onCreate has returned and
                // ButterKnife.bind has filled viewpager and myFilyName.
                initView();
            }
        });

    }
    private void initView() {
        fragmentManager = getSupportFragmentManager();

        // 1.界面的适配器
        myFragmenetAdapter = new MyFragmenetAdapter(fragmentManager, arrayLists);
        // A limit equal to the item count keeps every page's fragment alive once created, so
        // swiping back never recreates one. For example, 5 items give a limit of 5.
        viewpager.setOffscreenPageLimit(arrayLists.size());
        viewpager.setAdapter(myFragmenetAdapter);
        // arrayLists.get(0) throws on an empty list, so the intent must supply at least one item.
        myFilyName.setText(arrayLists.get(pager).getPage_name());

        // 2.adapter设置完成之后才设置选中
        viewpager.setCurrentItem(pager);
        // 3.设置滑动监听
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //当页面滑动完成以后，把pager及时更新！！！
                pager = position;
                // Takes the title from arrayLists at the adapter position. This matches the right
                // item only while every item produced a page.
                myFilyName.setText(arrayLists.get(pager).getPage_name());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Bound to rl_fanhui by the binding class; it closes this screen.
     */
    @OnClick(R.id.rl_fanhui)
    public void onViewClicked() {
        finish();
    }

    /**
     * Pager adapter that holds prebuilt fragment instances instead of creating them in getItem.
     */
    class MyFragmenetAdapter extends FragmentPagerAdapter {
        private FragmentManager mFragmentManager;
        public ArrayList<Fragment> mFragmentList;

        /**
         * Each fragment gets a Bundle holding its item under "num" and its index in the source
         * list under "pager".
         */
        public MyFragmenetAdapter(FragmentManager fm, List<MyJiaFengBean.ItemsBean> list) {
            super(fm);
            mFragmentManager = fm;
            mFragmentList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                MyJiaFengBean.ItemsBean itemsBean = list.get(i);
                Bundle bundle = new Bundle();
                bundle.putSerializable("num", itemsBean);
                bundle.putInt("pager",i);
                // Only the categories cover, member, good, moment and story create a page; any
                // other value is skipped, and a null category throws here. For example, [cover,
                // other, story] gives 2 pages, and the story fragment receives pager=2 while
                // sitting at position 1.
                if (itemsBean.getCategory().equals("cover")) {
                    CoverHengPingFragment coverFragment = new CoverHengPingFragment();
                    coverFragment.setArguments(bundle);
                    mFragmentList.add(coverFragment);
                } else if (itemsBean.getCategory().equals("member")) {
                    JiaTingChengYuanHengPingFragment jiaTingChengYuanFragment = new JiaTingChengYuanHengPingFragment();
                    jiaTingChengYuanFragment.setArguments(bundle);
                    mFragmentList.add(jiaTingChengYuanFragment);
                } else if (itemsBean.getCategory().equals("good")) {
                    YouDianHengPingFragment youDianFragment = new YouDianHengPingFragment();
                    youDianFragment.setArguments(bundle);
                    mFragmentList.add(youDianFragment);
                } else if (itemsBean.getCategory().equals("moment")) {
                    GanDongShunJianHengPingFragment ganDongFtagment = new GanDongShunJianHengPingFragment();
                    ganDongFtagment.setArguments(bundle);
                    mFragmentList.add(ganDongFtagment);
                } else if (itemsBean.getCategory().equals("story")) {
                    StoryHengPingFragment storyFragment = new StoryHengPingFragment();
                    storyFragment.setArguments(bundle);
                    mFragmentList.add(storyFragment);
                }
            }
            // mFragmentList is already set above, so setFragments first runs its remove
            // transaction over these new, not yet added fragments, then keeps the same list and
            // notifies.
            setFragments(mFragmentList);

        }

        /**
         * Returns the adapter's live list itself, not a copy.
         */
        public ArrayList<Fragment> getArrayList(){
            return mFragmentList;
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance at that position, so the list must not shrink below what
            // the ViewPager currently shows without calling setFragments.
            return mFragmentList.get(position);
        }



        /**
         * 更新Fragment数据
         * @param list
         */
        public void updateData(List<MyJiaFengBean.ItemsBean> list){
            // Applies the same category mapping and Bundle keys but with the non-HengPing fragment
            // classes. This local list shadows the field until setFragments installs it.
            ArrayList<Fragment> mFragmentList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                MyJiaFengBean.ItemsBean itemsBean = list.get(i);
                Bundle bundle = new Bundle();
                bundle.putSerializable("num", itemsBean);
                bundle.putInt("pager",i);
                if (itemsBean.getCategory().equals("cover")) {
                    CoverFragment coverFragment = new CoverFragment();
                    coverFragment.setArguments(bundle);
                    mFragmentList.add(coverFragment);
                } else if (itemsBean.getCategory().equals("member")) {
                    JiaTingChengYuanFragment jiaTingChengYuanFragment = new JiaTingChengYuanFragment();
                    jiaTingChengYuanFragment.setArguments(bundle);
                    mFragmentList.add(jiaTingChengYuanFragment);
                } else if (itemsBean.getCategory().equals("good")) {
                    YouDianFragment youDianFragment = new YouDianFragment();
                    youDianFragment.setArguments(bundle);
                    mFragmentList.add(youDianFragment);
                } else if (itemsBean.getCategory().equals("moment")) {
                    GanDongShunJianFragment ganDongFtagment = new GanDongShunJianFragment();
                    ganDongFtagment.setArguments(bundle);
                    mFragmentList.add(ganDongFtagment);
                } else if (itemsBean.getCategory().equals("story")) {
                    StoryFragment storyFragment = new StoryFragment();
                    storyFragment.setArguments(bundle);
                    mFragmentList.add(storyFragment);
                }
            }
            setFragments(mFragmentList);
        }

        /**
         * FragmentPagerAdapter reattaches a fragment it finds under its position-based tag instead
         * of calling getItem. Removing every previously held fragment is what lets the new
         * instances be attached. The removal is skipped only while the field is still null.
         */
        public void setFragments(ArrayList<Fragment>  mFragmentList){
            if (this.mFragmentList != null) {
                FragmentTransaction ft = mFragmentManager.beginTransaction();
                for (Fragment f : this.mFragmentList) {
                    ft.remove(f);
                }
                ft.commit();
                // Runs the removal immediately, so the old fragments are gone before
                // notifyDataSetChanged makes the ViewPager instantiate pages again.
                mFragmentManager.executePendingTransactions();
            }
            this.mFragmentList = mFragmentList;

            notifyDataSetChanged();
        }

        /**
         * 当系统监测到Adapter发生改变的时候会回调该方法，来寻找新的位置
         * @param object
         * @return
         */
        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes the ViewPager destroy and recreate all of them on
            // notifyDataSetChanged, so the new list is actually shown.
            return POSITION_NONE;
        }
    }
}
