/*
 * Runs the phone-and-code login screen. It builds the agreement text with clickable spans, sends
 * SMS-code and login requests through LoginPrsenter, and receives the outcomes through the
 * LoginCallBack methods it implements. Login is refused until the image toggle has set
 * istongyixieyi to true. The WeChat icon first checks READ_PHONE_STATE; the authorization code
 * comes back as a sticky WeChatLoginEvent on EventBus, which the screen subscribes to in intView
 * and leaves in onDestroy, and is handed to getaccess_token. On login success the token is stored
 * in the USER preferences and the next screen is chosen from the LoginBean flags.
 */
package com.renlara.family.ui.login.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.renlara.family.MainActivity;
import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.LoginCallBack;
import com.renlara.family.prsenter.LoginPrsenter;
import com.renlara.family.ui.home.bean.MainBean;
import com.renlara.family.ui.login.bean.LoginBean;
import com.renlara.family.ui.login.bean.TaccessTokenBean;
import com.renlara.family.ui.login.bean.WeChatLoginEvent;
import com.renlara.family.ui.star.activity.WelcomeOneActivity;
import com.renlara.family.utils.CacheUtil;
import com.renlara.family.utils.CountDownTimerUtils;
import com.renlara.family.utils.DeviceUuidFactory;
import com.renlara.family.utils.ShuoMClickableSpan;
import com.renlara.family.utils.SystemUtil;
import com.renlara.family.utils.Utils;
import com.renlara.family.view.AutoSplitTextView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 *    功能描述：  登录页
 */
public class LoginActivity extends BaseActivity<LoginCallBack, LoginPrsenter> implements LoginCallBack {

    @BindView(R.id.tv_denglu)
    TextView tvDenglu;

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_yanzhengma)
    EditText etYanzhengma;
    @BindView(R.id.tv_yanzhengma)
    TextView tvYanzhengma;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.autosplittextview)
    AutoSplitTextView autosplittextview;

    @BindView(R.id.image_weixin)
    ImageView imageWeixin;
    @BindView(R.id.image_qq)
    ImageView imageQq;
    @BindView(R.id.image_xlwb)
    ImageView imageXlwb;

    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    /**
     * Set only by the image case in onViewClicked, and the login button reaches fastLogin only
     * while it is true. It starts false, so every new instance of this screen needs the toggle
     * again.
     */
    private boolean istongyixieyi=false;
    /**
     * Created on the first weChatAuth call and reused after that.
     */
    private IWXAPI api;//微信
    private   String pushId;
    /**
     * Request code passed with the CALLS_STATE request in verifyStoragePermissions.
     */
    private int READ_PHONE_STATE = 1;

    @Override
    public LoginPrsenter initPresenter() {
        return new LoginPrsenter();
    }

    /**
     * Requested all at once in verifyStoragePermissions, although only READ_PHONE_STATE is checked
     * to decide whether to ask.
     */
    private String[] CALLS_STATE = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE};

    @Override
    protected void intView() {
        // Pairs with the unregister in onDestroy. Because WeChatLoginEvent is subscribed as
        // sticky, an event posted with postSticky before this call is still delivered right after
        // registration.
        EventBus.getDefault().register(this);
        SpannableString yonghuxieyi = new SpannableString("《用户服务协议》");
        SpannableString yinsi = new SpannableString("《隐私政策》");
        ShuoMClickableSpan clickableSpan1 = new ShuoMClickableSpan("《用户服务协议》", context);
        ShuoMClickableSpan clickableSpan2 = new ShuoMClickableSpan("《隐私政策》", context);
        // The span runs from 0 to the full length (0 to 8 for the eight-character first title), so
        // the whole bracketed title, brackets included, is one tappable region.
        yonghuxieyi.setSpan(clickableSpan1, 0, yonghuxieyi.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        yinsi.setSpan(clickableSpan2, 0, yinsi.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //可点击的文字
        autosplittextview.setText("我已阅读并同意传家风的");
        // Appending keeps each span attached, so the text reads prefix, first title, joining
        // character, second title, in that order.
        autosplittextview.append(yonghuxieyi);
        autosplittextview.append("和");
        autosplittextview.append(yinsi);
        // Without LinkMovementMethod, taps on the ClickableSpan regions would not be dispatched to
        // the spans.
        autosplittextview.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handlers through
        // LoginActivity_ViewBinding, searching the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in intView, so the destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void doNext(long number) {

    }

    @OnClick({R.id.tv_denglu, R.id.tv_yanzhengma, R.id.image_weixin, R.id.image, R.id.image_qq, R.id.image_xlwb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_denglu:
                // A toast blocks login while the toggle is off; the phone and code are checked
                // later, inside fastLogin.
                if (!istongyixieyi){showToast("请选阅读勾选同意协议");return;}
                fastLogin();
                break;
            case R.id.tv_yanzhengma:
                getcodet();
                break;
            case R.id.image_weixin:
                // WeChat login goes through the permission check first and reaches weChatAuth
                // directly only when READ_PHONE_STATE is already granted.
                verifyStoragePermissions(this);
                break;
            // The image_qq and image_xlwb cases do nothing.
            case R.id.image_qq:
                break;
            case R.id.image_xlwb:
                break;
            case R.id.image:
                // Each tap flips the flag and swaps the picture, so the image always matches
                // istongyixieyi.
                if (istongyixieyi){
                    istongyixieyi=false;
                    image.setImageResource(R.mipmap.xuanzeweixuanzhong);
                }else {
                    istongyixieyi=true;
                    image.setImageResource(R.mipmap.xuanzhexuanzhong);
                }
                break;
        }
    }

    public void verifyStoragePermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE);
        // If READ_PHONE_STATE is missing, this tap only requests permissions and does not start
        // authorization.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, CALLS_STATE, READ_PHONE_STATE);
        } else {
            weChatAuth();
        }
    }


    private void weChatAuth() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        }
        // If the WeChat client is not installed, no request is sent and a toast is shown instead.
        if (!api.isWXAppInstalled()) {
            showToast("您还没有安装微信");
            return;
        } else {
            SendAuth.Req req = new SendAuth.Req();
            // The snsapi_userinfo scope asks for user-profile authorization. The state string
            // travels with the request and comes back in WeChat's response.
            req.scope = "snsapi_userinfo";
            req.state = "wx_login_xdd";
            api.sendReq(req);
        }

    }

    /**
     * Running on MAIN means the presenter call below happens on the UI thread. Sticky delivery
     * lets a code posted while the activity was unregistered still arrive here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeChatLoginEvent(WeChatLoginEvent event) {
        // Builds the authorization_code exchange: event.code is the one-time code from the WeChat
        // response, and appid and secret identify the app. The result returns through
        // getoauthSuccess or getoauthFail.
        Map<String, Object> map=new HashMap<>();
        map.put("appid","YOUR_WECHAT_APP_ID");
        map.put("secret","YOUR_WECHAT_APP_SECRET");
        map.put("code",event.code);
        map.put("grant_type","authorization_code");
        presenter.getaccess_token(map);
    }

    /**
     * =====================================================================================================
     * 获取验证码
     * =====================================================================================================
     */
    private void getcodet() {
        // The phone is checked for emptiness and then with CacheUtil.isMobileNO before anything
        // else, so a bad number neither starts the countdown nor reaches the server.
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (!CacheUtil.isMobileNO(phone)) {
            showToast("请输入正确的手机号");
            return;
        }
        //倒计时
        CountDownTimerUtils timer = new CountDownTimerUtils(tvYanzhengma, 60000, 1000);
        // The countdown on tvYanzhengma (60000 ms total in 1000 ms steps, so 60 ticks) starts
        // before the request is sent. sms_sendcodeFaile does not stop it, so it keeps running when
        // sending fails.
        timer.start();
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("scale_id", "1");
        presenter.sms_sendcode(map);
    }

    @Override
    public void getoauthSuccess(TaccessTokenBean bean) {

    }

    @Override
    public void getoauthFail(String str) {
        showToast(str);
    }

    @Override
    public void sms_sendcodeSuccess(String str) {
        showToast(str);
    }

    @Override
    public void sms_sendcodeFaile(String msg) {
        showToast(msg);
    }

    /**
     * =====================================================================================================
     * 登录
     * =====================================================================================================
     */
    private void fastLogin() {
        SharedPreferences sp =getSharedPreferences("FIRST", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Reads tongyixieyi from the FIRST preferences, defaulting to false when absent. This
        // stored flag, not istongyixieyi, decides whether device details are added below.
        boolean istongyi = sp.getBoolean("tongyixieyi",false);
        String phone = etPhone.getText().toString().trim();
        String yanzhengma = etYanzhengma.getText().toString().trim();
        // Checks run in a fixed order (empty phone, empty code, then phone format), and only the
        // first failure is shown.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(yanzhengma)) {
            showToast("请输入验证码");
            return;
        }
        if (!CacheUtil.isMobileNO(phone)) {
            showToast("请输入正确的手机号码");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("valicode", yanzhengma);
        map.put("app_version", Utils.getAppVersionName(this));
        // Only when the stored flag is true are device_os, the system version and the
        // DeviceUuidFactory id added. Otherwise the request carries just phone, valicode and
        // app_version.
        if (istongyi){
            map.put("device_os", "Android");
            String device_version = SystemUtil.getSystemVersion();
            map.put("device_os_version",device_version);
            String androidID = new DeviceUuidFactory(context).getDeviceUuid();
            map.put("unique_id", androidID);
        }
        // The result arrives in fastLoginSussess or fastLoginFaile.
        presenter.fastLogin(map);
    }

    @Override
    public void fastLoginSussess(LoginBean bean) {
        showToast("登录成功");
        SharedPreferences sharedPreferences =getSharedPreferences("USER", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("token", bean.getUser_token());
        // commit writes synchronously, so the token is already in USER when the next activity
        // starts.
        editor.commit();
        Intent intent;
        // Without a name the user goes to LoginUserInfoActivity. With a name and a family the user
        // goes to MainActivity. Otherwise WelcomeOneActivity opens with isshisha set to
        // has_invite. For example, has_name true, has_family false and has_invite true opens it
        // with the parsed invite families.
        if (bean.isHas_name()){
            if (bean.isHas_family()){
                intent = new Intent(this, MainActivity.class);
            }else {
                if (bean.isHas_invite()){
                    intent = new Intent(this, WelcomeOneActivity.class);
                    intent.putExtra("isshisha",true);
                    // Invite_family arrives as a JSON string. fastjson parses it into
                    // MainBean.InviteFamilyBean items, and the cast to ArrayList selects the
                    // Serializable putExtra overload.
                    intent.putExtra("family", (ArrayList) JSON.parseArray(bean.getInvite_family(), MainBean.InviteFamilyBean.class));
                }else {
                    intent = new Intent(this, WelcomeOneActivity.class);
                    intent.putExtra("isshisha",false);
                }
            }
        }else {
            intent = new Intent(this, LoginUserInfoActivity.class);
        }
        startActivity(intent);
        // Finishing removes the login screen, so Back from the next screen does not return here.
        finish();
    }



    @Override
    public void fastLoginFaile(String msg) {
        showToast(msg);
    }

    /**
     * A separate no-argument handler for the back area that simply closes the screen.
     */
    @OnClick(R.id.rl_fanhui)
    public void onViewClicked() {
        finish();
    }
}
