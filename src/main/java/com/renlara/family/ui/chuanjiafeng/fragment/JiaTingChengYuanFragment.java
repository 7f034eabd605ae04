/*
 * Edits one page of a larger editor: it parses the page's saved JSON from the fragment arguments
 * into a JiaTingChengYuanBean and lets the user change the page's name, how many members it shows,
 * which members those are, and its background image. The radio group switches between three
 * panels: a count picker, a member chooser grid with a preview grid of the chosen members, and a
 * grid of background images that the presenter loads. Each change is written into that bean, which
 * is then posted on EventBus inside one JiaTingChengYuanSSSBean tagged with the page index and
 * page id. The member list is copied from the host activity in onAttach, so the host must be
 * XinJianJiaFengActivity and onAttach must run before intView.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.callback.JiaTingChengYuanCallBack;
import com.renlara.family.prsenter.JiaTingChengYuanPrsenter;
import com.renlara.family.ui.chuanjiafeng.activity.MoBanneneirong;
import com.renlara.family.ui.chuanjiafeng.activity.ShouYeChengYuanYiDongActivity;
import com.renlara.family.ui.chuanjiafeng.activity.XinJianJiaFengActivity;
import com.renlara.family.ui.chuanjiafeng.adapter.JiTingChengyuanYuLanDaApter;
import com.renlara.family.ui.chuanjiafeng.adapter.WeekAdapter;
import com.renlara.family.ui.chuanjiafeng.adapter.Wjfv2indexbackgroundimagesAdapter;
import com.renlara.family.ui.chuanjiafeng.bean.ChengYuanMoKuaiBean;
import com.renlara.family.ui.chuanjiafeng.bean.ChengYuanXuanZheAdapter;
import com.renlara.family.ui.chuanjiafeng.bean.JiaTingChengYuanBean;
import com.renlara.family.ui.chuanjiafeng.bean.JiaTingChengYuanPagerBean;
import com.renlara.family.ui.chuanjiafeng.bean.JiaTingChengYuanSSSBean;
import com.renlara.family.ui.chuanjiafeng.bean.JiaTingChengYuanSSSSBean;
import com.renlara.family.ui.chuanjiafeng.bean.MyJiaFengBean;
import com.renlara.family.ui.chuanjiafeng.bean.TianJiaMoKuaiBean;
import com.renlara.family.ui.chuanjiafeng.bean.Wjfv2indexbackgroundimagesBean;
import com.renlara.family.ui.chuanjiafeng.bean.Wjfv2indexfamilymembersBean;
import com.renlara.family.ui.chuanjiafeng.utlis.ArrAylistCoop;
import com.renlara.family.utils.UserInFo;
import com.renlara.family.utils.WrapContentLinearLayoutManagerS;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Two instances carry state between the listeners. jiaTingChengYuanBean is the working page data
 * that every listener edits. jiaTingChengYuanSSSBean is a single event object reused for every
 * post, so a subscriber that keeps an earlier event sees later edits through it.
 */
public class JiaTingChengYuanFragment extends BaseFragment<JiaTingChengYuanCallBack, JiaTingChengYuanPrsenter> implements JiaTingChengYuanCallBack, RadioGroup.OnCheckedChangeListener {

    private static final int WEIBO_CONTENT_LENGTH_LIMITED = 12;

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerview_beijing)
    RecyclerView recyclerviewBeijing;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_zishu)
    TextView tvZishu;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_1s)
    TextView tv1s;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_2s)
    TextView tv2s;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_3s)
    TextView tv3s;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_4s)
    TextView tv4s;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_5s)
    TextView tv5s;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.tv_6s)
    TextView tv6s;
    @BindView(R.id.tv_7)
    TextView tv7;
    @BindView(R.id.tv_7s)
    TextView tv7s;
    @BindView(R.id.image_beijingtu)
    ImageView imageBeijingtu;
    @BindView(R.id.image_tianjia)
    ImageView imageTianjia;
    @BindView(R.id.ll_beijingtu)
    LinearLayout llBeijingtu;
    @BindView(R.id.tv_yixuanzchengyuanshuliang)
    TextView tvYixuanzchengyuanshuliang;
    @BindView(R.id.image_xianzhechengyuan)
    ImageView imageXianzhechengyuan;
    @BindView(R.id.ll_chengyuan)
    LinearLayout llChengyuan;
    @BindView(R.id.ll_beijing)
    RelativeLayout llBeijing;
    @BindView(R.id.ll_xianshishuliang)
    LinearLayout llXianshishuliang;
    @BindView(R.id.recyclerview_shuliang)
    RecyclerView recyclerviewShuliang;
    @BindView(R.id.recyclerview_chengyuan_yulan)
    RecyclerView recyclerviewChengyuanYulan;
    @BindView(R.id.tv_tuijianku)
    TextView tvTuijianku;
    @BindView(R.id.tv_chengyuanshu)
    TextView tvChengyuanshu;


    private ChengYuanXuanZheAdapter chengYuanXuanZheAdapter;
    private Wjfv2indexbackgroundimagesAdapter wjfv2indexbackgroundimagesAdapter;
    private MyJiaFengBean.ItemsBean itemsBean;
    private ArrayList<Fragment> fragments;
    /**
     * Members available for this page; intView sets isxuanzhong on the entries already saved and
     * hands the list to the chooser grid, so chooser positions follow this list's indices.
     */
    private ArrayList<Wjfv2indexfamilymembersBean> arrayList;
    private FragmentManager fragmentManager;
    private WeekAdapter weekAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Number of members the page shows, counted from 1; the picker's highlighted position is this
     * value minus one.
     */
    private int xuanzedenage = 0;
    /**
     * Index of the highlighted item in the background grid; it starts at 0 and is set from the
     * saved image id when the image list arrives.
     */
    private int beijintudex;
    private JiaTingChengYuanBean jiaTingChengYuanBean;
    private JiaTingChengYuanSSSBean jiaTingChengYuanSSSBean;
    /**
     * Preview grid of the chosen members; after each change its data is stored as the bean's
     * member list.
     */
    private JiTingChengyuanYuLanDaApter jiTingChengyuanYuLanDaApter;
    /**
     * Index of this page, read from the "pager" argument with 0 as default; it goes into every
     * posted event, the add event and the library intent.
     */
    private int pager;
    private List<String> weekList;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        arrayList = new ArrayList<>();
        // The cast throws ClassCastException unless the host is XinJianJiaFengActivity; intView
        // later sets selection flags on the entries of this copy.
        arrayList.addAll(ArrAylistCoop.deepCopy(((XinJianJiaFengActivity) context).getArrayList()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in intView so the fragment stops receiving events once
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_jiatingchengyuan;
    }

    @Override
    protected void intView() {
        jiaTingChengYuanSSSBean = new JiaTingChengYuanSSSBean();
        // Unregistering first keeps a repeated intView from registering this subscriber twice,
        // which EventBus rejects with an exception.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        // The "num" argument is the page's saved item; its data string, category and page id drive
        // the rest of the setup.
        itemsBean = (MyJiaFengBean.ItemsBean) getArguments().get("num");
        pager = getArguments().getInt("pager", 0);
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(getActivity()));
        map.put("cat", itemsBean.getCategory());
        // Requests the background images for this page's category; the reply arrives through
        // wjfv2indexbackgroundimagesSuccess or wjfv2indexbackgroundimagesFaile.
        presenter.wjfv2indexbackgroundimages(map);
        rg.setOnCheckedChangeListener(this);
        fragments = new ArrayList<>();
        fragmentManager = getChildFragmentManager();
        for (int i = 0; i < 4; i++) {
            ChengYuanMoKuaiFragment chengYuanMoKuaiFragment = ChengYuanMoKuaiFragment.getInstance(i);
            fragments.add(chengYuanMoKuaiFragment);
        }
        chengYuanXuanZheAdapter = new ChengYuanXuanZheAdapter(getActivity());
        recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 6));
        recyclerview.setAdapter(chengYuanXuanZheAdapter);
        // Toggles a member in the chooser. Selecting is refused with a toast once the preview
        // already holds as many members as the current count, e.g. count 3 with 3 previewed. A
        // newly selected member is appended to the preview as a MembersBean built from its avatar,
        // name, id and gender. Unselecting removes every preview entry with that user id. In both
        // cases the preview list becomes the bean's member list and the event is posted.
        chengYuanXuanZheAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (chengYuanXuanZheAdapter.getData().get(i).isIsxuanzhong()) {
                    chengYuanXuanZheAdapter.getData().get(i).setIsxuanzhong(false);
                } else {
                    if (jiTingChengyuanYuLanDaApter.getData().size() >= jiaTingChengYuanBean.getCount().getCurrent()) {
                        showToast("最多只能选择" + jiaTingChengYuanBean.getCount().getCurrent() + "成员");
                        return;
                    }
                    chengYuanXuanZheAdapter.getData().get(i).setIsxuanzhong(true);
                }
                chengYuanXuanZheAdapter.notifyItemChanged(i);
                if (chengYuanXuanZheAdapter.getData().get(i).isIsxuanzhong()) {
                    JiaTingChengYuanBean.MembersBean membersBean = new JiaTingChengYuanBean.MembersBean();
                    membersBean.setAvatar(chengYuanXuanZheAdapter.getData().get(i).getAvatar());
                    membersBean.setName(chengYuanXuanZheAdapter.getData().get(i).getName());
                    membersBean.setUser_id(chengYuanXuanZheAdapter.getData().get(i).getId());
                    membersBean.setGender(chengYuanXuanZheAdapter.getData().get(i).getGender());
                    jiTingChengyuanYuLanDaApter.addData(membersBean);
                    jiTingChengyuanYuLanDaApter.notifyItemChanged(jiTingChengyuanYuLanDaApter.getData().size() - 1);

                } else {
                    // The iterator allows removal during the walk, and every entry with a matching
                    // id goes, so duplicates of one member are cleared as well.
                    Iterator<JiaTingChengYuanBean.MembersBean> iterator = jiTingChengyuanYuLanDaApter.getData().iterator();
                    while (iterator.hasNext()) {
                        JiaTingChengYuanBean.MembersBean membersBean1 = iterator.next();
                        if (membersBean1.getUser_id() == chengYuanXuanZheAdapter.getData().get(i).getId()) {
                            iterator.remove();
                        }
                    }
                    jiTingChengyuanYuLanDaApter.notifyDataSetChanged();
                }
                jiaTingChengYuanBean.setMembers(jiTingChengyuanYuLanDaApter.getData());
                jiaTingChengYuanSSSBean.setJiaTingChengYuanBean(jiaTingChengYuanBean);
                EventBus.getDefault().post(jiaTingChengYuanSSSBean);
            }
        });
        wjfv2indexbackgroundimagesAdapter = new Wjfv2indexbackgroundimagesAdapter(getActivity());
        recyclerviewBeijing.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerviewBeijing.setAdapter(wjfv2indexbackgroundimagesAdapter);
        // Switches the highlighted background. Tapping the item that is already highlighted does
        // nothing. Otherwise the old item is cleared, the new one is marked, the large image is
        // loaded, and the bean's background url and id are overwritten before the post.
        wjfv2indexbackgroundimagesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (beijintudex == i) {
                    return;
                }
                wjfv2indexbackgroundimagesAdapter.getData().get(beijintudex).setIsxuazhong(false);
                wjfv2indexbackgroundimagesAdapter.notifyItemChanged(beijintudex);
                wjfv2indexbackgroundimagesAdapter.getData().get(i).setIsxuazhong(true);
                wjfv2indexbackgroundimagesAdapter.notifyItemChanged(i);
                beijintudex = i;
                Picasso.with(getActivity()).load(wjfv2indexbackgroundimagesAdapter.getData().get(i).getUrl()).into(imageBeijingtu);
                jiaTingChengYuanBean.getBackground_image().setUrl(wjfv2indexbackgroundimagesAdapter.getData().get(i).getUrl());
                jiaTingChengYuanBean.getBackground_image().setId(wjfv2indexbackgroundimagesAdapter.getData().get(i).getId());
                jiaTingChengYuanSSSBean.setJiaTingChengYuanBean(jiaTingChengYuanBean);
                EventBus.getDefault().post(jiaTingChengYuanSSSBean);
            }
        });
        // Only the first panel is visible at start; the other two stay hidden until the radio
        // group changes.
        setview(1);
        if (!TextUtils.isEmpty(itemsBean.getData())) {
            // The saved JSON becomes the working bean, and the preview grid, the chooser's flags,
            // the name fields and the background image are all filled from it.
            jiaTingChengYuanBean = JSON.parseObject(itemsBean.getData(), JiaTingChengYuanBean.class);
            jiTingChengyuanYuLanDaApter = new JiTingChengyuanYuLanDaApter(getActivity());
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
            jiTingChengyuanYuLanDaApter.setGlm(gridLayoutManager);
            recyclerviewChengyuanYulan.setLayoutManager(gridLayoutManager);
            recyclerviewChengyuanYulan.setAdapter(jiTingChengyuanYuLanDaApter);
            jiTingChengyuanYuLanDaApter.setNewData(jiaTingChengYuanBean.getMembers());
            jiTingChengyuanYuLanDaApter.notifyDataSetChanged();
            // Tapping a previewed member removes it. Each chooser entry with the same id is
            // unchecked, then the entry at the tapped position is dropped and the event posted.
            // The loop is bounded by arrayList's size, which matches the data set into the chooser
            // below.
            jiTingChengyuanYuLanDaApter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    JiaTingChengYuanBean.MembersBean membersBean = jiTingChengyuanYuLanDaApter.getData().get(i);
                    for (int j = 0; j < arrayList.size(); j++) {
                        if (membersBean.getUser_id() == chengYuanXuanZheAdapter.getData().get(j).getId()) {
                            chengYuanXuanZheAdapter.getData().get(j).setIsxuanzhong(false);
                            chengYuanXuanZheAdapter.notifyItemChanged(j);
                        }
                    }
                    jiTingChengyuanYuLanDaApter.getData().remove(i);
                    jiTingChengyuanYuLanDaApter.notifyDataSetChanged();
                    jiaTingChengYuanBean.setMembers(jiTingChengyuanYuLanDaApter.getData());
                    jiaTingChengYuanSSSBean.setJiaTingChengYuanBean(jiaTingChengYuanBean);
                    EventBus.getDefault().post(jiaTingChengYuanSSSBean);
                }
            });
            // Marks each available member whose id appears among the saved members, comparing
            // every entry with every saved member. E.g. saved ids 4 and 9 check those two entries
            // and leave the rest as they were.
            for (int i = 0; i < arrayList.size(); i++) {
                for (int j = 0; j < jiaTingChengYuanBean.getMembers().size(); j++) {
                    if (arrayList.get(i).getId() == jiaTingChengYuanBean.getMembers().get(j).getUser_id()) {
                        arrayList.get(i).setIsxuanzhong(true);
                    }
                }
            }
            chengYuanXuanZheAdapter.setNewData(arrayList);
            chengYuanXuanZheAdapter.notifyDataSetChanged();
            tvTitle.setText(jiaTingChengYuanBean.getName());
            etName.setText(jiaTingChengYuanBean.getName());
            // Shows the characters left for the loaded name, e.g. a 4-character name gives "8/12".
            tvZishu.setText((12 - etName.getText().toString().length()) + "/12");
            // The header shows how many members there are to choose from.
            tvChengyuanshu.setText("选择家庭成员(共有" + arrayList.size() + "人)");
            Picasso.with(getActivity()).load(jiaTingChengYuanBean.getBackground_image().getUrl()).into(imageBeijingtu);
        }
        // The watcher is attached only after the saved name is set, so loading that name does not
        // trigger a post.
        etName.addTextChangedListener(mTextWatcher);
        // Tags the shared event with this page's index and id; every later post carries them.
        jiaTingChengYuanSSSBean.setPager(pager);
        jiaTingChengYuanSSSBean.setPageid(itemsBean.getPage_id());
        weekList = new ArrayList<>();
        // One entry per possible count, from "1" to max; e.g. max 5 gives "1" to "5".
        for (int i=1;i<jiaTingChengYuanBean.getCount().getMax()+1;i++){
            weekList.add(i+"");
        }
        xuanzedenage=jiaTingChengYuanBean.getCount().getCurrent();
        linearLayoutManager = new WrapContentLinearLayoutManagerS(getActivity(),LinearLayoutManager.HORIZONTAL,false);
        recyclerviewShuliang.setLayoutManager(linearLayoutManager);
        if (weekAdapter==null){
            weekAdapter = new WeekAdapter(getActivity(),weekList);
            recyclerviewShuliang.setAdapter(weekAdapter);
        }else {
            weekAdapter.notifyDataSetChanged();
        }
        // Picker positions start at 0, so a saved count of 3 highlights position 2.
        weekAdapter.changePostion(xuanzedenage-1);
        // Picking position p sets the count to p+1. If the preview holds more members than that,
        // entries are removed from the end down to index p+1. E.g. with 6 members, position 2
        // removes indices 5, 4 and 3 and keeps 3. The trimmed list then becomes the bean's members
        // and the event is posted.
        weekAdapter.setOnWeekClickListener(new WeekAdapter.OnWeekClickListener() {
            @Override
            public void scrollMid(int position) {
                weekAdapter.changePostion(position);
                xuanzedenage=position+1;
                jiaTingChengYuanBean.getCount().setCurrent(xuanzedenage);
                if (xuanzedenage<jiTingChengyuanYuLanDaApter.getData().size()){
                    for (int i = jiTingChengyuanYuLanDaApter.getData().size()-1;i>position;i--){
                        jiTingChengyuanYuLanDaApter.remove(i);
                    }
                }

                jiTingChengyuanYuLanDaApter.notifyDataSetChanged();
                jiaTingChengYuanBean.setMembers(jiTingChengyuanYuLanDaApter.getData());
                jiaTingChengYuanSSSBean.setJiaTingChengYuanBean(jiaTingChengYuanBean);
                EventBus.getDefault().post(jiaTingChengYuanSSSBean);
            }
        });
    }




    @Override
    public JiaTingChengYuanPrsenter initPresenter() {
        return new JiaTingChengYuanPrsenter();
    }

    @OnClick({R.id.tv_tuijianku, R.id.image_xianzhechengyuan, R.id.image_tianjia, R.id.tv_1, R.id.tv_2, R.id.tv_4, R.id.tv_3, R.id.tv_5, R.id.tv_6, R.id.tv_7})
    public void onViewClicked(View view) {
        Intent intent = null;
        // Taps on tv_1, tv_2 and tv_4 stop here, and tv_3 and tv_5 to tv_7 reach the empty
        // default, so none of them do anything.
        switch (view.getId()) {
            case R.id.tv_1:
            case R.id.tv_2:
            case R.id.tv_4:
                break;
            case R.id.tv_tuijianku:
                //跳推荐库
                intent = new Intent(getActivity(), MoBanneneirong.class);
                // The extras carry this page's index and its category.
                intent.putExtra("pager", pager);
                intent.putExtra("cat", itemsBean.getCategory());
                break;
            case R.id.image_tianjia:
                // Posts a TianJiaMoKuaiBean holding this page's index; no screen is opened.
                EventBus.getDefault().post(new TianJiaMoKuaiBean(pager));
                break;
            case R.id.image_xianzhechengyuan:
                intent = new Intent(getActivity(), ShouYeChengYuanYiDongActivity.class);
                break;

            default:
        }
        // Only the library case and the member case set an intent; the other cases leave it null.
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // rb1, rb2 and rb3 select panels 1 to 3; any other id leaves the panels as they are.
        switch (id) {
            case R.id.rb1:
                setview(1);
                break;
            case R.id.rb2:
                setview(2);
                break;
            case R.id.rb3:
                setview(3);
                break;

        }
    }

    /**
     * Hides all three panels and then shows one of them for 1 to 3, so at most one is visible; any
     * other value leaves all three hidden.
     */
    private void setview(int i) {
        llBeijingtu.setVisibility(View.GONE);
        llChengyuan.setVisibility(View.GONE);
        llXianshishuliang.setVisibility(View.GONE);
        switch (i) {
            case 1:
                llXianshishuliang.setVisibility(View.VISIBLE);
                break;
            case 2:
                llChengyuan.setVisibility(View.VISIBLE);
                break;
            case 3:
                llBeijingtu.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeChatLoginEvent(JiaTingChengYuanPagerBean jiaTingChengYuanPagerBean) {

    }

    //编辑名字限制12个字，显示剩余字数
    private void setPromptContent() {
        // Counts Java chars, so the 12-character limit counts UTF-16 units.
        int nums = etName.getText().toString().length();

        // Puts the cursor back at the end, because afterTextChanged replaced the whole text with
        // setText.
        etName.setSelection(nums);

        // Shows the characters left, e.g. 5 typed gives "7/12". The initial text set in intView
        // shows the characters left as well.
        nums = 12 - nums;

        tvZishu.setText(nums + "/12");
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeChatLoginEvent(ChengYuanMoKuaiBean chengYuanMoKuaiBean) {

    }

    @Override
    public void wjfv2indexbackgroundimagesSuccess(ArrayList<Wjfv2indexbackgroundimagesBean> list) {
        // An empty list leaves the grid and the highlight unchanged.
        if (list.size() <= 0) {
            return;
        }
        // Finds the saved background by id; e.g. ids 3, 7 and 9 with saved id 7 give index 1. With
        // no match the index keeps its previous value, 0 at first, so that image is highlighted
        // while the bean's background stays as saved. With several matches the last one wins.
        for (int i = 0; i < list.size(); i++) {
            if (jiaTingChengYuanBean.getBackground_image().getId() == list.get(i).getId()) {
                beijintudex = i;
            }
        }
        list.get(beijintudex).setIsxuazhong(true);
        Picasso.with(getActivity()).load(list.get(beijintudex).getUrl()).into(imageBeijingtu);

        wjfv2indexbackgroundimagesAdapter.setNewData(list);
        wjfv2indexbackgroundimagesAdapter.notifyDataSetChanged();

    }

    @Override
    public void wjfv2indexbackgroundimagesFaile(String message) {
        showToast(message);
    }

    @Subscribe
    public void onEvent(JiaTingChengYuanSSSSBean bean) {
        // Setting the text runs mTextWatcher, which cuts the name to 12 characters, copies it
        // into tvTitle, stores it in the page data and posts the page event.
        etName.setText(bean.getName());

    }

    /**
     * Keeps the name at no more than 12 characters and copies every change into tvTitle, the bean
     * and a posted event.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        private int editStart;
        private int editEnd;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Both ends start at the full length, so each pass deletes the one character just
            // before that point. E.g. 14 characters loses index 13, then
            // index 12, and stops at 12.
            editStart = etName.getText().toString().length();
            editEnd = etName.getText().toString().length();

            // 先去掉监听器，否则会出现栈溢出
            etName.removeTextChangedListener(mTextWatcher);
            while (etName.getText().toString().length() > 12) {
                // 注意这里只能每次删一位，如果一次删多位
                // 就会出现删除的位置不对的情况

                s.delete(editStart - 1, editEnd);
                // 需要回退一下光标的位置(String)
                editStart--;
                editEnd--;


            }
            // This runs even when nothing was cut, so each keystroke rewrites the field, and
            // setPromptContent must restore the cursor.
            etName.setText(s);

            tvTitle.setText(s);
            // The bean stores the trimmed name, while tvTitle keeps any surrounding spaces.
            jiaTingChengYuanBean.setName(s.toString().trim());
            jiaTingChengYuanSSSBean.setJiaTingChengYuanBean(jiaTingChengYuanBean);
            EventBus.getDefault().post(jiaTingChengYuanSSSBean);
            // 恢复监听器
            etName.addTextChangedListener(mTextWatcher);
            // Runs after the listener is attached again; it only moves the cursor and updates the
            // counter, which changes no text, so the watcher does not fire again.
            setPromptContent();
        }
    };
}
