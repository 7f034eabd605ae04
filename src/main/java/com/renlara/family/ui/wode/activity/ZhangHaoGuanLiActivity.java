/*
 * Account screen that shows the stored phone, nickname, family name and gender, and opens
 * ModifyPhoneActivity, ModifyNickNameActivity, ModifyFamilyNameActivity or ModifySexActivity from
 * the matching edit label. Values are reloaded from UserInFo in onResume, so changes saved on
 * those screens show on return. The account-cancel action goes through a confirmation dialog and
 * then presenter.logout. The outcome comes back through the ZhangHaoGuanLiCallBack methods
 * logoutSuccess, logoutFaile and unknownFalie.
 */
package com.renlara.family.ui.wode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.ZhangHaoGuanLiCallBack;
import com.renlara.family.dialog.AlertDialog;
import com.renlara.family.prsenter.ZhangHaoGuanLiPrsenter;
import com.renlara.family.ui.home.bean.MainBean;
import com.renlara.family.utils.UserInFo;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ZhangHaoGuanLiActivity extends BaseActivity<ZhangHaoGuanLiCallBack, ZhangHaoGuanLiPrsenter> implements ZhangHaoGuanLiCallBack {
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_phone_xiugai)
    TextView tvPhoneXiugai;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_name_xiugai)
    TextView tvNameXiugai;
    @BindView(R.id.tv_jiazuname)
    TextView tvJiazuname;
    @BindView(R.id.tv_jiazuname_xiugai)
    TextView tvJiazunameXiugai;
    @BindView(R.id.tv_xingbie)
    TextView tvXingbie;
    @BindView(R.id.tv_xingbie_xiugai)
    TextView tvXingbieXiugai;
    @BindView(R.id.tv_bianji)
    TextView tvBianji;
    @BindView(R.id.tv_zhuxiaozhanghao)
    TextView tvZhuxiaozhanghao;

    @Override
    public ZhangHaoGuanLiPrsenter initPresenter() {
        // Supplies the presenter whose logout method the cancel dialog calls.
        return new ZhangHaoGuanLiPrsenter();
    }

    @Override
    protected void intView() {
        // Hides the phone edit entry, so its case in onViewClicked only fires if that view is made
        // visible again.
        tvPhoneXiugai.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not just on creation, so values changed on an edit screen
        // appear when the user comes back.
        tvPhone.setText(UserInFo.getPhone(context));
        tvName.setText(UserInFo.getNikeName(context));
        tvJiazuname.setText(UserInFo.getFamilyName(context));
        // Gender code 1 and code 2 map to two fixed labels. Any other value, for example 0, shows
        // the "not set" label.
        if (UserInFo.getgender(context) == 1) {
            tvXingbie.setText("男");
        } else if (UserInFo.getgender(context) == 2) {
            tvXingbie.setText("女");
        } else {
            tvXingbie.setText("未设置");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_zhanghaoguanli;
    }

    @OnClick({R.id.tv_zhuxiaozhanghao, R.id.rl_fanhui, 2131231765, R.id.tv_phone_xiugai, R.id.tv_name_xiugai, R.id.tv_jiazuname_xiugai, R.id.tv_xingbie_xiugai})
    public void onViewClicked(View view) {
        // Stays null for cases that do not open another screen; the check after the switch starts
        // an activity only when a case has set it.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.tv_phone_xiugai:
                intent = new Intent(ZhangHaoGuanLiActivity.this, ModifyPhoneActivity.class);
                break;
            case R.id.tv_name_xiugai:
                intent = new Intent(ZhangHaoGuanLiActivity.this, ModifyNickNameActivity.class);
                break;
            case R.id.tv_jiazuname_xiugai:
                intent = new Intent(ZhangHaoGuanLiActivity.this, ModifyFamilyNameActivity.class);
                break;
            case R.id.tv_xingbie_xiugai:
                intent = new Intent(ZhangHaoGuanLiActivity.this, ModifySexActivity.class);
                break;
            case R.id.tv_zhuxiaozhanghao:
                // Nothing is sent until the positive button is pressed. The negative button's
                // listener is empty, so tapping it only closes the dialog.
                AlertDialog alertDialog = new AlertDialog(context).builder();
                alertDialog.setTitle("您确定注销本账号，注销后将无法再使用传家风？")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The request map holds the stored user token and is_cancel set to
                                // the string "1".
                                Map<String, Object> map = new HashMap<>();
                                map.put("user_token", UserInFo.getToken(context));
                                map.put("is_cancel", "1");
                                presenter.logout(map);
                            }
                        })
                        .show();
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void doNext(long o) {

    }

    @Override
    public void logoutSuccess() {

        // Finishes the screen, then clears the stored user data and posts an empty MainBean on the
        // default EventBus, which reaches any subscriber registered for MainBean.
        finish();
        UserInFo.chear(context);
        EventBus.getDefault().post(new MainBean());
    }

    @Override
    public void logoutFaile(String msg) {
        // Shows the message passed to the failure callback unchanged.
        showToast(msg);
    }

    @Override
    public void unknownFalie() {

        // Shows a fixed no-network text; no details from the failure are available here.
        showToast("暂无网络");
    }
}
