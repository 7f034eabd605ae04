/*
 * Robolectric tests that drive the 我的 tab of MainActivity and the screens it opens against the
 * stub server, checking both what is shown and what the server keeps. Each test creates its user
 * through user or TestHost.signIn, opens the tab with openMe, taps views, and then reads the
 * server's copy of the user through my(token) or plain TestHost.post calls. Results that depend on
 * server answers are awaited with waitUntil instead of being asserted at once. The main field is
 * set only by openMe, so tests that assert main.isFinishing must open the tab first. setUp and
 * tearDown bracket every test with server() and TestHost.finish.
 */
package com.renlara.family.ui.wode.me;

import static com.renlara.family.TestHost.confirm;
import static com.renlara.family.TestHost.my;
import static com.renlara.family.TestHost.row;
import static com.renlara.family.TestHost.server;
import static com.renlara.family.TestHost.start;
import static com.renlara.family.TestHost.tap;
import static com.renlara.family.TestHost.text;
import static com.renlara.family.TestHost.waitForNext;
import static com.renlara.family.TestHost.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.renlara.family.MainActivity;
import com.renlara.family.R;
import com.renlara.family.TestHost;
import com.renlara.family.net.Constans;
import com.renlara.family.seekbar.MSeekBar;
import com.renlara.family.ui.chuanjiafeng.bean.GeRenXiangCeBean;
import com.renlara.family.ui.login.activity.LoginActivity;
import com.renlara.family.ui.login.activity.LoginUserInfoActivity;
import com.renlara.family.ui.star.activity.TianJianRenYuanActivity;
import com.renlara.family.ui.star.activity.WelcomeOneActivity;
import com.renlara.family.ui.wode.activity.GeRenJianLiActivity;
import com.renlara.family.ui.wode.activity.GeRenJianLiDaShiJiActivity;
import com.renlara.family.ui.wode.activity.GuanYuWoMenActivity;
import com.renlara.family.ui.wode.activity.ModifyFamilyNameActivity;
import com.renlara.family.ui.wode.activity.ModifyNickNameActivity;
import com.renlara.family.ui.wode.activity.ModifySexActivity;
import com.renlara.family.ui.wode.activity.ShaiShiXiTongActivity;
import com.renlara.family.ui.wode.activity.TouXiangKanDatuActivity;
import com.renlara.family.ui.wode.activity.ZhangHaoGuanLiActivity;
import com.renlara.family.ui.wode.adapter.BiaoQianAdapter;
import com.renlara.family.ui.wode.fragment.WoDeFragment;
import com.renlara.family.utils.UserInFo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** The 我的 tab, its screens, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class MePageTest {
    /**
     * The Robolectric application, read in setUp. It is the context for intents, files,
     * preferences and UserInFo reads.
     */
    private Application app;
    /**
     * Null until openMe runs. After that it is read by the logout and cancellation tests to prove
     * that the main screen closes.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Called first so that every signIn and post in the test has its server; login also reads
        // the last SMS code from it.
        server();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Shared teardown in TestHost, run after every test.
        TestHost.finish();
    }

    /** Name, account, label, threshold, counts, wallet tip and the package strip. */
    @Test
    public void profileSummary() {
        // The second user only follows the owner, so that the fan count reads 1. It is created
        // without a family because null family and label skip family/create.
        String fan = user("13800150011", "李红", null, null);
        String token = user("13800150001", "王明", "王家", "耕读传家");
        // The owner's id is fetched from user/info because v2/user/follow takes a user_id, while
        // the follower is identified by its token.
        String id = TestHost.post("user/info", "user_token", token).getJSONObject("data")
                .getJSONObject("userinfo").getString("id");
        TestHost.post("v2/user/follow", "user_token", fan, "user_id", id);
        WoDeFragment me = openMe();
        assertEquals("王明", text(me, R.id.tv_name));
        assertEquals("账号: 13800150001", text(me, R.id.tv_zhanghao));
        assertEquals("#耕读传家", text(me, R.id.tv_biaoqian));
        // A family that never set a threshold shows 50%, and the page stores the same value as
        // "50" in UserInFo, checked below.
        assertEquals("50%", text(me, R.id.tv_huiyishezhijindu));
        assertEquals("粉丝 1", text(me, R.id.tv_fensi_mun));
        assertEquals("未开通钱包", text(me, R.id.tv_qianbaoshuoming));
        RecyclerView packages = me.getView().findViewById(R.id.recyclerview);
        // The package strip fills later than the name, so it is polled until it holds the three
        // packages.
        waitUntil("the package strip", () -> packages.getAdapter().getItemCount() == 3);
        assertEquals("王家", UserInFo.getFamilyName(app));
        assertEquals("50", UserInFo.getMeetingCode(app));
        assertFalse(UserInFo.getHasWallet(app));
    }

    /** A picked picture is uploaded and saved as the avatar, then viewed large. */
    @Test
    public void uploadAndViewAvatar() throws Exception {
        String token = user("13800150002", "赵云", "赵家", "书香门第");
        WoDeFragment me = openMe();
        tap(me.getView().findViewById(R.id.image_touxiang));
        // With no avatar yet, the sheet's first action reads 上传 and the view action tv_shanchu is
        // hidden.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("上传", ((TextView) sheet.findViewById(R.id.tv_shangchuan)).getText().toString());
        assertEquals(View.GONE, sheet.findViewById(R.id.tv_shanchu).getVisibility());
        tap(sheet.findViewById(R.id.tv_shangchuan));
        // Only the picker's intent is checked; the picker never runs, so its result is delivered
        // by hand below.
        assertEquals(PictureSelectorActivity.class.getName(), next(me.getActivity()).getComponent().getClassName());

        // A real 4x4 PNG gives the upload actual bytes, which are compared later with what the
        // saved URL serves.
        File png = new File(app.getFilesDir(), "avatar.png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        LocalMedia picked = new LocalMedia();
        picked.setPath(png.getPath());
        picked.setCompressPath(png.getPath());
        // Both the path and the compress path point at the same file, and compressed is true, so
        // either path the upload reads gives this file.
        picked.setCompressed(true);
        picked.setFileName(png.getName());
        picked.setMimeType("image/png");
        picked.setSize(png.length());
        List<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        // Calls the static listener left by the tap above, delivering the pick as the picker's
        // result would.
        PictureSelectionConfig.listener.onResult(result);
        // The upload and profile save finish later; a nonempty avatar in UserInFo is the sign that
        // both are done.
        waitUntil("the saved avatar", () -> !UserInFo.getAvatar(app).isEmpty());
        String url = UserInFo.getAvatar(app);
        assertEquals(url, my(token).getString("avater"));
        // Downloading the stored URL and comparing bytes shows the server kept the exact file, not
        // only a URL.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(png.toPath()), in.readAllBytes());
        }

        // With an avatar set, the same sheet labels its first action 修改, and tv_shanchu now opens
        // the large view with the URL as its "url" extra.
        tap(me.getView().findViewById(R.id.image_touxiang));
        sheet = ShadowDialog.getLatestDialog();
        assertEquals("修改", ((TextView) sheet.findViewById(R.id.tv_shangchuan)).getText().toString());
        tap(sheet.findViewById(R.id.tv_shanchu));
        Intent view = next(me.getActivity());
        assertEquals(url, view.getStringExtra("url"));
        TouXiangKanDatuActivity large = start(TouXiangKanDatuActivity.class, view);
        // Tapping the root layout rl closes the large view.
        tap(large.findViewById(R.id.rl));
        assertTrue(large.isFinishing());
    }

    /** The current label is preselected; another chip is saved. */
    @Test
    public void changeFamilyLabel() {
        String token = user("13800150003", "钱进", "钱家", "耕读传家");
        WoDeFragment me = openMe();
        tap(me.getView().findViewById(R.id.ll_biaoqianxiugai));
        // The latest dialog is polled until it is the one holding et_biaoqian, which marks it as
        // the label dialog.
        waitUntil("the label dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.et_biaoqian) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView chips = dialog.findViewById(R.id.recyclerview);
        BiaoQianAdapter labels = (BiaoQianAdapter) chips.getAdapter();
        // Position 1 holds the current label and carries the isxuzong mark. Tapping position 2
        // clears that mark.
        assertEquals("耕读传家", labels.getData().get(1).getName());
        assertTrue(labels.getData().get(1).isIsxuzong());
        tap(row(chips, 2));
        assertFalse(labels.getData().get(1).isIsxuzong());
        tap(dialog.findViewById(R.id.tv_queding));
        // The 成功 toast signals the save; the tab then shows, and the server keeps, the chip at
        // position 2, 勤俭持家.
        waitUntil("the saved label", () -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("#勤俭持家", text(me, R.id.tv_biaoqian));
        assertEquals("勤俭持家", my(token).getString("family_label"));
    }

    /** The meeting threshold and its rule: under 50 is refused on the screen; a saved value opens the dialog again. */
    @Test
    public void meetingThreshold() {
        String token = user("13800150004", "孙立", "孙家", "孝悌忠信");
        WoDeFragment me = openMe();
        tap(me.getView().findViewById(R.id.ll_huiyishezhi));
        Dialog dialog = ShadowDialog.getLatestDialog();
        MSeekBar bar = dialog.findViewById(R.id.mseekbar);
        // The bar opens at the default of 50.
        assertEquals(50, bar.getProgress());
        // 49 is one below the floor: confirming shows the 至少百分之50 toast and the dialog stays open.
        bar.setProgress(49);
        tap(dialog.findViewById(R.id.tv_queding));
        assertEquals("会议通过率至少百分之50", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // 70 passes, and the dialog closes only after the save.
        bar.setProgress(70);
        tap(dialog.findViewById(R.id.tv_queding));
        waitUntil("the saved threshold", () -> !dialog.isShowing());
        assertEquals("70%", text(me, R.id.tv_huiyishezhijindu));
        // The server keeps the threshold as the text "70%", including the sign.
        assertEquals("70%", my(token).getString("meeting_code"));
        // Reopening shows the saved 70 rather than the default 50, so the dialog reads the stored
        // value.
        tap(me.getView().findViewById(R.id.ll_huiyishezhi));
        assertEquals(70, ((MSeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.mseekbar)).getProgress());
    }

    /** Nickname, family name and gender edited from the account page. */
    @Test
    public void accountEdits() {
        String token = user("13800150005", "周文", "周家", "书香门第");
        WoDeFragment me = openMe();
        tap(me.getView().findViewById(R.id.ll_zhanghaoguanli));
        // A controller is kept instead of a started activity so the page can be paused and resumed
        // later to make it show the edits.
        ActivityController<ZhangHaoGuanLiActivity> account = TestHost.controller(ZhangHaoGuanLiActivity.class, next(me.getActivity()));
        ZhangHaoGuanLiActivity acc = account.get();
        assertEquals("13800150005", text(acc, R.id.tv_phone));
        // A user made by signIn starts as 男, and the page hides the phone edit action.
        assertEquals("男", text(acc, R.id.tv_xingbie));
        assertEquals(View.GONE, acc.findViewById(R.id.tv_phone_xiugai).getVisibility());

        tap(acc.findViewById(R.id.tv_name_xiugai));
        // Each edit screen is started from the intent the account page launched, saved with
        // tv_baocun, and counted as saved once it finishes.
        ModifyNickNameActivity nick = start(ModifyNickNameActivity.class, next(acc));
        assertEquals("周文", ((EditText) nick.findViewById(R.id.et_name)).getText().toString());
        ((EditText) nick.findViewById(R.id.et_name)).setText("周小文");
        tap(nick.findViewById(R.id.tv_baocun));
        waitUntil("the nickname", nick::isFinishing);

        tap(acc.findViewById(R.id.tv_jiazuname_xiugai));
        ModifyFamilyNameActivity family = start(ModifyFamilyNameActivity.class, next(acc));
        ((EditText) family.findViewById(R.id.et_name)).setText("周氏家族");
        tap(family.findViewById(R.id.tv_baocun));
        waitUntil("the family name", family::isFinishing);

        tap(acc.findViewById(R.id.tv_xingbie_xiugai));
        ModifySexActivity sex = start(ModifySexActivity.class, next(acc));
        // tv_nv picks 女, which the server stores as gender 2.
        tap(sex.findViewById(R.id.tv_nv));
        tap(sex.findViewById(R.id.tv_baocun));
        waitUntil("the gender", sex::isFinishing);

        // pause then resume makes the page refresh; all three new values must appear both on it
        // and on the server.
        account.pause().resume();
        assertEquals("周小文", text(acc, R.id.tv_name));
        assertEquals("周氏家族", text(acc, R.id.tv_jiazuname));
        assertEquals("女", text(acc, R.id.tv_xingbie));
        JSONObject mine = my(token);
        assertEquals("周小文", mine.getString("nikename"));
        assertEquals("周氏家族", mine.getString("family_name"));
        assertEquals(2, mine.getIntValue("gender"));
    }

    /** Cancelling the account and its rule: a cancelled account is gone, its old token refused, the phone starts afresh. */
    @Test
    public void cancelAccount() {
        String token = user("13800150006", "吴刚", "吴家", "自强不息");
        WoDeFragment me = openMe();
        tap(me.getView().findViewById(R.id.ll_zhanghaoguanli));
        ZhangHaoGuanLiActivity acc = start(ZhangHaoGuanLiActivity.class, next(me.getActivity()));
        tap(acc.findViewById(R.id.tv_zhuxiaozhanghao));
        confirm(ShadowDialog.getLatestDialog());
        waitUntil("the cancelled account", acc::isFinishing);
        // Cancelling empties the local token and closes the main screen as well as the account
        // page.
        assertEquals("", UserInFo.getToken(app));
        assertTrue(main.isFinishing());
        // Code 1 from v2/user/my is the refusal expected for the old token.
        assertEquals(1, TestHost.post("v2/user/my", "user_token", token).getIntValue("code"));
        // Logging in again with the same phone yields a user with no name and no family, so the
        // data went, not only the session.
        JSONObject again = login("13800150006");
        assertFalse(again.getBooleanValue("has_name"));
        assertFalse(again.getBooleanValue("has_family"));
    }

    /** The resume with its events and honours album, its share, the timeline and its date checks. */
    @Test
    public void resumeShareAndTimeline() {
        String token = user("13800150007", "郑和", "郑家", "书香门第");
        // Two events, on 2010-09-01 and 2014-07-01, give the resume 2 rows and let the date filter
        // below keep exactly one.
        TestHost.post("event/add", "user_token", token, "conts", "考上大学", "date", "2010-09-01");
        TestHost.post("event/add", "user_token", token, "conts", "参加工作", "date", "2014-07-01");
        WoDeFragment me = openMe();
        tap(me.getView().findViewById(R.id.ll_gerenjianli));
        GeRenJianLiActivity cv = start(GeRenJianLiActivity.class, next(me.getActivity()));
        waitUntil("the resume", () -> "郑和".equals(text(cv, R.id.tv_name)));
        assertEquals("账号: 13800150007", text(cv, R.id.tv_phone));
        assertEquals("书香门第", text(cv, R.id.tv_fimle_biaoqian));
        assertEquals(2, ((RecyclerView) cv.findViewById(R.id.dashiji_recyclerview)).getAdapter().getItemCount());

        tap(cv.findViewById(R.id.rl_woderongyu));
        // The honours row passes its album as an extra under the key GeRenXiangCeBean.ListBean.
        GeRenXiangCeBean.ListBean album = (GeRenXiangCeBean.ListBean) next(cv).getExtras().get("GeRenXiangCeBean.ListBean");
        assertEquals("我的荣誉", album.getName());

        tap(cv.findViewById(R.id.rl_fenxiang));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rl_photograph));
        // The rl_photograph share choice writes type 2 to the FENXIANG preferences; that write is
        // what the test waits for.
        waitUntil("the share", () -> app.getSharedPreferences("FENXIANG", Context.MODE_PRIVATE).getInt("type", 0) == 2);

        tap(cv.findViewById(R.id.rl_jiatingdashiji));
        GeRenJianLiDaShiJiActivity timeline = start(GeRenJianLiDaShiJiActivity.class, next(cv));
        RecyclerView rows = timeline.findViewById(R.id.recyclerview);
        waitUntil("the events", () -> rows.getAdapter().getItemCount() == 2);
        tap(timeline.findViewById(R.id.shuaixuan));
        Dialog filter = ShadowDialog.getLatestDialog();
        DatePicker from = filter.findViewById(R.id.datePickerStart);
        DatePicker to = filter.findViewById(R.id.datePickerend);
        // Confirming with no end date chosen is refused with 请选择结束时间.
        tap(filter.findViewById(R.id.tv_queding));
        assertEquals("请选择结束时间", ShadowToast.getTextOfLatestToast());
        // DatePicker months start at 0, so these dates are 2013-01-01 and 2012-01-01: a start
        // after the end, which is refused.
        from.updateDate(2013, 0, 1);
        to.updateDate(2012, 0, 1);
        tap(filter.findViewById(R.id.tv_queding));
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        // Start 2009-01-01 and end 2012-01-01 keep only the 2010-09-01 event, so one row remains
        // after the dialog closes.
        from.updateDate(2009, 0, 1);
        tap(filter.findViewById(R.id.tv_queding));
        waitUntil("the filtered events", () -> !filter.isShowing());
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    /** Cached files are removed and the size shown again. */
    @Test
    public void clearCache() throws Exception {
        user("13800150008", "冯源", "冯家", "和睦友善");
        // An 8192-byte file in a cache subfolder makes the shown size nonzero before the tab
        // opens.
        File cached = new File(app.getCacheDir(), "pictures/a.bin");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[8192]);
        WoDeFragment me = openMe();
        assertNotEquals("0K", text(me, R.id.tv_huancun));
        tap(me.getView().findViewById(R.id.ll_qingchuhuancun));
        confirm(ShadowDialog.getLatestDialog());
        // The size reads 0K right after confirming, with no wait, and the file is deleted.
        assertEquals("0K", text(me, R.id.tv_huancun));
        assertFalse(cached.exists());
    }

    /** Log out and its rule: log out ends the session on both sides and the tab asks for a login again. */
    @Test
    public void logOutClearsTheSession() {
        String token = user("13800150009", "陈平", "陈家", "耕读传家");
        WoDeFragment me = openMe();
        tap(me.getView().findViewById(R.id.ll_tuichudenglu));
        confirm(ShadowDialog.getLatestDialog());
        // The login intent is awaited, unlike next, which reads the next started activity once.
        Intent login = waitForNext(me.getActivity());
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("", UserInFo.getToken(app));
        assertTrue(main.isFinishing());
        // The server refuses the old token as well, with the same code 1 as for a cancelled
        // account.
        assertEquals(1, TestHost.post("v2/user/my", "user_token", token).getIntValue("code"));

        // A fresh MainActivity with no token acts as a guest: tapping 我的 opens login and never
        // adds a WoDeFragment.
        MainActivity guest = start(MainActivity.class, new Intent(app, MainActivity.class));
        tap(guest.findViewById(R.id.rl_wode));
        assertEquals(LoginActivity.class.getName(), next(guest).getComponent().getClassName());
        for (Fragment f : guest.getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof WoDeFragment);
        }
    }

    /** The back arrows of the onboarding screens log out too. */
    @Test
    public void onboardingBackArrowsLogOut() {
        Class<?>[] screens = {LoginUserInfoActivity.class, WelcomeOneActivity.class, TianJianRenYuanActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // The phones are 13800150020 to 13800150022, made by appending the loop index, so each
            // screen gets its own user.
            String token = TestHost.signIn(app, "1380015002" + i);
            Intent intent = new Intent(app, screens[i]).putExtra("isshisha", false);
            // asSubclass turns the Class<?> into an Activity class so start accepts it.
            Activity screen = start(screens[i].asSubclass(Activity.class), intent);
            tap(screen.findViewById(R.id.rl_fanhui));
            Dialog ask = ShadowDialog.getLatestDialog();
            // All three screens ask with the same text. Confirming must open login, clear the
            // local token and end the server session.
            assertEquals("是否退出当前账号重新登录?", ((TextView) ask.findViewById(R.id.txt_title)).getText().toString());
            confirm(ask);
            assertEquals(LoginActivity.class.getName(), waitForNext(screen).getComponent().getClassName());
            assertEquals("", UserInFo.getToken(app));
            assertEquals(1, TestHost.post("v2/user/my", "user_token", token).getIntValue("code"));
        }
    }

    /** About us asks for the latest version; 晒事系统 opens its web page. */
    @Test
    public void aboutUsAndShaiShi() throws Exception {
        user("13800150010", "何进", "何家", "勤俭持家");
        WoDeFragment me = openMe();
        tap(me.getView().findViewById(R.id.ll_guanyuwomen));
        GuanYuWoMenActivity about = start(GuanYuWoMenActivity.class, next(me.getActivity()));
        // The current version shows at once; the 已是最新版本 reply comes from the server and is
        // awaited.
        assertEquals("当前版本：1.0", text(about, R.id.tv_banben));
        waitUntil("the latest version", () -> "已是最新版本".equals(text(about, R.id.tv_zuixinbanben)));

        // The row is found by id alone, so its 晒事系统 label is checked before tapping it.
        assertTrue(TestHost.texts(me.getView().findViewById(R.id.ll_shaishixitong)).contains("晒事系统"));
        tap(me.getView().findViewById(R.id.ll_shaishixitong));
        ShaiShiXiTongActivity page = start(ShaiShiXiTongActivity.class, next(me.getActivity()));
        // The page's com.tencent.smtt WebView wraps a platform WebView, reached through getView,
        // whose shadow records the last loaded URL.
        com.tencent.smtt.sdk.WebView web = page.findViewById(R.id.webview);
        assertEquals(Constans.ShaiShiXiTong,
                shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl());
        // The stub server serves that same URL with the expected page title.
        assertTrue(TestHost.get(Constans.ShaiShiXiTong).contains("<title>晒事系统</title>"));
    }

    // ------------------------------------------------------------------ helpers

    private static JSONObject login(String phone) {
        // The code is requested first so that lastCode can read it back from the server; the
        // returned data carries has_name and has_family.
        TestHost.post("app/sms-send-code", "phone", phone);
        return TestHost.post("app/fast-login", "phone", phone, "valicode", server().lastCode(phone))
                .getJSONObject("data");
    }

    /** A signed-in user with a name and, if given, a family. */
    private String user(String phone, String name, String family, String label) {
        // With a null family, no family is created and label is ignored; the token is returned
        // either way.
        String token = TestHost.signIn(app, phone, name);
        if (family != null) {
            TestHost.post("family/create", "user_token", token, "name", family, "label", label);
        }
        return token;
    }

    /** The app's start: the main screen, the 我的 tab, its page loaded. */
    private WoDeFragment openMe() {
        // Stores the activity in main for tests that later assert it finished.
        main = start(MainActivity.class, new Intent(app, MainActivity.class));
        tap(main.findViewById(R.id.rl_wode));
        // Runs the main looper so the tab switch and its fragment transaction are done before the
        // fragments are searched.
        shadowOf(main.getMainLooper()).idle();
        WoDeFragment me = null;
        // If no WoDeFragment is found, me stays null and the wait below fails on it.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WoDeFragment) me = (WoDeFragment) f;
        }
        // A separate local is needed because lambdas capture only effectively final locals, and me
        // is reassigned in the loop.
        WoDeFragment page = me;
        // Loaded means the name is nonempty and the package strip is visible.
        waitUntil("the profile", () -> text(page, R.id.tv_name).length() > 0
                && page.getView().findViewById(R.id.recyclerview).getVisibility() == View.VISIBLE);
        return me;
    }

    private static Intent next(Activity activity) {
        // Returns the next recorded activity intent and removes it from the shadow's queue, or
        // null if none was started.
        return shadowOf(activity).getNextStartedActivity();
    }
}
