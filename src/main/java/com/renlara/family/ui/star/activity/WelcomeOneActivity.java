/*
 * Shows one of two panels, chosen by the boolean extra isshisha: with it, an invite panel filled
 * from the first InviteFamilyBean of the family extra; without it, llMeiyoujiafengtishi. Clicks
 * arrive through onViewClicked, which either opens JianJiaFengActivity or shows a confirm dialog
 * that sends a request through the WelcomeOnePrsenter built in initPresenter. The presenter
 * answers through the WelcomeOneCallBack methods below. An accepted invite opens MainActivity, a
 * logout opens LoginActivity and calls UserInFo.chear, and each failure callback shows a toast.
 */
package com.renlara.family.ui.star.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renlara.family.MainActivity;
import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.WelcomeOneCallBack;
import com.renlara.family.dialog.AlertDialog;
import com.renlara.family.prsenter.WelcomeOnePrsenter;
import com.renlara.family.ui.home.bean.MainBean;
import com.renlara.family.ui.login.activity.LoginActivity;
import com.renlara.family.utils.RequestOptionsUtils;
import com.renlara.family.utils.UserInFo;
import com.renlara.family.view.NiceImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WelcomeOneActivity extends BaseActivity<WelcomeOneCallBack,WelcomeOnePrsenter> implements WelcomeOneCallBack {
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_huoquyanzhengma)
    TextView tvHuoquyanzhengma;
    @BindView(R.id.et_yanzhengma)
    EditText etYanzhengma;
    @BindView(R.id.tv_yanzheng)
    TextView tvYanzheng;
    @BindView(R.id.tv_jianjiafeng)
    TextView tvJianjiafeng;
    @BindView(R.id.ll_meiyoujiafengtishi)
    LinearLayout llMeiyoujiafengtishi;
    @BindView(R.id.image_touxiang)
    NiceImageView imageTouxiang;
    @BindView(R.id.tv_yaoqingren)
    TextView tvYaoqingren;
    @BindView(R.id.tv_jiazhumingcheng)
    TextView tvJiazhumingcheng;
    @BindView(R.id.tv_tongyi)
    TextView tvTongyi;
    @BindView(R.id.ll_youjiafeng)
    LinearLayout llYoujiafeng;
    /**
     * Filled only when isshisha is true, and every read uses index 0, so the list must hold at
     * least one entry.
     */
    private ArrayList<MainBean.InviteFamilyBean> family;

    @Override
    public WelcomeOnePrsenter initPresenter() {
        return new WelcomeOnePrsenter();
    }

    @Override
    protected void intView() {
        // getExtras() is used without a null check, so the starting intent must carry extras.
        // getBoolean gives false when isshisha is absent, which selects the no-invite panel.
        isshisha = getIntent().getExtras().getBoolean("isshisha");
        if (isshisha){
            llYoujiafeng.setVisibility(View.VISIBLE);
            // The cast is unchecked, so the extra must really be a list of InviteFamilyBean. Only
            // entry 0 supplies the inviter name, avatar and family name.
            family = (ArrayList<MainBean.InviteFamilyBean>)getIntent().getExtras().get("family");
            tvYaoqingren.setText("邀请人: "+family.get(0).getUsername());
            // With no avatar URL, a default image is picked by gender: 1 loads morentouxiang_nan
            // and any other value loads morentouxiang_nv. All three loads apply the same
            // RequestOptionsUtils options to imageTouxiang.
            if (TextUtils.isEmpty(family.get(0).getAvatar())){
                if (family.get(0).getGender() == 1){
                    Glide.with(context).load(R.mipmap.morentouxiang_nan).apply(RequestOptionsUtils.geyTouXiangOptions(context,imageTouxiang)).into(imageTouxiang);
                }else{
                    Glide.with(context).load(R.mipmap.morentouxiang_nv).apply(RequestOptionsUtils.geyTouXiangOptions(context,imageTouxiang)).into(imageTouxiang);
                }
            }else{
                Glide.with(context).load(family.get(0).getAvatar()).apply(RequestOptionsUtils.geyTouXiangOptions(context,imageTouxiang)).into(imageTouxiang);
            }
            tvJiazhumingcheng.setText("家族名称: "+family.get(0).getName());
        }else{
            llMeiyoujiafengtishi.setVisibility(View.VISIBLE);
        }
    }
    private boolean isshisha;
    @Override
    protected int getResLayout() {
        return R.layout.activity_welcomeone;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(this) fills the @BindView fields and wires onViewClicked through
        // WelcomeOneActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void doNext(long number) {

    }

    @OnClick({R.id.rl_fanhui, R.id.tv_huoquyanzhengma, R.id.tv_yanzheng, R.id.tv_jianjiafeng, R.id.tv_tongyi})
    public void onViewClicked(View view) {
        // Only the tv_jianjiafeng case sets intent. The dialog cases and any id without a case
        // leave it null, so the check at the end starts nothing for them.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.rl_fanhui:
                // Logout is sent only from the 确定 button, which is installed through
                // setNegativeButton here; the other button has an empty handler.
                new AlertDialog(this).builder()
                        .setTitle("是否退出当前账号重新登录?")
                        .setPositiveButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .setNegativeButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Map<String,Object> map = new HashMap<>();
                                map.put("user_token", UserInFo.getToken(context));
                                presenter.logout(map);
                            }
                        }).show();


                break;
            case R.id.tv_jianjiafeng:
                intent = new Intent(this, JianJiaFengActivity.class);
                break;
            case R.id.tv_tongyi:
                // The title is built from entry 0's name when the dialog opens. Confirming sends
                // the token plus entry 0's invite id as member_id.
                new AlertDialog(this).builder()
                        .setTitle("确定加入"+ family.get(0).getName() + "家族?")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Map<String,Object> map=new HashMap<>();
                                map.put("user_token", UserInFo.getToken(context));
                                map.put("member_id",family.get(0).getInvite_id());
                                presenter.invite_agree(map);
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void invite_agreeSuccess(String message) {
        showToast(message);
        // finish() removes this screen, so going back from MainActivity does not return here.
        startActivity(new Intent(WelcomeOneActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public void invite_agreeFaile(String message) {
        showToast(message);
    }

    @Override
    public void unknownFalie() {
        showToast("网络异常");
    }

    @Override
    public void logoutSuccess() {
        // LoginActivity is started before UserInFo.chear runs and before this activity finishes.
        startActivity(new Intent(context, LoginActivity.class));
        UserInFo.chear(context);
        finish();
    }

    @Override
    public void logoutFaile(String message) {
        showToast(message);
    }
}
