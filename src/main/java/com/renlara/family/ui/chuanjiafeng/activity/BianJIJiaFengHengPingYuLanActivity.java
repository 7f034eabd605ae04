/*
 * Shows a swipeable, page-by-page preview of the bean list passed in the launching intent,
 * building one fragment and one dot indicator per bean and keeping exactly one dot enabled for the
 * current page. A rotating icon mirrors music playback: tapping it posts a PAUSE or RESTART
 * PlayEvent over EventBus and stores the choice through UserInFo. The title bar, dots and button
 * row come back on each sticky BianJiJIaFengTuPianHengPingBean event and are hidden by doNext once
 * more than 2000 ms have passed since the last reset of time. onStop pauses playback when the
 * whole app has left the foreground, and onStart resumes it only if the stored choice still allows
 * it.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.animation.ObjectAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.oink.event.PlayEvent;
import com.renlara.family.oink.player.MusicPlayer;
import com.renlara.family.pageture.view.CoverPageView;
import com.renlara.family.ui.chuanjiafeng.bean.BianJIJIaFengBean;
import com.renlara.family.ui.chuanjiafeng.bean.BianJiJIaFengTuPianHengPingBean;
import com.renlara.family.ui.chuanjiafeng.fragment.BianJIJiaFengHengPingYuLanFragment;
import com.renlara.family.utils.UserInFo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BianJIJiaFengHengPingYuLanActivity extends BaseActivity {


    @BindView(R.id.book_pageview)
    CoverPageView bookPageview;
    @BindView(R.id.viewpagers)
    ViewPager viewpagers;
    @BindView(R.id.main_linear)
    LinearLayout mainLinear;
    @BindView(R.id.imagesuo)
    ImageView imagesuo;
    @BindView(R.id.imagequanping)
    ImageView imagequanping;
    @BindView(R.id.ll_gezhong)
    LinearLayout llGezhong;
    @BindView(R.id.rl_viewpagers)
    RelativeLayout rlViewpagers;
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.my_fily_name)
    TextView myFilyName;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.rl_yingyue)
    RelativeLayout rlYingyue;
    @BindView(R.id.tv_gengduo)
    TextView tvGengduo;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Beans from the "myJiaFengBean" extra; their count sets both the number of pages and the
     * number of dots, which must stay index-aligned.
     */
    private ArrayList<BianJIJIaFengBean> arrayList;
    /**
     * Index of the shown page; seeded from the "mNum" extra and then kept in step by
     * onPageSelected.
     */
    private int mNum = 0;
    private FragmentManager fragmentManager;
    private ArrayList<Fragment> fragments;
    private ObjectAnimator mAnimation;
    /**
     * Starts true so the first onStart does nothing; only onStop sets it, from
     * isRunningForeground.
     */
    private boolean isCurrentRunningForeground = true;
    /**
     * Time in ms when the overlay controls were last shown; doNext measures the 2000 ms timeout
     * from it.
     */
    private long time;
    private int id;

    @Override
    public BasePresenter initPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the infinite rotation started in intView so it does not keep running after the
        // activity is gone.
        mAnimation.cancel();
        // Pairs with the register call in intView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Leaving landscape re-applies the same status bar setup that onResume uses.
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            immersionBar.reset()
                    .fullScreen(false)
                    .addTag("PicAndColor")
                    .init();
        }
    }


    @Override
    protected void intView() {
        // Registering delivers any BianJiJIaFengTuPianHengPingBean that was already posted as
        // sticky, so the overlay may be shown right away.
        EventBus.getDefault().register(this);
        arrayList = (ArrayList<BianJIJIaFengBean>) getIntent().getExtras().get("myJiaFengBean");
        mNum = getIntent().getExtras().getInt("mNum", 0);
//        初始化图片旋转动画
        mAnimation = ObjectAnimator.ofFloat(imagesuo, "rotation", 0f, 360.0f);
//        动画旋转一周的时间为3000ms
        mAnimation.setDuration(3000);
//                设置动画的重复次数，INFINITE为无限循环
        mAnimation.setRepeatCount(ObjectAnimator.INFINITE);
//                动画的重复模式
        mAnimation.setRepeatMode(ObjectAnimator.RESTART);
//                匀速运行的动画插值器
        mAnimation.setInterpolator(new LinearInterpolator());
//                开始启动动画
        mAnimation.start();

        fragmentManager = getSupportFragmentManager();
        fragments = new ArrayList<>();
        viewpagers.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Disables every dot, then enables the selected one. Moving to page 2 of 4 leaves
                // only child 2 enabled. This relies on mainLinear holding exactly one child per
                // arrayList entry.
                mNum = position;
                for (int j = 0; j < arrayList.size(); j++) {
                    mainLinear.getChildAt(j).setEnabled(false);
                }
                mainLinear.getChildAt(mNum).setEnabled(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Both lists are emptied before the rebuild so that fragment i and dot i always refer to
        // bean i.
        fragments.clear();
        mainLinear.removeAllViews();
        for (int i = 0; i < arrayList.size(); i++) {
            // Each fragment receives its bean and its position in the list.
            Fragment fragment = BianJIJiaFengHengPingYuLanFragment.getInstance(arrayList.get(i), i);
            fragments.add(fragment);
            View view = new View(this);
            // The drawable is meant to look different for enabled and disabled views, so
            // setEnabled alone switches a dot between the selected and unselected look.
            view.setBackgroundResource(R.drawable.backgroundss);
            // 初始状态下，所有圆点都为空心
            view.setEnabled(false);
            //设置背景合适的填充
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(20, 20);
            // LayoutParams sizes are in pixels, so each dot is 20×20 px with 10 px of space on its
            // left.
            mParams.leftMargin = 10;
            mainLinear.addView(view, mParams);
            // 默认显示的是第一页的内容，所以第一页的那个点显示为黑圆点
            mainLinear.getChildAt(0).setEnabled(true);

        }

        // A limit equal to the page count keeps every page's fragment alive. With 5 beans, none
        // are destroyed when swiping.
        viewpagers.setOffscreenPageLimit(fragments.size());

        // Leaves a 40 px gap between neighbouring pages while swiping.
        viewpagers.setPageMargin(40);
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(fragmentManager, fragments);
        viewpagers.setAdapter(adapter);

        // If mNum differs from 0, onPageSelected fires and moves the enabled dot. If mNum is 0, no
        // callback fires, and dot 0 keeps the enabled state set during the loop.
        viewpagers.setCurrentItem(mNum);
    }

    /**
     * Serves the prebuilt fragments by position; it creates none itself.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> listFragments;

        public MyFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> listFragments) {
            super(fm);
            this.listFragments = listFragments;
        }

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return listFragments.get(position);
        }

        @Override
        public int getCount() {
            return listFragments.size();
        }

        /**
         * Returns the default from the superclass, which reports positions as unchanged, so
         * existing pages are not rebuilt when the data set is refreshed.
         */
        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_bianjijiafenghengping;
    }


    @OnClick({R.id.imagesuo, R.id.imagequanping, R.id.rl_fanhui, R.id.rl_yingyue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imagesuo:
                PlayEvent mPlayEvent = new PlayEvent();
                // Chooses the action from the player's live state, not from the stored flag.
                // Pausing stops the rotation and stores false; otherwise the animation restarts
                // and true is stored.
                if (MusicPlayer.getPlayer().getmMediaPlayer(context).isPlaying()) {
                    mPlayEvent.setAction(PlayEvent.Action.PAUSE);
                    mAnimation.pause();
                    UserInFo.setbofangyinyue(this,false);
                } else {
                    mPlayEvent.setAction(PlayEvent.Action.RESTART);
                    mAnimation.start();
                    UserInFo.setbofangyinyue(this,true);
                }
                // The player side acts on the posted event; this activity only updates the icon
                // and the stored choice.
                EventBus.getDefault().post(mPlayEvent);
                break;
            case R.id.imagequanping:
                // The full-screen icon and the back area both just close this preview.
                finish();
                break;
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.rl_yingyue:
                // Tapping the music area has no effect here.
                break;
        }
    }

    @Override
    public void doNext(long number) {
        // For example, with time at 10,000 ms, a call at 11,500 leaves the controls visible, and a
        // call at 12,100 hides all three groups.
        if (System.currentTimeMillis() - time > 2000) {
            rlTitle.setVisibility(View.GONE);
            mainLinear.setVisibility(View.GONE);
            llGezhong.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Runs on the main thread. Each event shows the controls again and restarts the 2000 ms window
     * by resetting time.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeChatLoginEvent(BianJiJIaFengTuPianHengPingBean bean) {
        rlTitle.setVisibility(View.VISIBLE);
        mainLinear.setVisibility(View.VISIBLE);
        llGezhong.setVisibility(View.VISIBLE);
        time = System.currentTimeMillis();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Only acts after onStop found that the app process was no longer in the foreground.
        if (!isCurrentRunningForeground) {
            if (MusicPlayer.getPlayer().getmMediaPlayer(context) == null) {
                return;
            }

            // Respects the stored choice: if the user paused, returning to the app does not
            // restart the music.
            if (!UserInFo.isbofangyinyue(context)){
                return;
            }
            PlayEvent mPlayEvent = new PlayEvent();
            // Posts RESTART only when the player is not already playing, which avoids a duplicate
            // restart.
            if (!MusicPlayer.getPlayer().getmMediaPlayer(context).isPlaying()) {
                mPlayEvent.setAction(PlayEvent.Action.RESTART);
                mAnimation.start();
                UserInFo.setbofangyinyue(this,true);
                EventBus.getDefault().post(mPlayEvent);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Navigating to another screen of the same app leaves this true, so music keeps playing.
        // Only a move to the background goes on to pause it.
        isCurrentRunningForeground = isRunningForeground();
        if (!isCurrentRunningForeground) {
            if (MusicPlayer.getPlayer().getmMediaPlayer(context) == null) {
                return;
            }
            PlayEvent mPlayEvent = new PlayEvent();
            // Pauses without changing the stored UserInFo choice, so onStart can resume playback
            // later.
            if (MusicPlayer.getPlayer().getmMediaPlayer(context).isPlaying()) {
                mPlayEvent.setAction(PlayEvent.Action.PAUSE);
                mAnimation.pause();
                EventBus.getDefault().post(mPlayEvent);
            }
        }
    }

    /**
     * Scans the running processes for one that has this app's process name and foreground
     * importance. It returns false if none matches.
     */
    public boolean isRunningForeground() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcessInfo : runningApps) {
            if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcessInfo.processName.equals(getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies the non-full-screen status bar setup each time the activity resumes.
        immersionBar.reset()
                .fullScreen(false)
                .addTag("PicAndColor")
                .init();
        cancel();
        interval(2000);
        // Resetting time here gives the controls a fresh 2000 ms of visibility after every resume.
        time = System.currentTimeMillis();
    }

}
