/*
 * Lets the user edit a series of pages, each tagged with a type such as member_cover, member,
 * good, good_cover, moment, moment_cover, story or story_cover, in a swipeable pager with one
 * indicator dot per page. The page list arrives in wjfmakedinitSuccess, and each page change calls
 * setxianshi, which shows the editor panel for that page's type and fills it from the page's
 * stored JSON model. A save button calls getMap directly, or, when a BigBean for the current page
 * has arrived, first goes through shangchuantupian, oss_authSuccess and an image upload. getMap
 * checks the fields and sends a presenter request for the type, and the matching success callback
 * posts the page index and image on EventBus and writes page_id, big and a rebuilt model back into
 * arrayList. arrayList and mNum are the shared state nearly every method reads, and arrayList
 * stays null until the first init reply. A rotating disc icon and PlayEvent posts keep the music
 * player and a stored playback flag in step.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.TimePickerView;
import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.BianJIJiaFengCallBack;
import com.renlara.family.dialog.CustomDialog;
import com.renlara.family.net.L;
import com.renlara.family.oink.event.PlayEvent;
import com.renlara.family.oink.player.MusicPlayer;
import com.renlara.family.prsenter.BianJIJiaFengPrsenter;
import com.renlara.family.ui.chuanjiafeng.adapter.ChengYuanAdapter;
import com.renlara.family.ui.chuanjiafeng.bean.BianJIJIaFengBean;
import com.renlara.family.ui.chuanjiafeng.bean.BianJIJiaFengTuPianBean;
import com.renlara.family.ui.chuanjiafeng.bean.BigBean;
import com.renlara.family.ui.chuanjiafeng.bean.ChengYuanBean;
import com.renlara.family.ui.chuanjiafeng.bean.GoodBean;
import com.renlara.family.ui.chuanjiafeng.bean.GoodCoverBean;
import com.renlara.family.ui.chuanjiafeng.bean.MemberBean;
import com.renlara.family.ui.chuanjiafeng.bean.MemberCoverBean;
import com.renlara.family.ui.chuanjiafeng.bean.MomentBean;
import com.renlara.family.ui.chuanjiafeng.bean.MomentCoverBean;
import com.renlara.family.ui.chuanjiafeng.bean.StoryBean;
import com.renlara.family.ui.chuanjiafeng.bean.StoryCoverBean;
import com.renlara.family.ui.chuanjiafeng.bean.WfmakedgoodcoverBean;
import com.renlara.family.ui.chuanjiafeng.bean.WjfmakedgoodBean;
import com.renlara.family.ui.chuanjiafeng.bean.WjfmakedmemberBean;
import com.renlara.family.ui.chuanjiafeng.bean.WjfmakedmembercoverBean;
import com.renlara.family.ui.chuanjiafeng.bean.WjfmakedmomentBean;
import com.renlara.family.ui.chuanjiafeng.bean.WjfmakedmomentcoverBean;
import com.renlara.family.ui.chuanjiafeng.bean.WjfmakedstoryBean;
import com.renlara.family.ui.chuanjiafeng.bean.WjfmakedstorycoverBean;
import com.renlara.family.ui.chuanjiafeng.fragment.BianJIJiaFengTuPianFragment;
import com.renlara.family.ui.wode.bean.AvatarAuthBean;
import com.renlara.family.utils.GlideEngine;
import com.renlara.family.utils.UploadHelper;
import com.renlara.family.utils.UserInFo;
import com.renlara.family.utils.WrapContentLinearLayoutManagerS;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BianJIJiaFengActivity extends BaseActivity<BianJIJiaFengCallBack, BianJIJiaFengPrsenter> implements BianJIJiaFengCallBack, ChengYuanAdapter.CHengYuaninterface {
    @BindView(R.id.tv_ckakanmoban)
    TextView tvCkakanmoban;
    @BindView(R.id.imagesuo)
    ImageView imagesuo;
    @BindView(R.id.imagequanping)
    ImageView imagequanping;
    @BindView(R.id.rl_yingyue)
    RelativeLayout rlYingyue;
    @BindView(R.id.viewpagers)
    ViewPager viewpagers;
    @BindView(R.id.main_linear)
    LinearLayout mainLinear;
    @BindView(R.id.rl_viewpagers)
    RelativeLayout rlViewpagers;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.ll_wodejiaren_fengmian)
    LinearLayout llWodejiarenFengmian;
    @BindView(R.id.et_chengyuanbiaoti)
    EditText etChengyuanbiaoti;
    @BindView(R.id.et_chengyuan)
    EditText etChengyuan;
    @BindView(R.id.tv_jiaren_fengmianfabu)
    TextView tvJiarenFengmianfabu;
    @BindView(R.id.tv_jiaren_fengmianbaocun)
    TextView tvJiarenFengmianbaocun;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_wodejiaren)
    LinearLayout llWodejiaren;
    @BindView(R.id.tv_jiarenbaocun)
    TextView tvJiarenbaocun;
    @BindView(R.id.tv_jiarenfabu)
    TextView tvJiarenfabu;
    @BindView(R.id.ll_youdian)
    LinearLayout llYoudian;
    @BindView(R.id.tv_jiarenname)
    EditText tvJiarenname;
    @BindView(R.id.tv_yudianjihe)
    TextView tvYudianjihe;
    @BindView(R.id.et_zanmei)
    EditText etZanmei;
    @BindView(R.id.tv_youdianbaocun)
    TextView tvYoudianbaocun;
    @BindView(R.id.tv_youdianfabu)
    TextView tvYoudianfabu;
    @BindView(R.id.ll_youdianbiaoti)
    LinearLayout llYoudianbiaoti;
    @BindView(R.id.et_youdianfengmianbiaoti)
    EditText etYoudianfengmianbiaoti;
    @BindView(R.id.ll_youdianneirong)
    LinearLayout llYoudianneirong;
    @BindView(R.id.ll_gandongshunjian)
    LinearLayout llGandongshunjian;
    @BindView(R.id.tv_gd_time)
    TextView tvGdTime;
    @BindView(R.id.ll_gd_time)
    LinearLayout llGdTime;
    @BindView(R.id.et_gandongshunjianbiaoti)
    EditText etGandongshunjianbiaoti;
    @BindView(R.id.et_gandong)
    EditText etGandong;
    @BindView(R.id.tv_gandongfabu)
    TextView tvGandongfabu;
    @BindView(R.id.tv_gandongbaocun)
    TextView tvGandongbaocun;
    @BindView(R.id.ll_gandonghuanjianbiaoti)
    LinearLayout llGandonghuanjianbiaoti;
    @BindView(R.id.ll_gushi)
    LinearLayout llGushi;
    @BindView(R.id.ll_tadeyoudian)
    LinearLayout llTadeyoudian;
    @BindView(R.id.ll_xuanzhejiaren)
    LinearLayout llXuanzhejiaren;
    @BindView(R.id.ll_xgushiuanzhejiaren)
    LinearLayout llXgushiuanzhejiaren;
    @BindView(R.id.ll_gs_time)
    LinearLayout llGsTime;
    @BindView(R.id.tv_gushijiarenname)
    EditText tvGushijiarenname;
    @BindView(R.id.et_gushi)
    EditText etGushi;
    @BindView(R.id.tv_gsfabu)
    TextView tvGsfabu;
    @BindView(R.id.tv_gsbaocun)
    TextView tvGsbaocun;
    @BindView(R.id.tv_gs_time)
    TextView tvGsTime;
    /**
     * Shown while a request or upload runs; every success and failure callback dismisses it, and
     * each getMap validation failure dismisses it before returning.
     */
    private CustomDialog customDialog;
    /**
     * Index into arrayList of the page on screen. onPageSelected sets it and wjfmakedinitSuccess
     * resets it to 0. The success callbacks read it when the reply arrives, not when the save was
     * started.
     */
    private int mNum = 0;
    /**
     * Pages from the init reply; each supplies type, model, page_id and big. It is null until
     * wjfmakedinitSuccess runs, so setxianshi, onTimeSelect and getMap need that reply first.
     */
    private ArrayList<BianJIJIaFengBean> arrayList;
    /**
     * Member groups parsed from the "members" field of the member page's model. item and items
     * edit it in place, and getMap and wjfmakedmemberSuccess serialize it back.
     */
    private ArrayList<ChengYuanBean> arrayLists;
    /**
     * Built at most once, on the first init reply that contains a member page; later init replies
     * keep the first adapter and its list.
     */
    private ChengYuanAdapter chengYuanAdapter;
    /**
     * Bean fields parsed from page models in setxianshi; the success callbacks reuse them,
     * creating one when null, to rebuild the saved model from the current field text.
     */
    private GoodBean goodBean;
    /**
     * Set by the sticky BigBean event; a save uploads an image first only when its getNum equals
     * mNum.
     */
    private BigBean bigBean;
    private GoodCoverBean goodCoverBean;
    private MemberCoverBean memberCoverBean;
    private MemberBean memberBean;
    private MomentCoverBean momentCoverBean;
    private MomentBean momentBean;
    private StoryCoverBean storyCoverBean;
    private StoryBean storyBean;


    @Override
    public BianJIJiaFengPrsenter initPresenter() {
        return new BianJIJiaFengPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_bianjijiafeng;
    }

    /**
     * Endless rotation of imagesuo that follows music playback; it is created in intView and
     * cancelled in onDestroy.
     */
    private ObjectAnimator mAnimation;

    /**
     * Cancels the animation and unregisters from EventBus, pairing the register call made in
     * intView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAnimation.cancel();

        EventBus.getDefault().unregister(this);

    }

    // 创建动画
    @Override
    protected void intView() {


        // The animation is built here but only starts now if the stored playback flag is on;
        // onViewClicked and onEvent start or pause it later.
        mAnimation = ObjectAnimator.ofFloat(imagesuo, "rotation", 0f, 360f);
        mAnimation.setDuration(3000);
        // 表示是无限次的播放
        mAnimation.setRepeatCount(ValueAnimator.INFINITE);
        // (1)RESTART，正序重放；(2)REVERSE，反序重放（即重放时也是从最后一帧到第一帧）
        mAnimation.setRepeatMode(ValueAnimator.RESTART);
        // 设置插值器
        mAnimation.setInterpolator(new LinearInterpolator());
        if (UserInFo.isbofangyinyue(context)) {
            // 启动动画
            mAnimation.start();
        }


        // The dialog must exist before the first presenter call, because every callback dismisses
        // it.
        customDialog = new CustomDialog(this, R.style.time_dialog);
        // Date picker shared by the moment and story date rows, limited to years 1870–2200,
        // opening on today and not wrapping around.
        pvTime = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);
        //控制时间范围
        pvTime.setRange(1870, 2200);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);//循环与否
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The yyyy-MM-dd text written here is what getMap later reads back from the date
                // field and sends as "date".
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                // The target field depends on the current page's type: moment_cover or moment
                // writes tvGdTime, and any other type writes tvGsTime. The picker can only be
                // opened from ll_gd_time or ll_gs_time, which need a loaded page.
                if (arrayList.get(mNum).getType().equals("moment_cover") || arrayList.get(mNum).getType().equals("moment")) {
                    tvGdTime.setText(format.format(date));
                } else {
                    tvGsTime.setText(format.format(date));
                }

            }
        });


        // Registering here also delivers any sticky BigBean or GoodCoverBean already posted, so
        // the picker or the virtue text can appear right at start.
        EventBus.getDefault().register(this);

        // Requests the page list with the user token; the reply comes to wjfmakedinitSuccess or
        // wjfmakedinitFiale.
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(this));
        presenter.wjfmakedinit(map);
        // 获取FragmentManager(管理器)
        fragmentManager = getSupportFragmentManager();
        // 创建存储Fragment的集合
        fragments = new ArrayList<>();

        // 滑动监听 对应切换 数字
        viewpagers.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Records the new page, switches the editor panel, then disables every dot and
                // enables the one at the new index. This assumes one dot per page, as
                // wjfmakedinitSuccess builds them.
                mNum = i;
                setxianshi();
                for (int j = 0; j < arrayList.size(); j++) {
                    mainLinear.getChildAt(j).setEnabled(false);
                }
                mainLinear.getChildAt(mNum).setEnabled(true);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }
        });

    }

    /**
     * Hides all five editor panels, then shows the one for the current page's type. A page whose
     * type matches no branch leaves every panel hidden. The first pass fills blanks for a page
     * with no saved model, and the second parses the model into the matching bean field.
     */
    private void setxianshi() {
        llYoudian.setVisibility(View.GONE);
        llGushi.setVisibility(View.GONE);
        llWodejiaren.setVisibility(View.GONE);
        llGandongshunjian.setVisibility(View.GONE);
        llWodejiarenFengmian.setVisibility(View.GONE);

        String model = arrayList.get(mNum).getModel();
        //没有已保存的内容时显示空白的输入界面
        if (TextUtils.isEmpty(model) || model == null || model.equals("null")) {
            // Each blank branch clears its fields so text from the page viewed before does not
            // carry over onto this one.
            if (arrayList.get(mNum).getType().equals("member_cover")) {
                tvTitle.setText("成员封面");
                llWodejiarenFengmian.setVisibility(View.VISIBLE);
                etChengyuanbiaoti.setText("");
                etChengyuan.setText("");
            } else if (arrayList.get(mNum).getType().equals("member")) {
                // The member panel is only made visible, in both passes; its rows come from
                // arrayLists set at init, not from this page's model.
                llWodejiaren.setVisibility(View.VISIBLE);
                tvTitle.setText("成员");
            } else if (arrayList.get(mNum).getType().equals("good")) {
                tvTitle.setText("优点");
                llYoudian.setVisibility(View.VISIBLE);
                // good and good_cover share the llYoudian panel and etZanmei. good shows the
                // content row with member and virtue, and good_cover shows the title row instead.
                llYoudianbiaoti.setVisibility(View.GONE);
                llYoudianneirong.setVisibility(View.VISIBLE);
                tvJiarenname.setText("");
                tvYudianjihe.setText("");
                etZanmei.setText("");
            } else if (arrayList.get(mNum).getType().equals("good_cover")) {
                tvTitle.setText("优点封面");

                llYoudian.setVisibility(View.VISIBLE);
                llYoudianbiaoti.setVisibility(View.VISIBLE);
                llYoudianneirong.setVisibility(View.GONE);
                etYoudianfengmianbiaoti.setText("");
                etZanmei.setText("");
            } else if (arrayList.get(mNum).getType().equals("moment_cover")) {

                tvTitle.setText("感动封面");
                tvGdTime.setText("");
                // moment_cover hides the date row and moment shows it; the story pair does the
                // same with llGsTime.
                llGdTime.setVisibility(View.GONE);
                etGandongshunjianbiaoti.setText("");
                etGandong.setText("");
                llGandongshunjian.setVisibility(View.VISIBLE);
            } else if (arrayList.get(mNum).getType().equals("moment")) {
                tvTitle.setText("感动瞬间");
                llGandongshunjian.setVisibility(View.VISIBLE);
                llGdTime.setVisibility(View.VISIBLE);
                tvGdTime.setText("");
                etGandongshunjianbiaoti.setText("");
                etGandong.setText("");


            } else if (arrayList.get(mNum).getType().equals("story_cover")) {
                llGushi.setVisibility(View.VISIBLE);
                llGsTime.setVisibility(View.GONE);
                tvTitle.setText("故事封面");
                tvGsTime.setText("");
                tvGushijiarenname.setText("");
                etGushi.setText("");
            } else if (arrayList.get(mNum).getType().equals("story")) {
                llGushi.setVisibility(View.VISIBLE);
                tvTitle.setText("故事");
                llGsTime.setVisibility(View.VISIBLE);
                tvGsTime.setText("");
                tvGushijiarenname.setText("");
                etGushi.setText("");
            }

            // Returning here keeps the parsing branches below from running on an empty model.
            return;
        }
        if (arrayList.get(mNum).getType().equals("member_cover")) {
            tvTitle.setText("成员封面");
            llWodejiarenFengmian.setVisibility(View.VISIBLE);
            // The parsed bean stays in its field, so wjfmakedmembercoverSuccess updates it rather
            // than starting from an empty one.
            memberCoverBean = JSON.parseObject(model, MemberCoverBean.class);
            etChengyuanbiaoti.setText(memberCoverBean.getTitle());
            etChengyuan.setText(memberCoverBean.getConts());
        } else if (arrayList.get(mNum).getType().equals("member")) {
            llWodejiaren.setVisibility(View.VISIBLE);
            tvTitle.setText("成员");
        } else if (arrayList.get(mNum).getType().equals("good")) {
            tvTitle.setText("优点");
            llYoudian.setVisibility(View.VISIBLE);
            llYoudianbiaoti.setVisibility(View.GONE);
            llYoudianneirong.setVisibility(View.VISIBLE);

            // Fills the member and virtue rows from the saved good model.
            goodBean = JSON.parseObject(model, GoodBean.class);
            tvJiarenname.setText(goodBean.getMember());
            tvYudianjihe.setText(goodBean.getVirtue());
            etZanmei.setText(goodBean.getConts());


        } else if (arrayList.get(mNum).getType().equals("good_cover")) {
            tvTitle.setText("优点封面");
            llYoudian.setVisibility(View.VISIBLE);
            goodCoverBean = JSON.parseObject(model, GoodCoverBean.class);

            llYoudianbiaoti.setVisibility(View.VISIBLE);
            llYoudianneirong.setVisibility(View.GONE);
            etYoudianfengmianbiaoti.setText(goodCoverBean.getTitle());

            etZanmei.setText(goodCoverBean.getConts());
        } else if (arrayList.get(mNum).getType().equals("moment_cover")) {
            tvTitle.setText("感动封面");
            llGandongshunjian.setVisibility(View.VISIBLE);
            llGdTime.setVisibility(View.GONE);
            // 时间相关
            momentCoverBean = JSON.parseObject(model, MomentCoverBean.class);

            // A cover's stored date is written into tvGdTime even though the date row stays
            // hidden; getMap sends "" for covers regardless.
            tvGdTime.setText(momentCoverBean.getDate());

            etGandongshunjianbiaoti.setText(momentCoverBean.getTitle());
            etGandong.setText(momentCoverBean.getConts());
        } else if (arrayList.get(mNum).getType().equals("moment")) {
            tvTitle.setText("感动瞬间");
            llGandongshunjian.setVisibility(View.VISIBLE);
            llGdTime.setVisibility(View.VISIBLE);

            momentBean = JSON.parseObject(model, MomentBean.class);

            tvGdTime.setText(momentBean.getDate());
            etGandongshunjianbiaoti.setText(momentBean.getTitle());
            etGandong.setText(momentBean.getConts());

        } else if (arrayList.get(mNum).getType().equals("story_cover")) {
            llGushi.setVisibility(View.VISIBLE);
            llGsTime.setVisibility(View.GONE);
            tvTitle.setText("故事封面");
            storyCoverBean = JSON.parseObject(model, StoryCoverBean.class);

            tvGsTime.setText(storyCoverBean.getDate());
            // Story pages use tvGushijiarenname as their title field, both here and in getMap.
            tvGushijiarenname.setText(storyCoverBean.getTitle());
            etGushi.setText(storyCoverBean.getConts());
        } else if (arrayList.get(mNum).getType().equals("story")) {
            llGushi.setVisibility(View.VISIBLE);
            tvTitle.setText("故事");
            llGsTime.setVisibility(View.VISIBLE);
            storyBean = JSON.parseObject(model, StoryBean.class);

            tvGsTime.setText(storyBean.getDate());
            tvGushijiarenname.setText(storyBean.getTitle());
            etGushi.setText(storyBean.getConts());
        }

    }

    /**
     * Builds one ChengYuanBean per top-level key of the JSON object, named by the key and holding
     * that key's array parsed into DataBean items. For example, {"A":[{..},{..}],"B":[]} gives
     * beans A with 2 entries and B with 0, in the object's key order. On a parse error it logs and
     * returns the beans built so far.
     */
    private ArrayList<ChengYuanBean> getarrylist(String zhi) {
        //存储解析出的数据
        ArrayList<ChengYuanBean> mList = new ArrayList<>();
        try {
            //字符串转JSONObject
            JSONObject json = new JSONObject(zhi);
            //遍历JSONObject，里面的key
            Iterator<String> it = json.keys();
            while (it.hasNext()) {
                ChengYuanBean mItem = new ChengYuanBean();
                //拿到key
                String s = it.next();
                mItem.setName(s);

                ArrayList<ChengYuanBean.DataBean> list = (ArrayList<ChengYuanBean.DataBean>) JSON.parseArray(json.getString(s), ChengYuanBean.DataBean.class);

                mItem.setList(list);
                mList.add(mItem);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("StringUtil", e.toString());
        }
        return mList;
    }

    /**
     * Copies each top-level key and value of a JSON object into a HashMap; nested values stay as
     * org.json objects or arrays. Invalid JSON is logged and gives null, not an empty map, so a
     * caller has to check for null.
     */
    public static Map<String, Object> getMapForJson(String jsonStr) {
        JSONObject jsonObject;

        try {
            jsonObject = new JSONObject(jsonStr);
            Iterator<String> keyIter = jsonObject.keys();
            String key;
            Object value;
            Map<String, Object> valueMap = new HashMap<String, Object>();

            while (keyIter.hasNext()) {
                key = keyIter.next();
                value = jsonObject.get(key);
                valueMap.put(key, value);
            }

            return valueMap;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("StringUtil", e.toString());
        }
        return null;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the annotated view fields and the onViewClicked handler through ButterKnife once
        // super.onCreate has returned.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * One handler for all the listed ids. Cases that build an intent leave it in the local
     * variable, and the activity starts after the switch; the five publish ids only break.
     */
    @OnClick({R.id.tv_jiaren_fengmianbaocun, R.id.tv_jiaren_fengmianfabu, R.id.ll_tadeyoudian, R.id.rl_yingyue, R.id.tv_ckakanmoban, R.id.tv_jiarenbaocun, R.id.tv_jiarenfabu, R.id.tv_youdianbaocun, R.id.tv_youdianfabu, R.id.ll_gd_time, R.id.tv_gandongfabu, R.id.tv_gandongbaocun, R.id.tv_gsfabu, R.id.tv_gsbaocun, R.id.ll_gs_time, R.id.ll_xuanzhejiaren, R.id.ll_xgushiuanzhejiaren, R.id.imagesuo, R.id.imagequanping, R.id.rl_fanhui})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_gsfabu:
                break;

            case R.id.tv_gandongfabu:
                break;
            case R.id.tv_youdianfabu:
                break;
            case R.id.tv_jiarenfabu:
                break;
            case R.id.tv_jiaren_fengmianfabu:
                break;
            case R.id.imagequanping:
                // Sends the whole page list and the current index to the landscape preview screen
                // as the extras "myJiaFengBean" and "mNum".
                intent = new Intent(BianJIJiaFengActivity.this, BianJIJiaFengHengPingYuLanActivity.class);
                intent.putExtra("myJiaFengBean", arrayList);
                intent.putExtra("mNum", mNum);

                break;
            case R.id.imagesuo:
                PlayEvent yinyue = new PlayEvent();
                // The action depends on the player's real state, not on the flag. If music is
                // playing, it pauses the music and the disc, sets sdatt to 2 and clears the flag.
                // Otherwise it restarts them and sets sdatt to 1.
                if (MusicPlayer.getPlayer().getmMediaPlayer(context).isPlaying()) {
                    yinyue.setAction(PlayEvent.Action.PAUSE);
                    mAnimation.pause();
                    sdatt = 2;
                    UserInFo.setbofangyinyue(this, false);
                } else {
                    sdatt = 1;
                    yinyue.setAction(PlayEvent.Action.RESTART);
                    mAnimation.start();
                    UserInFo.setbofangyinyue(this, true);
                }
                // The PlayEvent goes out on EventBus; the music player acts on it.
                EventBus.getDefault().post(yinyue);
                break;

            // Both date rows open the same picker, and onTimeSelect picks the field to write by
            // page type.
            case R.id.ll_gd_time:
                pvTime.show();
                break;
            case R.id.ll_gs_time:
                pvTime.show();
                break;
            // All five save buttons follow one rule: upload first only when a BigBean exists whose
            // num equals the current page. For example, after an image is picked for page 2,
            // saving page 3 calls getMap("") and sends no image, and bigBean stays until a success
            // callback clears it.
            case R.id.tv_gandongbaocun:

                if (bigBean == null) {
                    getMap("");
                } else if (mNum == bigBean.getNum()) {
                    shangchuantupian();
                } else {
                    getMap("");
                }


                break;
            case R.id.tv_gsbaocun:
                if (bigBean == null) {
                    getMap("");
                } else if (mNum == bigBean.getNum()) {
                    shangchuantupian();
                } else {
                    getMap("");
                }


                break;
            case R.id.tv_jiaren_fengmianbaocun:
                if (bigBean == null) {
                    getMap("");
                } else if (mNum == bigBean.getNum()) {
                    shangchuantupian();
                } else {
                    getMap("");
                }


                break;
            case R.id.tv_jiarenbaocun:
                if (bigBean == null) {
                    getMap("");
                } else if (mNum == bigBean.getNum()) {
                    shangchuantupian();
                } else {
                    getMap("");
                }


                break;
            case R.id.tv_youdianbaocun:
                if (bigBean == null) {
                    getMap("");
                } else if (mNum == bigBean.getNum()) {
                    shangchuantupian();
                } else {
                    getMap("");
                }

                break;
            // Closes the editor; edits not yet saved are not sent.
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.ll_tadeyoudian:

                // Only starts the chooser screen. tvYudianjihe is filled by the sticky
                // GoodCoverBean event handler, not by a result of this start.
                intent = new Intent(BianJIJiaFengActivity.this, YouDianXuanZeActivity.class);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }

    }

    //图片上传
    private void shangchuantupian() {
        customDialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(context));
        map.put("code", "WJF");
        presenter.oss_auth(map);
    }

    /**
     * The single date picker built in intView.
     */
    private TimePickerView pvTime;
    private FragmentManager fragmentManager;//创建Fragmeng管理器
    private ArrayList<Fragment> fragments;//fragment集合
    /**
     * 1 until the user pauses music with the disc icon, then 2, and back to 1 when the user
     * restarts it; onEvent skips its automatic restart while it is 2.
     */
    private int sdatt = 1;
    //保存
    private void getMap(String conts) {

        // shangchuantupian has usually shown the dialog already, so it is only shown when it is
        // not up.
        if (!customDialog.isIsshow()) {
            customDialog.show();
        }

        Map<String, Object> map = new HashMap<>();
        String type = arrayList.get(mNum).getType();
        if (type.equals("member_cover")) {// 成员封面
            String title = etChengyuanbiaoti.getText().toString().trim();
            String mycont = etChengyuan.getText().toString().trim();
            map.put("user_token", UserInFo.getToken(context));
            map.put("page_id", arrayList.get(mNum).getPage_id());
            map.put("big", conts);
            map.put("title", title);
            map.put("conts", mycont);
            presenter.wjfmakedmembercover(map);


        } else if (type.equals("member")) {
            //成员
            JSONObject json = new JSONObject();
            // Rebuilds {"members":[{name, list:[{name, gender, placeholder, display_gender}]}]}
            // from arrayLists, without the "col" key that wjfmakedmemberSuccess adds. On a
            // JSONException it logs and sends whatever was built.
            JSONArray jsonArray = new JSONArray();
            try {
                for (int i = 0; i < arrayLists.size(); i++) {
                    JSONObject j = new JSONObject();
                    j.put("name", arrayLists.get(i).getName());
                    JSONArray jsonArrays = new JSONArray();
                    for (int k = 0; k < arrayLists.get(i).getList().size(); k++) {
                        JSONObject jb = new JSONObject();
                        jb.put("name", arrayLists.get(i).getList().get(k).getName());
                        jb.put("gender", arrayLists.get(i).getList().get(k).getGender());
                        jb.put("placeholder", arrayLists.get(i).getList().get(k).getPlaceholder());
                        jb.put("display_gender", arrayLists.get(i).getList().get(k).isDisplay_gender());
                        jsonArrays.put(jb);
                    }
                    j.put("list", jsonArrays);

                    jsonArray.put(j);
                }
                json.put("members", jsonArray);
            } catch (JSONException e) {
                L.i("啥错误===" + e.getMessage());
                e.printStackTrace();
            }
            map.put("user_token", UserInFo.getToken(context));
            map.put("page_id", arrayList.get(mNum).getPage_id());
            // The JSONObject itself goes into the map as "generation", not its string form.
            map.put("generation", json);
            presenter.wjfmakedmember(map);
        } else if (type.equals("good_cover")) {
            //优点封面
            String title = etYoudianfengmianbiaoti.getText().toString().trim();
            String cont = etZanmei.getText().toString().trim();
            // The title is checked before the content, so only the first missing one is reported.
            if (TextUtils.isEmpty(title)) {
                customDialog.dismiss();
                showToast("请输入优点封面标题");
                return;
            }
            if (TextUtils.isEmpty(cont)) {
                customDialog.dismiss();
                showToast("请输入优点封面内容");
                return;
            }


            map.put("user_token", UserInFo.getToken(this));
            map.put("big", conts);
            map.put("page_id", arrayList.get(mNum).getPage_id());
            map.put("title", title);
            map.put("conts", cont);
            presenter.wjfmakedgoodcover(map);
        } else if (type.equals("good")) {
            //优点
            String cont = etZanmei.getText().toString().trim();
            String offendercontext = tvJiarenname.getText().toString().trim();
            String offendersContent = tvYudianjihe.getText().toString().trim();
            // Checks content, then member, then virtue; only the first empty field gets a toast.
            if (TextUtils.isEmpty(cont)) {

                showToast("请输入优点内容");
                customDialog.dismiss();
                return;
            }
            if (TextUtils.isEmpty(offendercontext)) {
                customDialog.dismiss();
                showToast("请选择要赞美的家人");
                return;
            }
            if (TextUtils.isEmpty(offendersContent)) {
                customDialog.dismiss();
                showToast("请选择优点");
                return;
            }
            map.put("user_token", UserInFo.getToken(this));
            map.put("big", conts);
            map.put("page_id", arrayList.get(mNum).getPage_id());
            map.put("member", offendercontext);
            map.put("virtue", offendersContent);
            map.put("conts", cont);
            presenter.wjfmakedgood(map);

        } else if (type.equals("moment_cover") || type.equals("moment")) {
            //感动瞬间 || 感动封面
            String title = etGandongshunjianbiaoti.getText().toString().trim();
            String cont = etGandong.getText().toString().trim();
            String date = tvGdTime.getText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                customDialog.dismiss();
                if (type.equals("moment_cover")) {
                    showToast("请输入感动瞬间封面标题");
                } else {
                    showToast("请输入感动瞬间标题");
                }

                return;
            }
            if (TextUtils.isEmpty(cont)) {
                customDialog.dismiss();
                if (type.equals("moment_cover")) {
                    showToast("请输入感动瞬间封面内容");
                } else {
                    showToast("请输入感动瞬间内容");
                }
                return;
            }
            // Only moment needs a date. moment_cover always sends "", even when tvGdTime holds a
            // date that setxianshi loaded from the cover's model.
            if (type.equals("moment")) {
                if (TextUtils.isEmpty(date)) {
                    customDialog.dismiss();
                    showToast("请选择感动瞬间时间");
                    return;
                }
            } else {
                date = "";
            }

            map.put("user_token", UserInFo.getToken(this));
            map.put("big", conts);
            map.put("page_id", arrayList.get(mNum).getPage_id());
            map.put("title", title);
            map.put("date", date);
            map.put("conts", cont);
            if (type.equals("moment")) {
                presenter.wjfmakedmoment(map);
            } else {
                presenter.wjfmakedmomentcover(map);
            }
        } else if (type.equals("story_cover") || type.equals("story")) {
            //故事 故事封面

            String title = tvGushijiarenname.getText().toString().trim();
            String cont = etGushi.getText().toString().trim();
            String data = tvGsTime.getText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                customDialog.dismiss();
                if (type.equals("story_cover")) {
                    showToast("请输入故事封面标题");
                } else {
                    showToast("请输入故事标题");
                }

                return;
            }
            if (TextUtils.isEmpty(cont)) {
                customDialog.dismiss();
                if (type.equals("story_cover")) {
                    showToast("请输入故事封面内容");
                } else {
                    showToast("请输入故事内容");
                }
                return;
            }
            // Same date rule as the moment branch: story needs tvGsTime and story_cover sends "".
            if (type.equals("story")) {
                if (TextUtils.isEmpty(data)) {
                    customDialog.dismiss();
                    showToast("请选择故事时间");
                    return;
                }
            } else {
                data = "";
            }

            map.put("user_token", UserInFo.getToken(this));
            map.put("big", conts);
            map.put("page_id", arrayList.get(mNum).getPage_id());
            map.put("title", title);
            map.put("date", data);
            map.put("conts", cont);
            if (type.equals("story")) {
                presenter.wjfmakedstory(map);
            } else {
                presenter.wjfmakedstorycover(map);
            }

        }


    }

    @Override
    public void wjfmakedinitSuccess(ArrayList<BianJIJIaFengBean> bianJIJIaFengBean) {
        // Replaces the page list, then looks for the first member page and builds the member
        // adapter from it only if none exists yet. The model is read as a JSON object and its
        // "members" text is parsed into ChengYuanBean; if the model is not valid JSON the
        // exception is caught and the adapter stays null.
        customDialog.dismiss();

        this.arrayList = bianJIJIaFengBean;
        for (int i = 0; i < bianJIJIaFengBean.size(); i++) {
            if (bianJIJIaFengBean.get(i).getType().equals("member")) {
                if (chengYuanAdapter == null) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(bianJIJIaFengBean.get(i).getModel());
                        arrayLists = (ArrayList<ChengYuanBean>) JSON.parseArray(jsonObject.optString("members"), ChengYuanBean.class);

                        chengYuanAdapter = new ChengYuanAdapter(context, arrayLists);
                        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(context));
                        recyclerview.setAdapter(chengYuanAdapter);
                        chengYuanAdapter.setcHengYuaninterface(this);
                        chengYuanAdapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                break;
            }
        }

        // Clears the old fragments and dots so a repeated init reply rebuilds them instead of
        // adding to them.
        fragments.clear();
        mainLinear.removeAllViews();




        // Starts again on the first page.
        mNum = 0;
        for (int j = 0; j < bianJIJIaFengBean.size(); j++) {
            //创建fragment对象
            BianJIJiaFengTuPianFragment fragment = BianJIJiaFengTuPianFragment.getInstance(bianJIJIaFengBean.get(j), j);
            //添加到集合中
            fragments.add(fragment);

            // One dot per page, 20×20 px with a 10 px left gap; disabled marks it unselected.
            // Enabling child 0 inside the loop leaves the first dot selected once the loop ends.
            View view = new View(BianJIJiaFengActivity.this);

            view.setBackgroundResource(R.drawable.backgrounds);
            view.setEnabled(false);
            //设置小圆点的高度和宽度
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20, 20);
            //设置小圆点间的间隔
            layoutParams.leftMargin = 10;
            mainLinear.addView(view, layoutParams);
            //把第一个小圆圈变成选中状态
            mainLinear.getChildAt(0).setEnabled(true);
        }


        // Keeping as many offscreen pages as there are pages means no fragment is torn down and
        // rebuilt while swiping.
        viewpagers.setOffscreenPageLimit(fragments.size());//其中int limit为指定数量。
        viewpagers.setPageMargin(40);// 滑动后的间隙

        viewpagers.setCurrentItem(mNum);

        // onPageSelected does not fire for the first page shown, so the panel is set here.
        // setxianshi reads arrayList.get(0), so this path expects at least one page.
        setxianshi();

        //创建自定义适配器
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(fragmentManager, fragments);

        // A new adapter is built for each init reply, so stale pages are replaced as a whole.
        viewpagers.setAdapter(adapter);//ViewPager加载适配器
    }

    @Override
    public void item(View view, int groupPosition, int childPosition) {
        // Tapping one gender option sets that member's gender to 1 (items sets 2) and redraws the
        // whole group row. getMap sends the change on the next member save.
        arrayLists.get(groupPosition).getList().get(childPosition).setGender(1);
        chengYuanAdapter.notifyItemChanged(groupPosition);
    }

    @Override
    public void items(View view, int groupPosition, int childPosition) {
        arrayLists.get(groupPosition).getList().get(childPosition).setGender(2);
        chengYuanAdapter.notifyItemChanged(groupPosition);
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    public void unknownFalie() {
        // Generic failure path: closes the dialog and shows a network error toast.
        customDialog.dismiss();
        showToast("网络异常");
    }

    @Override
    public void wjfmakedinitFiale(String msg) {
        customDialog.dismiss();
        showToast(msg);
    }

    @Override
    public void wjfmakedgoodcoverSuccess(WfmakedgoodcoverBean wfmakedgoodcoverBean) {

        // Clearing bigBean means the next save of this page does not upload again unless a new
        // BigBean arrives.
        bigBean = null;
        customDialog.dismiss();

        // Posts the current page index and the returned image path on EventBus.
        BianJIJiaFengTuPianBean myJiaFengBean = new BianJIJiaFengTuPianBean();
        myJiaFengBean.setNum(mNum);
        myJiaFengBean.setPath(wfmakedgoodcoverBean.getImage());

        EventBus.getDefault().post(myJiaFengBean);


        // Updates the cached page, so the preview and later visits see the new page_id and image.
        arrayList.get(mNum).setPage_id(wfmakedgoodcoverBean.getPage_id());
        arrayList.get(mNum).setBig(wfmakedgoodcoverBean.getImage());
        String title = etYoudianfengmianbiaoti.getText().toString().trim();
        String cont = etZanmei.getText().toString().trim();
        if (goodCoverBean == null) {
            goodCoverBean = new GoodCoverBean();
        }
        goodCoverBean.setTitle(title);
        goodCoverBean.setConts(cont);

        // The model is rebuilt from the text now in the fields, in the same form setxianshi
        // parses. For example, a title "A" and content "B" give a GoodCoverBean serialized with
        // those two values, which fill the title row and etZanmei on the next visit.
        arrayList.get(mNum).setModel(JSON.toJSONString(goodCoverBean));
        showToast("成功");

    }

    @Override
    public void wjfmakedgoodcoverFiale(String msg) {
        customDialog.dismiss();
        showToast(msg);
    }

    @Override
    public void wjfmakedgoodSuccess(WjfmakedgoodBean wjfmakedgoodBean) {

        // Same order as the good_cover callback: clear bigBean, post the image for the current
        // page, then update page_id, big and the model.
        bigBean = null;
        customDialog.dismiss();

        showToast("成功");
        BianJIJiaFengTuPianBean myJiaFengBean = new BianJIJiaFengTuPianBean();
        myJiaFengBean.setNum(mNum);
        myJiaFengBean.setPath(wjfmakedgoodBean.getImage());

        EventBus.getDefault().post(myJiaFengBean);
        arrayList.get(mNum).setBig(wjfmakedgoodBean.getImage());

        arrayList.get(mNum).setPage_id(wjfmakedgoodBean.getPage_id());
        String cont = etZanmei.getText().toString().trim();
        String offendercontext = tvJiarenname.getText().toString().trim();
        String offendersContent = tvYudianjihe.getText().toString().trim();


        if (goodBean == null) {
            goodBean = new GoodBean();
        }
        goodBean.setMember(offendercontext);
        goodBean.setConts(cont);
        goodBean.setVirtue(offendersContent);

        // The stored model carries member, virtue and conts, the three fields setxianshi reads
        // back for good pages.
        arrayList.get(mNum).setModel(JSON.toJSONString(goodBean));


    }

    @Override
    public void wjfmakedgoodFiale(String msg) {
        customDialog.dismiss();
        showToast(msg);
    }

    @Override
    public void wjfmakedmomentSuccess(WjfmakedmomentBean wjfmakedmomentBean) {
        // Same pattern for moment pages; the model keeps the date picked on tvGdTime.
        bigBean = null;
        customDialog.dismiss();

        showToast("成功");
        BianJIJiaFengTuPianBean myJiaFengBean = new BianJIJiaFengTuPianBean();
        myJiaFengBean.setNum(mNum);
        myJiaFengBean.setPath(wjfmakedmomentBean.getImage());
        EventBus.getDefault().post(myJiaFengBean);

        arrayList.get(mNum).setBig(wjfmakedmomentBean.getImage());
        arrayList.get(mNum).setPage_id(wjfmakedmomentBean.getPage_id());


        String title = etGandongshunjianbiaoti.getText().toString().trim();
        String cont = etGandong.getText().toString().trim();
        String date = tvGdTime.getText().toString().trim();


        if (momentBean == null) {
            momentBean = new MomentBean();
        }
        momentBean.setConts(cont);
        momentBean.setDate(date);
        momentBean.setTitle(title);

        arrayList.get(mNum).setModel(JSON.toJSONString(momentBean));


    }

    @Override
    public void wjfmakedmomentFiale(String msg) {
        customDialog.dismiss();
        showToast(msg);
    }

    @Override
    public void wjfmakedmomentcoverSuccess(WjfmakedmomentcoverBean wjfmakedmomentcoverBean) {
        // The date read from tvGdTime is stored in the cover model even though getMap sent "" for
        // it.
        bigBean = null;
        customDialog.dismiss();
        showToast("成功");
        BianJIJiaFengTuPianBean myJiaFengBean = new BianJIJiaFengTuPianBean();
        myJiaFengBean.setNum(mNum);
        myJiaFengBean.setPath(wjfmakedmomentcoverBean.getImage());
        EventBus.getDefault().post(myJiaFengBean);


        arrayList.get(mNum).setBig(wjfmakedmomentcoverBean.getImage());
        arrayList.get(mNum).setPage_id(wjfmakedmomentcoverBean.getPage_id());

        String title = etGandongshunjianbiaoti.getText().toString().trim();
        String cont = etGandong.getText().toString().trim();
        String date = tvGdTime.getText().toString().trim();


        if (momentCoverBean == null) {
            momentCoverBean = new MomentCoverBean();
        }
        momentCoverBean.setConts(cont);
        momentCoverBean.setDate(date);
        momentCoverBean.setTitle(title);

        arrayList.get(mNum).setModel(JSON.toJSONString(momentCoverBean));


    }

    @Override
    public void wjfmakedmomentcoverFiale(String msg) {
        customDialog.dismiss();
        showToast(msg);

    }

    @Override
    public void wjfmakedstorySuccess(WjfmakedstoryBean wjfmakedstoryBean) {
        // Same pattern for story pages, with the title taken from tvGushijiarenname and the date
        // from tvGsTime.
        bigBean = null;
        customDialog.dismiss();
        showToast("成功");
        BianJIJiaFengTuPianBean myJiaFengBean = new BianJIJiaFengTuPianBean();
        myJiaFengBean.setNum(mNum);
        myJiaFengBean.setPath(wjfmakedstoryBean.getImage());
        EventBus.getDefault().post(myJiaFengBean);

        String title = tvGushijiarenname.getText().toString().trim();
        String cont = etGushi.getText().toString().trim();
        String data = tvGsTime.getText().toString().trim();

        arrayList.get(mNum).setBig(wjfmakedstoryBean.getImage());
        arrayList.get(mNum).setPage_id(wjfmakedstoryBean.getPage_id());

        if (storyBean == null) {
            storyBean = new StoryBean();
        }
        storyBean.setConts(cont);
        storyBean.setDate(data);
        storyBean.setTitle(title);
        arrayList.get(mNum).setModel(JSON.toJSONString(storyBean));


    }

    @Override
    public void wjfmakedstoryFiale(String msg) {
        customDialog.dismiss();
        showToast(msg);
    }

    @Override
    public void wjfmakedstorycoverSuccess(WjfmakedstorycoverBean wjfmakedstorycoverBean) {
        // Same pattern for story covers; like the moment cover, it stores tvGsTime text in the
        // model.
        bigBean = null;
        customDialog.dismiss();
        showToast("成功");
        BianJIJiaFengTuPianBean myJiaFengBean = new BianJIJiaFengTuPianBean();
        myJiaFengBean.setNum(mNum);
        myJiaFengBean.setPath(wjfmakedstorycoverBean.getImage());
        EventBus.getDefault().post(myJiaFengBean);

        String title = tvGushijiarenname.getText().toString().trim();
        String cont = etGushi.getText().toString().trim();
        String data = tvGsTime.getText().toString().trim();


        arrayList.get(mNum).setBig(wjfmakedstorycoverBean.getImage());
        arrayList.get(mNum).setPage_id(wjfmakedstorycoverBean.getPage_id());

        if (storyCoverBean == null) {
            storyCoverBean = new StoryCoverBean();
        }

        storyCoverBean.setConts(cont);
        storyCoverBean.setDate(data);
        storyCoverBean.setTitle(title);

        arrayList.get(mNum).setModel(JSON.toJSONString(storyCoverBean));
    }

    @Override
    public void wjfmakedstorycoverFiale(String msg) {
        customDialog.dismiss();
        showToast(msg);

    }

    @Override
    public void wjfmakedmembercoverSuccess(WjfmakedmembercoverBean wjfmakedmembercoverBean) {
        // Unlike the good, moment and story callbacks, this one and the member callback leave
        // bigBean as it is.
        showToast("成功");
        customDialog.dismiss();
        BianJIJiaFengTuPianBean myJiaFengBean = new BianJIJiaFengTuPianBean();
        myJiaFengBean.setNum(mNum);
        myJiaFengBean.setPath(wjfmakedmembercoverBean.getImage());
        EventBus.getDefault().post(myJiaFengBean);
        String title = etChengyuanbiaoti.getText().toString().trim();
        String cont = etChengyuan.getText().toString().trim();

        arrayList.get(mNum).setBig(wjfmakedmembercoverBean.getImage());

        arrayList.get(mNum).setPage_id(wjfmakedmembercoverBean.getPage_id());

        if (memberCoverBean == null) {
            memberCoverBean = new MemberCoverBean();
        }
        memberCoverBean.setConts(cont);
        memberCoverBean.setTitle(title);

        arrayList.get(mNum).setModel(JSON.toJSONString(memberCoverBean));


    }

    @Override
    public void wjfmakedmembercoverFiale(String msg) {
        customDialog.dismiss();
        showToast(msg);
    }

    @Override
    public void wjfmakedmemberSuccess(WjfmakedmemberBean wjfmakedmemberBean) {
        // Posts the image and page data like the other callbacks, then stores the member groups as
        // the page model.
        showToast("成功");
        customDialog.dismiss();
        BianJIJiaFengTuPianBean myJiaFengBean = new BianJIJiaFengTuPianBean();
        myJiaFengBean.setNum(mNum);
        myJiaFengBean.setPath(wjfmakedmemberBean.getImage());
        EventBus.getDefault().post(myJiaFengBean);

        arrayList.get(mNum).setBig(wjfmakedmemberBean.getImage());
        arrayList.get(mNum).setPage_id(wjfmakedmemberBean.getPage_id());
        JSONObject json = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        // The same structure getMap sends, plus each group's "col" value.
        try {
            for (int i = 0; i < arrayLists.size(); i++) {
                JSONObject j = new JSONObject();
                j.put("name", arrayLists.get(i).getName());
                j.put("col", arrayLists.get(i).isCol());
                JSONArray jsonArrays = new JSONArray();
                for (int k = 0; k < arrayLists.get(i).getList().size(); k++) {
                    JSONObject jb = new JSONObject();
                    jb.put("name", arrayLists.get(i).getList().get(k).getName());
                    jb.put("gender", arrayLists.get(i).getList().get(k).getGender());
                    jb.put("placeholder", arrayLists.get(i).getList().get(k).getPlaceholder());
                    jb.put("display_gender", arrayLists.get(i).getList().get(k).isDisplay_gender());
                    jsonArrays.put(jb);
                }
                j.put("list", jsonArrays);
                jsonArray.put(j);
            }
            json.put("members", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // JSON.toJSONString on a String encodes it as a quoted JSON string, so the model holds the
        // members text as a string literal. setxianshi does not parse member models; member rows
        // come from arrayLists.
        arrayList.get(mNum).setModel(JSON.toJSONString(json.toString()));
    }

    @Override
    public void wjfmakedmemberFiale(String msg) {
        customDialog.dismiss();
        showToast(msg);
    }

    @Override
    public void oss_authSuccess(AvatarAuthBean avatarAuthBean) {

        // The upload runs on a new thread because it is network work, and getMap goes back to the
        // main thread because it reads and changes views. The catch only covers creating and
        // starting the thread, not failures inside run.
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {

                    // Uploads the first image from the last picker result; a picker closed without
                    // a pick leaves none, and the page is saved without one. The returned value
                    // goes to getMap, on the main thread, as the page's big image.
                    String conts = results == null ? "" : UploadHelper.uploadImage(results.get(0).getCompressPath(), avatarAuthBean.getUpload_dir(), avatarAuthBean.getUpload_cts_api());


                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getMap(conts);
                        }
                    });
                }
            }).start();
        } catch (Exception e) {
            customDialog.dismiss();
            showToast("上传失败");
        }
    }

    @Override
    public void oss_authFaile(String msg) {
        // Authorization failed, so no upload or save request is made.
        customDialog.dismiss();
        showToast(msg);
    }

    /**
     * Sticky, so the latest posted GoodCoverBean also arrives when this activity registers. The
     * parameter hides the goodCoverBean field, and only tvYudianjihe changes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeChatLoginEvent(GoodCoverBean goodCoverBean) {
        tvYudianjihe.setText(goodCoverBean.getTitle());

    }
    /**
     * Runs on the posting thread, as no thread mode is set. The guards go in order: the user
     * paused music, there is no player, or the stored flag is off. Only then is isPlaying checked,
     * and a stopped player is restarted along with the disc.
     */
    @Subscribe
    public void onEvent(BianJIJIaFengBean newMessageEvent) {
        if (sdatt == 2) {
            return;
        }
        if (MusicPlayer.getPlayer().getmMediaPlayer(context) == null) {
            return;
        }
        if (!UserInFo.isbofangyinyue(context)) {
            return;
        }

        PlayEvent yinyue = new PlayEvent();
        if (!MusicPlayer.getPlayer().getmMediaPlayer(context).isPlaying()) {
            yinyue.setAction(PlayEvent.Action.RESTART);
            mAnimation.start();
            EventBus.getDefault().post(yinyue);
        }
    }

    /**
     * Serves fragments from the list passed in; only the two-argument constructor is used in this
     * activity, and the list is shared by reference.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> listFragments1;

        public MyFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> listFragments) {
            super(fm);
            listFragments1 = listFragments;
        }
        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            return listFragments1.get(position);
        }

        @Override
        public int getCount() {
            return listFragments1.size();
        }

        /**
         * Keeps the default answer, which treats fragments as unchanged; page changes are handled
         * by building a new adapter in wjfmakedinitSuccess.
         */
        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeChatLoginEvent(BigBean bigBean) {
        // Records which page asked for a new image and opens the picker at once. Being sticky, an
        // earlier BigBean is delivered again at registration in intView.
        this.bigBean = bigBean;
        xiugaitouxiang();
    }
    /**
     * The last non-empty picker selection; oss_authSuccess uploads its first entry, and a later
     * save reuses it if nothing new is picked.
     */
    private List<LocalMedia> results;
    //选择要上传的图片
    private void xiugaitouxiang() {
        // Exactly one image, from the gallery or the camera, cropped to 16:9 with the circular dim
        // layer and compressed. getCompressPath in the upload relies on compression being on.
        PictureSelector.create(BianJIJiaFengActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(true)
                .isCompress(true)
                .circleDimmedLayer(true)
                .withAspectRatio(16, 9)
                .rotateEnabled(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty result keeps the previous selection and shows no toast.
                        if (result.size() == 0) {
                            return;
                        }
                        results = result;
                        showToast("图片选择成功");
                    }

                    @Override
                    public void onCancel() {

                    }
                });


    }
}
