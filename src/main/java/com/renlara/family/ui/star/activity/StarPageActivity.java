/*
 * Launch screen that decides whether the user still has to accept the service agreement, then
 * routes to the main or login screen. intView reads two flags from the "FIRST" preferences. When
 * both show earlier acceptance, a background thread waits 500 ms and posts message 0 to handler,
 * which either validates the stored token through the presenter or opens MainActivity. Otherwise
 * the presenter's appstart request runs, and appstartSuccess keeps the returned AppStartBean and
 * shows the agreement dialog. The presenter callbacks finish the flow, and a tap on rlStar repeats
 * the step that is still pending.
 */
package com.renlara.family.ui.star.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlara.family.MainActivity;
import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.StarPageCallBack;
import com.renlara.family.dialog.FuWuXieYiAlertDialog;
import com.renlara.family.net.L;
import com.renlara.family.prsenter.StarPagePrsenter;
import com.renlara.family.ui.home.bean.MainBean;
import com.renlara.family.ui.login.activity.LoginActivity;
import com.renlara.family.ui.star.bean.AppStartBean;
import com.renlara.family.utils.UserInFo;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;

public class StarPageActivity extends BaseActivity<StarPageCallBack, StarPagePrsenter> implements StarPageCallBack {

    @BindView(R.id.rl_star)
    RelativeLayout rlStar;
    /**
     * Result of the last successful appstart request. It stays null until appstartSuccess runs,
     * and onViewClicked treats null as the sign that it must resend the request instead of showing
     * the dialog.
     */
    private AppStartBean appStartBean;

    @Override
    public StarPagePrsenter initPresenter() {
        return new StarPagePrsenter();
    }


    /**
     * Looks up the platform's status_bar_height dimension by name and returns its size in pixels,
     * or 0 when the identifier lookup finds no resource and returns id 0.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected void intView() {
        immersionBar.reset().init();

        SharedPreferences sharedPreferences = getSharedPreferences("FIRST", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The defaults matter: a fresh install has neither key, so first reads true and
        // tongyixieyi reads false, which sends it to the else branch below.
        boolean isFirst = sharedPreferences.getBoolean("first", true);
        boolean tongyixeiyi = sharedPreferences.getBoolean("tongyixieyi", false);
        // Both flags are required. The negative-button path sets first to false without setting
        // tongyixieyi, so a user who declined still lands in the else branch and gets the dialog
        // again after a new appstart.
        if (!isFirst && tongyixeiyi) {
            rlStar.setVisibility(View.GONE);
            // Agreement already accepted: continue after a short delay
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The sleep runs off the main thread. The follow-up work is posted to
                        // handler, so the presenter call and the activity start run on the thread
                        // that created handler.
                        Thread.sleep(500);
                        Message message = new Message();
                        message.what = 0;
                        handler.sendMessage(message);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } else {
            // rlStar stays visible here so a click can retry the start request. The prompt comes
            // from the dialog that appstartSuccess shows.
            rlStar.setVisibility(View.VISIBLE);
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("", "");
            presenter.appstart(hashMap);
        }
    }


    /**
     * Receives the delayed message 0 from intView. With a stored token it asks the presenter to
     * validate it, and the validata_info callbacks then open MainActivity. Without a token it
     * opens MainActivity directly and finishes.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                String token = UserInFo.getToken(context);
                if (!TextUtils.isEmpty(token)) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("user_token", UserInFo.getToken(context));
                    presenter.validata_info(hashMap);
                } else {
                    Intent intent = new Intent(context, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches rlStar and its click handler through the generated
        // StarPageActivity_ViewBinding.
        ButterKnife.bind(this);

    }


    @Override
    public void doNext(long time) {

    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_starpage;
    }

    @OnClick(R.id.rl_star)
    public void onViewClicked() {
        SharedPreferences sharedPreferences = getSharedPreferences("FIRST", Context.MODE_PRIVATE);
        // The editor is created here so the dialog's button listeners can write to it later.
        // commit writes synchronously, so the flags are stored before the next screen starts.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        boolean isFirst = sharedPreferences.getBoolean("first", true);
        boolean tongyixeiyi = sharedPreferences.getBoolean("tongyixieyi", false);
        if (!isFirst && tongyixeiyi) {
            String token = UserInFo.getToken(context);
            if (TextUtils.isEmpty(token)) {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }
        } else {
            if (appStartBean == null) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("", "");
                presenter.appstart(hashMap);
            } else {
                new FuWuXieYiAlertDialog(this).builder()
                        .setTitle("服务协议与隐私政策")
                        .setMsg("传家风APP尊重并保护所有使用服务用户的个人隐私权，将会根据法律的要求对您的个人信息进行匿名化处理，在未征得您事先许可的情况下，传家风APP不会将这些信息对外披露或向第三方提供。请你务必审慎阅读,充分理解“用户服务协议”和“隐私政策”各条款。\n你可阅读")
                        .setPositiveButton("同意", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Accepting records both flags, so intView takes the delayed path
                                // on the next launch. The analytics SDK is set up only after this
                                // commit, and then MainActivity opens and this screen finishes.
                                editor.putBoolean("first", false);
                                editor.putBoolean("tongyixieyi", true);
                                editor.commit();
                                UMConfigure.init(context, 2, null);
                                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
                                UMConfigure.setLogEnabled(true);
                                Intent intent = new Intent(context, MainActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }).setNegativeButton("不同意", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        L.i("appStartBean.getType()=========" + appStartBean.getType());
                        // When the bean's type is 1, the negative button does nothing here. For
                        // any other type, first is set to false while tongyixieyi is left
                        // untouched, and the user moves on according to the token. For example,
                        // type 0 with an empty token opens LoginActivity.
                        if (appStartBean.getType() != 1) {
                            editor.putBoolean("first", false);
                            editor.commit();
                            Intent intent = null;
                            String token = UserInFo.getToken(context);
                            if (TextUtils.isEmpty(token)) {
                                intent = new Intent(context, LoginActivity.class);
                            } else {
                                intent = new Intent(context, MainActivity.class);
                            }
                            startActivity(intent);
                        }
                    }
                }).show();
            }
        }
    }


    @Override
    public void validata_infoSuccess(MainBean mainBean) {
        SharedPreferences user = getSharedPreferences("USER", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = user.edit();
        edit.putString("cdn_photo_path", mainBean.getConfig().getCdn_photo_path());
        edit.putString("nike_name", mainBean.getNikename());
        edit.putString("avater", mainBean.getAvatar());
        edit.putString("buckend", mainBean.getConfig().getCdn().getBuckend());
        edit.putString("accessKeyId", mainBean.getConfig().getCdn().getAccessKeyId());
        edit.putString("secretAccessKey", mainBean.getConfig().getCdn().getSecretAccessKey());
        edit.putString("endpoint", mainBean.getConfig().getCdn().getEndpoint());
        edit.putString("stsEndpoint", mainBean.getConfig().getCdn().getStsEndpoint());
        edit.commit();

        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void validata_infoFaile(String msg) {
        showToast(msg);
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void validata_info_tokenFaile(String msg) {
        startActivity(new Intent(this, MainActivity.class));
    }


    @Override
    public void appstartSuccess(AppStartBean appStartBean) {
        this.appStartBean = appStartBean;
        SharedPreferences sharedPreferences = getSharedPreferences("FIRST", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        new FuWuXieYiAlertDialog(this).builder()
                .setTitle("服务协议与隐私政策")
                .setMsg("传家风APP尊重并保护所有使用服务用户的个人隐私权，将会根据法律的要求对您的个人信息进行匿名化处理，在未征得您事先许可的情况下，传家风APP不会将这些信息对外披露或向第三方提供。请你务必审慎阅读,充分理解“用户服务协议”和“隐私政策”各条款。\n你可阅读")
                .setPositiveButton("同意", v -> {
                    editor.putBoolean("first", false);
                    editor.putBoolean("tongyixieyi", true);
                    editor.commit();
                    UMConfigure.init(context, 2, null);
                    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
                    UMConfigure.setLogEnabled(true);
                    Intent intent = new Intent(context, MainActivity.class);
                    startActivity(intent);
                    finish();
                }).setNegativeButton("不同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (appStartBean.getType()!=1){
                    editor.putBoolean("first", false);
                    editor.commit();
                    Intent intent = null;
                    String token = UserInFo.getToken(context);
                    if (TextUtils.isEmpty(token)) {
                        intent = new Intent(context, LoginActivity.class);
                    } else {
                        intent = new Intent(context, MainActivity.class);
                    }
                    startActivity(intent);
                }
            }
        }).show();
    }

    @Override
    public void appstartFaile(String msg) {
        showToast(msg);
    }

    @Override
    public void unknownFalie() {
        showToast("网络异常");
    }

}
