/*
 * Shows the signed-in user's résumé screen. intView registers with EventBus and wires two
 * RecyclerViews to adapters over lists this activity owns: events in a linear list and honors in a
 * two-column staggered grid. It then asks the presenter for the résumé using the stored user
 * token. userresumeSuccess keeps the returned bean, refills both lists and fills the header; the
 * image-viewer callbacks later read that bean directly. The share header opens a bottom dialog
 * whose two choices request share data as type 1 or 2, and wx_shareSuccess uses that type to pick
 * the WxShareUtils call. A long press inside the full-screen image viewer opens a picture-sharing
 * dialog.
 */
package com.renlara.family.ui.wode.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.GeRenJianLiCallBack;
import com.renlara.family.dialog.FenXiangTuPianDialog;
import com.renlara.family.imagewatcher.ImageWatcher;
import com.renlara.family.imagewatcher.ImageWatcherHelper;
import com.renlara.family.net.L;
import com.renlara.family.prsenter.GeRenJianLiPrsenter;
import com.renlara.family.ui.chuanjiafeng.activity.GeRenZhaoPianDanDuXiangCeXiangQingActivity;
import com.renlara.family.ui.chuanjiafeng.bean.GeRenXiangCeBean;
import com.renlara.family.ui.chuanjiafeng.bean.WxShareBean;
import com.renlara.family.ui.wode.adapter.GeRenJianLiWoDeRongYuAdapter;
import com.renlara.family.ui.wode.adapter.GeRenJianLiZhiDaShiJiAdapter;
import com.renlara.family.ui.wode.bean.GeRenJianLiBean;
import com.renlara.family.utils.RequestOptionsUtils;
import com.renlara.family.utils.UserInFo;
import com.renlara.family.utils.Utils;
import com.renlara.family.utils.WrapContentLinearLayoutManagerS;
import com.renlara.family.utils.WxShareUtils;
import com.renlara.family.utils.chakandatu.CustomDotIndexProvider;
import com.renlara.family.utils.chakandatu.CustomLoadingUIProvider;
import com.renlara.family.utils.chakandatu.GlideSimpleLoader;
import com.renlara.family.view.NiceImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view callback, as the item listener for both adapters, and as the
 * long-press listener for every ImageWatcher it opens.
 */
public class GeRenJianLiActivity extends BaseActivity<GeRenJianLiCallBack, GeRenJianLiPrsenter> implements GeRenJianLiZhiDaShiJiAdapter.GeRenJianLiZhiDaShiJi, GeRenJianLiCallBack, GeRenJianLiWoDeRongYuAdapter.GeRenJianLiWoDeRongYuInterface, ImageWatcher.OnPictureLongPressListener {

    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.rl_fenxiang)
    RelativeLayout rlFenxiang;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.image)
    NiceImageView image;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_fimle_biaoqian)
    TextView tvFimleBiaoqian;
    @BindView(R.id.tv_jiatingdashiji)
    TextView tvJiatingdashiji;
    @BindView(R.id.ll_jiatingdashiji)
    LinearLayout llJiatingdashiji;
    @BindView(R.id.ll_dashijia_gengduo)
    LinearLayout llDashijiaGengduo;
    @BindView(R.id.dashiji_recyclerview)
    RecyclerView dashijiRecyclerview;
    @BindView(R.id.ll_jiatingdashijineitong)
    LinearLayout llJiatingdashijineitong;
    @BindView(R.id.tv_woderongyu)
    TextView tvWoderongyu;
    @BindView(R.id.ll_woderongyu)
    LinearLayout llWoderongyu;
    @BindView(R.id.ll_woderongyu_gengduo)
    LinearLayout llWoderongyuGengduo;
    @BindView(R.id.woderongyu_recyclerview)
    RecyclerView woderongyuRecyclerview;
    @BindView(R.id.ll_woderongyuneirong)
    LinearLayout llWoderongyuneirong;
    @BindView(R.id.rl_jiatingdashiji)
    RelativeLayout rlJiatingdashiji;
    @BindView(R.id.rl_woderongyu)
    RelativeLayout rlWoderongyu;
    @BindView(R.id.image_huiyuanjinpai)
    ImageView imageHuiyuanjinpai;
    @BindView(R.id.rl_touxiang)
    RelativeLayout rlTouxiang;

    /**
     * Handed to the events adapter in intView and later cleared and refilled in place, never
     * replaced, so the adapter keeps reading this same instance.
     */
    private ArrayList<GeRenJianLiBean.EventsBean> geRenJianLiZhiDaShiJiarrayList;
    private GeRenJianLiZhiDaShiJiAdapter geRenJianLiZhiDaShiJiAdapter;

    /**
     * Backing list for the honors adapter, kept under the same clear-and-refill rule as the events
     * list.
     */
    private ArrayList<GeRenJianLiBean.HonorsBean> geRenJianLiWoDeRongYuarrayList;
    private GeRenJianLiWoDeRongYuAdapter geRenJianLiWoDeRongYuAdapter;

    /**
     * Latest résumé from the presenter, null until userresumeSuccess runs; the honors header click
     * checks for null before reading the album from it.
     */
    private GeRenJianLiBean geRenJianLiBean;
    /**
     * Created on the first share tap and reused afterwards; wx_shareSuccess dismisses it once
     * sharing starts.
     */
    private Dialog headPortraitDialog;

    @Override
    public GeRenJianLiPrsenter initPresenter() {
        return new GeRenJianLiPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_gerenjianli;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void intView() {
        // Paired with the unregister in onDestroy. Because the subscriber below is sticky, a
        // GeRenJianLiBean event that was posted sticky before this point is delivered as soon as
        // registration happens.
        EventBus.getDefault().register(this);
        geRenJianLiZhiDaShiJiarrayList = new ArrayList<>();
        geRenJianLiZhiDaShiJiAdapter = new GeRenJianLiZhiDaShiJiAdapter(this, geRenJianLiZhiDaShiJiarrayList);
        dashijiRecyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        dashijiRecyclerview.setAdapter(geRenJianLiZhiDaShiJiAdapter);
        geRenJianLiZhiDaShiJiAdapter.setGeRenJianLiZhiDaShiJi(this);

        geRenJianLiWoDeRongYuarrayList = new ArrayList<>();
        geRenJianLiWoDeRongYuAdapter = new GeRenJianLiWoDeRongYuAdapter(this, geRenJianLiWoDeRongYuarrayList);
        // Two columns with vertical scrolling, so honors are laid out side by side in pairs.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        woderongyuRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        woderongyuRecyclerview.setAdapter(geRenJianLiWoDeRongYuAdapter);
        geRenJianLiWoDeRongYuAdapter.setGeRenJianLiWoDeRongYuInterface(this);
        // The request carries only the user token; the answer comes back asynchronously through
        // userresumeSuccess or userresumeFaile.
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(context));
        presenter.userresume(map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handler through the generated
        // GeRenJianLiActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void doNext(long id) {

    }

    /**
     * Only these four ids reach this method. Back and share act at once and leave intent null, so
     * nothing is started. The events header opens the events screen. The honors header parses the
     * résumé's album JSON string into a ListBean and passes it to the album detail screen under
     * the key "GeRenXiangCeBean.ListBean".
     */
    @OnClick({R.id.rl_fanhui, R.id.rl_fenxiang, R.id.rl_jiatingdashiji, R.id.rl_woderongyu})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.rl_fenxiang:
                headPortraitDialog();
                break;
            case R.id.rl_jiatingdashiji:
                intent = new Intent(this, GeRenJianLiDaShiJiActivity.class);
                break;
            case R.id.rl_woderongyu:
                // A missing résumé and an empty album string both end in the same "no honors"
                // toast and return before any screen is started.
                if (geRenJianLiBean == null) {
                    showToast("暂无荣誉");
                    return;
                }
                if (TextUtils.isEmpty(geRenJianLiBean.getAlbum())) {
                    showToast("暂无荣誉");
                    return;
                }
                GeRenXiangCeBean.ListBean listBean = JSON.parseObject(geRenJianLiBean.getAlbum(), GeRenXiangCeBean.ListBean.class);
                intent = new Intent(this, GeRenZhaoPianDanDuXiangCeXiangQingActivity.class);
                intent.putExtra("GeRenXiangCeBean.ListBean", listBean);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * The Dialog object is reused, but the layout is inflated and set again on every call, so each
     * showing gets fresh views with fresh listeners.
     */
    private void headPortraitDialog() {
        if (headPortraitDialog == null) {
            headPortraitDialog = new Dialog(context, R.style.time_dialog);//dialog样式
        }
        //获取布局
        View view = LayoutInflater.from(context).inflate(R.layout.head_portrait_dialog, null);
        //设置对话框布局
        headPortraitDialog.setContentView(view);
        Window window = headPortraitDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        //设置透明度为1，完全不透明
        params.alpha = 1f;
        //设置显示位置在底部
        params.gravity = Gravity.BOTTOM;
        //设置对话框宽高度
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.y = -200;
        params.x = 0;
        //将属性设置给(对话框)窗口
        window.setAttributes(params);
        TextView textX = view.findViewById(R.id.tv_esc);
        RelativeLayout rl_photograph = view.findViewById(R.id.rl_photograph);
        RelativeLayout rl_pengyouquan = view.findViewById(R.id.rl_pengyouquan);
        textX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headPortraitDialog.dismiss();
            }
        });
        // Type 1 is passed to the presenter with the token; wx_shareSuccess turns 1 into
        // shareWebdaitubiao and any other value into shareWebpengyouquan.
        rl_photograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(context));
                presenter.resumeshare(map, 1);
                headPortraitDialog.dismiss();
            }
        });
        // Same request as above, but with type 2, which takes the shareWebpengyouquan branch in
        // wx_shareSuccess.
        rl_pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(context));
                presenter.resumeshare(map, 2);
                headPortraitDialog.dismiss();
            }
        });
        headPortraitDialog.show();//显示对话框
    }

    @Override
    public void userresumeSuccess(GeRenJianLiBean bean) {
        this.geRenJianLiBean = bean;
        // A VIP user gets a border in R.color.huangs and a visible badge. Anyone else gets a white
        // border, and the badge is removed from layout with GONE.
        if (bean.getUserinfo().isIs_vip()) {
            image.setBorderColor(getResources().getColor(R.color.huangs));
            imageHuiyuanjinpai.setVisibility(View.VISIBLE);
        } else {
            imageHuiyuanjinpai.setVisibility(View.GONE);
            image.setBorderColor(getResources().getColor(R.color.white));
        }

        // Both lists are cleared before addAll, so a repeated success replaces the old rows
        // instead of appending. The notify calls then redraw both lists.
        geRenJianLiWoDeRongYuarrayList.clear();
        geRenJianLiZhiDaShiJiarrayList.clear();
        geRenJianLiWoDeRongYuarrayList.addAll(bean.getHonors());
        geRenJianLiZhiDaShiJiarrayList.addAll(bean.getEvents());
        geRenJianLiWoDeRongYuAdapter.notifyDataSetChanged();
        geRenJianLiZhiDaShiJiAdapter.notifyDataSetChanged();

        // With no avatar URL, a default picture is chosen by gender: 1 loads morentouxiang_nan and
        // any other value loads morentouxiang_nv. Every branch uses the same avatar request
        // options.
        if (TextUtils.isEmpty(bean.getUserinfo().getAvatar())) {
            if (bean.getUserinfo().getGender() == 1) {
                Glide.with(this)
                        .load(R.mipmap.morentouxiang_nan)
                        .apply(RequestOptionsUtils.geyTouXiangOptions(this, image))
                        .into(image);
            } else {
                Glide.with(this)
                        .load(R.mipmap.morentouxiang_nv)
                        .apply(RequestOptionsUtils.geyTouXiangOptions(this, image))
                        .into(image);
            }
        } else {
            Glide.with(this)
                    .load(bean.getUserinfo().getAvatar())
                    .apply(RequestOptionsUtils.geyTouXiangOptions(this, image))
                    .into(image);
        }
        tvName.setText(bean.getUserinfo().getName());
        // The phone number is shown after the literal prefix "账号: ".
        tvPhone.setText("账号: " + bean.getUserinfo().getPhone());
        tvFimleBiaoqian.setText(bean.getUserinfo().getLabel());
    }

    @Override
    public void userresumeFaile(String message) {
        showToast(message);
    }

    @Override
    public void unknownFalie() {
        showToast("网络异常");
    }

    @Override
    public void wx_shareSuccess(WxShareBean bean, int type) {
        // Stores 2 under "type" in the private "FENXIANG" preferences. commit writes
        // synchronously, so the value is on disk before the share call below runs.
        SharedPreferences preferences = getSharedPreferences("FENXIANG", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("type", 2);
        edit.commit();
        // The bean's url, title and conts go unchanged to whichever share helper the type selects.
        if (type == 1) {
            WxShareUtils.shareWebdaitubiao(this, bean.getUrl(), bean.getTitle(), bean.getConts());
        } else {
            WxShareUtils.shareWebpengyouquan(this, bean.getUrl(), bean.getTitle(), bean.getConts());
        }
        headPortraitDialog.dismiss();
    }

    /**
     * Runs on the main thread for each GeRenJianLiBean posted on the bus, including a sticky one
     * already waiting at registration. It only logs and toasts; the event's contents are never
     * read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void WeChatLoginEvent(GeRenJianLiBean event) {
        L.i("有没有人告诉我");
        showToast("分享成功");
    }

    @Override
    public void wx_shareFaile(String message) {
        showToast(message);
    }

    /**
     * Collects the url of every honor in the stored résumé, so the viewer can page through all
     * honors, opening at postion, the tapped item.
     */
    @Override
    public void GeRenJianLiWoDeRongYu(View view, int postion) {
        ArrayList<Uri> urisOfNice = new ArrayList<>();
        for (int i = 0; i < geRenJianLiBean.getHonors().size(); i++) {
            urisOfNice.add(Uri.parse(geRenJianLiBean.getHonors().get(i).getUrl()));
        }
        // Both image viewers are configured identically: status bar offset, error image, this
        // activity as long-press listener, dot page indicator and custom loading UI. Only the URI
        // list and start index differ.
        ImageWatcherHelper iwHelp = ImageWatcherHelper.with(this, new GlideSimpleLoader())
                .setTranslucentStatus(Utils.calcStatusBarHeight(this))
                .setErrorImageRes(R.mipmap.error_picture) // 配置error图标
                .setOnPictureLongPressListener(this)
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int animationType) {
                        // Logs each animation frame of the viewer's state transitions;
                        // onStateChanged below ignores completed state changes.
                        Log.e("IW", "onStateChangeUpdate [" + position + "][" + uri + "][" + animatedValue + "][" + animationType + "]");
                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int type) {

                    }
                })
                .setIndexProvider(new CustomDotIndexProvider()) // 自定义页码展示样式
                .setLoadingUIProvider(new CustomLoadingUIProvider()); // 自定义LoadingUI

        iwHelp.show(urisOfNice, postion);
    }


    /**
     * The long-pressed picture's URI goes to both setrl_pengyouquan and setrl_photograph of a new
     * FenXiangTuPianDialog, which is built and shown at once.
     */
    @Override
    public void onPictureLongPress(ImageView view, Uri url, int pos) {
        FenXiangTuPianDialog fenXiangTuPianDialog = new FenXiangTuPianDialog(context);
        fenXiangTuPianDialog.builder().setrl_pengyouquan(url).setrl_photograph(url).show();
    }

    /**
     * postion picks the event and position picks the image within it. The viewer pages only
     * through that event's images; for example, postion 2 with position 0 opens the third event's
     * first image.
     */
    @Override
    public void GeRenJianLiZhiDaShiJi(View view, int postion, int position) {
        ArrayList<Uri> urisOfNice = new ArrayList<>();

        for (int i = 0; i < geRenJianLiBean.getEvents().get(postion).getImages().size(); i++) {
            urisOfNice.add(Uri.parse(geRenJianLiBean.getEvents().get(postion).getImages().get(i).getUrl()));
        }
        ImageWatcherHelper iwHelp = ImageWatcherHelper.with(this, new GlideSimpleLoader())
                .setTranslucentStatus(Utils.calcStatusBarHeight(this))
                .setErrorImageRes(R.mipmap.error_picture) // 配置error图标
                .setOnPictureLongPressListener(this)
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int animationType) {
                        Log.e("IW", "onStateChangeUpdate [" + position + "][" + uri + "][" + animatedValue + "][" + animationType + "]");
                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int type) {

                    }
                })
                .setIndexProvider(new CustomDotIndexProvider()) // 自定义页码展示样式
                .setLoadingUIProvider(new CustomLoadingUIProvider()); // 自定义LoadingUI

        iwHelp.show(urisOfNice, position);
    }
}
