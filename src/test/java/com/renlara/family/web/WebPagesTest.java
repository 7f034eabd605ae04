/*
 * Tests the pages shown in web views (the GuoXue and service tabs, WebViewActivity and the
 * boutique detail page) and the cjfapp bridge each registers, against the TestHost server. page()
 * reaches the system WebView under an X5WebView, and call() plays a page's script by invoking
 * bridge methods through reflection. Results are read back from the WebView's last loaded URL (the
 * "javascript:" callbacks), started intents, dialogs, toasts, the "ZHIFU" and "FENXIANG"
 * preferences and the server's order list. weChatAnswers builds WXPayEntryActivity with a pay
 * answer to finish a payment, and onPageThread makes bridge calls off the main thread as a WebView
 * does.
 */
package com.renlara.family.web;

import static com.renlara.family.TestHost.fragment;
import static com.renlara.family.TestHost.get;
import static com.renlara.family.TestHost.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONArray;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.renlara.family.MainActivity;
import com.renlara.family.R;
import com.renlara.family.TestHost;
import com.renlara.family.base.WebViewActivity;
import com.renlara.family.ui.guoxue.fragment.GuoXueFragment;
import com.renlara.family.ui.home.activity.JinPingXiangQingActivity;
import com.renlara.family.ui.huiyuan.activity.JinPingFuWuActivity;
import com.renlara.family.ui.login.activity.LoginActivity;
import com.renlara.family.ui.message.fragment.FuWuFragment;
import com.renlara.family.utils.X5WebView;
import com.renlara.family.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Collections;
import java.util.concurrent.FutureTask;

/**
 * The GuoXue tab, the service tab and the pages' bridge cjfapp. The X5 WebView falls back
 * to the system WebView here, which runs no JavaScript under Robolectric: the tests call the object
 * the app registers as cjfapp the way a page's script would, and read what the app loads back into
 * the page ("javascript:...") from the WebView.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // MediaStore.insertImage decodes the saved picture
public class WebPagesTest {

    /**
     * Set in setUp for every test; used for preferences, permissions, broadcasts and intents.
     */
    private Application app;

    @Before
    public void setUp() {
        // Brings up the test server before any sign-in or URL built from its base().
        TestHost.server();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void guoXueTabAsksForLoginThenShowsTheClassicsPageWithTheToken() throws Exception {
        // Not signed in: tapping the tab starts the login screen and adds no GuoXue fragment.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_chengyuan).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(fragment(main, GuoXueFragment.class));

        String token = TestHost.signIn(app, "13800180001");
        Fragment tab = tab(R.id.rl_chengyuan, GuoXueFragment.class);
        ShadowWebView page = page(tab.getView());
        // The page URL is the server base with the user's token as the only query parameter.
        String url = TestHost.server().base() + "?user_token=" + token;
        assertEquals(url, page.getLastLoadedUrl());
        assertNotNull(page.getJavascriptInterface("cjfapp"));
        String html = get(url);
        // Fetches the page itself to confirm it is the classics page and calls the bridge's
        // payment method.
        assertTrue(html, html.contains("<title>国学</title>") && html.contains("cjfapp.callPlayerPayment"));

        TestHost.refresh(tab.getView().findViewById(R.id.smartfreshlayout));
        // Pull-to-refresh reloads the page exactly once.
        assertEquals(1, page.getReloadInvocations());
    }

    @Test
    public void serviceTabShowsTheTeachersPageOfTheSignedInUserAndTakesItsTitle() throws Exception {
        String token = TestHost.signIn(app, "13800180002");
        Fragment tab = tab(R.id.rl_message, FuWuFragment.class);
        ShadowWebView page = page(tab.getView());
        String url = TestHost.server().base() + "weijiafeng/teachers/list?user_token=" + token;
        assertEquals(url, page.getLastLoadedUrl());
        // The page greets the user with the phone's middle digits masked: 13800180002 becomes
        // 138****0002.
        assertTrue(get(url).contains("138****0002，您好"));

        // The page can set the tab's own title view through the bridge.
        call(page, "setPagetitle", "家风服务");
        assertEquals("家风服务", ((TextView) tab.getView().findViewById(R.id.tv_title)).getText().toString());
        TestHost.refresh(tab.getView().findViewById(R.id.smartfreshlayout));
        assertEquals(1, page.getReloadInvocations());
    }

    @Test
    public void pagePaymentMakesAnUnpaidOrderAndTellsThePageWhatWeChatAnswered() {
        String token = TestHost.signIn(app, "13800180003");
        ShadowWebView page = page(tab(R.id.rl_chengyuan, GuoXueFragment.class).getView());

        // Package 2 is paid for; the GuoXue page writes 1 to the ZHIFU type before asking WeChat,
        // which the wait relies on.
        call(page, "callPlayerPayment", "2");
        TestHost.waitUntil("the pay request", () -> payFor() == 1);
        assertEquals(1, orders(token).size());
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        // A cancelled payment comes back to the GuoXue page as playerPaymentCallback('2').
        assertEquals("javascript:playerPaymentCallback('2')", page.getLastLoadedUrl());
        // The order stays unpaid (status 0) and keeps the package asked for.
        assertEquals(0, orders(token).getJSONObject(0).getIntValue("status"));
        assertEquals(2, orders(token).getJSONObject(0).getIntValue("package_id"));

        call(page, "callPlayerPayment", "99");
        // An unknown package is refused by the server with a toast and no new order.
        TestHost.waitUntil("the refusal", () -> "服务包不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, orders(token).size());

        // the wallet's link page pays through its own answer events ('true'/'false')
        Intent link = new Intent(app, WebViewActivity.class)
                .putExtra("url", TestHost.server().base() + "page/wallet-link").putExtra("index", 1);
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, link).setup().get();
        ShadowWebView linkPage = page(web.getWindow().getDecorView());
        // WebViewActivity adds the user's token to the URL it was given.
        assertEquals(TestHost.server().base() + "page/wallet-link?user_token=" + token, linkPage.getLastLoadedUrl());
        call(linkPage, "callPlayerPayment", "1");
        // The link page writes 3 to the ZHIFU type, so the wait tells its request apart from the
        // first.
        TestHost.waitUntil("the second pay request", () -> payFor() == 3);
        assertEquals(2, orders(token).size());
        weChatAnswers(BaseResp.ErrCode.ERR_COMM);
        // The link page hears a failure as 'false'.
        assertEquals("javascript:playerPaymentCallback('false')", linkPage.getLastLoadedUrl());

        // a boutique item's detail page hears WeChat's answer the same way
        Intent best = new Intent(app, JinPingXiangQingActivity.class).putExtra("id", 1);
        // The detail page writes no type this test waits on, so the wait is on the third order
        // instead.
        ShadowWebView bestPage = page(Robolectric.buildActivity(JinPingXiangQingActivity.class, best).setup().get()
                .getWindow().getDecorView());
        call(bestPage, "callPlayerPayment", "3");
        TestHost.waitUntil("the third order", () -> orders(token).size() == 3);
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("javascript:playerPaymentCallback('false')", bestPage.getLastLoadedUrl());
        assertEquals(0, orders(token).getJSONObject(0).getIntValue("status"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY) // the app decodes the picked file, which native graphics can't here
    public void pageGetsThePickedPictureBackAsData() {
        TestHost.signIn(app, "13800180004");
        Fragment tab = tab(R.id.rl_chengyuan, GuoXueFragment.class);
        ShadowWebView page = page(tab.getView());

        call(page, "callCamera", "photo");
        // callCamera opens the picture picker; its answer is given below through the picker's
        // static listener.
        assertEquals(PictureSelectorActivity.class.getName(),
                shadowOf(tab.getActivity()).getNextStartedActivity().getComponent().getClassName());
        LocalMedia media = new LocalMedia();
        media.setPath("/sdcard/DCIM/picked.png");
        media.setCompressPath("/sdcard/DCIM/picked.png");
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media)); // the picker's answer
        idle();
        String back = page.getLastLoadedUrl();
        String prefix = "javascript:callCameraCallback('photo','data:image/png;base64,";
        assertTrue(back, back.startsWith(prefix) && back.endsWith("')"));
        // Strips the prefix and the closing "')" (2 characters) and checks the rest decodes to
        // some bytes.
        assertTrue(Base64.decode(back.substring(prefix.length(), back.length() - 2), Base64.DEFAULT).length > 0);
    }

    @Test
    public void pageSavesAPictureToTheGallery() throws Exception {
        TestHost.signIn(app, "13800180006");
        ShadowWebView page = page(tab(R.id.rl_chengyuan, GuoXueFragment.class).getView());

        // Storage permission is granted first so the save goes ahead without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String image = TestHost.server().base() + "static/guoxue.png";
        call(page, "downloadImage", image);
        TestHost.waitUntil("the saved picture", () -> "图片保存至相册".equals(ShadowToast.getTextOfLatestToast()));
        // The last broadcast is the media scan of the saved file; its bytes must equal the ones
        // served.
        Intent scan = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertArrayEquals(bytes(new URL(image).openStream()), bytes(new FileInputStream(scan.getData().getPath())));

        // An image the server does not have ends in the failure toast.
        call(page, "downloadImage", TestHost.server().base() + "static/nothing.jpg");
        TestHost.waitUntil("the failure", () -> "图片保存失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void pageSharesCallsNavigatesOpensPackagesAndTurnsTheScreen() {
        TestHost.signIn(app, "13800180005");
        Fragment tab = tab(R.id.rl_message, FuWuFragment.class);
        FragmentActivity host = tab.getActivity();
        ShadowWebView page = page(tab.getView());

        // The share JSON carries url, title and descs; the bridge shows a share dialog.
        call(page, "callShare", "{\"url\":\"https://example.org/p\",\"title\":\"家风\",\"descs\":\"家风服务\"}");
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        share.findViewById(R.id.rl_photograph).performClick();
        idle();
        // Picking that share target stores 3 as the FENXIANG type; without WeChat installed the
        // app then only toasts and closes the dialog.
        assertEquals(3, app.getSharedPreferences("FENXIANG", Context.MODE_PRIVATE).getInt("type", 0));
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(share.isShowing());

        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // The call permission is granted above, so the positive answer starts ACTION_CALL with a
        // tel: URI.
        call(page, "callTell", "4008001234");
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.btn_pos).performClick();
        Intent dial = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());

        // Latitude, longitude and a destination name; the dialog's option starts the map app's
        // route-planning URI with the name as dname.
        call(page, "callCavigation", 39.9, 116.4, "北京市东城区");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_paizhao).performClick();
        Intent map = shadowOf(host).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", map.getPackage());
        assertTrue(map.getDataString(), map.getDataString().startsWith("amapuri://route/plan/")
                && map.getData().getQueryParameter("dname").equals("北京市东城区"));

        // gotoPackage(index, id): index 1 opens the package screen at that index; index -1 passes
        // the id as package_id and no index.
        call(page, "gotoPackage", 1, 0);
        Intent byIndex = shadowOf(host).getNextStartedActivity();
        assertEquals(JinPingFuWuActivity.class.getName(), byIndex.getComponent().getClassName());
        assertEquals(1, byIndex.getIntExtra("index", -1));
        call(page, "gotoPackage", -1, 3);
        Intent byId = shadowOf(host).getNextStartedActivity();
        assertEquals(3, byId.getIntExtra("package_id", -1));
        assertFalse(byId.hasExtra("index"));

        call(page, "screenHorizontal");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, host.getRequestedOrientation());
        call(page, "screenVertical");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, host.getRequestedOrientation());
        // screenClose leaves the tab's host activity open.
        call(page, "screenClose");
        assertFalse(host.isFinishing());
    }

    /** As on a device, a page's calls come on the web view's own thread: each page's share, map and call dialogs still open. */
    @Test
    public void pagesOpenTheirDialogsFromTheBridgeThread() throws Exception {
        // Every bridge call below runs on a background thread; each must still open its dialog.
        TestHost.signIn(app, "13800180007");
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        Intent link = new Intent(app, WebViewActivity.class).putExtra("url", TestHost.server().base() + "page/wallet-link");
        WebViewActivity.MyJavascriptInterface linkPage = (WebViewActivity.MyJavascriptInterface)
                page(Robolectric.buildActivity(WebViewActivity.class, link).setup().get().getWindow().getDecorView())
                        .getJavascriptInterface("cjfapp");
        onPageThread(() -> linkPage.callShare("{\"url\":\"https://example.org/p\",\"title\":\"家风\"}"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        onPageThread(() -> linkPage.callTel("4008001234"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        GuoXueFragment.MyJavascriptInterface guoXue = (GuoXueFragment.MyJavascriptInterface)
                page(tab(R.id.rl_chengyuan, GuoXueFragment.class).getView()).getJavascriptInterface("cjfapp");
        onPageThread(() -> guoXue.callShare("{\"url\":\"https://example.org/p\",\"title\":\"国学\"}"));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.rl_photograph).isShown());
        onPageThread(() -> guoXue.callTell("4008001234"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        FuWuFragment.MyJavascriptInterface service = (FuWuFragment.MyJavascriptInterface)
                page(tab(R.id.rl_message, FuWuFragment.class).getView()).getJavascriptInterface("cjfapp");
        onPageThread(() -> service.callShare("{\"url\":\"https://example.org/p\",\"title\":\"家风\",\"descs\":\"家风服务\"}"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Intent best = new Intent(app, JinPingXiangQingActivity.class).putExtra("id", 1);
        JinPingXiangQingActivity.MyJavascriptInterface detail = (JinPingXiangQingActivity.MyJavascriptInterface)
                page(Robolectric.buildActivity(JinPingXiangQingActivity.class, best).setup().get()
                        .getWindow().getDecorView()).getJavascriptInterface("cjfapp");
        onPageThread(() -> detail.callCavigation(39.9, 116.4, "北京市东城区"));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_paizhao).isShown());
        onPageThread(() -> detail.callTel("4008001234"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    // ---------------------------------------------------------------------------------- helpers

    /** Runs a bridge call on its own thread, as the WebView runs a page's calls, then idles. */
    private static void onPageThread(Runnable call) throws Exception {
        // get() waits for the thread to end and rethrows any exception wrapped, so a failing call
        // fails the test; idle() then runs what the call posted to the main looper.
        FutureTask<Void> script = new FutureTask<>(call, null);
        new Thread(script).start();
        script.get();
        idle();
    }

    /** Opens MainActivity and the tab, returns the tab's fragment. */
    private static Fragment tab(int tabId, Class<? extends Fragment> type) {
        // A fresh main screen each call; the assert message names the fragment type not found.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(tabId).performClick();
        idle();
        Fragment f = fragment(main, type);
        assertNotNull(type.getSimpleName(), f);
        return f;
    }

    /** The system WebView the X5 view runs on here. */
    private static ShadowWebView page(View root) {
        X5WebView x5 = root.findViewById(R.id.webview);
        // Here the X5WebView's view is the system WebView, so the cast holds and its shadow can be
        // read.
        return shadowOf((android.webkit.WebView) x5.getView());
    }

    /** Calls cjfapp.method(args) as a page's script can: only methods marked @JavascriptInterface. */
    private static void call(ShadowWebView page, String method, Object... args) {
        Object bridge = page.getJavascriptInterface("cjfapp");
        // getMethods includes public inherited methods; the first one with a matching name and the
        // annotation is invoked, so argument counts and types must fit it.
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method) && m.isAnnotationPresent(JavascriptInterface.class)) {
                try {
                    m.invoke(bridge, args);
                } catch (Exception e) {
                    // Both a wrong argument and an exception thrown inside the bridge method fail
                    // the test here.
                    throw new AssertionError(e);
                }
                idle();
                return;
            }
        }
        // No annotated method by that name is reachable from a page's script.
        throw new AssertionError("the page can't call cjfapp." + method);
    }

    /** WeChat's answer to the pay request, delivered to the app's WXPayEntryActivity as WeChat does. */
    private void weChatAnswers(int errCode) {
        // The pay answer's error code goes into a bundle as the SDK's response extras.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        int sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        Intent intent = new Intent(app, WXPayEntryActivity.class).putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                // the checksum the SDK computes over the message, as WeChat sends it
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX);
        // WXPayEntryActivity must finish after handling the answer; idle then lets the screen that
        // paid load its callback.
        Activity entry = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
        assertTrue(entry.isFinishing());
        idle();
    }

    /** Which screen the app told WXPayEntryActivity to answer (it writes this before asking WeChat). */
    private int payFor() {
        // 0 when no screen has asked to pay yet.
        return app.getSharedPreferences("ZHIFU", Context.MODE_PRIVATE).getInt("type", 0);
    }

    private static JSONArray orders(String token) {
        // pager 1 asks for the first page of orders.
        return TestHost.post("orders/list", "user_token", token, "pager", "1").getJSONArray("data");
    }

    private static byte[] bytes(InputStream in) throws IOException {
        // The stream is closed even if reading fails.
        try (InputStream i = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            i.transferTo(out);
            return out.toByteArray();
        }
    }
}
