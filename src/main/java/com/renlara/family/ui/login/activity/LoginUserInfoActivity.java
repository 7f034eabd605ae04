/*
 * Collects a name and gender for users routed here by LoginActivity when has_name is false. Two
 * rows set sex to 1 or 2 with matching images, and confirming sends user_token, gender and
 * nikename through LoginUserInfoPrsenter.baseinfo_save. The back area asks for confirmation before
 * calling logout with the stored token. A successful save routes to WelcomeOneActivity or
 * MainActivity from the bean's flags. A successful logout reopens LoginActivity and calls
 * UserInFo.chear.
 */
package com.renlara.family.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlara.family.MainActivity;
import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.LoginUserInfoCallBack;
import com.renlara.family.dialog.AlertDialog;
import com.renlara.family.prsenter.LoginUserInfoPrsenter;
import com.renlara.family.ui.login.bean.LoginUserInfoBean;
import com.renlara.family.ui.star.activity.WelcomeOneActivity;
import com.renlara.family.utils.UserInFo;

import java.util.HashMap;
import java.util.Map;

public class LoginUserInfoActivity extends BaseActivity<LoginUserInfoCallBack, LoginUserInfoPrsenter> implements LoginUserInfoCallBack {


    @BindView(R.id.image_nan)
    ImageView imageNan;
    @BindView(R.id.image_nv)
    ImageView imageNv;
    @BindView(R.id.ll_nan)
    LinearLayout llNan;
    @BindView(R.id.ll_nv)
    LinearLayout llNv;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_queding)
    TextView tvQueding;
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    /**
     * The gender sent with baseinfo_save is 1 for ll_nan and 2 for ll_nv. It starts at 1, so
     * confirming without tapping either row sends 1.
     */
    private int sex = 1;

    @Override
    public LoginUserInfoPrsenter initPresenter() {
        return new LoginUserInfoPrsenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_loginuserinfo;
    }

    @Override
    public void doNext(long number) {

    }

    @OnClick({R.id.ll_nan, R.id.ll_nv, R.id.rl_fanhui, R.id.tv_queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_nan:
                sex = 1;
                imageNan.setImageResource(R.mipmap.xingbeiyixuanzhong);
                imageNv.setImageResource(R.mipmap.xingbeiweixuanzhong);
                break;
            case R.id.ll_nv:
                sex = 2;
                imageNan.setImageResource(R.mipmap.xingbeiweixuanzhong);
                imageNv.setImageResource(R.mipmap.xingbeiyixuanzhong);

                break;
            case R.id.rl_fanhui:
                // The positive button carries the cancel label and does nothing. The negative
                // button carries the confirm label and runs the logout.
                new AlertDialog(this).builder()
                        .setTitle("是否退出当前账号重新登录?")
                        .setPositiveButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).setNegativeButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("user_token", UserInFo.getToken(context));
                        presenter.logout(map);
                    }
                }).show();
                break;
            case R.id.tv_queding:
                String name = etName.getText().toString().trim();
                // trim makes a whitespace-only name count as empty, so it is rejected before any
                // request.
                if (TextUtils.isEmpty(name)) {
                    showToast("请填写姓名");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(context));
                map.put("gender", sex);
                map.put("nikename", name);
                presenter.baseinfo_save(map);
                break;
        }
    }

    @Override
    public void baseinfo_saveSuccess(LoginUserInfoBean bean) {
        Intent intent;
        // has_invite is checked before has_family, so an invited user opens WelcomeOneActivity
        // with isshisha true even when has_family is also true. getInvite_family is passed as the
        // bean returns it, without JSON parsing.
        if (bean.isHas_invite()) {
            intent = new Intent(this, WelcomeOneActivity.class);
            intent.putExtra("isshisha", true);
            intent.putExtra("family", bean.getInvite_family());
        } else {
            if (bean.isHas_family()) {
                intent = new Intent(this, MainActivity.class);
            } else {
                intent = new Intent(this, WelcomeOneActivity.class);
                intent.putExtra("isshisha", false);
            }
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void baseinfo_saveFaile(String msg) {
        showToast(msg);
    }

    @Override
    public void logoutSuccess() {
        // Opens the login screen, then calls UserInFo.chear, then finishes, so Back does not
        // return to this screen.
        Intent intent = new Intent(context, LoginActivity.class);
        startActivity(intent);
        UserInFo.chear(context);
        finish();
    }

    @Override
    public void logoutFaile(String msg) {
        showToast(msg);
    }

    @Override
    public void unknownFalie() {
        // Shows a fixed network-error toast, since this callback, unlike the other failure
        // callbacks, brings no message to display.
        showToast("网络异常");
    }

    @Override
    protected void intView() {

    }
}
