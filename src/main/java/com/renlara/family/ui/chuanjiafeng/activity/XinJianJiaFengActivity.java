/*
 * Hosts a paged editor in which each page is a fragment chosen by the category of one item from
 * the "name" intent extra, with a title, previous/next arrows and a save button. The activity owns
 * the item list and the current index `pager`, and the inner adapter turns the list into
 * fragments, rebuilding all of them whenever the list changes. Fragments and the activity exchange
 * events over the default EventBus: page edits come in, are stored as JSON in the matching item
 * and re-posted as UpdateJiaFengBeanS, while template content is routed to the fragment type of
 * the chosen page. Saving and adding pages go through the presenter, whose callbacks update the
 * list and the pager.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.os.Bundle;
import android.view.View;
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

import com.alibaba.fastjson.JSON;
import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.XinJianJiaFengCallBack;
import com.renlara.family.dialog.AlertDialog;
import com.renlara.family.prsenter.XinJianJiaFengPrsenter;
import com.renlara.family.ui.chuanjiafeng.bean.CoverBeanss;
import com.renlara.family.ui.chuanjiafeng.bean.CoverSSBean;
import com.renlara.family.ui.chuanjiafeng.bean.GanDongShunJianSSSBean;
import com.renlara.family.ui.chuanjiafeng.bean.GanDongShunJianSSSSBean;
import com.renlara.family.ui.chuanjiafeng.bean.JiaTingChengYuanSSSBean;
import com.renlara.family.ui.chuanjiafeng.bean.JiaTingChengYuanSSSSBean;
import com.renlara.family.ui.chuanjiafeng.bean.MoBanneneirongBean;
import com.renlara.family.ui.chuanjiafeng.bean.MyJiaFengBean;
import com.renlara.family.ui.chuanjiafeng.bean.MyJiaFengBeanSSSS;
import com.renlara.family.ui.chuanjiafeng.bean.StorySSSSSSSBean;
import com.renlara.family.ui.chuanjiafeng.bean.TianJiaMoKuaiBean;
import com.renlara.family.ui.chuanjiafeng.bean.UpdateJiaFengBean;
import com.renlara.family.ui.chuanjiafeng.bean.UpdateJiaFengBeanS;
import com.renlara.family.ui.chuanjiafeng.bean.Wjfv2indexBean;
import com.renlara.family.ui.chuanjiafeng.bean.Wjfv2indexfamilymembersBean;
import com.renlara.family.ui.chuanjiafeng.bean.XinJianJiaFengBean;
import com.renlara.family.ui.chuanjiafeng.bean.YouDianSSSBean;
import com.renlara.family.ui.chuanjiafeng.bean.YouDianSSSSBean;
import com.renlara.family.ui.chuanjiafeng.fragment.CoverFragment;
import com.renlara.family.ui.chuanjiafeng.fragment.GanDongShunJianFragment;
import com.renlara.family.ui.chuanjiafeng.fragment.JiaTingChengYuanFragment;
import com.renlara.family.ui.chuanjiafeng.fragment.StoryFragment;
import com.renlara.family.ui.chuanjiafeng.fragment.YouDianFragment;
import com.renlara.family.utils.UserInFo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class XinJianJiaFengActivity extends BaseActivity<XinJianJiaFengCallBack, XinJianJiaFengPrsenter> implements XinJianJiaFengCallBack {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_tuichu)
    RelativeLayout rlTuichu;
    @BindView(R.id.tv_yulan)
    TextView tvYulan;
    @BindView(R.id.rl_caidan)
    RelativeLayout rlCaidan;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.image_shangyiye)
    ImageView imageShangyiye;
    @BindView(R.id.rl_shangyiye)
    RelativeLayout rlShangyiye;
    @BindView(R.id.imagexiayiye)
    ImageView imagexiayiye;
    @BindView(R.id.rl_xiayiye)
    RelativeLayout rlXiayiye;
    @BindView(R.id.image_baocun)
    ImageView imageBaocun;
    @BindView(R.id.rl_baocun)
    RelativeLayout rlBaocun;
    @BindView(R.id.image_candan)
    ImageView imageCandan;
    /**
     * Support fragment manager, shared with the adapter, which uses it both for paging and for
     * removing old fragments when it rebuilds.
     */
    private FragmentManager fragmentManager;
    /**
     * Items that drive the pages, in page order; `pager` indexes into this list, and each item's
     * data string is what baocun sends.
     */
    private ArrayList<MyJiaFengBean.ItemsBean> arrayLists;
    private MyFragmenetAdapter myFragmenetAdapter;
    /**
     * Member list from the "chengyuan" extra; the presenter callback replaces the reference, while
     * the ArrayList event refills it in place.
     */
    private ArrayList<Wjfv2indexfamilymembersBean> arrayList;
    /**
     * Static handle to the live instance, set in intView and cleared in onDestroy.
     */
    public static XinJianJiaFengActivity xinJianJiaFengActivity;


    @Override
    public XinJianJiaFengPrsenter initPresenter() {
        return new XinJianJiaFengPrsenter();
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only when it still points here, so destroying an older instance does not wipe
        // the handle of a newer one.
        if (xinJianJiaFengActivity == this) {
            xinJianJiaFengActivity = null;
        }
        // Matches the register call in intView; without it the bus would keep delivering events to
        // a destroyed activity.
        EventBus.getDefault().unregister(this);//解除注册
    }

    @Subscribe
    public void onEvent(XinJianJiaFengBean xinJianJiaFengBean) {
    }

    @Override
    protected void intView() {
        // The extras must be present and hold "chengyuan" and "name", or the casts and initView
        // fail; "num" falls back to 0.
        xinJianJiaFengActivity = this;
        EventBus.getDefault().register(this);//注册eventbus
        fragmentManager = getSupportFragmentManager();
        arrayList = (ArrayList<Wjfv2indexfamilymembersBean>) getIntent().getExtras().get("chengyuan");
        pager = getIntent().getExtras().getInt("num", 0);
        arrayLists = (ArrayList<MyJiaFengBean.ItemsBean>) getIntent().getExtras().get("name");
        // The posted runnable runs only after the current main-thread work finishes, so initView
        // finds the view fields bound in onCreate.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                initView();
            }
        });
    }

    /**
     * Current page index, shared by the page listener, the arrow clicks, the save and the add
     * callback.
     */
    private int pager;

    private void initView() {
        // With no items the arrows are hidden and no adapter is created, so myFragmenetAdapter
        // stays null.
        if (arrayLists.size() <= 0) {
            imageShangyiye.setVisibility(View.GONE);
            imagexiayiye.setVisibility(View.GONE);
            return;
        }

        if (pager == 0) {
            imageShangyiye.setVisibility(View.GONE);
        } else {
            imageShangyiye.setVisibility(View.VISIBLE);
        }
        myFragmenetAdapter = new MyFragmenetAdapter(fragmentManager, arrayLists);
        // A limit equal to the page count keeps every page's fragment alive, e.g. 5 items keep all
        // 5, so edits on pages out of view keep their views.
        viewpager.setOffscreenPageLimit(arrayLists.size());
        viewpager.setAdapter(myFragmenetAdapter);
        // `pager` must be below arrayLists.size() here, or get throws before the adapter shows
        // anything.
        tvTitle.setText(arrayLists.get(pager).getPage_name());
        viewpager.setCurrentItem(pager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                pager = i;
                tvTitle.setText(arrayLists.get(i).getPage_name());
                if (i > 0) {
                    imageShangyiye.setVisibility(View.VISIBLE);
                } else {
                    imageShangyiye.setVisibility(View.GONE);
                }
                if (i == arrayLists.size() - 1) {
                    imagexiayiye.setVisibility(View.GONE);
                } else {
                    imagexiayiye.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_xinjianjiafeng;
    }

    /**
     * Each fragment gets the item under "num" and its list index under "pager" in its arguments.
     */
    class MyFragmenetAdapter extends FragmentPagerAdapter {
        public ArrayList<Fragment> mFragmentList;
        private FragmentManager mFragmentManager;

        /**
         * The list built here is also what setFragments receives, so its removal pass walks
         * fragments not yet added before the same list is assigned back.
         */
        public MyFragmenetAdapter(FragmentManager fm, List<MyJiaFengBean.ItemsBean> fragmentList) {
            super(fm);
            mFragmentManager = fm;
            mFragmentList = new ArrayList<>();
            for (int i = 0; i < fragmentList.size(); i++) {
                MyJiaFengBean.ItemsBean bean = fragmentList.get(i);
                Bundle bundle = new Bundle();
                bundle.putSerializable("num", bean);
                bundle.putInt("pager", i);
                // Only the five categories shown get a page; an item with any other category gets
                // no fragment, and a null category throws.
                if (bean.getCategory().equals("cover")) {
                    CoverFragment fragment = new CoverFragment();
                    fragment.setArguments(bundle);
                    mFragmentList.add(fragment);
                } else if (bean.getCategory().equals("member")) {
                    JiaTingChengYuanFragment fragment = new JiaTingChengYuanFragment();
                    fragment.setArguments(bundle);
                    mFragmentList.add(fragment);
                } else if (bean.getCategory().equals("good")) {
                    YouDianFragment fragment = new YouDianFragment();
                    fragment.setArguments(bundle);
                    mFragmentList.add(fragment);
                } else if (bean.getCategory().equals("moment")) {
                    GanDongShunJianFragment fragment = new GanDongShunJianFragment();
                    fragment.setArguments(bundle);
                    mFragmentList.add(fragment);
                } else if (bean.getCategory().equals("story")) {
                    StoryFragment fragment = new StoryFragment();
                    fragment.setArguments(bundle);
                    mFragmentList.add(fragment);
                }
            }
            setFragments(mFragmentList);
        }

        public ArrayList<Fragment> getArrayList() {
            return mFragmentList;
        }

        // Always recreate pages so replaced fragments are shown after notifyDataSetChanged
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public Fragment getItem(int i) {
            return mFragmentList.get(i);
        }

        /**
         * Rebuilds every fragment, so pages after an insertion get fresh "pager" indices;
         * inserting at 2 in a 4-item list gives indices 0 to 4.
         */
        public void updateData(List<MyJiaFengBean.ItemsBean> fragmentList) {
            ArrayList<Fragment> arr = new ArrayList<>();
            for (int i = 0; i < fragmentList.size(); i++) {
                MyJiaFengBean.ItemsBean bean = fragmentList.get(i);

                Bundle bundle = new Bundle();
                bundle.putSerializable("num", bean);
                bundle.putInt("pager", i);
                if (bean.getCategory().equals("cover")) {
                    CoverFragment fragment = new CoverFragment();
                    fragment.setArguments(bundle);
                    arr.add(fragment);
                } else if (bean.getCategory().equals("member")) {
                    JiaTingChengYuanFragment fragment = new JiaTingChengYuanFragment();
                    fragment.setArguments(bundle);
                    arr.add(fragment);
                } else if (bean.getCategory().equals("good")) {
                    YouDianFragment fragment = new YouDianFragment();
                    fragment.setArguments(bundle);
                    arr.add(fragment);
                } else if (bean.getCategory().equals("moment")) {
                    GanDongShunJianFragment fragment = new GanDongShunJianFragment();
                    fragment.setArguments(bundle);
                    arr.add(fragment);
                } else if (bean.getCategory().equals("story")) {
                    StoryFragment fragment = new StoryFragment();
                    fragment.setArguments(bundle);
                    arr.add(fragment);
                }
            }
            setFragments(arr);
        }

        /**
         * FragmentPagerAdapter reuses a fragment it finds under the tag for a position, so the old
         * fragments are removed first or they would be reattached in place of the new ones.
         */
        public void setFragments(ArrayList<Fragment> fragments) {
            if (this.mFragmentList != null) {
                FragmentTransaction ft = mFragmentManager.beginTransaction();
                for (Fragment f : this.mFragmentList) {
                    ft.remove(f);
                }
                // executePendingTransactions makes the removal finish now, before
                // notifyDataSetChanged asks for pages again; commit throws if the activity state
                // has already been saved.
                ft.commit();
                mFragmentManager.executePendingTransactions();
            }

            this.mFragmentList = fragments;
            notifyDataSetChanged();
        }
    }

    @Override
    public void wjfv2indexSuccess(ArrayList<Wjfv2indexBean> arr) {

    }

    @Override
    public void wjfv2indexFaile(String msg) {
        showToast(msg);
    }


    /**
     * Posts the server's result so other subscribers learn of the save.
     */
    @Override
    public void wjf2indexupdateSuccess(UpdateJiaFengBean bean, int num) {

        showToast("保存成功");
        EventBus.getDefault().post(bean);
    }

    @Override
    public void wjf2indexupdateFaile(String msg) {
showToast(msg);
    }

    /**
     * Returns the live list, not a copy: the ArrayList event's in-place refill is seen by holders,
     * but a later wjfv2indexfamilymembersSuccess swaps the reference and earlier holders keep the
     * old list.
     */
    public ArrayList<Wjfv2indexfamilymembersBean> getArrayList() {
        return arrayList;
    }

    @Override
    public void wjfv2indexfamilymembersSuccess(ArrayList<Wjfv2indexfamilymembersBean> arr) {
        arrayList = arr;
    }

    @Override
    public void wjfv2indexfamilymembersFaile(String msg) {
        showToast(msg);
    }

    /**
     * Inserts the new item right after the page at `pager`: with 3 items and pager 1, it lands at
     * index 2, the old index 2 moves to 3, all pages are rebuilt and the view jumps to 2.
     */
    @Override
    public void wjfv2indexaddSuccess(MyJiaFengBean.ItemsBean itemsBean, int pager) {
        arrayLists.add(pager + 1, itemsBean);

        myFragmenetAdapter.updateData(arrayLists);
        viewpager.setCurrentItem(pager + 1);
        MyJiaFengBeanSSSS bean=new MyJiaFengBeanSSSS();
        bean.setItemsBean(itemsBean);
        // The posted bean carries the index of the page the add came from, not the new page's
        // index.
        bean.setPager(pager);
        EventBus.getDefault().post(bean);
    }

    @Override
    public void wjfv2indexaddFaile(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.rl_tuichu, R.id.tv_yulan, R.id.rl_shangyiye, R.id.rl_caidan, R.id.rl_baocun, R.id.rl_xiayiye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_caidan:

                break;
            case R.id.rl_shangyiye:
                // At the first page nothing happens; otherwise moving back always leaves a page
                // after, so the next arrow is shown.
                if (pager <= 0) {
                    break;
                }
                pager--;
                imagexiayiye.setVisibility(View.VISIBLE);
                if (pager <= 0) {
                    imageShangyiye.setVisibility(View.GONE);
                }else{
                    imageShangyiye.setVisibility(View.VISIBLE);
                }
                if (pager >= 0) {
                    // setCurrentItem also fires onPageSelected, which sets `pager` and the arrows
                    // again for the same page.
                    viewpager.setCurrentItem(pager);
                }
                break;
            case R.id.rl_baocun:
                // Saving happens only on the positive button; cancel does nothing.
                new AlertDialog(context).builder().setTitle("确定保存当前页面？").setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        baocun();
                    }
                }).show();
                break;
            case R.id.rl_xiayiye:
                // At the last page nothing happens; after the increment `pager` stays below
                // arrayLists.size(), so hiding the next arrow on the last page is left to
                // onPageSelected.
                if (pager >= arrayLists.size() - 1) {
                    break;
                }
                imageShangyiye.setVisibility(View.VISIBLE);
                pager++;
                if (pager>=arrayLists.size()){
                    imagexiayiye.setVisibility(View.GONE);
                }else{
                    imageShangyiye.setVisibility(View.VISIBLE);
                }
                if (pager < arrayLists.size()) {
                    viewpager.setCurrentItem(pager);
                }
                break;
            case R.id.rl_tuichu:
                finish();
                break;

        }
    }


    /**
     * Sends the visible page's item with its position as "sort"; its data is current because the
     * event handlers below write each edit back into the item.
     */
    private void baocun() {
        String categorys = arrayLists.get(pager).getCategory();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("user_token", UserInFo.getToken(context));
        paramsMap.put("page_id", arrayLists.get(pager).getPage_id());
        paramsMap.put("sort", pager);
        paramsMap.put("data", arrayLists.get(pager).getData());
        paramsMap.put("category", categorys);
        presenter.wjf2indexupdate(paramsMap, pager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills the @BindView fields that initView, run later from
        // the posted runnable, relies on.
        ButterKnife.bind(this);
    }

    @Subscribe
    public void onEvent(TianJiaMoKuaiBean bean) {
        // The new page takes the category of the page at bean.getNum(), which must be a valid
        // index; that index goes to the presenter with the request.
        new AlertDialog(context).builder().setTitle("确定添加").setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("user_token", UserInFo.getToken(context));
                paramsMap.put("category", arrayLists.get(bean.getNum()).getCategory());
                presenter.wjfv2indexadd(paramsMap, bean.getNum());
            }
        }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();


    }

    @Subscribe
    public void onEvent(CoverBeanss coverBeanss) {
        // Storing the JSON first means baocun sends this edit even if the save is pressed before
        // any other update.
        arrayLists.get(coverBeanss.getPager()).setData(JSON.toJSONString(coverBeanss.getCoverBean()));
        UpdateJiaFengBeanS bean = new UpdateJiaFengBeanS();
        bean.setPager(coverBeanss.getPager());
        bean.setPage_id(coverBeanss.getPagerid());
        bean.setData(JSON.toJSONString(coverBeanss.getCoverBean()));
        // With the default posting mode the bus delivers this event synchronously; in the three
        // handlers below the post comes before setData, so those subscribers run while the item
        // still holds the old data.
        EventBus.getDefault().post(bean);
    }

    @Subscribe
    public void onEvent(YouDianSSSBean youDianSSSBean) {
        UpdateJiaFengBeanS bean = new UpdateJiaFengBeanS();
        bean.setPager(youDianSSSBean.getPager());
        bean.setPage_id(youDianSSSBean.getPageid());
        bean.setData(JSON.toJSONString(youDianSSSBean.getYouDianBean()));
        EventBus.getDefault().post(bean);
        arrayLists.get(youDianSSSBean.getPager()).setData(JSON.toJSONString(youDianSSSBean.getYouDianBean()));
    }

    @Subscribe
    public void onEvent(JiaTingChengYuanSSSBean jiaTingChengYuanSSSBean) {
        UpdateJiaFengBeanS bean = new UpdateJiaFengBeanS();
        bean.setPager(jiaTingChengYuanSSSBean.getPager());
        bean.setPage_id(jiaTingChengYuanSSSBean.getPageid());
        bean.setData(JSON.toJSONString(jiaTingChengYuanSSSBean.getJiaTingChengYuanBean()));
        EventBus.getDefault().post(bean);
        arrayLists.get(jiaTingChengYuanSSSBean.getPager()).setData(JSON.toJSONString(jiaTingChengYuanSSSBean.getJiaTingChengYuanBean()));
    }


    @Subscribe
    public void onEvent(ArrayList<Wjfv2indexfamilymembersBean> arr) {
        // If arr is the same object as arrayList, clear empties it before addAll copies it back,
        // leaving the list empty.
        arrayList.clear();
        arrayList.addAll(arr);
        // Rebuilding every page lets fragments pick up the refilled member list; the view then
        // returns to the page it showed.
        myFragmenetAdapter.updateData(arrayLists);
        viewpager.setCurrentItem(pager);
    }


    @Subscribe
    public void onEvent(GanDongShunJianSSSSBean bean) {
        UpdateJiaFengBeanS bean1 = new UpdateJiaFengBeanS();
        bean1.setPager(bean.getPager());
        bean1.setPage_id(bean.getPageid());
        bean1.setData(JSON.toJSONString(bean.getGanDongShunJianBean()));
        EventBus.getDefault().post(bean1);
        arrayLists.get(bean.getPager()).setData(JSON.toJSONString(bean.getGanDongShunJianBean()));
    }

    @Subscribe
    public void onEvent(MoBanneneirongBean moBanneneirongBean) {
        // Routes template content to the fragment type of the page at the given index; a page with
        // any other category gets nothing.
        MyJiaFengBean.ItemsBean bean = arrayLists.get(moBanneneirongBean.getPager());
        if (bean.getCategory().equals("cover")) {
            EventBus.getDefault().post(new CoverSSBean(moBanneneirongBean.getContent()));
        } else if (bean.getCategory().equals("good")) {
            EventBus.getDefault().post(new YouDianSSSSBean(moBanneneirongBean.getContent()));
        } else if (bean.getCategory().equals("moment")) {
            EventBus.getDefault().post(new GanDongShunJianSSSBean(moBanneneirongBean.getContent()));
        } else if (bean.getCategory().equals("member")) {
            EventBus.getDefault().post(new JiaTingChengYuanSSSSBean(moBanneneirongBean.getContent()));
        } else if (bean.getCategory().equals("story")) {
            EventBus.getDefault().post(new StorySSSSSSSBean(moBanneneirongBean.getContent()));
        }
    }
}
