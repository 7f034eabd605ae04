/*
 * Robolectric tests of buying service packages from the 我的 tab, the order list, and the VIP
 * screen, run against the stub server. openMe opens the tab and waits for its three packages.
 * openPackage taps one of them and starts the package screen, pay confirms the purchase dialog,
 * and orders reads the user's orders straight from the server. Every tap goes through click, which
 * idles the main looper afterwards, and tearDown idles once more before TestHost.finish. Without
 * the WeChat app, paying only records the prepay; the paid reply is built by hand and delivered to
 * WXPayEntryActivity through the opensdk's MMessageActV2.
 */
package com.renlara.family.ui.wode.shop;

import static com.renlara.family.TestHost.idle;
import static com.renlara.family.TestHost.server;
import static com.renlara.family.TestHost.start;
import static com.renlara.family.TestHost.text;
import static com.renlara.family.TestHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.renlara.family.MainActivity;
import com.renlara.family.R;
import com.renlara.family.TestHost;
import com.renlara.family.ui.KaiTongHuiYuanActivity;
import com.renlara.family.ui.huiyi.activity.DingDanActivty;
import com.renlara.family.ui.huiyuan.activity.JinPingFuWuActivity;
import com.renlara.family.ui.huiyuan.activity.QuanYiXiangQingActivity;
import com.renlara.family.ui.wode.adapter.ItemsAdapter;
import com.renlara.family.ui.wode.fragment.WoDeFragment;
import com.renlara.family.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.PaidOrders;

/** Service packages with WeChat Pay, my orders, open VIP. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    /**
     * The Robolectric application, used for intents and the ZHIFU preferences.
     */
    private Application app;

    @Before
    public void setUp() {
        // Called first so signIn, the direct posts and PaidOrders all have their server.
        server();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // ButterKnife lets the next click through only after a posted runnable has run
        idle();
        // Shared teardown, run only after the idle above.
        TestHost.finish();
    }

    /** The package strip opens the package, its benefits open, paying makes an unpaid order. */
    @Test
    public void buyPackageFromMePageEndsUnpaid() {
        String token = TestHost.signIn(app, "13800160001");
        // Index 1 is the 299.00-per-year package; the order it makes below carries package_id 2.
        JinPingFuWuActivity pkg = openPackage(1);
        assertEquals("家风精品服务", text(pkg, R.id.tv_title));
        assertEquals("299.00", text(pkg, R.id.tv_money));
        assertEquals("/年", text(pkg, R.id.tv_num));

        // the benefit grid of the page on screen opens the benefit's detail
        Fragment page = ((FragmentPagerAdapter) pager(pkg).getAdapter()).getItem(1);
        RecyclerView grid = page.getView().findViewById(R.id.recyclerview);
        // The first benefit cell opens the benefit detail screen.
        click(row(grid, 0));
        Intent detail = shadowOf(pkg).getNextStartedActivity();
        assertEquals(QuanYiXiangQingActivity.class.getName(), detail.getComponent().getClassName());
        QuanYiXiangQingActivity benefits = start(QuanYiXiangQingActivity.class, detail);
        RecyclerView tabs = benefits.findViewById(R.id.recyclerview);
        // The detail's tab row loads three items from the server; the first tab's page shows
        // 一对一指导.
        waitUntil("the benefit items", () -> tabs.getAdapter().getItemCount() == 3);
        assertEquals("家风精品服务", text(benefits, R.id.tv_title));
        Fragment first = ((FragmentPagerAdapter) pager(benefits).getAdapter()).getItem(0);
        assertEquals("一对一指导", ((TextView) first.getView()
                .findViewById(R.id.tv_quanyijingcheng)).getText().toString());

        pay(pkg);
        waitUntil("the prepay answer handed to WeChat",
                () -> app.getSharedPreferences("ZHIFU", Context.MODE_PRIVATE).getInt("type", 0) == 2);
        // The order exists on the server as soon as the prepay is asked for: one order for package
        // 2, still 待支付.
        JSONArray orders = orders(token);
        assertEquals(1, orders.size());
        assertEquals(2, orders.getJSONObject(0).getIntValue("package_id"));
        assertEquals("待支付", orders.getJSONObject(0).getString("status_tips"));
        // without the WeChat app nothing pays: no success and no order screen
        shadowOf(pkg.getMainLooper()).idle();
        assertNotEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // A null here means no order screen was started.
        assertNull(shadowOf(pkg).getNextStartedActivity());
    }

    /** A pay answer from WeChat (errCode 0) after the payment service marked the order paid. */
    @Test
    public void paidAnswerShowsSuccessAndOpensOrders() {
        String token = TestHost.signIn(app, "13800160002");
        JinPingFuWuActivity pkg = openPackage(0);
        pay(pkg);
        // Mode 0 is MODE_PRIVATE; any stored type counts here.
        waitUntil("the prepay handed to WeChat", () -> app.getSharedPreferences("ZHIFU", 0).contains("type"));
        String orderNo = orders(token).getJSONObject(0).getString("order_no");
        // The order is marked paid on the server before the reply, so the list opened afterwards
        // shows 已支付.
        assertTrue(PaidOrders.markPaid(server(), orderNo));

        // Builds the reply WeChat would send: a PayResp with ERR_OK written into a bundle, plus
        // the wx_token_key entry.
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        args.content = "weixin://sendresp";
        // send starts the target activity through the application, so the intent is taken from the
        // application's shadow and then started.
        assertTrue(MMessageActV2.send(app, args));
        Intent answer = shadowOf(app).getNextStartedActivity();
        start(WXPayEntryActivity.class, answer);

        waitUntil("支付成功", () -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the success toast, the package screen starts the order list.
        Intent next = shadowOf(pkg).getNextStartedActivity();
        assertEquals(DingDanActivty.class.getName(), next.getComponent().getClassName());
        DingDanActivty list = start(DingDanActivty.class, next);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // The list holds the one order, shown as 已支付 with the same order number that was marked
        // paid.
        waitUntil("the paid order", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("已支付", ((TextView) row(rows, 0).findViewById(R.id.tv_type)).getText().toString());
        assertEquals(orderNo, ((TextView) row(rows, 0).findViewById(R.id.tv_dingdanhao)).getText().toString());
    }

    /** My orders page by 10, load more, and an order opens its package with the service line. */
    @Test
    public void myOrdersPageAndOpenPackage() {
        String token = TestHost.signIn(app, "13800160003");
        // Eleven orders: the first (i == 0) for package 3 and ten for package 1, so a page of 10
        // leaves one for the second page.
        for (int i = 0; i < 11; i++) {
            TestHost.post("pay-wx/pay", "user_token", token, "format", "package", "package_id", i == 0 ? "3" : "1");
        }
        WoDeFragment me = openMe();
        click(me.getView().findViewById(R.id.ll_dingdan));
        DingDanActivty list = start(DingDanActivty.class, shadowOf(me.getActivity()).getNextStartedActivity());
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        waitUntil("the first page", () -> rows.getAdapter().getItemCount() == 10);

        // The last loaded row is scrolled to and the list laid out at a real size, so the drag
        // below starts from the list's end.
        rows.scrollToPosition(9);
        layout(rows);
        dragUp(list.findViewById(R.id.smartfreshlayout));
        waitUntil("the second page", () -> rows.getAdapter().getItemCount() == 11);

        // Row 10, the last one, is the package 3 order created first.
        click(row(rows, 10));
        Intent open = shadowOf(list).getNextStartedActivity();
        // The order passes its package_id, 3, to the package screen.
        assertEquals(3, open.getIntExtra("package_id", -1));
        JinPingFuWuActivity pkg = start(JinPingFuWuActivity.class, open);
        // A package opened from an order shows the service line, hides the price row and has one
        // pager page instead of three.
        waitUntil("the package", () -> pkg.findViewById(R.id.rl_phone).getVisibility() == View.VISIBLE);
        assertEquals("家风传承服务", text(pkg, R.id.tv_title));
        assertEquals("家风服务热线：400-000-0000", text(pkg, R.id.tv_phone));
        assertEquals(View.GONE, pkg.findViewById(R.id.lltaocanjiage).getVisibility());
        assertEquals(1, pager(pkg).getAdapter().getCount());
    }

    /** The VIP screen (its row on the me page stays hidden) shows the plans and benefits. */
    @Test
    public void openVipShowsPlansAndBenefits() {
        TestHost.signIn(app, "13800160004");
        // The screen is started directly, with no tap from the tab.
        KaiTongHuiYuanActivity vip = start(KaiTongHuiYuanActivity.class,
                new Intent(app, KaiTongHuiYuanActivity.class));
        RecyclerView plans = vip.findViewById(R.id.recyclerview);
        RecyclerView enjoys = vip.findViewById(R.id.recyclerview_quanyi);
        // Two plans and three benefits are expected once the plans load.
        waitUntil("the plans", () -> plans.getAdapter().getItemCount() == 2);
        assertEquals(3, enjoys.getAdapter().getItemCount());
        click(row(plans, 1));
        // one plan chosen at a time
        ItemsAdapter items = (ItemsAdapter) plans.getAdapter();
        assertFalse(items.getData().get(0).isIsxuanzhong());
        assertTrue(items.getData().get(1).isIsxuanzhong());
    }

    // ------------------------------------------------------------------ helpers

    /** The app's start: the main screen, the 我的 tab, its page loaded. */
    private WoDeFragment openMe() {
        // Unlike the one in MePageTest, it keeps no reference to the main screen and waits only
        // for the three packages.
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class));
        click(main.findViewById(R.id.rl_wode));
        WoDeFragment me = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WoDeFragment) me = (WoDeFragment) f;
        }
        RecyclerView strip = me.getView().findViewById(R.id.recyclerview);
        waitUntil("the package strip", () -> strip.getAdapter().getItemCount() == 3);
        return me;
    }

    private JinPingFuWuActivity openPackage(int index) {
        WoDeFragment me = openMe();
        click(row(me.getView().findViewById(R.id.recyclerview), index));
        Intent intent = shadowOf(me.getActivity()).getNextStartedActivity();
        // The strip passes the tapped position as the index extra, and the package screen loads
        // all three packages into its pager.
        assertEquals(index, intent.getIntExtra("index", -1));
        JinPingFuWuActivity pkg = start(JinPingFuWuActivity.class, intent);
        waitUntil("the packages", () -> pager(pkg).getAdapter() != null);
        assertEquals(3, pager(pkg).getAdapter().getCount());
        return pkg;
    }

    private void pay(JinPingFuWuActivity pkg) {
        click(pkg.findViewById(R.id.tv_dianwozhifu));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The pay button asks 确认支付?, and btn_pos accepts.
        assertEquals("确认支付?", ((TextView) confirm.findViewById(R.id.txt_msg)).getText().toString());
        click(confirm.findViewById(R.id.btn_pos));
    }

    private static JSONArray orders(String token) {
        // A page size of 50 fits every order these tests make; data holds the list, which is read
        // as a string and parsed into an array.
        return JSON.parseArray(TestHost.post("orders/list", "user_token", token, "page_size", "50").getString("data"));
    }

    private static ViewPager pager(Activity a) {
        return a.findViewById(R.id.viewpagers);
    }

    /** A tap, and the main looper run after it as after a real one. */
    private static void click(View v) {
        // performClick returns false when the view has no click listener, so a dead view fails
        // here.
        assertTrue(v.performClick());
        idle();
    }

    private static void layout(View v) {
        // Gives the list an exact 720x1200 size so its rows are laid out and its scroll position
        // holds.
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 1200);
    }

    private static View row(RecyclerView list, int position) {
        // Scrolls first so the row at that position is bound before TestHost.row looks it up.
        list.scrollToPosition(position);
        return TestHost.row(list, position);
    }

    /** A finger dragged up over a pull-to-load layout whose list is at its end. */
    private static void dragUp(View layout) {
        // All events share the down time t: down at y 900, sixteen moves from 850 to 100 in steps
        // of 50, then up at 100, an 800-pixel upward drag.
        long t = SystemClock.uptimeMillis();
        int x = 100;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 900, 0));
        for (int y = 850; y >= 100; y -= 50) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, 100, 0));
    }
}
