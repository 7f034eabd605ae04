/*
 * Shows a family page: a header with the user's avatar and family name, and four lists for rules,
 * members, major events and old photos. intView registers with EventBus, hands each list field to
 * its adapter and asks the presenter for the page data using the user token; pull-to-refresh
 * repeats that request. The presenter answers through dostyleSuccess or dostyleFaile, and success
 * refills the lists in place and notifies the adapters. A share dialog asks the presenter for
 * share content, and wx_shareSuccess passes it on to WxShareUtils. Photo taps open a full-screen
 * ImageWatcher viewer. Static helpers turn a non-negative int into a Chinese numeral string.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.callback.ChuanJiaFengCallBack;
import com.renlara.family.dialog.FenXiangTuPianDialog;
import com.renlara.family.imagewatcher.ImageWatcher;
import com.renlara.family.imagewatcher.ImageWatcherHelper;
import com.renlara.family.net.L;
import com.renlara.family.prsenter.ChuanJiaFengPrsenter;
import com.renlara.family.ui.chuanjiafeng.activity.ChaKanDaShiJiActivity;
import com.renlara.family.ui.chuanjiafeng.activity.JiaGuiActivity;
import com.renlara.family.ui.chuanjiafeng.activity.JiaShiActivity;
import com.renlara.family.ui.chuanjiafeng.activity.JiaShuActivity;
import com.renlara.family.ui.chuanjiafeng.activity.JiaTingDaShiJiGengDuoActivity;
import com.renlara.family.ui.chuanjiafeng.activity.JiaXunActivity;
import com.renlara.family.ui.chuanjiafeng.activity.LaoHzaoPianActivity;
import com.renlara.family.ui.chuanjiafeng.activity.LaoZhaoPianXiangQingActivity;
import com.renlara.family.ui.chuanjiafeng.activity.ShouYeChengYuanYiDongActivity;
import com.renlara.family.ui.chuanjiafeng.adapter.ChuanJiaFengChengYuanAdapter;
import com.renlara.family.ui.chuanjiafeng.adapter.ChuanJiaFengJiaGuiAdapter;
import com.renlara.family.ui.chuanjiafeng.adapter.ChuanJiaFengJiaTingLaoZhaoPianAdapter;
import com.renlara.family.ui.chuanjiafeng.adapter.ChuanjiafengJiaTingDaShiJiAdapter;
import com.renlara.family.ui.chuanjiafeng.bean.ChuanJiaFengBean;
import com.renlara.family.ui.chuanjiafeng.bean.WxShareBean;
import com.renlara.family.ui.huiyuan.activity.JinPingFuWuActivity;
import com.renlara.family.utils.RequestOptionsUtils;
import com.renlara.family.utils.RoundImageView;
import com.renlara.family.utils.UserInFo;
import com.renlara.family.utils.Utils;
import com.renlara.family.utils.WrapContentLinearLayoutManagerS;
import com.renlara.family.utils.WxShareUtils;
import com.renlara.family.utils.chakandatu.CustomDotIndexProvider;
import com.renlara.family.utils.chakandatu.CustomLoadingUIProvider;
import com.renlara.family.utils.chakandatu.GlideSimpleLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChuanJiaFengFragment extends BaseFragment<ChuanJiaFengCallBack, ChuanJiaFengPrsenter> implements ChuanjiafengJiaTingDaShiJiAdapter.ChuanjiafengJiaTingDaShiJi, ChuanJiaFengCallBack, ChuanJiaFengJiaTingLaoZhaoPianAdapter.ChuanJiaFengJiaTingLaoZhaoPian, ImageWatcher.OnPictureLongPressListener {


    @BindView(R.id.image_touxiang)
    RoundImageView imageTouxiang;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_fimle_name)
    TextView tvFimleName;
    @BindView(R.id.tv_fimle_biaoqian)
    TextView tvFimleBiaoqian;
    @BindView(R.id.smartfreshlayout)
    SmartRefreshLayout smartfreshlayout;
    @BindView(R.id.tv_jiaxunneirong)
    TextView tvJiaxunneirong;
    @BindView(R.id.tv_jiagui)
    TextView tvJiagui;
    @BindView(R.id.ll_jiaxun)
    LinearLayout llJiaxun;
    @BindView(R.id.zhizuojinping)
    ImageView zhizuojinping;
    @BindView(R.id.tv_chengyuan)
    TextView tvChengyuan;
    @BindView(R.id.image_chengyuan)
    ImageView imageChengyuan;
    @BindView(R.id.chengyuan_recyclerview)
    RecyclerView chengyuanRecyclerview;
    @BindView(R.id.ll_chengyuan)
    RelativeLayout llChengyuan;
    @BindView(R.id.image_jiaguis)
    ImageView imageJiaguis;
    @BindView(R.id.jiagui_recyclerview)
    RecyclerView jiaguiRecyclerview;
    @BindView(R.id.ll_jiaguiboom)
    LinearLayout llJiaguiboom;
    @BindView(R.id.ll_jiagui)
    RelativeLayout llJiagui;
    @BindView(R.id.image_dashiji)
    ImageView imageDashiji;
    @BindView(R.id.tv_dashiji)
    TextView tvDashiji;
    @BindView(R.id.ll_dashiji)
    RelativeLayout llDashiji;
    @BindView(R.id.dashiji_recyclerview)
    RecyclerView dashijiRecyclerview;
    @BindView(R.id.ll_dashijis)
    LinearLayout llDashijis;
    @BindView(R.id.tv_dashiji_more)
    TextView tvDashijiMore;
    @BindView(R.id.ll_dashijiboom)
    LinearLayout llDashijiboom;
    @BindView(R.id.image_laozhaopian)
    ImageView imageLaozhaopian;
    @BindView(R.id.tv_laozhaopian)
    TextView tvLaozhaopian;
    @BindView(R.id.tv_laozhaopian_more)
    TextView tvLaozhaopianMore;
    @BindView(R.id.lllaozhaopian)
    LinearLayout lllaozhaopian;
    @BindView(R.id.llboom)
    LinearLayout llboom;
    @BindView(R.id.lljiagui)
    LinearLayout lljiagui;
    @BindView(R.id.image_caidan)
    ImageView imageCaidan;
    @BindView(R.id.rl_caidan)
    RelativeLayout rlCaidan;
    @BindView(R.id.laozhaopian_recyclerview)
    RecyclerView laozhaopianRecyclerview;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.image_jiashu)
    ImageView imageJiashu;
    @BindView(R.id.image_jiaxun)
    ImageView imageJiaxun;
    @BindView(R.id.rl_jiashi)
    RelativeLayout rlJiashi;
    @BindView(R.id.rl_fenxiang)
    RelativeLayout rlFenxiang;

    /**
     * Digit characters indexed by digit value, so nums[0] is the zero character used both for the
     * number zero and as the gap filler between non-zero digits.
     */
    private static String[] nums = new String[]{"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    /**
     * Place units within one four-digit section, indexed by digit position from the right: ones,
     * tens, hundreds, thousands.
     */
    private static String[] pos_units = new String[]{"", "十", "百", "千"};
    /**
     * Units for whole four-digit sections, indexed by section number from the right; three entries
     * cover every positive int, since the int maximum is below 10^12.
     */
    private static String[] weight_units = new String[]{"", "万", "亿"};

    /**
     * Tracks whether the overflow menu (rlCaidan) is open; the menu icon, the overlay and every
     * navigation click keep it in step with the menu's visibility.
     */
    private boolean caidanis = false;

    /**
     * Member rows; the same list instance is given to the adapter in intView and is cleared and
     * refilled in dostyleSuccess rather than replaced.
     */
    private ArrayList<ChuanJiaFengBean.MemberBean> chuanJiaFengChengYuanBeans;
    private ChuanJiaFengChengYuanAdapter chuanJiaFengChengYuanAdapter;

    /**
     * Rule rows, refilled in place on each successful load like the other list fields.
     */
    private ArrayList<ChuanJiaFengBean.RulesBean> RulesBean;
    private ChuanJiaFengJiaGuiAdapter chuanJiaFengJiaGuiAdapter;

    /**
     * Major-event rows. Each event carries its own images, which ChuanjiafengJiaTingDaShiJi reads
     * back from chuanJiaFengBean.
     */
    private ArrayList<ChuanJiaFengBean.EventBean> chuanJiaFengJiaTingDaShiJiBeans;
    private ChuanjiafengJiaTingDaShiJiAdapter chuanjiafengJiaTingDaShiJiAdapter;

    private ChuanJiaFengJiaTingLaoZhaoPianAdapter chuanJiaFengJiaTingLaoZhaoPianAdapter;

    /**
     * Old-photo rows shown in the two-column staggered grid.
     */
    private ArrayList<ChuanJiaFengBean.PhotoBean> chuanJiaFengJiaTingLaoZhaoPianBeans;

    /**
     * Share dialog, created on first use and then reused. Its content view is inflated again each
     * time it opens.
     */
    private Dialog headPortraitDialog;

    /**
     * Last successful response; null until the first load succeeds, which is why both image-tap
     * handlers return early when it is null.
     */
    private ChuanJiaFengBean chuanJiaFengBean;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in intView, so the fragment stops receiving share events
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void intView() {
        // Registering here, before any request is sent, lets a pending sticky share event reach
        // WeChatLoginEvent as soon as the view is set up.
        EventBus.getDefault().register(this);
        /** 家规 */
        RulesBean = new ArrayList<>();
        chuanJiaFengJiaGuiAdapter = new ChuanJiaFengJiaGuiAdapter(getActivity(), RulesBean);
        jiaguiRecyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()));
        jiaguiRecyclerview.setAdapter(chuanJiaFengJiaGuiAdapter);
        /** 成员 */
        chuanJiaFengChengYuanBeans = new ArrayList<>();
        chuanJiaFengChengYuanAdapter = new ChuanJiaFengChengYuanAdapter(getActivity(), chuanJiaFengChengYuanBeans);
        chengyuanRecyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()));
        chengyuanRecyclerview.setAdapter(chuanJiaFengChengYuanAdapter);
        chuanJiaFengChengYuanAdapter.notifyDataSetChanged();
        /** 家庭大事记 */
        chuanJiaFengJiaTingDaShiJiBeans = new ArrayList<>();
        chuanjiafengJiaTingDaShiJiAdapter = new ChuanjiafengJiaTingDaShiJiAdapter(getActivity(), chuanJiaFengJiaTingDaShiJiBeans);
        dashijiRecyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()));
        dashijiRecyclerview.setAdapter(chuanjiafengJiaTingDaShiJiAdapter);
        chuanjiafengJiaTingDaShiJiAdapter.setChuanjiafengJiaTingDaShiJi(this);
        chuanjiafengJiaTingDaShiJiAdapter.notifyDataSetChanged();
        /** 家庭老照片 */
        chuanJiaFengJiaTingLaoZhaoPianBeans = new ArrayList<>();
        chuanJiaFengJiaTingLaoZhaoPianAdapter = new ChuanJiaFengJiaTingLaoZhaoPianAdapter(getActivity(), chuanJiaFengJiaTingLaoZhaoPianBeans);
        chuanJiaFengJiaTingLaoZhaoPianAdapter.setChuanJiaFengJiaTingLaoZhaoPian(this);
        // Two columns laid out vertically, so photos of different heights stack into a staggered
        // grid.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        laozhaopianRecyclerview.setLayoutManager(mLayoutManager);
        laozhaopianRecyclerview.setAdapter(chuanJiaFengJiaTingLaoZhaoPianAdapter);
        chuanJiaFengJiaTingLaoZhaoPianAdapter.notifyDataSetChanged();
        smartfreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Each pull-to-refresh builds a new parameter map with the current token and sends the
        // same request as the first load; dostyleSuccess or dostyleFaile ends the refresh
        // animation.
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(getActivity()));
                presenter.dostyle(map);
            }
        });
        /** 请求家风 */
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(getActivity()));
        presenter.dostyle(map);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public ChuanJiaFengPrsenter initPresenter() {
        return new ChuanJiaFengPrsenter();
    }
    /**
     * 分享
     */
    private void headPortraitDialog() {
        // The dialog object is built only once, but the setup below runs on every call, so the
        // listeners are always bound to the freshly inflated view.
        if (headPortraitDialog == null) {
            headPortraitDialog = new Dialog(getActivity(), R.style.time_dialog);
        }
        View picView = LayoutInflater.from(getActivity()).inflate(R.layout.head_portrait_dialog, null);
        headPortraitDialog.setContentView(picView);
        Window win = headPortraitDialog.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.alpha = 1.0f;
        // Pins the dialog to the bottom edge at full screen width. The y value is an offset from
        // that edge, and the height wraps the inflated content.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.y = -200;
        params.x = 0;
        win.setAttributes(params);

        TextView txtEsc = (TextView) picView.findViewById(R.id.tv_esc);  //取消
        RelativeLayout txtPhoto = (RelativeLayout) picView.findViewById(R.id.rl_photograph);       //微信好友
        txtEsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headPortraitDialog.dismiss();
            }
        });
        // Type 1 marks a share to a WeChat friend. The presenter passes the type back to
        // wx_shareSuccess, which picks the share target from it.
        txtPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(getActivity()));
                presenter.wx_share(map, 1);
                headPortraitDialog.dismiss();
            }
        });
        RelativeLayout txtGallery = picView.findViewById(R.id.rl_pengyouquan);
        txtGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(getActivity()));
                // Type 2 marks a share to WeChat Moments; wx_shareSuccess sends every value other
                // than 1 to Moments.
                presenter.wx_share(map, 2);
                headPortraitDialog.dismiss();
            }
        });
        headPortraitDialog.show();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_chuanjiafeng;
    }

    @OnClick({R.id.image_caidan, R.id.image_chengyuan, R.id.image_jiaguis, R.id.image_dashiji, R.id.image_laozhaopian, R.id.tv_dashiji_more, R.id.tv_laozhaopian_more, R.id.zhizuojinping, R.id.image_jiaxun, R.id.image_jiashu, R.id.rl_jiashi, R.id.rl_fenxiang, R.id.rl_caidan})
    public void onViewClicked(View view) {
        // The intent stays null for the menu toggle, the overlay and the share button, so only the
        // cases that set it reach startActivity below.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.image_caidan:
                // Toggles the menu: when open it is hidden and the icon goes back to the menu
                // image, and when closed it is shown with the close icon.
                if (caidanis) {
                    caidanis = false;
                    imageCaidan.setImageResource(R.mipmap.image_caidan);
                    rlCaidan.setVisibility(View.GONE);
                } else {
                    caidanis = true;
                    imageCaidan.setImageResource(R.mipmap.xx);
                    rlCaidan.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.image_chengyuan:
                intent = new Intent(getActivity(), ShouYeChengYuanYiDongActivity.class);
                break;
            case R.id.image_jiaguis:
                intent = new Intent(getActivity(), JiaGuiActivity.class);
                break;
            case R.id.image_dashiji:
                intent = new Intent(getActivity(), ChaKanDaShiJiActivity.class);
                break;
            case R.id.image_laozhaopian:
                intent = new Intent(getActivity(), LaoHzaoPianActivity.class);
                break;
            case R.id.zhizuojinping:
                intent = new Intent(getActivity(), JinPingFuWuActivity.class);
                // Index 0 is passed as an extra to the target activity; its meaning is decided by
                // that activity.
                intent.putExtra("index", 0);
                break;
            case R.id.image_jiashu:
                intent = new Intent(getActivity(), JiaShuActivity.class);
                break;
            case R.id.image_jiaxun:
                intent = new Intent(getActivity(), JiaXunActivity.class);
                break;
            case R.id.rl_jiashi:
                intent = new Intent(getActivity(), JiaShiActivity.class);
                break;
            case R.id.rl_fenxiang:
                headPortraitDialog();
                break;
            // A tap on the menu area itself always closes the menu, the same as the closing branch
            // of the icon toggle.
            case R.id.rl_caidan:
                caidanis = false;
                imageCaidan.setImageResource(R.mipmap.image_caidan);
                rlCaidan.setVisibility(View.GONE);
                break;
            case R.id.tv_dashiji_more:
                intent = new Intent(getActivity(), JiaTingDaShiJiGengDuoActivity.class);
                break;
            case R.id.tv_laozhaopian_more:
                intent = new Intent(getActivity(), LaoZhaoPianXiangQingActivity.class);
                break;
        }
        // After any navigation the menu is closed and its icon reset, so the page is in its
        // collapsed state when the user comes back.
        if (intent != null) {
            startActivity(intent);
            caidanis = false;
            rlCaidan.setVisibility(View.GONE);
            imageCaidan.setImageResource(R.mipmap.image_caidan);
        }
    }

    @Override
    public void dostyleSuccess(ChuanJiaFengBean chuanJiaFengBean) {
        // Both the load-more and the refresh indicators are stopped, whichever one started the
        // request.
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        // Stored so that the image-tap handlers can later build viewer lists from the same
        // response.
        this.chuanJiaFengBean = chuanJiaFengBean;
        // With no avatar URL, a gender of 1 gets one built-in default avatar and any other value
        // gets the other one; all three paths use the same Glide options.
        if(TextUtils.isEmpty(chuanJiaFengBean.getUser_avatar())){
            if(chuanJiaFengBean.getUser_gender() == 1){
                Glide.with(getActivity()).load(R.mipmap.morentouxiang_nan).apply(RequestOptionsUtils.geyTouXiangOptions(getActivity(), imageTouxiang)).into(imageTouxiang);
            }else{
                Glide.with(getActivity()).load(R.mipmap.morentouxiang_nv).apply(RequestOptionsUtils.geyTouXiangOptions(getActivity(), imageTouxiang)).into(imageTouxiang);
            }
        }else{
            Glide.with(getActivity()).load(chuanJiaFengBean.getUser_avatar()).apply(RequestOptionsUtils.geyTouXiangOptions(getActivity(), imageTouxiang)).into(imageTouxiang);
        }

        tvName.setText(chuanJiaFengBean.getUser_name());
        tvFimleName.setText(chuanJiaFengBean.getFamily_name());
        tvFimleBiaoqian.setText(chuanJiaFengBean.getFamily_label());
        chuanJiaFengChengYuanBeans.clear();
        // Clear and addAll keep the list instance the adapter was given, so notifyDataSetChanged
        // redraws it with the new rows.
        chuanJiaFengChengYuanBeans.addAll(chuanJiaFengBean.getMember());
        chuanJiaFengChengYuanAdapter.notifyDataSetChanged();

        tvJiaxunneirong.setText(chuanJiaFengBean.getWarning().getTitle());

        // Adds a 1-based number to each rule's text in the response objects themselves, so a rule
        // with text "孝" at index 0 becomes "1、孝". Running this loop twice on the same response
        // would number the text twice.
        for (int i = 0; i < chuanJiaFengBean.getRules().size(); i++) {
            chuanJiaFengBean.getRules().get(i).setContent((i + 1) + "、" + chuanJiaFengBean.getRules().get(i).getContent());
        }
        RulesBean.clear();
        RulesBean.addAll(chuanJiaFengBean.getRules());
        chuanJiaFengJiaGuiAdapter.notifyDataSetChanged();

        chuanJiaFengJiaTingDaShiJiBeans.clear();
        chuanJiaFengJiaTingDaShiJiBeans.addAll(chuanJiaFengBean.getEvent());
        chuanjiafengJiaTingDaShiJiAdapter.notifyDataSetChanged();

        chuanJiaFengJiaTingLaoZhaoPianBeans.clear();
        chuanJiaFengJiaTingLaoZhaoPianBeans.addAll(chuanJiaFengBean.getPhoto());
        chuanJiaFengJiaTingLaoZhaoPianAdapter.notifyDataSetChanged();
    }

    @Override
    public void doNext(long time) {

    }

    @Override
    public void dostyleFaile(String error) {
        // On failure the indicators are stopped the same way as on success, so a failed
        // pull-to-refresh does not keep spinning, and the error text is shown.
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        showToast(error);
    }

    @Override
    public void wx_shareSuccess(WxShareBean wxShareBean, int type) {
        // Saves type 1 under the FENXIANG preferences before the share starts. commit writes
        // synchronously, so the value is stored before WxShareUtils is called.
        SharedPreferences sp = getActivity().getSharedPreferences("FENXIANG", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("type", 1);
        editor.commit();
        // The type is the one passed to wx_share by the dialog button: 1 shares the web page to a
        // friend, and any other value shares it to Moments.
        if (type == 1) {//分享到微信
            WxShareUtils.shareWebdaitubiao(getActivity(), wxShareBean.getUrl(), wxShareBean.getTitle(), wxShareBean.getConts());
        } else {//分享到朋友圈
            WxShareUtils.shareWebpengyouquan(getActivity(), wxShareBean.getUrl(), wxShareBean.getTitle(), wxShareBean.getConts());
        }
        // The dialog exists here because wx_share is only called from its buttons, which already
        // dismiss it, so this call only makes sure it is closed.
        headPortraitDialog.dismiss();
    }

    /**
     * Sticky and on the main thread: a share result posted while the fragment was not registered
     * is delivered on registration, and the toast runs on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeChatLoginEvent(WxShareBean wxShareBean) {
       // Removing the sticky event stops the same success toast from being shown again the next
       // time a subscriber registers.
       EventBus.getDefault().removeStickyEvent(wxShareBean);
       showToast("分享成功");
    }


    @Override
    public void unknownFalie() {
        showToast("网络异常");
    }

    @Override
    public void wx_shareFaile(String err) {
        showToast(err);
    }


    /**
     * 转化一个阿拉伯数字为中文字符串
     *
     * @param num 输入一个数字
     */
    public static String numberToChinese(int num) {
        // Zero is handled first because the loop below only runs for positive values; a negative
        // input skips the loop and returns an empty string.
        if (num == 0) {
            return nums[0];
        }
        String chinese = "";

        boolean needZero = false;

        int unit_pos_pos = 0;
        // Takes the number four digits at a time from the right. Each non-zero section gets its
        // section unit, and a zero character is added in front of the text built so far when the
        // previous section needed one. For example, 10005 gives section 5 as "五" with needZero
        // true, then section 1 as "一万", and the result is "一万零五".
        while (num > 0) {
            int section = num % 10000;
            if (needZero) {
                chinese = nums[0] + chinese;
            }

            String sectionChinese = sectionTrans(section);
            if (section != 0) {
                sectionChinese = sectionChinese + weight_units[unit_pos_pos];
            }
            chinese = sectionChinese + chinese;
            String TAG = "";
            L.i("TAG====" + TAG);

            // A zero is needed before the next higher section when this section has fewer than
            // four digits and is non-zero, or is empty while text already exists that does not
            // start with zero. For 100000 the low section is 0 with empty text, so no zero is
            // added and the result stays "一十万".
            needZero = section < 1000 && (section > 0 || (!chinese.isEmpty() && !chinese.startsWith(nums[0])));
            num = num / 10000;
            unit_pos_pos++;
        }

        //对一十进行特殊处理
        if (!((chinese.length() != 2 && chinese.length() != 3) || !chinese.contains("一十"))) {
            chinese = chinese.substring(1, chinese.length());
        }
        // A longer result that still starts with "一十" loses that leading "一" as well. "一百一十" is
        // left alone because its "一十" is not at the start.
        if (chinese.indexOf("一十") == 0) {
            chinese = chinese.replaceFirst("一十", "十");
        }
        return chinese;
    }

    /**
     * 仅将一节（不够一万）的阿拉伯数字转换为中文字符串(加单位的就是多少千多少百这样字符串)
     */
    public static String sectionTrans(int section) {
        StringBuilder section_chinese = new StringBuilder();

        int pos = 0;

        boolean zero = true;
        // Works from the lowest digit up. A non-zero digit adds its character and place unit at
        // the front. A zero adds one zero character only when a non-zero digit sits to its right,
        // so trailing zeros add nothing and runs of zeros add one. For 1001 the steps give "一",
        // then "零一", skip, then "一千零一"; for 0 the loop never runs and the result is empty.
        while (section > 0) {
            int v = section % 10;
            if (v == 0) {
                if (!zero) {
                    zero = true;
                    section_chinese.insert(0, nums[0]);
                }
            } else {
                zero = false;
                section_chinese.insert(0, pos_units[pos]);
                section_chinese.insert(0, nums[v]);
            }
            pos++;
            section = section / 10;
        }

        return section_chinese.toString();
    }

    /**
     * 图片长按
     */
    @Override
    public void onPictureLongPress(ImageView container, Uri uri, int position) {
        // The pressed image's URI is given to both share targets of the image share dialog.
        FenXiangTuPianDialog fenXiangTuPianDialog = new FenXiangTuPianDialog(getActivity()).builder().setrl_pengyouquan(uri).setrl_photograph(uri);
        fenXiangTuPianDialog.show();
    }

    @Override
    public void ChuanJiaFengJiaTingLaoZhaoPian(View view, int position) {
        if (chuanJiaFengBean == null) {
            return;
        }
        ArrayList<Uri> list = new ArrayList<>();
        // Builds the viewer list from every photo of the stored response, in response order, so
        // position from the grid selects the photo the viewer opens first.
        for (int i = 0; i < chuanJiaFengBean.getPhoto().size(); i++) {
            list.add(Uri.parse(chuanJiaFengBean.getPhoto().get(i).getUrl()));
        }
        ImageWatcherHelper.with(getActivity(), new GlideSimpleLoader())
                .setTranslucentStatus(Utils.calcStatusBarHeight(getActivity()))
                .setErrorImageRes(R.mipmap.error_picture)
                .setOnPictureLongPressListener(this)
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int stateType) {
                        // Only logs viewer animation progress; the state-changed callback below
                        // does nothing.
                        Log.e("IW", "onStateChangeUpdate [" + position + "][" + uri + "][" + animatedValue + "][" + stateType + "]");
                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int stateType) {
                    }
                })
                .setIndexProvider(new CustomDotIndexProvider())
                .setLoadingUIProvider(new CustomLoadingUIProvider())
                .show(list, position);
    }

    @Override
    public void ChuanjiafengJiaTingDaShiJi(View view, int position, int poition) {
        if (chuanJiaFengBean == null) {
            return;
        }
        ArrayList<Uri> list = new ArrayList<>();
        // Here position selects the event and poition selects which of that event's images the
        // viewer opens first. Only that event's images are loaded, so the viewer pages within one
        // event.
        for (int i = 0; i < chuanJiaFengBean.getEvent().get(position).getImages().size(); i++) {
            list.add(Uri.parse(chuanJiaFengBean.getEvent().get(position).getImages().get(i).getUrl()));
        }
        ImageWatcherHelper.with(getActivity(), new GlideSimpleLoader())
                .setTranslucentStatus(Utils.calcStatusBarHeight(getActivity()))
                .setErrorImageRes(R.mipmap.error_picture)
                .setOnPictureLongPressListener(this)
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int stateType) {
                        // The same logging-only state listener as the photo viewer uses.
                        Log.e("IW", "onStateChangeUpdate [" + position + "][" + uri + "][" + animatedValue + "][" + stateType + "]");
                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int stateType) {
                    }
                })
                .setIndexProvider(new CustomDotIndexProvider())
                .setLoadingUIProvider(new CustomLoadingUIProvider())
                .show(list, poition);
    }
}
