/*
 * Shows the detail page for one post that arrives as the intent extra "bean", and keeps that post,
 * its comments and its likes in step with the server through the presenter. intView fills the
 * header from the post and sends two requests: the first comment page and the full like list. The
 * presenter answers through the ...Success and ...Faile callbacks, which change the adapters' data
 * in place. Each request carries its row indexes (fatherPosition, childPosition), and the matching
 * callback gets them back, so it knows which row to change. Counters are changed on the shared
 * listBean, which is then posted on EventBus so other screens can pick up the new counts. Two
 * bottom dialogs are created once and reused: one files a report through JuBaoActivity, and one
 * sends a comment or a reply. When the server says the post is closed, the activity posts a
 * GuangChangSBean carrying the list position from the intent and finishes.
 */
package com.renlara.family.ui.guangchang.activity;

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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.GuangChangXiangQingCallBack;
import com.renlara.family.dialog.FenXiangTuPianDialog;
import com.renlara.family.imagewatcher.ImageWatcher;
import com.renlara.family.imagewatcher.ImageWatcherHelper;
import com.renlara.family.prsenter.GuangChangXiangQingPrsenter;
import com.renlara.family.ui.guangchang.adapter.DianZanAdapter;
import com.renlara.family.ui.guangchang.adapter.GuangChangTuPianSAdapter;
import com.renlara.family.ui.guangchang.adapter.PinLunAdapter;
import com.renlara.family.ui.guangchang.bean.CommentAddBean;
import com.renlara.family.ui.guangchang.bean.DianZanBean;
import com.renlara.family.ui.guangchang.bean.DianZanLieBiaoBean;
import com.renlara.family.ui.guangchang.bean.GuangChangBean;
import com.renlara.family.ui.guangchang.bean.GuangChangXiangQingBean;
import com.renlara.family.ui.guangchang.bean.PinLunBean;
import com.renlara.family.ui.home.bean.GuangChangSBean;
import com.renlara.family.utils.ISLogin;
import com.renlara.family.utils.RequestOptionsUtils;
import com.renlara.family.utils.UserInFo;
import com.renlara.family.utils.Utils;
import com.renlara.family.utils.WrapContentLinearLayoutManagerS;
import com.renlara.family.utils.chakandatu.CustomDotIndexProvider;
import com.renlara.family.utils.chakandatu.CustomLoadingUIProvider;
import com.renlara.family.utils.chakandatu.GlideSimpleLoader;
import com.renlara.family.view.CircleImageView;
import com.renlara.family.view.ExpandTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 广场详情
 */
public class GuangChangXiangQingActivity extends BaseActivity<GuangChangXiangQingCallBack, GuangChangXiangQingPrsenter> implements GuangChangXiangQingCallBack, PinLunAdapter.PinLunInterface, ImageWatcher.OnPictureLongPressListener {

    /**
     * The views below are injected by ButterKnife.bind(this) in onCreate; each id must resolve to
     * a view of the declared type, or binding throws.
     */
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Declared as a TextView because here it only opens the comment dialog on tap; the real input
     * field is the EditText inside zhupinlun_dialog.
     */
    @BindView(R.id.et_pinlun)
    TextView etPinlun;
    @BindView(R.id.image_more)
    ImageView imageMore;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.image_touxiang)
    CircleImageView imageTouxiang;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_jiashutitle)
    TextView tvJiashutitle;
    @BindView(R.id.tv_jiashucontet)
    ExpandTextView tvJiashucontet;
    @BindView(R.id.tv_jiazuname)
    TextView tvJiazuname;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_dianzan_mun)
    TextView tvDianzanMun;
    @BindView(R.id.tv_pinlun_mun)
    TextView tvPinlunMun;
    @BindView(R.id.ll_dianzan)
    LinearLayout llDianzan;
    @BindView(R.id.ll_pinlun)
    LinearLayout llPinlun;
    @BindView(R.id.tv_pinlun_shape)
    TextView tvPinlunShape;
    @BindView(R.id.tv_dianzan_shape)
    TextView tvDianzanShape;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    /**
     * llDianzans toggles this user's like on the post, while llDianzan only switches the lower
     * area to the like list tab.
     */
    @BindView(R.id.ll_dianzans)
    RelativeLayout llDianzans;
    /**
     * Shows "0" or "1" for the user's own like state, not a count; the count goes to tvDianzanMun.
     */
    @BindView(R.id.tv_dianzan_muns)
    TextView tvDianzanMuns;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.recyclerview_dianzan)
    RecyclerView recyclerviewDianzan;
    @BindView(R.id.recyclerview_pinlun )
    RecyclerView recyclerviewPinlun;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.rl)
    RelativeLayout rl;
    /**
     * Read only once, when intView asks for the first comment page.
     */
    private int pager = 1;
    private GuangChangTuPianSAdapter adapter;
    /**
     * The post being shown, taken from the intent. Its good_num, comm_num and is_good are changed
     * locally and then posted on EventBus.
     */
    private GuangChangBean.ListBean listBean;
    /**
     * Comment and reply input dialog, created on first use and reused; its content view is
     * inflated again on each open.
     */
    private Dialog headPortraitDialog;
    /**
     * Holds the last top-level comment page that commentslistSuccess received.
     */
    private PinLunBean pinLunBean;
    private PinLunAdapter pinLunAdapter;
    private DianZanAdapter dianZanAdapter;
    /**
     * Report dialog, created lazily and reused in the same way as headPortraitDialog.
     */
    private Dialog headPortraitDialogs;
    /**
     * The post's index in the calling list, from the extra "position". It is sent back in
     * GuangChangSBean when the post turns out to be closed.
     */
    private int position;
    /**
     * Stays null until an image is tapped; onBackPressed relies on that null check.
     */
    private ImageWatcherHelper iwHelper;

    @Override
    public GuangChangXiangQingPrsenter initPresenter() {
        return new GuangChangXiangQingPrsenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {/* 添加返回键监听，这样当图片视图显示时，按返回键可以隐藏视图而不是退出 */
        // While the image viewer has never been opened there is nothing to close, so back works as
        // usual; otherwise handleBackPressed returning false means the viewer did not consume the
        // key.
        if (iwHelper == null) {
            super.onBackPressed();
        } else if (!iwHelper.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Created on the thread that builds the activity, so handleMessage runs there. The only
     * message used is what == 0, sent by WeChatLoginEvent to hide rl again.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 0) {
                rl.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Expects getExtras() to be non-null, with "bean" holding a GuangChangBean.ListBean; otherwise
     * this throws before any view is filled. EventBus is registered first, so a pending sticky
     * GuangChangXiangQingBean is delivered during this register call.
     */
    @Override
    protected void intView() {
        EventBus.getDefault().register(this);
        listBean = (GuangChangBean.ListBean) getIntent().getExtras().get("bean");
        position = getIntent().getExtras().getInt("position");

        tvName.setText(listBean.getUser_name());
        tvDianzanMun.setText("点赞  " + listBean.getGood_num());
        tvPinlunMun.setText("评论 " + listBean.getComm_num());
        // An is_good of 0 means not liked; any other value is treated as liked, for example 1
        // gives "1" and the dark icon.
        if (listBean.getIs_good() == 0) {
            tvDianzanMuns.setText("0");
            image.setImageResource(R.mipmap.dianzan);
        } else {
            tvDianzanMuns.setText("1");
            image.setImageResource(R.mipmap.dianzanhei);
        }
        // With no avatar URL the default image depends on gender: 1 and 2 each have one. Any other
        // gender value loads nothing into imageTouxiang.
        if (TextUtils.isEmpty(listBean.getUser_avater())) {
            if (listBean.getUser_gender() == 1) {
                Glide.with(context).load(R.mipmap.morentouxiang_nan).apply(RequestOptionsUtils.geyYuanRequestOptions(context, imageTouxiang)).into(imageTouxiang);
            } else if (listBean.getUser_gender() == 2) {
                Glide.with(context).load(R.mipmap.morentouxiang_nv).apply(RequestOptionsUtils.geyYuanRequestOptions(context, imageTouxiang)).into(imageTouxiang);
            }
        } else {
            Glide.with(context).load(listBean.getUser_avater()).apply(RequestOptionsUtils.geyYuanRequestOptions(context, imageTouxiang)).into(imageTouxiang);

        }
        // A post with a letter shows its title and text and hides the image grid; getLetter() must
        // be non-null when has_letter is true.
        if (listBean.isHas_letter()) {
            tvContext.setVisibility(View.GONE);
            recyclerview.setVisibility(View.GONE);
            tvJiazuname.setVisibility(View.GONE);
            tvJiashutitle.setVisibility(View.VISIBLE);
            tvJiashucontet.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
            tvJiashutitle.setText(listBean.getLetter().getTitle());
            tvJiashucontet.setText(listBean.getLetter().getConts());
            tvTime.setText("#" + listBean.getFamily_name());
        } else {
            // An empty or null summary hides the text row, so no empty gap is left above the
            // images.
            if (!TextUtils.isEmpty(listBean.getSummary())) {
                tvContext.setText(listBean.getSummary());
                tvContext.setVisibility(View.VISIBLE);
            }else {
                tvContext.setVisibility(View.GONE);
            }
            recyclerview.setVisibility(View.VISIBLE);
            tvJiashutitle.setVisibility(View.GONE);
            tvJiashucontet.setVisibility(View.GONE);
            tvJiazuname.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.GONE);
            tvJiazuname.setText("#" + listBean.getFamily_name());

            // The grid is only set up for image posts, so adapter stays null for letter posts.
            adapter = new GuangChangTuPianSAdapter(context);
            ((SimpleItemAnimator) recyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
            // Three columns with vertical scrolling off, so the grid measures all its rows and the
            // outer layout does the scrolling.
            recyclerview.setLayoutManager(new GridLayoutManager(context, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            recyclerview.setHasFixedSize(true);
            recyclerview.setItemViewCacheSize(10);
            recyclerview.setItemAnimator(null);
            recyclerview.setAdapter(adapter);
            adapter.setNewData(listBean.getImages());
            adapter.notifyDataSetChanged();
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.image:
                            // Builds Uris for every image in list order, so index position in
                            // lists is the tapped image.
                            ArrayList<Uri> lists = new ArrayList<>();
                            for (int i = 0; i < listBean.getImages().size(); i++) {
                                lists.add(Uri.parse(listBean.getImages().get(i).getUrl()));
                            }
                            // A new helper is built on every tap and replaces the one before it,
                            // which is the one onBackPressed then asks.
                            iwHelper = ImageWatcherHelper.with(GuangChangXiangQingActivity.this, new GlideSimpleLoader()) // 一般来讲， ImageWatcher 需要占据全屏的位置
                                    .setTranslucentStatus(Utils.calcStatusBarHeight(context)) // 如果是透明状态栏，你需要给 ImageWatcher 标记 状态栏的高度
                                    .setErrorImageRes(R.mipmap.error_picture) // 配置error图标
                                    .setOnPictureLongPressListener(GuangChangXiangQingActivity.this)
                                    .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                                        @Override
                                        public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int state) {
                                            // Logs every animation frame of the viewer at error
                                            // level.
                                            Log.e("IW", "onStateChangeUpdate [" + position + "][" + uri + "][" + animatedValue + "][" + state + "]");
                                        }

                                        @Override
                                        public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int state) {
                                        }
                                    })
                                    .setIndexProvider(new CustomDotIndexProvider()) // 自定义页码展示器
                                    .setLoadingUIProvider(new CustomLoadingUIProvider());
                            iwHelper.show(lists, position);//显示多张
                            break;
                    }
                }
            });
        }
        // Asks for the first comment page: page_size goes as the string "20", and pager as an int.
        // The -1 stands for no comment row; the ll_more branch passes a row index in this slot.
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(context));
        map.put("plazza_id", listBean.getId());
        map.put("page_size", "20");
        map.put("pager", pager);
        presenter.commentslist(map, -1);

        pinLunAdapter = new PinLunAdapter(context);
        // Vertical scrolling is off for the same reason as in the image grid: the outer layout
        // scrolls.
        recyclerviewPinlun.setLayoutManager(new WrapContentLinearLayoutManagerS(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerviewPinlun.setHasFixedSize(true);
        recyclerviewPinlun.setItemViewCacheSize(10);
        recyclerviewPinlun.setItemAnimator(null);
        recyclerviewPinlun.setAdapter(pinLunAdapter);
        pinLunAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // When ISLogin.isLogin(context) returns true the tap is dropped and no request or
                // dialog follows; the same check guards the like, report and comment actions
                // below.
                if (ISLogin.isLogin(context)) {
                    return;
                }
                switch (view.getId()) {
                    // Toggles the like on a top-level comment. childPosition -1 makes
                    // comm_good_exchangeSuccess change the comment itself rather than one of its
                    // replies.
                    case R.id.ll_dianzan:
                        Map<String, Object> map = new HashMap<>();
                        map.put("user_token", UserInFo.getToken(context));
                        map.put("id", pinLunAdapter.getData().get(position).getComment_id());
                        presenter.comm_good_exchange(map, position, -1);
                        break;
                    // Fetches all replies of one comment in a single page (pager 1, page_size
                    // 1000000, pid = comment id); the row index is passed so commentszilistSuccess
                    // can replace that row's reply list.
                    case R.id.ll_more:
                        Map<String, Object> maps = new HashMap<>();
                        maps.put("user_token", UserInFo.getToken(context));
                        maps.put("plazza_id", listBean.getId());
                        maps.put("page_size", "1000000");
                        maps.put("pager", 1);
                        maps.put("pid", pinLunAdapter.getData().get(position).getComment_id());
                        presenter.commentslist(maps, position);
                        break;
                    // Opens the reply dialog for a top-level comment: pid is the comment id,
                    // fatherPosition is the row, and childPosition -1.
                    case R.id.tv_huifu:
                        bianjitankuang(pinLunAdapter.getData().get(position).getUser_name(), pinLunAdapter.getData().get(position).getComment_id(), position, -1);
                        break;
                    // Opens the report dialog in mode 2 for the comment at this row.
                    case R.id.image_more:
                        bianjitankuang(2, position, -1);
                        break;
                }
            }
        });
        // Receives the reply-level actions huifu, dianzan and ll_more, which carry both row and
        // reply indexes.
        pinLunAdapter.setPinLunInterface(this);


        dianZanAdapter = new DianZanAdapter(context);
        // Unlike the comment list, the like list keeps its own vertical scrolling.
        recyclerviewDianzan.setLayoutManager(new WrapContentLinearLayoutManagerS(context));
        recyclerviewDianzan.setAdapter(dianZanAdapter);
        dianZanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ISLogin.isLogin(context)) {
                    return;
                }
                // Any child tap on a like row opens the report dialog in mode 1 for that row.
                bianjitankuang(1, position, -1);
            }
        });
        // Loads every like in one page (page_size 100000); goodexchangeSuccess sends the same
        // request again after each toggle.
        Map<String, Object> mapq = new HashMap<>();
        mapq.put("user_token", UserInFo.getToken(context));
        mapq.put("plazza_id", listBean.getId());
        mapq.put("pager", 1);
        mapq.put("page_size", 100000);
        presenter.goods_list(mapq);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate, so the views are only injected once the base class
        // has run.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_fanhui, R.id.ll_pinlun, R.id.ll_dianzans, R.id.ll_dianzan, R.id.et_pinlun, R.id.image_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only sends the toggle; the icon, the counters and listBean change in
            // goodexchangeSuccess once the server replies.
            case R.id.ll_dianzans://点赞
                if (ISLogin.isLogin(context)) {
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(context));
                map.put("id", listBean.getId());
                presenter.goodexchange(map);
                break;
            case R.id.ll_pinlun://评论栏
                // Switches to the comment tab: the active label turns black and the other grey,
                // the underline moves, and only the comment list stays visible.
                tvPinlunMun.setTextColor(getResources().getColor(R.color.black));
                tvDianzanMun.setTextColor(getResources().getColor(R.color.hui));
                tvDianzanShape.setVisibility(View.INVISIBLE);
                tvPinlunShape.setVisibility(View.VISIBLE);
                recyclerviewDianzan.setVisibility(View.GONE);
                recyclerviewPinlun.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_dianzan://点赞栏
                // Mirror of the comment tab case: only the like list is visible and its label and
                // underline are highlighted.
                tvDianzanMun.setTextColor(getResources().getColor(R.color.black));
                tvPinlunMun.setTextColor(getResources().getColor(R.color.hui));
                tvPinlunShape.setVisibility(View.INVISIBLE);
                tvDianzanShape.setVisibility(View.VISIBLE);
                recyclerviewDianzan.setVisibility(View.VISIBLE);
                recyclerviewPinlun.setVisibility(View.GONE);
                break;
            case R.id.image_more://更多
                // Mode -1 reports the post itself; both index arguments are ignored in that mode.
                bianjitankuang(-1, -1, -1);
                break;
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.et_pinlun:
                if (ISLogin.isLogin(context)) {
                    return;
                }
                // A top-level comment: pid -1 makes the dialog send pid 0, and fatherPosition -1
                // makes commentaddSuccess add a new top-level row.
                bianjitankuang(listBean.getUser_name(), -1, -1, -1);
                break;
        }
    }

    /**
     * @param position       -1广场内容，1点赞，2评论，3子评论
     * @param fatherPosition 所举报条目（子评论则为其所在评论）在列表中的位置
     * @param childPosition  子评论在其评论中的位置
     */
    private void bianjitankuang(int position, int fatherPosition, int childPosition) {
        // The dialog object is reused, but the layout is inflated again each time, so the click
        // listeners below always capture the current mode and indexes.
        if (headPortraitDialogs == null) {
            headPortraitDialogs = new Dialog(this, R.style.time_dialog);
        }
        View RootView = LayoutInflater.from(this).inflate(R.layout.guangchang_dialog, null);
        headPortraitDialogs.setContentView(RootView);
        Window dialogWindow = headPortraitDialogs.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //这里可以设置alpha
        lp.alpha = 1.0f;
        //设置显示位置
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//高度
        // 调整下移
        lp.y = -200;
        lp.x = 0;//设置x坐标

        dialogWindow.setAttributes(lp);
        // Only the report and cancel actions exist in this layout; cancel just dismisses.
        TextView tv_shanchu = RootView.findViewById(R.id.tv_shanchu);
        TextView tv_esc = RootView.findViewById(R.id.tv_esc);


        tv_shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ISLogin.isLogin(context)) {
                    return;
                }
                Intent intent = new Intent(context, JuBaoActivity.class);
                // Mode -1 is the post, 1 a row of the likes list and 2 a top-level comment at
                // fatherPosition. Otherwise it is the reply at childPosition under that comment.
                if (position == -1) {
                    // The object_type values are passed unchanged to JuBaoActivity, and the id to
                    // report always travels under the key "plazza_id".
                    intent.putExtra("object_type", 6);
                    intent.putExtra("plazza_id", listBean.getId());
                } else if (position == 1) {
                    intent.putExtra("object_type", 9);
                    intent.putExtra("plazza_id", dianZanAdapter.getData().get(fatherPosition).getId());
                } else if (position == 2) {
                    intent.putExtra("object_type", 8);
                    intent.putExtra("plazza_id", pinLunAdapter.getData().get(fatherPosition).getComment_id());
                } else {
                    intent.putExtra("object_type", 8);
                    // Any mode other than -1, 1 and 2 reads the reply at childPosition in the
                    // reply list of the comment at fatherPosition, so both indexes must be valid.
                    intent.putExtra("plazza_id", pinLunAdapter.getData().get(fatherPosition).getList().get(childPosition).getComment_id());
                }
                // The extra "position" is always 1 here, unlike the field position, which is the
                // list index.
                intent.putExtra("position", 1);
                startActivity(intent);
                headPortraitDialogs.dismiss();
            }
        });

        tv_esc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headPortraitDialogs.dismiss();
            }
        });

        headPortraitDialogs.show();

    }

    /**
     * Opens the comment input dialog. The name s is only used in the hint; pid -1 means a
     * top-level comment. fatherPosition and childPosition are passed through commentadd unchanged
     * to commentaddSuccess.
     */
    private void bianjitankuang(String s, int pid, int fatherPosition, int childPosition) {
        if (headPortraitDialog == null) {
            headPortraitDialog = new Dialog(this, R.style.time_dialog);
        }

        View RootView = LayoutInflater.from(this).inflate(R.layout.zhupinlun_dialog, null);
        headPortraitDialog.setContentView(RootView);
        Window dialogWindow = headPortraitDialog.getWindow();
        //设置显示位置
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//高度
        dialogWindow.setAttributes(lp);
        // Together with the focus requests after show(), this makes the soft keyboard open at
        // once.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        EditText et_pinlun = RootView.findViewById(R.id.et_pinlun);
        ImageView iv_biaoqing = RootView.findViewById(R.id.image_biaoqing);
        TextView tv_fasong = RootView.findViewById(R.id.tv_fasong);
        et_pinlun.setHint("回复" + s);

        tv_fasong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This local s hides the parameter. After trimming, text made only of spaces
                // counts as empty, so a toast appears and the dialog stays open.
                String s = et_pinlun.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    showToast("请填写评论内容");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(context));
                map.put("plazza_id", listBean.getId());
                // For example, a top-level comment passes pid -1, so "pid" is sent as 0; a reply
                // to comment 57 sends "pid" 57.
                if (pid != -1) {
                    map.put("pid", pid);
                } else {
                    map.put("pid", 0);
                }
                map.put("conts", s);
                // The dialog is not closed here. commentaddSuccess or the closed-post failure
                // closes it, while a plain failure leaves it open with the text intact.
                presenter.commentadd(map, fatherPosition, childPosition);
            }
        });

        iv_biaoqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The emoji icon only closes the dialog.
                headPortraitDialog.dismiss();
            }
        });

        headPortraitDialog.show();

        //显示弹框时，自动弹出软键盘
        et_pinlun.setFocusable(true);
        et_pinlun.setFocusableInTouchMode(true);
        et_pinlun.requestFocus();
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    public void commentslistSuccess(PinLunBean data) {
        pinLunBean = data;
        if (data.getPager() == 1) {
            pinLunAdapter.setNewData(data.getList());
        } else {
            pinLunAdapter.addData(data.getList());
        }
        pinLunAdapter.notifyDataSetChanged();
    }

    @Override
    public void commentszilistSuccess(PinLunBean.ListBeanX data, int position) {
        pinLunAdapter.getData().get(position).getList().clear();
        pinLunAdapter.getData().get(position).getList().addAll(data.getList());
        pinLunAdapter.notifyDataSetChanged();
    }

    @Override
    public void commentslistFaile(String msg) {
        showToast(msg);
    }

    @Override
    public void commentaddSuccess(CommentAddBean commentAddBean, int fatherPosition, int childPosition) {
        showToast("成功");
        headPortraitDialog.dismiss();
        // fatherPosition -1 marks a top-level comment, which is added at the end of the list. Only
        // this branch raises comm_num and posts listBean; for example, 4 becomes 5 and the tab
        // shows "评论 5".
        if (fatherPosition == -1) {
            PinLunBean.ListBeanX listBeanX = new PinLunBean.ListBeanX();
            listBeanX.setComm_num(0);
            listBeanX.setComment_id(commentAddBean.getComment_id());
            listBeanX.setCreate_time(commentAddBean.getCreate_time());
            listBeanX.setUser_gender(commentAddBean.getUser_gender());
            listBeanX.setUser_avater(commentAddBean.getUser_avater());
            listBeanX.setPlazza_id(commentAddBean.getId());
            listBeanX.setConts(commentAddBean.getConts());
            // The author name comes from the locally stored nickname, not from the response.
            listBeanX.setUser_name(UserInFo.getNikeName(context));
            pinLunAdapter.addData(listBeanX);
            listBean.setComm_num(listBean.getComm_num() + 1);
            EventBus.getDefault().post(listBean);
            tvPinlunMun.setText("评论 " + listBean.getComm_num());
        } else {
            // This local listBean hides the post field inside this branch; the new reply goes at
            // the end of the parent comment's reply list, wherever the reply being answered sits.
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
    public void commentaddFaile(int fatherPosition, int childPosition) {
        showToast("该条广场内容已关闭");
        headPortraitDialog.dismiss();
        GuangChangSBean guangChangSBean = new GuangChangSBean(position);
        EventBus.getDefault().post(guangChangSBean);
        finish();
    }

    @Override
    public void comm_good_exchangeSuccess(DianZanBean dianZanBean, int fatherPosition, int childPosition) {
        // childPosition -1 targets the top-level comment and any other value targets that reply.
        // The count changes locally, for example good_num 3 with is_good 0 in the reply becomes 2,
        // and with 1 becomes 4.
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
    public void comm_good_exchangeFaile(int fatherPosition, int childPosition) {
        // Same closed-post handling as commentaddFaile(int, int), except that no dialog needs to
        // be closed.
        showToast("该条广场内容已关闭");
        GuangChangSBean guangChangSBean = new GuangChangSBean(position);
        EventBus.getDefault().post(guangChangSBean);
        finish();
    }

    @Override
    public void goodexchangeSuccess(DianZanBean data) {
        // is_good 0 in the reply means the like was removed, so the count goes down by one;
        // otherwise it goes up by one. For example, 10 becomes 9 or 11, and then listBean is
        // posted with the new state.
        if (data.getIs_good() == 0) {
            tvDianzanMuns.setText("0");
            listBean.setGood_num(listBean.getGood_num() - 1);
            image.setImageResource(R.mipmap.dianzan);
        } else {
            tvDianzanMuns.setText("1");
            listBean.setGood_num(listBean.getGood_num() + 1);
            image.setImageResource(R.mipmap.dianzanhei);
        }
        listBean.setIs_good(data.getIs_good());
        EventBus.getDefault().post(listBean);
        tvDianzanMun.setText("点赞  " + listBean.getGood_num());
        // Fetches the like list again so the new like appears in it, or the removed one
        // disappears.
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(context));
        map.put("plazza_id", listBean.getId());
        map.put("pager", 1);
        map.put("page_size", 100000);
        presenter.goods_list(map);
    }

    @Override
    public void goodexchangeFaile(String msg) {
        showToast(msg);
    }

    @Override
    public void goodexchangeFaile() {
        // A like sent to a closed post gets the same closed-post handling as a failed comment.
        showToast("该条广场内容已关闭");
        GuangChangSBean guangChangSBean = new GuangChangSBean(position);
        EventBus.getDefault().post(guangChangSBean);
        finish();
    }

    @Override
    public void goods_listSuccess(DianZanLieBiaoBean data) {
        // Replaces the whole like list, since every request asks for page 1 with all rows.
        dianZanAdapter.setNewData(data.getList());
        dianZanAdapter.notifyDataSetChanged();
    }

    @Override
    public void goods_listFaile(String msg) {
        showToast(msg);
    }


    @Override
    public void onPictureLongPress(ImageView v, Uri uri, int pos) {
        // A long press in the image viewer opens the share dialog, with the same Uri given to both
        // share options.
        new FenXiangTuPianDialog(this).builder().setrl_pengyouquan(uri).setrl_photograph(uri).show();
    }

    @Override
    public void huifu(View view, PinLunBean.ListBeanX listBeanX, PinLunBean.ListBeanX.ListBean liantu, int fatherPosition, int childPosition) {
        // A reply to a reply: pid is that reply's comment id, and the new reply is added to the
        // parent comment's list at fatherPosition.
        bianjitankuang(liantu.getUser_name(), liantu.getComment_id(), fatherPosition, childPosition);
    }

    @Override
    public void dianzan(View view, PinLunBean.ListBeanX listBeanX, PinLunBean.ListBeanX.ListBean liantu, int fatherPosition, int childPosition) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(context));
        map.put("id", liantu.getComment_id());
        // Passes both indexes, so comm_good_exchangeSuccess changes the reply at childPosition
        // inside the comment at fatherPosition.
        presenter.comm_good_exchange(map, fatherPosition, childPosition);
    }

    @Override
    public void ll_more(View view, PinLunBean.ListBeanX listBeanX, PinLunBean.ListBeanX.ListBean liantu, int fatherPosition, int childPosition) {
        // Mode 3 selects the reply branch of the report dialog, which reads both indexes.
        bianjitankuang(3, fatherPosition, childPosition);
    }

    /**
     * Sticky and run on the main thread: shows rl, then one second later handler gets message 0
     * and hides it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeChatLoginEvent(GuangChangXiangQingBean data) {
        rl.setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = 0;
                handler.sendMessage(msg);
            }
        }, 1000);
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_guangchangxiangqing;
    }

}
