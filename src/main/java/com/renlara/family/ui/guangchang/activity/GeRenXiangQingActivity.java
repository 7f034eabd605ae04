/*
 * Shows another user's profile: on start it reads the user_id extra and asks the presenter for
 * that user's info with the stored token, then fills the header, counters and style texts when
 * vuserinfoSuccess is called back. The follow icon and the index field move together: the server's
 * followable value sets both on load, and each followSuccess flips both. The icon click only sends
 * a follow request with the same token and id. Views are wired by ButterKnife in onCreate, and a
 * failure of either request ends in a toast.
 */
package com.renlara.family.ui.guangchang.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.GeRenXiangQingCallBack;
import com.renlara.family.net.L;
import com.renlara.family.prsenter.GeRenXiangQingPrsenter;
import com.renlara.family.ui.guangchang.bean.GeRenXiangQingBean;
import com.renlara.family.utils.RequestOptionsUtils;
import com.renlara.family.utils.UserInFo;
import com.renlara.family.view.RoundImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人详情
 */
public class GeRenXiangQingActivity extends BaseActivity<GeRenXiangQingCallBack, GeRenXiangQingPrsenter> implements GeRenXiangQingCallBack {


    @Override
    public void doNext(long biaoShi) {

    }

    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.image_touxiang)
    RoundImageView imageTouxiang;
    @BindView(R.id.image_kaungkuang)
    ImageView imageKaungkuang;
    @BindView(R.id.rl_touxiang)
    RelativeLayout rlTouxiang;
    @BindView(R.id.image_huiyuanjinpai)
    ImageView imageHuiyuanjinpai;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_zhanghao)
    TextView tvZhanghao;
    @BindView(R.id.tv_huyuan_biaoqian)
    TextView tvHuyuanBiaoqian;
    @BindView(R.id.tv_biaoqian)
    TextView tvBiaoqian;
    @BindView(R.id.image_shifouguanzhu)
    ImageView imageShifouguanzhu;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tv_pinlun_mun)
    TextView tvPinlunMun;
    @BindView(R.id.tv_dianzan_mun)
    TextView tvDianzanMun;
    @BindView(R.id.tv_jiafenghuozhan_mun)
    TextView tvJiafenghuozhanMun;
    @BindView(R.id.tv_jinbi)
    TextView tvJinbi;
    @BindView(R.id.ll_jinbi)
    LinearLayout llJinbi;
    @BindView(R.id.view_jinpia)
    View viewJinpia;
    @BindView(R.id.tv_jiaguinumber)
    TextView tvJiaguinumber;
    @BindView(R.id.ll_jiagui)
    LinearLayout llJiagui;
    @BindView(R.id.tv_chuengyuannnumber)
    TextView tvChuengyuannnumber;
    @BindView(R.id.ll_chengyuan)
    LinearLayout llChengyuan;
    @BindView(R.id.tv_jiatingdashijiannumber)
    TextView tvJiatingdashijiannumber;
    @BindView(R.id.ll_jiatingdashijian)
    LinearLayout llJiatingdashijian;
    @BindView(R.id.tv_jiatinglaozhaopiaonumber)
    TextView tvJiatinglaozhaopiaonumber;
    @BindView(R.id.ll_jiatinglaozhaopian)
    LinearLayout llJiatinglaozhaopian;
    @BindView(R.id.tv_jiashunumber)
    TextView tvJiashunumber;
    @BindView(R.id.ll_jiashu)
    LinearLayout llJiashu;
    /**
     * Id of the profile being shown, read once in intView and reused by the follow request, so
     * both calls target the same user.
     */
    private String suser_id;
    /**
     * Follow state as last known here: 1 shows the yiguanzhu icon and any other value shows
     * weihuanzhu. It starts at 1, but the first successful load overwrites it.
     */
    private int index =1;


    @Override
    public GeRenXiangQingPrsenter initPresenter() {
        return new GeRenXiangQingPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_gerenxiangqing;
    }

    @Override
    protected void intView() {
        // Rebuilds the status-bar setup from its defaults with full screen turned off, then
        // applies it for this screen.
        immersionBar
                .reset()
                .fullScreen(false)
                .addTag("PicAndColor")
                .init();
        Bundle extras = getIntent().getExtras();
        suser_id = extras.getString("user_id");
        L.i("suser_id===" + suser_id);
        // Request parameters are the logged-in user's token plus the profile id; the follow click
        // sends the same two keys.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("user_token", UserInFo.getToken(this));
        stringObjectMap.put("user_id", suser_id);
        presenter.vuserinfo(stringObjectMap);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the click method. The binding looks views up in the
        // window's decor view, so the layout must already be set when this runs.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.rl_fanhui, R.id.image_shifouguanzhu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            // Sends the follow request but leaves the icon as it is. The icon and index change
            // only in followSuccess, so a failed request keeps the old state.
            case R.id.image_shifouguanzhu:
                Map<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put("user_token", UserInFo.getToken(this));
                stringObjectMap.put("user_id", suser_id);
                presenter.follow(stringObjectMap);
                break;
        }
    }

    @Override
    public void vuserinfoSuccess(GeRenXiangQingBean bean) {
        // The server's followable value replaces the local state: with followable 1 the screen
        // shows yiguanzhu, and a later followSuccess turns index to 0.
        index = bean.getFollowable();
        if (index == 1) {
            imageShifouguanzhu.setImageResource(R.mipmap.yiguanzhu);
        } else {
            imageShifouguanzhu.setImageResource(R.mipmap.weihuanzhu);
        }
        // TextUtils.isEmpty is true for null or empty, so a missing avatar falls back to a local
        // default picked by gender: 1 loads morentouxiang_nan, and any other value loads
        // morentouxiang_nv. Both paths use the same request options.
        if (!TextUtils.isEmpty(bean.getUserinfo().getAvatar())){
            Glide.with(this).load(bean.getUserinfo().getAvatar()).apply(RequestOptionsUtils.geyTouXiangOptions(this, imageTouxiang)).into(imageTouxiang);
        }else {
            if (bean.getUserinfo().getGender()==1){
                Glide.with(this).load(R.mipmap.morentouxiang_nan).apply(RequestOptionsUtils.geyTouXiangOptions(this, imageTouxiang)).into(imageTouxiang);
            }else {
                Glide.with(this).load(R.mipmap.morentouxiang_nv).apply(RequestOptionsUtils.geyTouXiangOptions(this, imageTouxiang)).into(imageTouxiang);
            }
        }
        // GONE rather than INVISIBLE, so the badge takes no space when the user is not a VIP.
        if (bean.getUserinfo().isIs_vip()) {
            imageHuiyuanjinpai.setVisibility(View.VISIBLE);
        } else {
            imageHuiyuanjinpai.setVisibility(View.GONE);
        }
        tvName.setText(bean.getUserinfo().getName());
        tvZhanghao.setText("账号: "+bean.getUserinfo().getAccount());
        tvBiaoqian.setText(bean.getUserinfo().getFamily_label());
        // Counters get a label prefix; for example, a comment count of 5 shows as 评论: 5.
        tvPinlunMun.setText("评论: "+bean.getCount().getComment());
        tvDianzanMun.setText("获赞: "+ bean.getCount().getLike());
        tvJiafenghuozhanMun.setText("家风获赞 :"+bean.getCount().getStyle_like());
        tvJinbi.setText("家训："+bean.getStyle().getWarning());
        // The style fields after the warning are set as they come, with no label.
        tvJiaguinumber.setText(bean.getStyle().getRule());
        tvChuengyuannnumber.setText(bean.getStyle().getMember());
        tvJiatingdashijiannumber.setText(bean.getStyle().getEvent());
        tvJiatinglaozhaopiaonumber.setText(bean.getStyle().getPhotos());
        tvJiashunumber.setText(bean.getStyle().getLetter());


    }

    @Override
    public void vuserinfoFaile(String error) {
        showToast(error);
    }

    @Override
    public void unknownFalie() {
        showToast("网络异常");
    }

    @Override
    public void followSuccess() {
        // Flips the state without asking the server: 1 becomes 0 with weihuanzhu, and any other
        // value becomes 1 with yiguanzhu. Each success toggles once, so two successes in a row
        // bring the icon back to where it started.
        if (index == 1) {
            index = 0;
            imageShifouguanzhu.setImageResource(R.mipmap.weihuanzhu);
        } else {
            index = 1;
            imageShifouguanzhu.setImageResource(R.mipmap.yiguanzhu);
        }
    }

    @Override
    public void followFaile(String error) {
        showToast(error);

    }
}
