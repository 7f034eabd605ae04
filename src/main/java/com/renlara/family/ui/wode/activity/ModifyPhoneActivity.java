/*
 * Shows the phone number saved in user info in a text view, with a back button that closes the
 * screen. Nothing here takes input or sends a request. doNext is an empty callback.
 */
package com.renlara.family.ui.wode.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.ModifyPhoneCallBack;
import com.renlara.family.prsenter.ModifyPhonePrsenter;
import com.renlara.family.utils.UserInFo;

/**
 * 手机号：只显示保存的手机号。ModifyPhonePrsenter 没有请求，这里也没有可提交的内容
 * （账号管理页把入口 tv_phone_xiugai 隐藏了）。
 */
public class ModifyPhoneActivity extends BaseActivity<ModifyPhoneCallBack, ModifyPhonePrsenter> implements ModifyPhoneCallBack {

    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @Override
    public ModifyPhonePrsenter initPresenter() {
        return new ModifyPhonePrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_modifyphone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void intView() {
        // Reads saved user info each time the view is set up, so it shows the value stored last.
        tvPhone.setText(UserInFo.getPhone(context));
    }

    @OnClick(R.id.rl_fanhui)
    public void onViewClicked(View view) {
        // Any click bound to this method closes the screen, because the view id is not checked.
        finish();
    }

    @Override
    public void doNext(long number) {

    }
}
