/*
 * Shows one personal major-event record taken from the launching intent, with its title, times,
 * text and a three-column image grid, plus two switches: one publishes the record to the plaza and
 * the other turns style sync on or off. The presenter sends the requests, and the result arrives
 * through the matching Success or Faile callback further down. While the record is public, the
 * screen loads the like list and the comment list, with comments loaded page by page as the outer
 * scroll view reaches its bottom. Three reused bottom dialogs handle deleting, reporting and
 * writing a comment. After each switch change, the new flags and counts are posted on EventBus
 * together with the positions received in the intent, so the list that opened the screen can
 * update its row.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.GeRenDaShiJiXiangQingCallBack;
import com.renlara.family.dialog.FenXiangTuPianDialog;
import com.renlara.family.dialog.QueDIngDialog;
import com.renlara.family.imagewatcher.ImageWatcher;
import com.renlara.family.imagewatcher.ImageWatcherHelper;
import com.renlara.family.prsenter.GeRenDaShiJiXiangQingPrsenter;
import com.renlara.family.ui.chuanjiafeng.adapter.GeRenDaShiJiXiangQingTuPianAdapter;
import com.renlara.family.ui.chuanjiafeng.bean.ChaKanGeRenDaShiJiBean;
import com.renlara.family.ui.chuanjiafeng.bean.ChaKanJiaTingDaShiJiBean;
import com.renlara.family.ui.chuanjiafeng.bean.DaShiJiTongBuGuangChangZhiHouBean;
import com.renlara.family.ui.chuanjiafeng.bean.XiuGaiZhiHouDeBean;
import com.renlara.family.ui.guangchang.activity.JuBaoActivity;
import com.renlara.family.ui.guangchang.adapter.DianZanAdapter;
import com.renlara.family.ui.guangchang.adapter.PinLunAdapter;
import com.renlara.family.ui.guangchang.bean.CommentAddBean;
import com.renlara.family.ui.guangchang.bean.DianZanBean;
import com.renlara.family.ui.guangchang.bean.DianZanLieBiaoBean;
import com.renlara.family.ui.guangchang.bean.PinLunBean;
import com.renlara.family.utils.UserInFo;
import com.renlara.family.utils.Utils;
import com.renlara.family.utils.WrapContentLinearLayoutManagerS;
import com.renlara.family.utils.chakandatu.CustomDotIndexProvider;
import com.renlara.family.utils.chakandatu.CustomLoadingUIProvider;
import com.renlara.family.utils.chakandatu.GlideSimpleLoader;
import com.renlara.family.view.StickyScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view through GeRenDaShiJiXiangQingCallBack. Reply, like and report
 * taps on second-level comments come back through PinLunInterface (huifu, dianzan, ll_more). Long
 * presses in the full-screen image viewer come back through OnPictureLongPressListener.
 */
public class GeRenDaShiJiXiangQingActivity extends BaseActivity<GeRenDaShiJiXiangQingCallBack, GeRenDaShiJiXiangQingPrsenter> implements ImageWatcher.OnPictureLongPressListener, PinLunAdapter.PinLunInterface ,GeRenDaShiJiXiangQingCallBack {

    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;

    @BindView(R.id.tv_biaoti)
    TextView tvBiaoti;

    /**
     * Trash control: onViewClicked opens the delete sheet from it only while the record has no
     * plazza id.
     */
    @BindView(R.id.shuaixuan)
    ImageView shuaixuan;
    @BindView(R.id.tv_fabushijian)
    TextView tvFabushijian;
    @BindView(R.id.tv_faburen)
    TextView tvFaburen;
    /**
     * Plaza publish switch: its icon shows kaiguankai while is_public is 1 and kaiguanguan while
     * it is 0.
     */
    @BindView(R.id.image_guangchang)
    ImageView imageGuangchang;
    /**
     * Style-sync switch: its icon is redrawn from is_style, both at start and after the server
     * confirms a change.
     */
    @BindView(R.id.image_tongbudaodashijian)
    ImageView imageTongbudaodashijian;
    @BindView(R.id.tv_fengexian)
    TextView tvFengexian;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_dianzan_mun)
    TextView tvDianzanMun;
    @BindView(R.id.ll_dianzan)
    LinearLayout llDianzan;
    @BindView(R.id.tv_pinlun_mun)
    TextView tvPinlunMun;
    @BindView(R.id.ll_pinlun)
    LinearLayout llPinlun;
    @BindView(R.id.tv_fashengshijian)
    TextView tvFashengshijian;
    /**
     * Underline under the like tab; it and the comment underline are toggled as a pair so only the
     * active tab is marked.
     */
    @BindView(R.id.tv_dianzan_shape)
    TextView tvDianzanShape;
    @BindView(R.id.tv_pinlun_shape)
    TextView tvPinlunShape;

    @BindView(R.id.recyclerview_pinlun)
    RecyclerView recyclerviewPinlun;
    @BindView(R.id.recyclerview_dianzan)
    RecyclerView recyclerviewDianzan;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    /**
     * Banner that the sticky ChaKanGeRenDaShiJiBean event makes visible; the handler hides it
     * about one second later.
     */
    @BindView(R.id.rl)
    RelativeLayout rl;

    @BindView(R.id.stickscrollview)
    StickyScrollView stickscrollview;
    /**
     * Holds the like/comment tabs and lists; it is visible only while is_public is 1.
     */
    @BindView(R.id.ll_shifouxianshi)
    LinearLayout llShifouxianshi;

    /**
     * Record passed in the intent. The screen updates its plazza_id (0 once unpublished) and its
     * comm_num as switches flip and comments are added, and it is posted on EventBus after a
     * first-level comment is added.
     */
    private ChaKanGeRenDaShiJiBean.ListBean listBean;
    private ChaKanJiaTingDaShiJiBean.ListBean listBeans;

    /**
     * Delete sheet, created on first use and reused; a fresh layout is inflated into it on every
     * open, so its click listeners are rebuilt each time.
     */
    private Dialog headPortraitDialog;

    private GeRenDaShiJiXiangQingTuPianAdapter geRenDaShiJiXiangQingTuPianAdapter;

    /**
     * Starts from the record; it is flipped only in plazza_switchSuccess, so a failed switch
     * request leaves it unchanged.
     */
    private int is_public = 0;//是否是广场
    /**
     * Flipped before the sync request is sent and flipped back in style_syncFaile, so after a
     * failure it matches the server again.
     */
    private int is_style = 0;//是否是同步修改

    /**
     * Comment page to request next. It starts at 1, rises by one on each bottom reach of the
     * comment tab, and returns to 1 when the record is published again.
     */
    private int pager = 1;

    /**
     * Chooses what a bottom reach of the scroll view loads: the next comment page or a full reload
     * of the like list.
     */
    private int ispinlun_or_dianzan = 0;//0:评论 1：点赞

    /**
     * Last first-level comment response; it is kept but not read again on this screen.
     */
    private PinLunBean pinLunBean;

    private PinLunAdapter pinLunAdapter;

    private DianZanAdapter dianZanAdapter;

    /**
     * Row positions from the launching list; they are only echoed back in XiuGaiZhiHouDeBean so
     * that list can find the row to update.
     */
    private int fatherposition;

    private int childposition;

    /**
     * Message 0 hides the banner. WeChatLoginEvent sends that message one second after showing it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    rl.setVisibility(View.GONE);
                    break;
            }
        }
    };

    @Override
    public GeRenDaShiJiXiangQingPrsenter initPresenter() {
        return new GeRenDaShiJiXiangQingPrsenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void intView() {
        EventBus.getDefault().register(this);
        listBean = (ChaKanGeRenDaShiJiBean.ListBean) getIntent().getExtras().get("bean");
        fatherposition = getIntent().getExtras().getInt("fatherposition");
        childposition = getIntent().getExtras().getInt("childposition");
        is_public = listBean.getIs_public();
        is_style = listBean.getIs_sync_style();
        // An unpublished record loads no comments or likes and hides the tab area; publishing
        // later triggers both loads from plazza_switchSuccess.
        if (is_public == 0) {
            imageGuangchang.setImageResource(R.mipmap.kaiguanguan);
            llShifouxianshi.setVisibility(View.GONE);
        } else {
            tvDianzanMun.setText("点赞  " + listBean.getGood_num());
            tvPinlunMun.setText("评论 " + listBean.getComm_num());
            llShifouxianshi.setVisibility(View.VISIBLE);
            imageGuangchang.setImageResource(R.mipmap.kaiguankai);
            Map<String, Object> zhanShiPinLunMap = new HashMap<>();
            zhanShiPinLunMap.put("user_token", UserInFo.getToken(context));
            zhanShiPinLunMap.put("plazza_id", listBean.getPlazza_id());
            zhanShiPinLunMap.put("page_size", "20");
            zhanShiPinLunMap.put("pager", pager);
            // Position -1 marks a first-level page request. The "more" tap passes a comment's
            // index instead so its replies can be matched to that row.
            presenter.commentslist(zhanShiPinLunMap, -1);//展示评论列表

            Map<String, Object> goods_listMap = new HashMap<>();
            goods_listMap.put("user_token", UserInFo.getToken(context));
            goods_listMap.put("plazza_id", listBean.getPlazza_id());
            // Likes are fetched as one page of up to 100000 entries, so the list is replaced whole
            // instead of paged.
            goods_listMap.put("pager", 1);
            goods_listMap.put("page_size", 100000);
            presenter.goods_list(goods_listMap);//展示点赞列表
        }
        if (is_style == 0) {
            imageTongbudaodashijian.setImageResource(R.mipmap.kaiguanguan);
        } else {
            imageTongbudaodashijian.setImageResource(R.mipmap.kaiguankai);
        }
        tvBiaoti.setText("标题：" + listBean.getTitle());
        tvFashengshijian.setText("发生时间：" + listBean.getAppend_at());
        tvFabushijian.setText("发布时间：" + listBean.getPublish_at());
        tvFaburen.setText("发布人：" + listBean.getUsername());
        tvContext.setText(listBean.getDesc());
        geRenDaShiJiXiangQingTuPianAdapter = new GeRenDaShiJiXiangQingTuPianAdapter(context);
        recyclerview.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerview.setAdapter(geRenDaShiJiXiangQingTuPianAdapter);
        // Feeds the record's image list straight into the grid; the tap handler below reads from
        // that same list.
        geRenDaShiJiXiangQingTuPianAdapter.setNewData(listBean.getImages());
        geRenDaShiJiXiangQingTuPianAdapter.notifyDataSetChanged();
        geRenDaShiJiXiangQingTuPianAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Rebuilds the full URI list on each tap, so the viewer opens at the tapped index
                // and can swipe through every image. For example, tapping the third of five images
                // shows index 2 of 5.
                List<Uri> uriList = new ArrayList<>();
                for (int t = 0; t < listBean.getImages().size(); t++) {
                    uriList.add(Uri.parse(listBean.getImages().get(t).getUrl()));
                }
                ImageWatcherHelper iwHelper = ImageWatcherHelper.with(GeRenDaShiJiXiangQingActivity.this, new GlideSimpleLoader())
                        .setTranslucentStatus(Utils.calcStatusBarHeight(context)) //沉浸式状态栏需配置
                        .setErrorImageRes(R.mipmap.error_picture) // 配置error图标 如果不介意使用lib自带的图标，并不一定要调用这个API
                        .setOnPictureLongPressListener(GeRenDaShiJiXiangQingActivity.this) //图片长按事件监听
                        .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                            @Override
                            public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int isShow) {

                                // Logs every animation step of the viewer; onStateChanged below
                                // ignores state changes.
                                Log.e("IW", "onStateChangeUpdate [" + position + "][" + uri + "][" + animatedValue + "][" + isShow + "]");

                            }

                            @Override
                            public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int action) {

                            }
                        });
                iwHelper.setIndexProvider(new CustomDotIndexProvider());
                iwHelper.setLoadingUIProvider(new CustomLoadingUIProvider());
                iwHelper.show(uriList, position);
            }
        });
        pinLunAdapter = new PinLunAdapter(context);
        // Vertical scrolling is turned off so the comment list grows to full height inside
        // StickyScrollView. The outer view's bottom check then drives paging.
        recyclerviewPinlun.setLayoutManager(new WrapContentLinearLayoutManagerS(context) {
            @Override
            public boolean canScrollVertically() {
                return false; //禁止界面滑动
            }
        });
        recyclerviewPinlun.setHasFixedSize(true);
        recyclerviewPinlun.setItemViewCacheSize(10);
        // Without an item animator, the frequent notifyDataSetChanged calls redraw rows without
        // change animations.
        recyclerviewPinlun.setItemAnimator(null);
        recyclerviewPinlun.setAdapter(pinLunAdapter);
        // Handles reply, like and report for second-level items; the listener below handles taps
        // on first-level rows.
        pinLunAdapter.setPinLunInterface(this);
        pinLunAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_huifu:
                        // Replies to a first-level comment. Its id becomes the pid, and its index
                        // becomes fatherposition, so commentaddSuccess appends the new reply to
                        // that comment's own sublist.
                        bianjitankuang(pinLunAdapter.getData().get(position).getUser_name(), pinLunAdapter.getData().get(position).getComment_id(), position, -1);
                        break;
                    case R.id.image_more:
                        // Code -3 reports the first-level comment at this position.
                        bianjitankuang(-3, position);
                        break;
                    case R.id.ll_more:
                        // Loads every reply of this comment in one page and passes the row index,
                        // so the result replaces only that row's reply list.
                        Map<String, Object> zhanShiPinLunZHiZhiMap = new HashMap<>();
                        zhanShiPinLunZHiZhiMap.put("user_token", UserInFo.getToken(context));
                        zhanShiPinLunZHiZhiMap.put("plazza_id", listBean.getPlazza_id());
                        zhanShiPinLunZHiZhiMap.put("page_size", "1000000");
                    zhanShiPinLunZHiZhiMap.put("pager", 1);
                        zhanShiPinLunZHiZhiMap.put("pid", pinLunAdapter.getData().get(position).getComment_id());
                        presenter.commentslist(zhanShiPinLunZHiZhiMap, position);
                        break;
                    case R.id.ll_dianzan:
                        Map<String, Object> dianZanMap = new HashMap<>();
                        dianZanMap.put("user_token", UserInFo.getToken(context));
                        dianZanMap.put("id", pinLunAdapter.getData().get(position).getComment_id());
                        // A child position of -1 tells comm_good_exchangeSuccess to update the
                        // first-level row rather than one of its replies.
                        presenter.comm_good_exchange(dianZanMap, position, -1);
                        break;
                }
            }
        });
        dianZanAdapter = new DianZanAdapter(context);
        recyclerviewDianzan.setLayoutManager(new WrapContentLinearLayoutManagerS(context));
        recyclerviewDianzan.setAdapter(dianZanAdapter);
        dianZanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Code -2 reports the tapped entry of the like list.
                bianjitankuang(-2, position);
            }
        });
        stickscrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //判断滚动到底
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    if (ispinlun_or_dianzan == 0) {
                        // The page is advanced before the request; commentslistSuccess moves it
                        // back if that page comes back empty.
                        pager = pager + 1;
                        Map<String, Object> zhanShiPinLunMap = new HashMap<>();
                        zhanShiPinLunMap.put("user_token", UserInFo.getToken(context));
                        zhanShiPinLunMap.put("plazza_id", listBean.getPlazza_id());
                        zhanShiPinLunMap.put("page_size", "20");
                        zhanShiPinLunMap.put("pager", pager);
                        presenter.commentslist(zhanShiPinLunMap, -1);//展示评论列表
                    } else {
                        Map<String, Object> goods_listMap = new HashMap<>();
                        goods_listMap.put("user_token", UserInFo.getToken(context));
                        goods_listMap.put("plazza_id", listBean.getPlazza_id());
                        goods_listMap.put("pager", 1);
                        goods_listMap.put("page_size", 100000);
                        presenter.goods_list(goods_listMap);//展示点赞列表
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_gerendashijixiangqing;
    }

    @OnClick({R.id.rl_fanhui, R.id.image_guangchang, R.id.image_tongbudaodashijian, R.id.shuaixuan, R.id.ll_pinlun, R.id.ll_dianzan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.image_guangchang://点击广场开关
                // Sends only the event id; the server toggles the state. Local flags, icon and tab
                // area change only in plazza_switchSuccess.
                Map<String, Object> guangChangKaiGuanMap = new HashMap<>();
                guangChangKaiGuanMap.put("user_token", UserInFo.getToken(context));
                guangChangKaiGuanMap.put("event_id", listBean.getEvent_id());
                presenter.plazza_switch(guangChangKaiGuanMap);
                break;
            case R.id.image_tongbudaodashijian://点击同步到大事件
                new QueDIngDialog(GeRenDaShiJiXiangQingActivity.this, "确定修改?", new QueDIngDialog.QueDIngDialogInterface() {
                    @Override
                    public void queding() {
                        // Flips is_style before sending so the request carries the new status.
                        // style_syncSuccess redraws the icon from it, and style_syncFaile flips it
                        // back.
                        if (is_style == 0) {
                            is_style = 1;
                        } else {
                            is_style = 0;
                        }
                        Map<String, Object> tongBuDaoDaShiJianMap = new HashMap<>();
                        tongBuDaoDaShiJianMap.put("user_token", UserInFo.getToken(context));
                        tongBuDaoDaShiJianMap.put("event_id", listBean.getEvent_id());
                        tongBuDaoDaShiJianMap.put("status", is_style);
                        presenter.style_sync(tongBuDaoDaShiJianMap);
                    }
                }).show();
                break;
            case R.id.shuaixuan://点击删除按钮
                // Deletion is offered only when plazza_id is 0, which plazza_switchSuccess sets
                // when the record is withdrawn from the plaza.
                if (listBean.getPlazza_id() == 0) {
                    bianjitankuang();
                } else {
                    showToast("只有取消同步后，才能删除");
                }
                break;
            case R.id.ll_pinlun:
                // Only visibility and colours change here; each tab keeps its loaded data, and the
                // flag decides what the next bottom scroll loads.
                ispinlun_or_dianzan = 0;
                tvPinlunMun.setTextColor(getResources().getColor(R.color.black));
                tvDianzanMun.setTextColor(getResources().getColor(R.color.hui));
                tvDianzanShape.setVisibility(View.INVISIBLE);
                tvPinlunShape.setVisibility(View.VISIBLE);
                recyclerviewDianzan.setVisibility(View.GONE);
                recyclerviewPinlun.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_dianzan:
                ispinlun_or_dianzan = 1;
                tvDianzanMun.setTextColor(getResources().getColor(R.color.black));
                tvPinlunMun.setTextColor(getResources().getColor(R.color.hui));
                tvPinlunShape.setVisibility(View.INVISIBLE);
                tvDianzanShape.setVisibility(View.VISIBLE);
                recyclerviewDianzan.setVisibility(View.VISIBLE);
                recyclerviewPinlun.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 打开删除弹框
     */
    private void bianjitankuang() {
        // Opens the delete sheet. Its confirm text depends on is_style, and the request sends the
        // record's event_id under "id". event_deleteSuccess closes the screen.
        if (headPortraitDialog == null) {
            headPortraitDialog = new Dialog(context, R.style.time_dialog);
        }
        View inflate = LayoutInflater.from(context).inflate(R.layout.jiatingdashijishancu_dialog, null);
        headPortraitDialog.setContentView(inflate);
        Window dialogWindow = headPortraitDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.alpha = 1f;//设置半透明为1
        lp.gravity = Gravity.BOTTOM;//设置重力--在屏幕的位置
        // -1 is MATCH_PARENT, so the sheet spans the full screen width.
        lp.width = -1;//宽度占满屏
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//wrap_content高度自适应
        // With bottom gravity, y shifts the window away from the bottom edge.
        lp.y = -200;//弹框距离底端的距离，重力在中间会失效
        lp.x = 0;//距离屏幕两边的距离，不设置默认居中
        dialogWindow.setAttributes(lp);
        //初始化点击事件
        TextView tv_shanchu = (TextView) inflate.findViewById(R.id.tv_shanchu);
        TextView tv_esc = (TextView) inflate.findViewById(R.id.tv_esc);
        tv_shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tanchu = "";
                if (is_style == 0) {
                    tanchu = "是否删除?";
                } else {
                    tanchu = "删除此项需要通过家庭会议是否继续?";
                }
                new QueDIngDialog(context, tanchu, new QueDIngDialog.QueDIngDialogInterface() {
                    @Override
                    public void queding() {
                        Map<String, Object> shanChuDaShiJianMap = new HashMap<>();
                        shanChuDaShiJianMap.put("user_token", UserInFo.getToken(context));
                        shanChuDaShiJianMap.put("id", listBean.getEvent_id());
                        presenter.event_delete(shanChuDaShiJianMap);
                    }
                }).show();
                // The sheet is dismissed right after the confirmation dialog opens, so only the
                // confirmation remains; cancelling it sends nothing.
                headPortraitDialog.dismiss();
            }
        });
        tv_esc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headPortraitDialog.dismiss();
            }
        });
        headPortraitDialog.show();
    }

    /**
     * 举报弹框：position=-1：广场动态 =-2:点赞 =-3：一级评论 其他值为一级评论的位置（对应二级评论）
     *
     * @param position      类型或一级评论的位置
     * @param childPosition 被点击条目的位置
     */
    private Dialog headPortraitDialogs;

    /**
     * The position values -1, -2 and -3 are type codes and are checked first. Any other value is
     * read as a first-level comment index, with childPosition as the reply index inside it. The id
     * of the reported item always goes out under the "plazza_id" extra.
     */
    private void bianjitankuang(int position, int childPosition) {
        // Report sheet, created once and reused, with a fresh layout inflated on each open. The
        // tapped target is resolved from the adapters only when the report option is pressed, so
        // it reads whatever the adapters hold at that moment.
        if (headPortraitDialogs == null) {
            headPortraitDialogs = new Dialog(GeRenDaShiJiXiangQingActivity.this, R.style.time_dialog);
        }
        View inflate = LayoutInflater.from(GeRenDaShiJiXiangQingActivity.this).inflate(R.layout.guangchang_dialog, null);
        headPortraitDialogs.setContentView(inflate);
        Window dialogWindow = headPortraitDialogs.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.alpha = 1f;//设置半透明为1
        lp.gravity = Gravity.BOTTOM;//设置重力--在屏幕的位置
        lp.width = -1;//宽度占满屏
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//wrap_content高度自适应
        lp.y = -200;//弹框距离底端的距离，重力在中间会失效
        lp.x = 0;//距离屏幕两边的距离，不设置默认居中
        dialogWindow.setAttributes(lp);
        //初始化点击事件
        TextView tv_shanchu = (TextView) inflate.findViewById(R.id.tv_shanchu);
        TextView tv_esc = (TextView) inflate.findViewById(R.id.tv_esc);
        tv_shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //举报
                Intent intent = new Intent(context, JuBaoActivity.class);
                // Code -1 sends type 6 with this record's own plazza id; it uses no adapter row.
                if (position == -1) {
                    intent.putExtra("object_type", 6);
                    intent.putExtra("plazza_id", listBean.getPlazza_id());
                } else if (position == -2) {
                    intent.putExtra("object_type", 9);
                    // Reads the like row at childPosition, so that index must still be valid in
                    // the like adapter's current data.
                    intent.putExtra("plazza_id", dianZanAdapter.getData().get(childPosition).getId());
                } else if (position == -3) {
                    intent.putExtra("object_type", 8);
                    intent.putExtra("plazza_id", pinLunAdapter.getData().get(childPosition).getComment_id());
                } else {
                    intent.putExtra("object_type", 8);
                    // For example, fatherPosition 2 and childPosition 0 report the first reply
                    // under the third first-level comment.
                    intent.putExtra("plazza_id", pinLunAdapter.getData().get(position).getList().get(childPosition).getComment_id());
                }
                // Every report started from this screen sends the fixed extra position 3.
                intent.putExtra("position", 3);
                startActivity(intent);
                headPortraitDialogs.dismiss();
            }
        });
        tv_esc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headPortraitDialogs.dismiss();
            }
        });
        headPortraitDialogs.show();
    }

    /**
     * 点击输入评论打开的对话框
     * commend_id 为 -1 时发表一级评论，否则回复该评论
     */
    private Dialog headPortraitDialogss;

    /**
     * Comment input sheet. The name fills the hint. commend_id -1 posts with pid 0, and any other
     * value posts as a reply to that comment. Both positions go to commentadd and come back in
     * commentaddSuccess, which decides where the new item is inserted.
     */
    private void bianjitankuang(String name, int commend_id, int fatherposition, int childposistion) {
        if (headPortraitDialogss == null) {
            headPortraitDialogss = new Dialog(GeRenDaShiJiXiangQingActivity.this, R.style.time_dialog);
        }
        View inflate = LayoutInflater.from(GeRenDaShiJiXiangQingActivity.this).inflate(R.layout.zhupinlun_dialog, null);
        headPortraitDialogss.setContentView(inflate);
        Window dialogWindow = headPortraitDialogss.getWindow();
        // Bottom gravity is set on the window here rather than through lp.gravity as the other two
        // sheets do.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = -1;//宽度占满屏
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//wrap_content高度自适应
        dialogWindow.setAttributes(lp);
        // Asks for the soft keyboard to be shown as soon as the sheet appears.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        EditText et_pinlun = (EditText) inflate.findViewById(R.id.et_pinlun);
        ImageView image_biaoqing = (ImageView) inflate.findViewById(R.id.image_biaoqing);
        TextView tv_fasong = (TextView) inflate.findViewById(R.id.tv_fasong);
        et_pinlun.setHint("回复" + name);
        tv_fasong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String conts = et_pinlun.getText().toString().trim();
                // Input is trimmed first, so text made only of spaces counts as empty and nothing
                // is sent.
                if (TextUtils.isEmpty(conts)) {
                    showToast("请填写评论内容");
                } else {
                    Map<String, Object> pinLunMap = new HashMap<>();
                    pinLunMap.put("user_token", UserInFo.getToken(context));
                    pinLunMap.put("plazza_id", listBean.getPlazza_id());
                    if (commend_id != -1) {
                        pinLunMap.put("pid", commend_id);
                    } else {
                        pinLunMap.put("pid", 0);
                    }
                    pinLunMap.put("conts", conts);
                    // The sheet stays open while the request runs. commentaddSuccess closes it,
                    // and on failure it stays open with the typed text.
                    presenter.commentadd(pinLunMap, fatherposition, childposistion);
                }
            }
        });
        // The emoji icon only closes the sheet; no emoji picker is opened.
        image_biaoqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headPortraitDialogss.dismiss();
            }
        });
        headPortraitDialogss.show();
        // Focus is requested after show, so the keyboard opened by the window targets this field.
        et_pinlun.setFocusable(true);
        et_pinlun.setFocusableInTouchMode(true);
        et_pinlun.requestFocus();
    }

    @Override
    public void event_deleteSuccess(String msg) {
        // Closing the screen is the only reaction to a successful delete; no EventBus update is
        // posted.
        finish();
    }

    @Override
    public void event_deleteFaile(String msg) {
        showToast(msg);
    }

    @Override
    public void style_syncSuccess(String msg) {
        showToast(msg);
        if (is_style == 1) {
            imageTongbudaodashijian.setImageResource(R.mipmap.kaiguankai);
        } else {
            imageTongbudaodashijian.setImageResource(R.mipmap.kaiguanguan);
        }
        // The positions received at start are sent back unchanged so the list that opened this
        // screen can update the matching row; the row keeps its plazza id and counts.
        XiuGaiZhiHouDeBean xiuGaiZhiHouDeBean = new XiuGaiZhiHouDeBean();
        xiuGaiZhiHouDeBean.setIs_public(is_public);
        xiuGaiZhiHouDeBean.setIs_style(is_style);
        xiuGaiZhiHouDeBean.setFatherposition(fatherposition);
        xiuGaiZhiHouDeBean.setChildposition(childposition);
        xiuGaiZhiHouDeBean.setComm_num(listBean.getComm_num());
        xiuGaiZhiHouDeBean.setGood_num(listBean.getGood_num());
        xiuGaiZhiHouDeBean.setPlazza_id(listBean.getPlazza_id());
        EventBus.getDefault().post(xiuGaiZhiHouDeBean);
    }

    @Override
    public void style_syncFaile(String msg) {
        showToast(msg);
        // Reverts the flip made before the request. The icon was never redrawn, so it still shows
        // the old state.
        is_style = is_style == 0 ? 1 : 0;
    }

    @Override
    public void goods_listSuccess(DianZanLieBiaoBean dianZanLieBiaoBean) {
        dianZanAdapter.setNewData(dianZanLieBiaoBean.getList());
        dianZanAdapter.notifyDataSetChanged();
    }

    @Override
    public void goods_listFaile(String msg) {
        showToast(msg);
    }

    @Override
    public void commentslistSuccess(PinLunBean pinLunBean) {
        this.pinLunBean = pinLunBean;
        //处理一级评论
        if (pinLunBean.getPager() == 1) {
            pinLunAdapter.setNewData(pinLunBean.getList());
        } else {
            if (pinLunBean.getList().size() == 0) {
                pager = pager - 1;
            }
            pinLunAdapter.addData(pinLunBean.getList());
        }
        pinLunAdapter.notifyDataSetChanged();
    }

    @Override
    public void commentszilistSuccess(PinLunBean.ListBeanX listBeanX, int position) {
        //处理二级评论
        pinLunAdapter.getData().get(position).getList().clear();
        pinLunAdapter.getData().get(position).getList().addAll(listBeanX.getList());
        pinLunAdapter.notifyDataSetChanged();
    }

    @Override
    public void commentslistFaile(String msg) {
        showToast(msg);
    }

    @Override
    public void comm_good_exchangeSuccess(DianZanBean dianZanBean, int fatherPosition, int childPosition) {
        if (childPosition == -1) {
            pinLunAdapter.getData().get(fatherPosition).setIs_good(dianZanBean.getIs_good());
            if (dianZanBean.getIs_good() == 0) {
                pinLunAdapter.getData().get(fatherPosition).setGood_num(pinLunAdapter.getData().get(fatherPosition).getGood_num() - 1);
            } else {
                pinLunAdapter.getData().get(fatherPosition).setGood_num(pinLunAdapter.getData().get(fatherPosition).getGood_num() + 1);
            }
        } else {
            pinLunAdapter.getData().get(fatherPosition).getList().get(childPosition).setIs_good(dianZanBean.getIs_good());
            if (dianZanBean.getIs_good() == 0) {
                pinLunAdapter.getData().get(fatherPosition).getList().get(childPosition).setGood_num(pinLunAdapter.getData().get(fatherPosition).getList().get(childPosition).getGood_num() - 1);
            } else {
                pinLunAdapter.getData().get(fatherPosition).getList().get(childPosition).setGood_num(pinLunAdapter.getData().get(fatherPosition).getList().get(childPosition).getGood_num() + 1);
            }
        }
        pinLunAdapter.notifyDataSetChanged();
    }

    @Override
    public void comm_good_exchangeFaile(String msg) {
        showToast(msg);
    }

    @Override
    public void commentaddSuccess(CommentAddBean commentAddBean, int fatherPosition, int childPosistion) {
        showToast("成功");
        headPortraitDialogss.dismiss();
        if (fatherPosition == -1) {
            //添加一级评论
            PinLunBean.ListBeanX listBeanX = new PinLunBean.ListBeanX();
            // A new first-level comment starts with no replies of its own.
            listBeanX.setComm_num(0);
            listBeanX.setComment_id(commentAddBean.getComment_id());
            listBeanX.setCreate_time(commentAddBean.getCreate_time());
            listBeanX.setUser_gender(commentAddBean.getUser_gender());
            listBeanX.setUser_avater(commentAddBean.getUser_avater());
            listBeanX.setPlazza_id(commentAddBean.getId());
            listBeanX.setConts(commentAddBean.getConts());
            listBeanX.setUser_name(UserInFo.getNikeName(context));
            pinLunAdapter.addData(listBeanX);
            listBean.setComm_num(listBean.getComm_num() + 1);
            // Posts the updated record itself so subscribers can refresh their comment counts;
            // replies added below do not change comm_num.
            EventBus.getDefault().post(listBean);

            tvPinlunMun.setText("评论 " + listBean.getComm_num());
        } else {
            //添加二级评论
            PinLunBean.ListBeanX.ListBean listBean = new PinLunBean.ListBeanX.ListBean();
            listBean.setComm_num(0);
            listBean.setComment_id(commentAddBean.getComment_id());
            listBean.setCreate_time(commentAddBean.getCreate_time());
            listBean.setUser_gender(commentAddBean.getUser_gender());
            listBean.setPlazza_id(commentAddBean.getId());
            listBean.setConts(commentAddBean.getConts());
            listBean.setUser_avater(commentAddBean.getUser_avater());
            listBean.setUser_name(UserInFo.getNikeName(context));

            pinLunAdapter.getData().get(fatherPosition).getList().add(listBean);
        }
        pinLunAdapter.notifyDataSetChanged();
    }

    @Override
    public void commentaddFaile(String msg) {
        showToast(msg);
    }

    @Override
    public void plazza_switchSuccess(DaShiJiTongBuGuangChangZhiHouBean daShiJiTongBuGuangChangZhiHouBean) {
        if (is_public == 0) {//0原来是否广场
            is_public = 1;
            imageGuangchang.setImageResource(R.mipmap.kaiguankai);
            llShifouxianshi.setVisibility(View.VISIBLE);
            pager = 1;
            listBean.setPlazza_id(daShiJiTongBuGuangChangZhiHouBean.getPlazza_id());
            Map<String, Object> zhanShiPinLunMap = new HashMap<>();
            zhanShiPinLunMap.put("user_token", UserInFo.getToken(context));
            zhanShiPinLunMap.put("plazza_id", listBean.getPlazza_id());
            zhanShiPinLunMap.put("page_size", "20");
            zhanShiPinLunMap.put("pager", pager);
            presenter.commentslist(zhanShiPinLunMap, -1);//展示评论列表

            Map<String, Object> goods_listMap = new HashMap<>();
            goods_listMap.put("user_token", UserInFo.getToken(context));
            goods_listMap.put("plazza_id", listBean.getPlazza_id());
            goods_listMap.put("pager", 1);
            goods_listMap.put("page_size", 100000);
            presenter.goods_list(goods_listMap);//展示点赞列表
        } else {
            llShifouxianshi.setVisibility(View.GONE);
            is_public = 0;
            listBean.setPlazza_id(0);
            imageGuangchang.setImageResource(R.mipmap.kaiguanguan);
        }
        // Counters are taken from the server response in both directions.
        tvDianzanMun.setText("点赞  " + daShiJiTongBuGuangChangZhiHouBean.getGood_num());
        tvPinlunMun.setText("评论 " + daShiJiTongBuGuangChangZhiHouBean.getComm_num());
        XiuGaiZhiHouDeBean xiuGaiZhiHouDeBean = new XiuGaiZhiHouDeBean();
        xiuGaiZhiHouDeBean.setIs_public(is_public);
        xiuGaiZhiHouDeBean.setIs_style(is_style);
        xiuGaiZhiHouDeBean.setFatherposition(fatherposition);
        xiuGaiZhiHouDeBean.setChildposition(childposition);
        xiuGaiZhiHouDeBean.setComm_num(daShiJiTongBuGuangChangZhiHouBean.getComm_num());
        xiuGaiZhiHouDeBean.setGood_num(daShiJiTongBuGuangChangZhiHouBean.getGood_num());
        // The posted plazza id comes from the response rather than from listBean, whose id was
        // just set in one of the branches above.
        xiuGaiZhiHouDeBean.setPlazza_id(daShiJiTongBuGuangChangZhiHouBean.getPlazza_id());
        EventBus.getDefault().post(xiuGaiZhiHouDeBean);
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    public void plazza_switchFaile(String msg) {
        showToast(msg);
    }

    @Override
    public void huifu(View view, PinLunBean.ListBeanX listBeanX, PinLunBean.ListBeanX.ListBean listBean, int fatherPosition, int childPosistion) {
        bianjitankuang(listBean.getUser_name(), listBean.getComment_id(), fatherPosition, childPosistion);
    }

    @Override
    public void dianzan(View view, PinLunBean.ListBeanX listBeanX, PinLunBean.ListBeanX.ListBean listBean, int fatherPosition, int childPosistion) {
        Map<String, Object> dianZanMap = new HashMap<>();
        dianZanMap.put("user_token", UserInFo.getToken(context));
        dianZanMap.put("id", listBean.getComment_id());
        presenter.comm_good_exchange(dianZanMap, fatherPosition, childPosistion);
    }

    @Override
    public void ll_more(View view, PinLunBean.ListBeanX listBeanX, PinLunBean.ListBeanX.ListBean listBean, int fatherPosition, int childPosistion) {
        bianjitankuang(fatherPosition, childPosistion);
    }

    /**
     * Sticky delivery means an event posted before register() is still received when intView
     * registers. The event's content is ignored; it only shows the banner and schedules its
     * removal about 1000 ms later.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeChatLoginEvent(ChaKanGeRenDaShiJiBean loginEventBean) {
        rl.setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 0;
                handler.sendMessage(message);
            }
        }, 1000);
    }

    @Override
    public void onPictureLongPress(ImageView pictureView, Uri pictureUri, int pos) {
        new FenXiangTuPianDialog(GeRenDaShiJiXiangQingActivity.this).builder().setrl_pengyouquan(pictureUri).setrl_photograph(pictureUri).show();
    }
}
