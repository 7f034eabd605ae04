/*
 * Drives the login and sign-up screens under Robolectric against the backend that TestHost
 * provides. Each test builds real activities, types into their fields and taps views through
 * click. It then checks the latest toast, the next started Intent and, where it matters, what the
 * server reports back for the saved token. TestHost.signIn and TestHost.post set up users,
 * families and invitations on the server directly, so each test starts from the state it needs.
 * The helpers start and logIn wrap the build, type, tap and wait steps that the routing tests
 * repeat.
 */
package com.renlara.family.ui.login;

import static com.renlara.family.TestHost.idle;
import static com.renlara.family.TestHost.waitForNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.renlara.family.MainActivity;
import com.renlara.family.R;
import com.renlara.family.TestHost;
import com.renlara.family.ui.home.bean.MainBean;
import com.renlara.family.ui.login.activity.LoginActivity;
import com.renlara.family.ui.login.activity.LoginUserInfoActivity;
import com.renlara.family.ui.star.activity.StarPageActivity;
import com.renlara.family.ui.star.activity.WelcomeOneActivity;
import com.renlara.family.utils.UserInFo;
import com.renlara.family.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

/** Phone login, WeChat sign-in, the profile, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Taken fresh in setUp before each test; signIn, the permission grant and the seeded
     * preferences all go through this same instance.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Called before any activity is built, and called again later for lastCode, so the
        // activities always talk to the host's server.
        TestHost.server();
        app = RuntimeEnvironment.getApplication();
    }

    /** A guest taps 我的, logs in with phone and SMS code and, being new, is asked for a name. */
    @Test
    public void phoneLoginFromTheLoginGate() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.rl_wode);
        // start first checks that the Intent targets LoginActivity and only then builds the screen
        // from that same Intent.
        LoginActivity login = start(LoginActivity.class, shadowOf(main).getNextStartedActivity());

        String phone = "13800100001";
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        click(login, R.id.tv_yanzhengma);
        // The code request runs asynchronously, so the test polls for the toast before it checks
        // the countdown label and the disabled button.
        TestHost.waitUntil("the code", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("60s后重新获取", ((TextView) login.findViewById(R.id.tv_yanzhengma)).getText().toString());
        assertFalse(login.findViewById(R.id.tv_yanzhengma).isEnabled());
        ((EditText) login.findViewById(R.id.et_yanzhengma)).setText(TestHost.server().lastCode(phone));
        // This ticks the agreement box; without it the login tap stops at the agreement toast, as
        // loginChecks shows.
        click(login, R.id.image);
        click(login, R.id.tv_denglu);

        // Waits for the login screen to start its next activity; the success toast is read only
        // after that, since both come from the same answer.
        Intent next = waitForNext(login);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginUserInfoActivity.class.getName(), next.getComponent().getClassName());
        String token = UserInFo.getToken(login);
        assertFalse(token.isEmpty());
        // Posting the saved token back to the server and getting a true result shows that the
        // server accepts it, not just that some string was stored.
        assertTrue(TestHost.post("user/validata-info", "user_token", token).getBooleanValue("result"));
    }

    /** Each check of the login screen says its message and sends nothing. */
    @Test
    public void loginChecks() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.et_phone);
        EditText code = login.findViewById(R.id.et_yanzhengma);

        // With the phone field empty, the code button shows its own message; a seven-digit number
        // then fails the format check.
        click(login, R.id.tv_yanzhengma);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("1380010");
        click(login, R.id.tv_yanzhengma);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // The button is still enabled, so no countdown started for the rejected number.
        assertTrue(login.findViewById(R.id.tv_yanzhengma).isEnabled());

        phone.setText("13800100002");
        code.setText("123456");
        click(login, R.id.tv_denglu);
        // Phone and code are both filled in here, so the agreement box is the only thing still
        // missing.
        assertEquals("请选阅读勾选同意协议", ShadowToast.getTextOfLatestToast());
        // Ticked once and left ticked, so every later tap gets past the agreement check.
        click(login, R.id.image);
        phone.setText("");
        click(login, R.id.tv_denglu);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("13800100002");
        code.setText("");
        click(login, R.id.tv_denglu);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // Ten digits starting with 2 fail the login screen's own number check, whose message
        // differs from the code button's.
        phone.setText("2380010000");
        code.setText("123456");
        click(login, R.id.tv_denglu);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // a wrong code goes to the server and is refused there
        phone.setText("13800100002");
        // The code field still holds 123456, which the server never sent, so this tap passes the
        // local checks and is refused by the server.
        click(login, R.id.tv_denglu);
        TestHost.waitUntil("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(login).getNextStartedActivity());
        // a backend that can't be reached is told in plain words
        TestHost.pointAppAt("http://127.0.0.1:" + closedPort() + "/");
        click(login, R.id.tv_denglu);
        TestHost.waitUntil("the transport error",
                () -> "网络连接异常，请检查您的网络状态，稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    /**
     * Binds a free loopback port, reads its number and closes the socket on leaving the try, so
     * the port it returns normally refuses connections.
     */
    private static int closedPort() {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** After login the answer routes: name and family to Main, an invitation or none to WelcomeOne. */
    @Test
    public void routingAfterLogin() {
        // Three users: the owner creates a family, 13800100004 gets neither a family nor an
        // invitation, and the third is invited by the owner.
        String owner = "13800100003";
        String ownerToken = TestHost.signIn(app, owner, "李四");
        TestHost.post("family/create", "user_token", ownerToken, "name", "李家", "label", "耕读传家");
        TestHost.signIn(app, "13800100004", "李五");
        String invited = "13800100005";
        TestHost.signIn(app, invited, "李六");
        TestHost.post("member/invite-add", "user_token", ownerToken, "invited_phone", invited,
                "invited_nikename", "李六", "invited_relatid", "35");

        Intent withFamily = logIn(owner);
        assertEquals(MainActivity.class.getName(), withFamily.getComponent().getClassName());

        Intent none = logIn("13800100004");
        assertEquals(WelcomeOneActivity.class.getName(), none.getComponent().getClassName());
        // The default is true, so this assertion passes only when the extra is present and set to
        // false.
        assertFalse(none.getBooleanExtra("isshisha", true));

        Intent invite = logIn(invited);
        assertEquals(WelcomeOneActivity.class.getName(), invite.getComponent().getClassName());
        // Here the default is false, so the extra must be present and true.
        assertTrue(invite.getBooleanExtra("isshisha", false));
        // getSerializableExtra returns Serializable, hence the unchecked cast to the list the
        // routing puts in.
        @SuppressWarnings("unchecked")
        ArrayList<MainBean.InviteFamilyBean> family =
                (ArrayList<MainBean.InviteFamilyBean>) invite.getSerializableExtra("family");
        assertEquals("李家", family.get(0).getName());
        assertEquals("李四", family.get(0).getUsername());
    }

    /**
     * WeChat sign-in runs as far as the SDK goes: without the WeChat app the code says so, and a
     * sign-in answer goes on to WeChat's token endpoint.
     */
    @Test
    public void weChatSignInWithoutWeChat() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The first tap only asks for READ_PHONE_STATE; once it is granted, the second tap reaches
        // the SDK's check for the WeChat app, which is absent under Robolectric.
        click(login, R.id.image_weixin);
        assertNotNull(shadowOf(login).getLastRequestedPermission());
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        click(login, R.id.image_weixin);
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());

        // a sign-in answer, handed to the app's WXEntryActivity the way WeChat hands it over
        SendAuth.Resp resp = new SendAuth.Resp();
        // A successful SendAuth response carrying a code, serialised into a Bundle the way the SDK
        // delivers it.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        args.content = "weixin://sendresp";
        // send must succeed for an Intent to exist; the next line takes that Intent from the
        // shadow application and checks it targets WXEntryActivity.
        assertTrue(MMessageActV2.send(app, args));
        Intent answer = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        // Building WXEntryActivity from the delivered Intent hands the response to the app's own
        // handler.
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
        // the login screen takes the code to WeChat's token endpoint, a sign-in service not rebuilt
        TestHost.waitUntil("the token answer", () -> "微信登录暂不可用".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A new user gives name and gender; with no family and no invitation WelcomeOne follows. */
    @Test
    public void completeProfile() {
        String phone = "13800100006";
        // signIn without a name leaves a user whose profile is incomplete; the profile screen is
        // built with no Intent extras.
        String token = TestHost.signIn(app, phone);
        LoginUserInfoActivity info = Robolectric.buildActivity(LoginUserInfoActivity.class).setup().get();
        // Tapping confirm before a name is typed must only show the name prompt.
        click(info, R.id.tv_queding);
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) info.findViewById(R.id.et_name)).setText("王芳");
        // Picks the female option, which the server later reports as gender 2.
        click(info, R.id.ll_nv);
        click(info, R.id.tv_queding);

        Intent next = waitForNext(info);
        assertEquals(WelcomeOneActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("isshisha", true));
        // The profile is read from the server, so the check covers what was sent, not just the
        // screen state.
        JSONObject my = TestHost.post("v2/user/my", "user_token", token).getJSONObject("data");
        assertEquals("王芳", my.getString("nikename"));
        assertEquals(2, my.getIntValue("gender"));
    }

    /** A session the server no longer knows (code 1) sends the user back to login and forgets it. */
    @Test
    public void expiredSessionGoesBackToLogin() {
        // Seeds the FIRST and USER preferences before the start screen is built; the token value
        // was never issued by the server.
        app.getSharedPreferences("FIRST", Context.MODE_PRIVATE).edit()
                .putBoolean("first", false).putBoolean("tongyixieyi", true).commit();
        app.getSharedPreferences("USER", Context.MODE_PRIVATE).edit().putString("token", "gone").commit();
        Robolectric.buildActivity(StarPageActivity.class).setup().get();
        List<String> started = new ArrayList<>();
        TestHost.waitUntil("the check of the session", () -> {
            // Each poll drains every Intent started so far and tags those with
            // FLAG_ACTIVITY_NEW_TASK; the list builds up across polls, so the wait ends once two
            // have started.
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                started.add(i.getComponent().getShortClassName() + ((i.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 ? " new task" : ""));
            }
            return started.size() == 2;
        });
        // the start screen goes on to Main as always, and the interceptor opens Login in a new task
        assertTrue(started.toString(), started.contains(".ui.login.activity.LoginActivity new task"));
        assertTrue(started.toString(), started.contains(".MainActivity"));
        // The interceptor also cleared the stored token, so a later start finds no session.
        assertTrue(UserInFo.getToken(app).isEmpty());
    }

    // ------------------------------------------------------------------------------------------

    /** A tap as a person makes it: ButterKnife takes the next tap only once the main looper has run. */
    private static void click(Activity activity, int id) {
        idle();
        activity.findViewById(id).performClick();
    }

    /**
     * Fails fast if the Intent targets a different activity than the one the test expects.
     */
    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Logs the phone in on the login screen and returns the screen it routes to. */
    private Intent logIn(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The code is requested straight from the server instead of by tapping, which skips the
        // countdown and its toast; lastCode then reads the code that was sent.
        TestHost.post("app/sms-send-code", "phone", phone);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_yanzhengma)).setText(TestHost.server().lastCode(phone));
        click(login, R.id.image);
        click(login, R.id.tv_denglu);
        // Returns whatever the login answer routes to, which is MainActivity or WelcomeOneActivity
        // in routingAfterLogin.
        return waitForNext(login);
    }
}
