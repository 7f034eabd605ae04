/*
 * Shows the items of the MyJiaFengBean passed as "myJiaFengBean" as ViewPager pages, with a dot
 * per page, a spinning disc tied to music playback, and overlay bars that hide themselves. Setup
 * runs in initView, posted to the decor view from intView, which also registers for EventBus.
 * doNext hides the title, dots and control row once more than 2000 ms have passed since time. A
 * sticky JIaFengTuPianHengPingBean event shows them again and resets time. onStop pauses playback
 * by posting a PlayEvent when no process of the app is in the foreground.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.animation.ObjectAnimator;
import android.app.ActivityManager;
import android.content.Context;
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
import com.renlara.family.ui.chuanjiafeng.bean.JIaFengTuPianHengPingBean;
import com.renlara.family.ui.chuanjiafeng.bean.MyJiaFengBean;
import com.renlara.family.ui.chuanjiafeng.bean.MyJiaFengHengPingBean;
import com.renlara.family.ui.chuanjiafeng.bean.MyJiaFengHengPingBeanS;
import com.renlara.family.ui.chuanjiafeng.fragment.JIaFengTuPianHengPingFragment;
import com.renlara.family.utils.UserInFo;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//我的家风的横屏显示
public class MyJiaFengHengPingActivity extends BaseActivity {

    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.viewpagers)
    ViewPager viewpagers;
    @BindView(R.id.rl_viewpagers)
    RelativeLayout rlViewpagers;
    @BindView(R.id.main_linear)
    LinearLayout mainLinear;
    @BindView(R.id.tv_gengduo)
    TextView tvGengduo;
    @BindView(R.id.ll_gezhong)
    LinearLayout llGezhong;
    @BindView(R.id.imagequanping)
    ImageView imagequanping;
    @BindView(R.id.rl_yingyue)
    RelativeLayout rlYingyue;
    @BindView(R.id.imagesuo)
    ImageView imagesuo;
    @BindView(R.id.my_fily_name)
    TextView myFilyName;
    @BindView(R.id.image)
    ImageView image;
    private MyJiaFengBean myJiaFengBean;
    /**
     * Index of the current page; also the only dot left enabled.
     */
    private int mNum = 0;
    private FragmentManager fragmentManager;
    private ArrayList<Fragment> fragments;
    /**
     * Time in milliseconds when the overlays were last shown; doNext measures the 2000 ms hide
     * delay from it.
     */
    private long time;
    private ObjectAnimator mAnimation;
    //是否是正在运行之中
    private boolean isCurrentRunningForeground = true;
    private int id;

    @Override
    public BasePresenter initPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Must be built with the list constructor; with the one-argument constructor list stays null
     * and getItem and getCount throw.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> list;

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public MyFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the subscription made in intView and cancels the endlessly repeating disc
        // animation.
        EventBus.getDefault().unregister(this);
        if (mAnimation != null) {
            mAnimation.cancel();
        }
    }

    /**
     * Being sticky, a matching event posted before registration is still delivered when intView
     * registers; it shows all overlays and restarts the 2000 ms hide delay.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeChatLoginEvent(JIaFengTuPianHengPingBean jIaFengTuPianHengPingBean) {
        rlTitle.setVisibility(View.VISIBLE);
        mainLinear.setVisibility(View.VISIBLE);
        llGezhong.setVisibility(View.VISIBLE);
        time = System.currentTimeMillis();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Music is paused only when the whole app has left the foreground and the player both
        // exists and is playing; the disc is paused with it.
        isCurrentRunningForeground = isRunningForeground();
        if (!isCurrentRunningForeground) {
            if (MusicPlayer.getPlayer().getmMediaPlayer(context) == null) {
                return;
            }
            PlayEvent event = new PlayEvent();

            if (MusicPlayer.getPlayer().getmMediaPlayer(context).isPlaying()) {
                event.setAction(PlayEvent.Action.PAUSE);
                mAnimation.pause();

                EventBus.getDefault().post(event);
            }
        }
    }

    /**
     * Returns true when any running process has foreground importance and the same name as this
     * app's process.
     */
    public boolean isRunningForeground() {
        ActivityManager am = (ActivityManager) this
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Any foreground process with this app's process name counts
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && info.processName.equals(getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    protected void intView() {
        EventBus.getDefault().register(this);
        myJiaFengBean = (MyJiaFengBean) getIntent().getExtras().get("myJiaFengBean");
        // Defers initView to a later pass of the main thread instead of running it inside intView.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                initView();


            }
        });

    }

    private void initView() {
        immersionBar
                .reset()
                .fullScreen(false)
                .addTag("PicAndColor")
                .init();
        // Restarts the timer that drives doNext, and stamps time so the overlays hide about 2000
        // ms after setup.
        cancel();
        interval(2000);
        time = System.currentTimeMillis();

        // One full turn every 3000 ms, repeated without end (-1), linear so the speed stays
        // constant.
        mAnimation = ObjectAnimator.ofFloat(imagesuo, "rotation", 0f, 360.0f);
        mAnimation.setDuration(3000);
        mAnimation.setRepeatCount(-1);
        mAnimation.setRepeatMode(ObjectAnimator.RESTART);
        mAnimation.setInterpolator(new LinearInterpolator());
        mAnimation.start();

        fragmentManager = getSupportFragmentManager();
        fragments = new ArrayList<Fragment>();
        // 添加ViewPager页面切换监听事件
        viewpagers.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Disables every dot, then enables the one for the selected page; the loop bound is
            // the item count, which equals the number of dots added in initView.
            @Override
            public void onPageSelected(int position) {
                mNum = position;
                for (int i = 0; i < myJiaFengBean.getItems().size(); i++) {
                    mainLinear.getChildAt(i).setEnabled(false);
                }
                mainLinear.getChildAt(mNum).setEnabled(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Clears earlier pages and dots so a rerun of initView does not duplicate them.
        fragments.clear();
        mainLinear.removeAllViews();

        mNum = 0;
        for (int i = 0; i < myJiaFengBean.getItems().size(); i++) {


            // One fragment per item, given the item and its index.
            JIaFengTuPianHengPingFragment jIaFengTuPianHengPingFragment = JIaFengTuPianHengPingFragment.getInstance((MyJiaFengBean.ItemsBean) myJiaFengBean.getItems().get(i), i);
            fragments.add(jIaFengTuPianHengPingFragment);

            // Each dot is a 20x20 px view with a 10 px left margin; its enabled flag marks the
            // current page.
            View view = new View(this);
            view.setBackgroundResource(R.drawable.backgroundss);
            view.setEnabled(false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    20, 20);
            params.leftMargin = 10;
            mainLinear.addView(view, params);
            // Re-enabled on every pass, so after the loop only the first dot is enabled, matching
            // mNum = 0.
            mainLinear.getChildAt(0).setEnabled(true);

        }

        // Keeps every page alive instead of destroying pages that scroll off screen.
        viewpagers.setOffscreenPageLimit(fragments.size());
        viewpagers.setPageMargin(40);
        viewpagers.setCurrentItem(mNum);
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(fragmentManager, fragments);
        viewpagers.setAdapter(myFragmentPagerAdapter);
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_myjiafenghengping;
    }


    @Override
    public void doNext(long value) {
        // E.g. with time 10000 and now 12500, 2500 > 2000, so the bars are hidden; they stay
        // hidden until the sticky event resets time.
        if (System.currentTimeMillis() - time > 2000) {
            rlTitle.setVisibility(View.GONE);
            mainLinear.setVisibility(View.GONE);
            llGezhong.setVisibility(View.GONE);
        }
    }


    @Subscribe
    public void onEvent(MyJiaFengHengPingBean myJiaFengBean) {

    }

    @Subscribe
    public void onEvent(MyJiaFengHengPingBeanS myJiaFengHengPingBeanS) {

    }

    /**
     * The fullscreen icon and back button both close the screen. The disc posts PAUSE or RESTART
     * by the player's real state and stores the play flag to match; start() spins again from 0
     * degrees. rl_yingyue has no case, so its clicks do nothing.
     */
    @OnClick({R.id.imagequanping, R.id.imagesuo, R.id.rl_fanhui, R.id.rl_yingyue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imagequanping:
            case R.id.rl_fanhui:
                finish();

                break;
            case R.id.imagesuo:
                PlayEvent event = new PlayEvent();
                if (MusicPlayer.getPlayer().getmMediaPlayer(context).isPlaying()) {
                    event.setAction(PlayEvent.Action.PAUSE);
                    mAnimation.pause();
                    UserInFo.setbofangyinyue(this, false);
                } else {
                    event.setAction(PlayEvent.Action.RESTART);
                    mAnimation.start();
                    UserInFo.setbofangyinyue(this, true);
                }
                EventBus.getDefault().post(event);
                break;
        }
    }
}
