/*
 * Shows the installed app version and asks the server for the latest one through the presenter.
 * intView fills the current-version label and sends one request with the user token and platform.
 * The presenter answers through app_versionSuccess, which sets the second label, or
 * app_versionFaile, which shows a toast. The back button only closes the screen.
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
import com.renlara.family.callback.GuanYuWoMenCallBack;
import com.renlara.family.prsenter.GuanYuWoMenPrsenter;
import com.renlara.family.ui.wode.bean.AppVersionBean;
import com.renlara.family.utils.UserInFo;
import com.renlara.family.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 关于我们：显示当前版本，并用 user/app-version 查询最新版本。
 */
public class GuanYuWoMenActivity extends BaseActivity<GuanYuWoMenCallBack, GuanYuWoMenPrsenter> implements GuanYuWoMenCallBack {

    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_banben)
    TextView tvBanben;
    @BindView(R.id.tv_zuixinbanben)
    TextView tvZuixinbanben;

    @Override
    public GuanYuWoMenPrsenter initPresenter() {
        return new GuanYuWoMenPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_guanyuwomen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void intView() {
        tvBanben.setText("当前版本：" + Utils.getAppVersionName(context));
        //检测app版本
        Map<String, Object> app_version = new HashMap<>();
        app_version.put("user_token", UserInFo.getToken(context));
        // platform is sent as the fixed string android, next to the token read from saved user
        // info.
        app_version.put("platform", "android");
        presenter.app_version(app_version);
    }

    @OnClick(R.id.rl_fanhui)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    public void app_versionSuccess(AppVersionBean bean) {
        // 与首页相同的比较：本机 versionCode 小于服务器的 code 即有新版本
        if (Integer.parseInt(Utils.getAppVersionCode(context)) < bean.getCode()) {
            tvZuixinbanben.setText("发现新版本：" + bean.getVersion());
        } else {
            tvZuixinbanben.setText("已是最新版本");
        }
    }

    @Override
    public void app_versionFaile(String msg) {
        showToast(msg);
    }
}
