/*
 * Shows the user's family-tradition pages as a ViewPager of one child fragment per item, kept in
 * step with a horizontal tab strip, and controls background music through EventBus. Loading is
 * chained: intView requests the family members, and their success or failure then requests the
 * page list, whose success rebuilds the pages and tabs. Both the tabs adapter and the pager
 * adapter work from the shared arrayList, and mNum with lastLabelIndex records which entry is
 * selected. The sdatt field holds the music state, 1 after PLAY or RESTART and 2 after PAUSE or
 * STOP. It is broadcast as BofangYingYueSBean whenever it may have changed.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.callback.MyJiaFengCallBack;
import com.renlara.family.imagewatcher.ImageWatcher;
import com.renlara.family.imagewatcher.ImageWatcherHelper;
import com.renlara.family.net.L;
import com.renlara.family.oink.event.PlayEvent;
import com.renlara.family.oink.model.Song;
import com.renlara.family.oink.player.MusicPlayer;
import com.renlara.family.prsenter.MyJiaFengPrsenter;
import com.renlara.family.ui.chuanjiafeng.activity.MyJiaFengHengPingActivity;
import com.renlara.family.ui.chuanjiafeng.activity.XinJianJiaFengActivity;
import com.renlara.family.ui.chuanjiafeng.activity.YingYueActivity;
import com.renlara.family.ui.chuanjiafeng.adapter.DaoHangLangAdapter;
import com.renlara.family.ui.chuanjiafeng.bean.BianJIJiaFengTuPianBean;
import com.renlara.family.ui.chuanjiafeng.bean.BofangYingYueBean;
import com.renlara.family.ui.chuanjiafeng.bean.BofangYingYueSBean;
import com.renlara.family.ui.chuanjiafeng.bean.ChengYuanBean;
import com.renlara.family.ui.chuanjiafeng.bean.GuanDengBean;
import com.renlara.family.ui.chuanjiafeng.bean.JIaFengTuPianBean;
import com.renlara.family.ui.chuanjiafeng.bean.MyJiaFengBean;
import com.renlara.family.ui.chuanjiafeng.bean.MyJiaFengBeanS;
import com.renlara.family.ui.chuanjiafeng.bean.MyJiaFengBeanSSSS;
import com.renlara.family.ui.chuanjiafeng.bean.QieHuanYinYueBean;
import com.renlara.family.ui.chuanjiafeng.bean.QuanPingGUanKanBean;
import com.renlara.family.ui.chuanjiafeng.bean.UpdateJiaFengBean;
import com.renlara.family.ui.chuanjiafeng.bean.UpdateJiaFengBeanS;
import com.renlara.family.ui.chuanjiafeng.bean.Wjfv2indexfamilymembersBean;
import com.renlara.family.ui.chuanjiafeng.utlis.LinearTopSmoothScroller;
import com.renlara.family.utils.CenterLayoutManager;
import com.renlara.family.utils.UserInFo;
import com.renlara.family.utils.Utils;
import com.renlara.family.utils.WrapContentLinearLayoutManagerS;
import com.renlara.family.utils.chakandatu.CustomLoadingUIProvider;
import com.renlara.family.utils.chakandatu.GlideSimpleLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyJiaFengFragment extends BaseFragment<MyJiaFengCallBack, MyJiaFengPrsenter> implements MyJiaFengCallBack, DaoHangLangAdapter.DaoHangLang, ImageWatcher.OnPictureLongPressListener {


    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private FragmentManager fragmentManager;

    private ArrayList<Fragment> fragments;

    /**
     * Shared item list. The tab adapter holds this same instance, and the pager adapter reads it
     * on each rebuild, so it is changed in place rather than replaced.
     */
    private ArrayList<MyJiaFengBean.ItemsBean> arrayList;
    private ArrayList<Wjfv2indexfamilymembersBean> wjfv2indexfamilymembersBeans;
    private MyJiaFengBean myJiaFengBean;
    private LinearLayoutManager linearLayoutManager;
    private CenterLayoutManager centerLayoutManager;
    private DaoHangLangAdapter daoHangLangAdapter;

    /**
     * Index of the current page. It is kept when the list is reloaded, so the same position is
     * reopened after a refresh.
     */
    private int mNum = 0;
    /**
     * Stays 0 during the initial load and becomes 1 once a ChengYuanBean refresh is requested. The
     * member callbacks use it to decide whether to go on and load the pages.
     */
    private int membersRequested = 0;
    private float x;
    /**
     * Index of the tab currently marked selected. It is compared with the new position, so only a
     * real change clears one flag and sets another.
     */
    private int lastLabelIndex;
    private MyFragmenetAdapter myFragmenetAdapter;
    private int id;

    /**
     * On the initial load a member failure still requests the page list, so the pages appear even
     * without members.
     */
    @Override
    public void wjfv2indexfamilymembersFaile(String msg) {
        showToast(msg);
        if (membersRequested == 0) {
            Map<String, Object> stringObjectMap = new HashMap<>();
            stringObjectMap.put("user_token", UserInFo.getToken(getActivity()));
            presenter.wjfindex(stringObjectMap);
        }
    }

    /**
     * Bound to the looper of the thread that creates the fragment. Items delayed on a worker
     * thread are therefore inserted on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The view may already be gone when the delayed message arrives, so the insertion is
            // skipped then.
            if (msg.what == 0 && getView() != null) {
                MyJiaFengBeanSSSS myJiaFengBeanSSSS = (MyJiaFengBeanSSSS) msg.obj;
                // Inserts after the pager index carried by the event. For example, pager 2 puts
                // the new item at index 3 and shifts later items right, while mNum is kept, so the
                // same index is reselected.
                arrayList.add(myJiaFengBeanSSSS.getPager()+1, myJiaFengBeanSSSS.getItemsBean());
                daoHangLangAdapter.notifyDataSetChanged();
                myFragmenetAdapter.updateData(arrayList);
                viewpager.setCurrentItem(mNum);
            }
        }
    };


    /**
     * Pauses the music only when a player exists, playback is enabled in the user's settings and
     * audio is actually playing. The current state is posted in every case that passes the first
     * two checks.
     */
    @Subscribe()
    public void onEvent(MyJiaFengBean jIaFengTuPianBean) {
        if (null == MusicPlayer.getPlayer().getmMediaPlayer(getActivity())) {
            return;
        }
        if (!UserInFo.isbofangyinyue(getActivity())) {
            return;
        }
        PlayEvent playEvent = new PlayEvent();
        if (MusicPlayer.getPlayer().getmMediaPlayer(getActivity()).isPlaying()) {
            playEvent.setAction(PlayEvent.Action.PAUSE);
            sdatt = 2;
            EventBus.getDefault().post(playEvent);
        }
        EventBus.getDefault().post(new BofangYingYueSBean(sdatt));
    }

    /**
     * Resumes playback that is enabled but not running. It returns early while sdatt is 2, so
     * after a pause recorded here or elsewhere this event restarts nothing.
     */
    @Subscribe()
    public void onEvent(MyJiaFengBeanS jiaFengTuPianBean) {
        if (sdatt == 2) {
            return;
        }

        if (null == MusicPlayer.getPlayer().getmMediaPlayer(getActivity())) {
            return;
        }

        if (!UserInFo.isbofangyinyue(getActivity())) {
            return;
        }

        PlayEvent playEvent = new PlayEvent();
        if (!MusicPlayer.getPlayer().getmMediaPlayer(getActivity()).isPlaying()) {
            playEvent.setAction(PlayEvent.Action.RESTART);
            EventBus.getDefault().post(playEvent);
            sdatt = 1;
        }
        EventBus.getDefault().post(new BofangYingYueSBean(sdatt));
    }

    /**
     * Starts as 1; intView sets it from the stored playback setting before any page is built.
     */
    private int sdatt = 1;

    /**
     * 选择图片了
     *
     * @param event
     */
    @Subscribe()
    public void onEvent(UpdateJiaFengBean event) {
        // Stays 0 when no item matches. When several items share the page id, the last matching
        // index is the one posted.
        int num = 0;
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getPage_id() == event.getPage_id()) {
                num = i;
                arrayList.get(i).setBig(event.getImage());
            }
        }
        BianJIJiaFengTuPianBean bianJIJiaFengTuPianBean = new BianJIJiaFengTuPianBean();
        bianJIJiaFengTuPianBean.setNum(num);
        bianJIJiaFengTuPianBean.setPath(event.getImage());
        EventBus.getDefault().post(bianJIJiaFengTuPianBean);
    }

    /**
     * Updates every item with the page id but posts nothing, unlike the image update above.
     */
    @Subscribe()
    public void onEvent(UpdateJiaFengBeanS event) {
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getPage_id() == event.getPage_id()) {
                arrayList.get(i).setData(event.getData());
            }
        }
    }

    /**
     * 用于刷新成员
     *
     * @param chengYuanBean
     */
    @Subscribe()
    public void onEvent(ChengYuanBean chengYuanBean) {
        // Marks this as a refresh, so a successful response is posted back on the bus instead of
        // reloading the pages.
        membersRequested = 1;
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("user_token", UserInFo.getToken(getActivity()));
        presenter.wjfv2indexfamilymembers(stringObjectMap);
    }

    @Subscribe()
    public void onEvent(JIaFengTuPianBean jIaFengTuPianBean) {
        // The members list is still null if the member request has not yet succeeded.
        Intent intent = new Intent(getActivity(), XinJianJiaFengActivity.class);
        intent.putExtra("num", mNum);
        intent.putExtra("name", arrayList);
        intent.putExtra("chengyuan", wjfv2indexfamilymembersBeans);
        startActivity(intent);
    }

    /**
     * 切换音乐
     *
     * @param qieHuanYinYueBean
     */
    @Subscribe()
    public void onEvent(QieHuanYinYueBean qieHuanYinYueBean) {
        startActivity(new Intent(getActivity(), YingYueActivity.class));
    }

    @Subscribe()
    public void onEvent(QuanPingGUanKanBean quanPingGUanKanBean) {
        // Passes the whole response bean, not only the items list.
        Intent intent = new Intent(getActivity(), MyJiaFengHengPingActivity.class);
        intent.putExtra("myJiaFengBean", myJiaFengBean);
        startActivity(intent);
    }

    private Song getSong(String s){
        Song song = new Song();
        song.setAddress(s);
        return song;
    }

    @Subscribe()
    public void onEvent(GuanDengBean guanDengBean) {
        // Builds one Uri per item from its large image, in list order, so viewer positions match
        // page indices and the viewer opens at mNum.
        ArrayList<Uri> urlList = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            MyJiaFengBean.ItemsBean jIaFengTuPianBean = arrayList.get(i);
            Uri uri = Uri.parse(jIaFengTuPianBean.getBig());
            urlList.add(uri);
        }
        ImageWatcherHelper iwHelper = ImageWatcherHelper.with(getActivity(),new GlideSimpleLoader());
        iwHelper.setTranslucentStatus(Utils.calcStatusBarHeight(getActivity()))
                .setErrorImageRes(R.mipmap.error_picture)
                .setOnPictureLongPressListener(MyJiaFengFragment.this)
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionFlag) {
                        Log.e("IW", "onStateChangeUpdate [" + position + "][" + uri + "][" + animatedValue + "][" + actionFlag + "]");
                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionFlag) {
                    }


                })
                .setLoadingUIProvider(new CustomLoadingUIProvider())
                .show(urlList, mNum);
    }

    /**
     * The sleep runs on a new thread so the caller is not blocked. The item is then handed to the
     * handler, which inserts it on the handler's thread after about one second.
     */
    @Subscribe()
    public void onEvent(MyJiaFengBeanSSSS jIaFengTuPianBean) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Message message = new Message();
                message.what = 0;
                message.obj = jIaFengTuPianBean;
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * 播放音乐
     *
     * @param jIaFengTuPianBean
     */
    @Subscribe()
    public void onEvent(BofangYingYueBean jIaFengTuPianBean) {
        PlayEvent playEvent = new PlayEvent();
        L.i("是否播放音乐===" + UserInFo.isbofangyinyue(getActivity()));
        // Toggles the stored playback setting. Enabled becomes STOP with state 2, and disabled
        // becomes PLAY with state 1, using the saved song address or the built-in one when none is
        // saved.
        if (UserInFo.isbofangyinyue(getActivity())) {
            playEvent.setAction(PlayEvent.Action.STOP);
            sdatt = 2;
            UserInFo.setbofangyinyue(getActivity(), false);
        } else {
            sdatt = 1;
            playEvent.setAction(PlayEvent.Action.PLAY);

            List<Song> queue = new ArrayList<>();
            String s = getActivity().getSharedPreferences("USERYINGYUE", Context.MODE_PRIVATE).getString("geque", "");
            queue.add(getSong(TextUtils.isEmpty(s) ?
                    "http://res.audio-host.example/000/upload/audio/039d71f6981d5227166933e634b3132f.mp3" : s));
            playEvent.setQueue(queue);

            UserInFo.setbofangyinyue(getActivity(), true);
        }
        EventBus.getDefault().post(playEvent);

        // Posts the state once per item, so a list of 5 items produces 5 identical posts.
        for (int i = 0; i < arrayList.size(); i++) {
            EventBus.getDefault().post(new BofangYingYueSBean(sdatt));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters first and then broadcasts STOP and state 2, so playback and listeners stop
        // when this fragment is destroyed.
        EventBus.getDefault().unregister(this);
        PlayEvent playEvent = new PlayEvent();
        playEvent.setAction(PlayEvent.Action.STOP);
        sdatt = 2;
        EventBus.getDefault().post(playEvent);
        EventBus.getDefault().post(new BofangYingYueSBean(sdatt));
    }


    public void onResume() {
        super.onResume();
    }

    @Override
    public MyJiaFengPrsenter initPresenter() {
        return new MyJiaFengPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_myjiafeng;
    }

    @Override
    protected void intView() {
        // Created before the adapters, which keep a reference to this same list.
        arrayList = new ArrayList<>();
        EventBus.getDefault().register(this);
        PlayEvent playEvent = new PlayEvent();

        List<Song> queue = new ArrayList<>();
        String s = getActivity().getSharedPreferences("USERYINGYUE", Context.MODE_PRIVATE).getString("geque", "");
        queue.add(getSong(TextUtils.isEmpty(s) ?
                "http://res.audio-host.example/000/upload/audio/039d71f6981d5227166933e634b3132f.mp3" : s));
        // The queue is attached in both branches, but only the enabled branch posts the event.
        // When playback is disabled, STOP is set but never sent.
        playEvent.setQueue(queue);


        boolean bofangyinyue = UserInFo.isbofangyinyue(getActivity());
        if (bofangyinyue) {
            playEvent.setAction(PlayEvent.Action.PLAY);
            EventBus.getDefault().post(playEvent);
            sdatt = 1;
        } else {
            sdatt = 2;
            playEvent.setAction(PlayEvent.Action.STOP);
        }

        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("user_token", UserInFo.getToken(getActivity()));
        // Starts the load chain: members first, then the page list from the member callback.
        presenter.wjfv2indexfamilymembers(stringObjectMap);


        fragmentManager = getChildFragmentManager();
        fragments = new ArrayList<>();

        // The list is still empty here, so the constructor builds no pages and does not yet read
        // myJiaFengBean, which is null until wjfindexSuccess.
        myFragmenetAdapter = new MyFragmenetAdapter(fragmentManager, arrayList);
        // The size is 0 at this point because no items are loaded yet.
        viewpager.setOffscreenPageLimit(arrayList.size());
        viewpager.setAdapter(myFragmenetAdapter);
        viewpager.setCurrentItem(mNum);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Moves the selection flag from the old tab to the new one and scrolls the strip
                // toward it. Both changes use the same payload, so the adapter rebinds only those
                // two rows.
                if (position != lastLabelIndex) {
                    arrayList.get(lastLabelIndex).setSelected(false);
                    daoHangLangAdapter.notifyItemChanged(lastLabelIndex, 101);
                    scrollItemToTop(position);
                    arrayList.get(position).setSelected(true);
                    daoHangLangAdapter.notifyItemChanged(position, 101);
                }
                lastLabelIndex = position;
                mNum = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        centerLayoutManager = new CenterLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        // This manager is the one attached to the strip, and scrollItemToTop starts its smooth
        // scroll on it.
        linearLayoutManager = new WrapContentLinearLayoutManagerS(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);
        daoHangLangAdapter = new DaoHangLangAdapter(getActivity(), arrayList);
        recyclerview.setAdapter(daoHangLangAdapter);
        daoHangLangAdapter.setDaoHangLang(this);


    }


    @Override
    public void wjfindexSuccess(MyJiaFengBean bean) {
        // Must be stored before updateData, which reads the page title from it. When the new items
        // number no more than mNum, no tab is marked selected.
        myJiaFengBean = bean;
        arrayList.clear();
        arrayList.addAll(bean.getItems());

        myFragmenetAdapter.updateData(arrayList);
        // Guards against a reload that returns fewer items than the remembered index.
        if (mNum < arrayList.size()) {
            arrayList.get(mNum).setSelected(true);
        }
        viewpager.setCurrentItem(mNum);
        daoHangLangAdapter.notifyDataSetChanged();

    }

    /**
     * Scrolls the tab strip to the target with LinearTopSmoothScroller instead of jumping straight
     * to it.
     */
    private void scrollItemToTop(int targetPosition) {
        LinearSmoothScroller linearSmoothScroller =
                new LinearTopSmoothScroller(getActivity());
        linearSmoothScroller.setTargetPosition(targetPosition);
        linearLayoutManager.startSmoothScroll(linearSmoothScroller);
    }


    /**
     * Pager adapter that owns one JIaFengTuPianFragment per item. Every rebuild removes the old
     * fragments and reports all positions as changed, so each page is created again from the
     * current data.
     */
    class MyFragmenetAdapter extends FragmentPagerAdapter {

        public ArrayList<Fragment> mFragmentList;
        private FragmentManager mFragmentManager;

        public ArrayList<Fragment> getArrayList() {

            return mFragmentList;
        }

        public MyFragmenetAdapter(FragmentManager fm, List<MyJiaFengBean.ItemsBean> dataList) {
            super(fm);
            this.mFragmentManager = fm;
            mFragmentList = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                MyJiaFengBean.ItemsBean jIaFengTuPianBean = dataList.get(i);
                JIaFengTuPianFragment jIaFengTuPianFragment = new JIaFengTuPianFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("name", jIaFengTuPianBean);
                bundle.putInt("num", i);
                bundle.putInt("sdatt", sdatt);
                // Every page reads the title from myJiaFengBean, so a non-empty list needs that
                // bean set first.
                bundle.putString("title", myJiaFengBean.getPage_title());
                jIaFengTuPianFragment.setArguments(bundle);
                mFragmentList.add(jIaFengTuPianFragment);
            }
            setFragments(mFragmentList);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }


        public void updateData(List<MyJiaFengBean.ItemsBean> datas) {
            ArrayList<Fragment> mFragmentList = new ArrayList<Fragment>();
            for (int i = 0; i < datas.size(); i++) {
                MyJiaFengBean.ItemsBean jIaFengTuPianBean = datas.get(i);
                JIaFengTuPianFragment jIaFengTuPianFragment = new JIaFengTuPianFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("name", jIaFengTuPianBean);
                bundle.putInt("num", i);
                // Each new page receives the music state current at rebuild time.
                bundle.putInt("sdatt", sdatt);
                bundle.putString("title", myJiaFengBean.getPage_title());
                jIaFengTuPianFragment.setArguments(bundle);
                mFragmentList.add(jIaFengTuPianFragment);
            }
            setFragments(mFragmentList);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Marks every existing page as gone on notifyDataSetChanged, so the ViewPager
            // instantiates all of them again.
            return POSITION_NONE;
        }

        public void setFragments(ArrayList<Fragment> mFragmentList) {
            if (this.mFragmentList != null) {
                FragmentTransaction ft = mFragmentManager.beginTransaction();
                for (Fragment f : this.mFragmentList) {
                    ft.remove(f);
                }
                // The old fragments must be removed and the removal executed at once. Otherwise
                // FragmentPagerAdapter would find the old fragment by its position tag and
                // reattach it instead of calling getItem for the new one.
                ft.commitAllowingStateLoss();
                mFragmentManager.executePendingTransactions();
            }
            this.mFragmentList = mFragmentList;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            // Shows the fragment because destroyItem only hides it. The state is then posted so
            // the page can show the current music state.
            ft.show(fragment).commitAllowingStateLoss();
            EventBus.getDefault().post(new BofangYingYueSBean(sdatt));
            return fragment;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Does not call super, so the page is hidden but stays in the fragment manager instead
            // of being detached. It is looked up by position in the current list.
            Fragment fragment = mFragmentList.get(position);
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            ft.hide(fragment).commitAllowingStateLoss();
            EventBus.getDefault().post(new BofangYingYueSBean(sdatt));
        }

    }

    /**
     * Tab tap. lastLabelIndex is updated before setCurrentItem, so the onPageSelected call it
     * triggers sees no change and does not toggle the flags a second time.
     */
    @Override
    public void DaoHangLang(View view, int position) {
        mNum = position;
        if (position != lastLabelIndex) {
            arrayList.get(lastLabelIndex).setSelected(false);
            daoHangLangAdapter.notifyItemChanged(lastLabelIndex, 101);
            scrollItemToTop(position);
            arrayList.get(position).setSelected(true);
            daoHangLangAdapter.notifyItemChanged(position, 101);
        }
        lastLabelIndex = position;
        viewpager.setCurrentItem(position);
    }

    @Override
    public void wjfindexFiale(String msg) {
        showToast(msg);
    }

    @Override
    public void unknownFalie() {
        showToast("网络异常");
    }

    @Override
    public void wjfv2indexfamilymembersSuccess(ArrayList<Wjfv2indexfamilymembersBean> bean) {
        wjfv2indexfamilymembersBeans = bean;
        // Only the initial load continues to the page list. A refresh posts the new members on the
        // bus instead.
        if (membersRequested == 0) {
            Map<String, Object> stringObjectMap = new HashMap<>();
            stringObjectMap.put("user_token", UserInFo.getToken(getActivity()));
            presenter.wjfindex(stringObjectMap);
        } else {
            EventBus.getDefault().post(bean);
        }

    }

    /**
     * Does nothing when playback is disabled. Hiding pauses only if audio is playing, while
     * showing always sends RESTART and sets state 1, and the resulting state is then posted.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        PlayEvent playEvent = new PlayEvent();
        if (!UserInFo.isbofangyinyue(getActivity())) {
            return;
        }
        if (hidden) {
            if (MusicPlayer.getPlayer().getmMediaPlayer(getActivity()).isPlaying()) {
                playEvent.setAction(PlayEvent.Action.PAUSE);
                sdatt = 2;
                EventBus.getDefault().post(playEvent);
            }
        } else {
            playEvent.setAction(PlayEvent.Action.RESTART);
            sdatt = 1;
            EventBus.getDefault().post(playEvent);
        }
        EventBus.getDefault().post(new BofangYingYueSBean(sdatt));
    }

    @Override
    public void doNext(long num) {

    }

    @Override
    public void onPictureLongPress(ImageView v, Uri uri, int pos) {

    }
}
