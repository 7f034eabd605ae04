/*
 * Lets the user pick a gender and save it. intView highlights the stored value, and each tap on an
 * option highlights it and remembers it in gender. The save button sends the token and gender
 * through the presenter, whose callbacks either show a toast and close the screen or show the
 * error and leave it open.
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
import com.renlara.family.callback.ModifySexCallBack;
import com.renlara.family.prsenter.ModifySexPrsenter;
import com.renlara.family.utils.UserInFo;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改性别：1 男，2 女。保存后 ModifySexPrsenter 把 gender 写入 USER，返回账号管理页时重新显示。
 */
public class ModifySexActivity extends BaseActivity<ModifySexCallBack, ModifySexPrsenter> implements ModifySexCallBack {

    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_nan)
    TextView tvNan;
    @BindView(R.id.tv_nv)
    TextView tvNv;
    @BindView(R.id.tv_baocun)
    TextView tvBaocun;

    /**
     * 当前选中的性别，0 表示还没有选
     */
    private int gender;

    @Override
    public ModifySexPrsenter initPresenter() {
        return new ModifySexPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_modifysex;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void intView() {
        // A stored value other than 1 or 2 leaves both options black and is still copied into
        // gender, so save then asks the user to choose.
        xuanze(UserInFo.getgender(context));
    }

    /**
     * Records the choice and colours the matching option in the theme colour and the other black.
     * Both colours are set every time, so the previous choice loses its highlight.
     */
    private void xuanze(int gender) {
        this.gender = gender;
        tvNan.setTextColor(getResources().getColor(gender == 1 ? R.color.zhuti : R.color.black));
        tvNv.setTextColor(getResources().getColor(gender == 2 ? R.color.zhuti : R.color.black));
    }

    @OnClick({R.id.rl_fanhui, R.id.tv_nan, R.id.tv_nv, R.id.tv_baocun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.tv_nan:
                xuanze(1);
                break;
            case R.id.tv_nv:
                xuanze(2);
                break;
            case R.id.tv_baocun:
                // Stops a save with nothing picked, for example a stored 0 that the user never
                // changed.
                if (gender != 1 && gender != 2) {
                    showToast("请选择性别");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(context));
                map.put("gender", gender);
                // The screen stays open until a callback arrives. On failure gender keeps the
                // user's choice, so a second tap on save retries with the same value.
                presenter.usergendersave(map);
                break;
        }
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    public void usergendersaveSuccess() {
        showToast("修改成功");
        finish();
    }

    @Override
    public void usergendersaveFaile(String msg) {
        showToast(msg);
    }

    @Override
    public void unknownFalie() {
        showToast("网络异常");
    }
}
