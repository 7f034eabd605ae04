/*
 * Shows the detail screen for one package. It reads the package id, title and starting index from
 * the intent extras, then asks the presenter for the package's items. When packageslistSuccess
 * delivers them, it fills a horizontal tab strip and a ViewPager that holds one fragment per item.
 * The strip and the pager stay in step both ways: tapping a tab turns the page, and turning a page
 * highlights its tab and scrolls the strip to it. mNum holds the selected position, so the pager
 * first opens on the page given by "index".
 */
package com.renlara.family.ui.huiyuan.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.QuanYiXiangQingCallBack;
import com.renlara.family.prsenter.QuanYiXiangQingPrsenter;
import com.renlara.family.ui.huiyuan.adapter.QuanYiXiangQingAdapter;
import com.renlara.family.ui.huiyuan.bean.QuanYiXiangQingCaiDanBean;
import com.renlara.family.ui.huiyuan.fragment.QuanYiXiangQingFragment;
import com.renlara.family.utils.UserInFo;
import com.renlara.family.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class QuanYiXiangQingActivity extends BaseActivity<QuanYiXiangQingCallBack, QuanYiXiangQingPrsenter> implements QuanYiXiangQingCallBack {

    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.viewpagers)
    ViewPager viewpagers;
    @BindView(R.id.rl_viewpagers)
    RelativeLayout rlViewpagers;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private int id;
    private QuanYiXiangQingAdapter quanYiXiangQingAdapter;
    /**
     * Holds one fragment per item, in list order. The pager adapter reads this same list, so pager
     * position i matches tab position i.
     */
    private ArrayList<Fragment> fragments;
    private FragmentManager fragmentManager;
    /**
     * Starts from the "index" extra, or 0 when it is absent. onPageSelected updates it on every
     * page change, and packageslistSuccess uses it to pick the starting tab and page.
     */
    private int mNum = 0;

    @Override
    public QuanYiXiangQingPrsenter initPresenter() {
        return new QuanYiXiangQingPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_quanyixiangqing;
    }

    @Override
    protected void intView() {
        immersionBar.reset()
                .fullScreen(true)
                .addTag("PicAndColors")
                .init();
        id = getIntent().getExtras().getInt("id");
        tvTitle.setText(getIntent().getExtras().getString("name"));
        mNum = getIntent().getExtras().getInt("index", 0);
        // The request carries the user's token and the package id. The result returns through
        // packageslistSuccess, packageslistFaile or unknownFalie.
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(this));
        map.put("package_id", id);
        presenter.itemlist(map);
        fragmentManager = getSupportFragmentManager();
        fragments = new ArrayList<>();
        quanYiXiangQingAdapter = new QuanYiXiangQingAdapter(this);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this, RecyclerView.HORIZONTAL, false));
        recyclerview.setAdapter(quanYiXiangQingAdapter);
        quanYiXiangQingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears the flag on every item and redraws each row, then sets the flag on the
                // tapped one, so only one tab is highlighted. For example, tapping 2 of 4 tabs
                // clears rows 0–3 and then marks row 2.
                for (int i = 0; i < quanYiXiangQingAdapter.getData().size(); i++) {
                    quanYiXiangQingAdapter.getData().get(i).setIsxuanzhong(false);
                    quanYiXiangQingAdapter.notifyItemChanged(i);
                }
                quanYiXiangQingAdapter.getData().get(position).setIsxuanzhong(true);
                quanYiXiangQingAdapter.notifyItemChanged(position);
                // When the page actually changes, this fires onPageSelected, which repeats the
                // highlight and stores the position in mNum.
                viewpagers.setCurrentItem(position);
            }
        });
        viewpagers.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                for (int j = 0; j < quanYiXiangQingAdapter.getData().size(); j++) {
                    quanYiXiangQingAdapter.getData().get(j).setIsxuanzhong(false);
                    quanYiXiangQingAdapter.notifyItemChanged(j);
                }
                quanYiXiangQingAdapter.getData().get(i).setIsxuanzhong(true);
                quanYiXiangQingAdapter.notifyItemChanged(i);
                // Keeps the selected tab visible when the page is changed by swiping instead of
                // tapping.
                recyclerview.scrollToPosition(i);
                mNum=i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Forward touches on the surrounding container to the pager so the side pages can be swiped too
        rlViewpagers.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The container reports the touch as consumed only when the pager does.
                return viewpagers.dispatchTouchEvent(event);
            }
        });

    }

    @Override
    public void packageslistSuccess(ArrayList<QuanYiXiangQingCaiDanBean> list) {
        // Fragments are created in the same order as the list, which keeps pager and tab indices
        // aligned.
        for (int i = 0; i < list.size(); i++) {
            QuanYiXiangQingFragment fragment = QuanYiXiangQingFragment.getInstance(list.get(i));
            fragments.add(fragment);
        }
        if (list.size() > 0) {
            // Marks the starting tab before the list reaches the adapter, so it draws highlighted
            // right away. An empty list skips this step.
            list.get(mNum).setIsxuanzhong(true);
        }
        quanYiXiangQingAdapter.setNewData(list);
        quanYiXiangQingAdapter.notifyDataSetChanged();
        recyclerview.scrollToPosition(mNum);
        // Setting the limit to the fragment count keeps every page alive. With 5 items the limit
        // is 5, so swiping never destroys a page or recreates it.
        viewpagers.setOffscreenPageLimit(fragments.size());
        // Leaves a 40-pixel gap between neighbouring pages.
        viewpagers.setPageMargin(40);
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewpagers.setAdapter(myFragmentPagerAdapter);
        viewpagers.setCurrentItem(mNum);
    }

    /**
     * Serves the fragment instances already built in packageslistSuccess; getItem never creates a
     * new one.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> listFragments;

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public MyFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragmentList) {
            super(fm);
            listFragments = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return listFragments.get(position);
        }

        @Override
        public int getCount() {
            return listFragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // The default PagerAdapter answer is POSITION_UNCHANGED, so a data-set change keeps
            // the existing pages in place.
            return super.getItemPosition(object);
        }
    }

    @Override
    public void unknownFalie() {
        // Shows a fixed message for failures that carry no text from the server.
        showToast("网络异常");
    }

    @Override
    public void packageslistFaile(String result) {
        // Shows the message text that came with the failure.
        showToast(result);
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the back-click handler to this activity's layout.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.rl_fanhui)
    public void onViewClicked() {
        finish();
    }
}
