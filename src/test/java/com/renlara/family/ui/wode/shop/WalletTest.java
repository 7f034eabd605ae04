/*
 * Drives the wallet screens end to end under Robolectric against the TestHost server. Each test
 * signs in its own phone number, seeds the server with creditWallet or TestHost.post, then reaches
 * screens as a user would: main screen, 我的 tab, 钱包 row, then the card list, add-card or withdrawal
 * screen. A click only records the next intent, so each screen is started from that intent with
 * start(), and the helpers must run in that order (openWallet before openCards or openWithdraw).
 * The "USER" preferences' has_wallet flag is the state the me page and the open-wallet screen
 * share. Results are checked both on screen and by reading the server back.
 */
package com.renlara.family.ui.wode.shop;

import static com.renlara.family.TestHost.idle;
import static com.renlara.family.TestHost.server;
import static com.renlara.family.TestHost.start;
import static com.renlara.family.TestHost.text;
import static com.renlara.family.TestHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renlara.family.MainActivity;
import com.renlara.family.R;
import com.renlara.family.TestHost;
import com.renlara.family.base.WebViewActivity;
import com.renlara.family.ui.wode.activity.AddBankCardActivity;
import com.renlara.family.ui.wode.activity.CardGuanLiActivity;
import com.renlara.family.ui.wode.activity.KaiTongQianBaoActivity;
import com.renlara.family.ui.wode.activity.TiXianActivity;
import com.renlara.family.ui.wode.activity.WalletActivity;
import com.renlara.family.ui.wode.activity.ZhangDanXiangQinActivity;
import com.renlara.family.ui.wode.fragment.WoDeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The wallet, its records, bank cards and withdrawals, from the me page's 钱包 row. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * Set in setUp for every test; used for the "USER" preferences, the clipboard service and
     * building intents.
     */
    private Application app;

    @Before
    public void setUp() {
        // Called before any sign-in so the test server is in place; later tests read its base()
        // for expected URLs.
        server();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // ButterKnife lets the next click through only after a posted runnable has run
        idle();
        TestHost.finish();
    }

    /** No wallet shows the open-wallet screen; 开通钱包 opens it, and 我的钱包 then goes straight to it. */
    @Test
    public void openWalletScreenOpensTheWallet() {
        // A distinct number per test keeps one test's wallet, cards and records out of another's
        // server-side state.
        String phone = "13800160011";
        TestHost.signIn(app, phone);
        WoDeFragment me = openMe();
        // Waits only for the flag to exist, with either value, because the 钱包 row's target depends
        // on it and a tap before it is written could go either way.
        waitUntil("my wallet state", () -> app.getSharedPreferences("USER", Context.MODE_PRIVATE).contains("has_wallet"));
        click(me.getView().findViewById(R.id.ll_qianbao));
        // Under Robolectric the tap does not launch anything; it records the intent, which is
        // checked here and started by hand below.
        Intent intent = shadowOf(me.getActivity()).getNextStartedActivity();
        assertEquals(KaiTongQianBaoActivity.class.getName(), intent.getComponent().getClassName());
        // The screen shows the me page's state at once and stores its own check's answer; wait for that answer.
        app.getSharedPreferences("USER", Context.MODE_PRIVATE).edit().remove("has_wallet").commit();
        KaiTongQianBaoActivity open = start(KaiTongQianBaoActivity.class, intent);
        // Because the flag was removed just before, its reappearance proves this screen's own
        // check has answered rather than the me page's earlier value.
        waitUntil("the wallet check", () -> app.getSharedPreferences("USER", Context.MODE_PRIVATE).contains("has_wallet"));
        assertEquals("未开通", text(open, R.id.tv_qianbao));
        assertEquals("未绑定", text(open, R.id.tv_bangding));
        // Showing the screen alone must start nothing; only the 开通 tap leads on.
        assertNull(shadowOf(open).getNextStartedActivity());

        click(open.findViewById(R.id.tv_kaitong));
        // Opening the wallet finishes this screen and starts the wallet, so the test waits on
        // isFinishing before reading the started intent.
        waitUntil("the wallet", open::isFinishing);
        Intent next = shadowOf(open).getNextStartedActivity();
        assertEquals(WalletActivity.class.getName(), next.getComponent().getClassName());
        WalletActivity wallet = start(WalletActivity.class, next);
        // A newly opened wallet has no credits, so the balance reads 0.00.
        waitUntil("the balance", () -> "0.00".equals(text(wallet, R.id.tv_money)));
        // The same row tapped again now leads straight to WalletActivity, since opening the wallet
        // set has_wallet to true.
        click(me.getView().findViewById(R.id.ll_qianbao));
        assertEquals(WalletActivity.class.getName(),
                shadowOf(me.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Balance, records by 10 with load more, a record's detail with copy, the special link. */
    @Test
    public void walletBalanceRecordsAndDetail() {
        String phone = "13800160012";
        TestHost.signIn(app, phone);
        // Twelve credits of 1.50 give the balance 12 × 1.50 = 18.00 checked below, and are two
        // more than the first page of 10 rows.
        for (int i = 1; i <= 12; i++) {
            server().creditWallet(phone, "1.50", "奖励" + i);
        }
        WalletActivity wallet = openWallet();
        assertEquals("18.00", text(wallet, R.id.tv_money));
        assertEquals("400-000-0000", text(wallet, R.id.tv_phone));
        RecyclerView records = wallet.findViewById(R.id.recyclerview);
        // Only the first page of 10 records is loaded when the screen opens.
        assertEquals(10, records.getAdapter().getItemCount());

        records.smoothScrollToPosition(9);
        // Advances the main looper's clock 3 seconds so the smooth scroll finishes and the list's
        // load-more can fire; the wait below then expects all 12.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitUntil("the older records", () -> records.getAdapter().getItemCount() == 12);

        // Row 0 is the last credit, 奖励12, so the records are listed newest first.
        click(row(records, 0));
        Intent detail = shadowOf(wallet).getNextStartedActivity();
        ZhangDanXiangQinActivity record = start(ZhangDanXiangQinActivity.class, detail);
        assertEquals("奖励12", text(record, R.id.tv_titles));
        assertEquals("1.50", text(record, R.id.tv_money));
        assertEquals("400-000-0000", text(record, R.id.tv_phone));
        click(record.findViewById(R.id.tvfuzhi));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts exactly the shown order number on the clipboard.
        assertEquals(text(record, R.id.tv_dingdanhao), clip.getPrimaryClip().getItemAt(0).getText().toString());

        click(wallet.findViewById(R.id.tv_lianjie));
        Intent link = shadowOf(wallet).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), link.getComponent().getClassName());
        // The link opens the web page screen with the server's wallet-link page and index 1, which
        // WebPagesTest treats as the link page that pays.
        assertEquals(server().base() + "page/wallet-link", link.getStringExtra("url"));
        assertEquals(1, link.getIntExtra("index", 0));
    }

    /** The cards are listed and one is unbound after the confirmation. */
    @Test
    public void bankCardsListAndUnbind() {
        String phone = "13800160013";
        String token = TestHost.signIn(app, phone);
        // A credit gives this user a server wallet; openWallet waits for has_wallet to be true,
        // which needs one.
        server().creditWallet(phone, "1.00", "家风奖励");
        // Both cards go straight to the server API, not through the add-card screen.
        addCard(token, "6222000011112222333");
        addCard(token, "6222000011114444555");
        CardGuanLiActivity cards = openCards(openWallet());
        RecyclerView rows = cards.findViewById(R.id.recyclerview);
        waitUntil("the cards", () -> rows.getAdapter().getItemCount() == 2);

        // Unbinding row 0 removes the first card added, so the second number is the one left on
        // the server.
        unbind(rows, 0);
        waitUntil("解绑成功", () -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()));
        // The list has already dropped the row by the time the success toast shows.
        assertEquals(1, rows.getAdapter().getItemCount());
        JSONArray left = cards(token);
        assertEquals(1, left.size());
        assertEquals("6222000011114444555", left.getJSONObject(0).getString("bank_code"));
    }

    /** A card added from the card list reaches the server and the list opens again. */
    @Test
    public void addBankCard() {
        String phone = "13800160014";
        String token = TestHost.signIn(app, phone);
        server().creditWallet(phone, "1.00", "家风奖励");
        CardGuanLiActivity cards = openCards(openWallet());
        click(cards.findViewById(R.id.tv_tianjiayinghanka));
        // The card list's add button records an AddBankCardActivity intent, started here.
        AddBankCardActivity add = start(AddBankCardActivity.class, shadowOf(cards).getNextStartedActivity());
        fillCard(add, "中国银行", "6222000011112222333", "张三", "13800160099");
        // The number field shows the 19 digits in groups of four, "6222 0000 1111 2222 333", while
        // the server receives them without spaces (checked at the end).
        assertEquals("6222 0000 1111 2222 333", text(add, R.id.et_zhanghao));
        click(add.findViewById(R.id.tv_tinajiayinhangka));

        waitUntil("the card list", add::isFinishing);
        assertEquals("银行卡添加成功", ShadowToast.getTextOfLatestToast());
        // On success the add screen finishes and starts the card list again.
        assertEquals(CardGuanLiActivity.class.getName(),
                shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        // the list already open reloads too
        RecyclerView rows = cards.findViewById(R.id.recyclerview);
        // The card list opened earlier also reloads, from 0 rows to 1.
        waitUntil("the list reloaded", () -> rows.getAdapter().getItemCount() == 1);
        JSONObject card = cards(token).getJSONObject(0);
        assertEquals("6222000011112222333", card.getString("bank_code"));
        assertEquals("中国银行", card.getString("bank_open"));
        assertEquals("张三", card.getString("bank_name"));
    }

    /** The new card's checks, each in turn; nothing reaches the server. */
    @Test
    public void addBankCardChecks() {
        String token = TestHost.signIn(app, "13800160015");
        // Started directly, without opening a wallet, since only the screen's own checks are under
        // test.
        AddBankCardActivity add = start(AddBankCardActivity.class, new Intent(app, AddBankCardActivity.class));
        // Each row changes one field of an otherwise valid card and ends with the toast expected:
        // a 14-digit number and a 10-digit phone are refused as malformed, and empty fields each
        // get their own message.
        String[][] cases = {
                {"", "6222000011112222333", "张三", "13800160099", "请填写开户行"},
                {"中国银行", "", "张三", "13800160099", "请填写银行卡号"},
                {"中国银行", "62220000111122", "张三", "13800160099", "请填写正确的银行卡号"},
                {"中国银行", "6222000011112222333", "", "13800160099", "请填写开户人名称"},
                {"中国银行", "6222000011112222333", "张三", "", "请填写手机号"},
                {"中国银行", "6222000011112222333", "张三", "1380016009", "请输入正确的手机号"}};
        // The one screen is reused; fillCard overwrites all four fields each time, so no earlier
        // case's value leaks into the next.
        for (String[] c : cases) {
            fillCard(add, c[0], c[1], c[2], c[3]);
            click(add.findViewById(R.id.tv_tinajiayinhangka));
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
        idle();
        // No case may finish the screen or add a card, as the server's empty list confirms.
        assertFalse(add.isFinishing());
        assertEquals(0, cards(token).size());
    }

    /** A withdrawal to the chosen card lowers the balance and adds a record. */
    @Test
    public void withdrawToCard() {
        String phone = "13800160016";
        String token = TestHost.signIn(app, phone);
        // 100.00 credited and one card, which openWithdraw requires.
        server().creditWallet(phone, "100.00", "家风奖励");
        addCard(token, "6222000011112222333");
        WalletActivity wallet = openWallet();
        TiXianActivity out = openWithdraw(wallet);
        // The withdrawal needs a card chosen from its list; tapping the only row selects it.
        click(row(out.findViewById(R.id.recyclerview), 0));
        ((EditText) out.findViewById(R.id.et_tixianjine)).setText("30");
        ((EditText) out.findViewById(R.id.et_beizhu)).setText("生活费");
        confirmWithdraw(out);

        waitUntil("the withdrawal", out::isFinishing);
        // The wallet screen refreshes after the withdrawal: 100.00 − 30 = 70.00.
        waitUntil("the new balance", () -> "70.00".equals(text(wallet, R.id.tv_money)));
        assertEquals("提现申请成功",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_title)).getText().toString());
        RecyclerView records = wallet.findViewById(R.id.recyclerview);
        // Two records: the credit and the withdrawal, the newer, shown as -30.00 in row 0.
        assertEquals(2, records.getAdapter().getItemCount());
        assertEquals("-30.00", ((TextView) row(records, 0).findViewById(R.id.tv_money)).getText().toString());
        JSONObject info = walletInfo(token);
        assertEquals("70.00", info.getString("balance"));
        // The remark typed on screen reaches the server on the newest record.
        assertEquals("生活费", info.getJSONArray("list").getJSONObject(0).getString("remark"));
    }

    /** The withdrawal's checks: a card and an amount are needed, and the server refuses more than the balance. */
    @Test
    public void withdrawChecksAndBalanceLimit() {
        String phone = "13800160017";
        String token = TestHost.signIn(app, phone);
        server().creditWallet(phone, "50.00", "家风奖励");
        addCard(token, "6222000011112222333");
        TiXianActivity out = openWithdraw(openWallet());
        // With no card chosen, the card check comes first, before the amount.
        confirmWithdraw(out);
        assertEquals("请选择提现银行卡", ShadowToast.getTextOfLatestToast());
        click(row(out.findViewById(R.id.recyclerview), 0));
        confirmWithdraw(out);
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());

        ((EditText) out.findViewById(R.id.et_tixianjine)).setText("50.01");
        // 50.01 is one cent over the 50.00 balance; it passes the screen's checks and only the
        // server refuses it.
        confirmWithdraw(out);
        waitUntil("the refusal", () -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(out.isFinishing());
        JSONObject info = walletInfo(token);
        assertEquals("50.00", info.getString("balance"));
        // The refused request leaves the balance and adds no record beyond the credit.
        assertEquals(1, info.getJSONArray("list").size());
    }

    /** Unbinding the last card leaves the wallet without one: 提现 then leads to adding a card. */
    @Test
    public void noCardLeadsToAddingOne() {
        String phone = "13800160018";
        String token = TestHost.signIn(app, phone);
        server().creditWallet(phone, "20.00", "家风奖励");
        addCard(token, "6222000011112222333");
        WalletActivity wallet = openWallet();
        CardGuanLiActivity cards = openCards(wallet);
        RecyclerView rows = cards.findViewById(R.id.recyclerview);
        waitUntil("the card", () -> rows.getAdapter().getItemCount() == 1);
        unbind(rows, 0);
        waitUntil("no card left", () -> rows.getAdapter().getItemCount() == 0);
        // With no card left, the list shows its empty view.
        assertEquals(View.VISIBLE, cards.findViewById(R.id.ll_zanwushuju).getVisibility());

        // Without a card, the wallet's 提现 shows a dialog instead of opening the withdrawal screen,
        // and its button leads to adding a card.
        click(wallet.findViewById(R.id.tv_tixian));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您暂未设置银行卡,请添加银行卡后再执行提现",
                ((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString());
        click(dialog.findViewById(R.id.btn_neg));
        assertEquals(AddBankCardActivity.class.getName(),
                shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

    // ------------------------------------------------------------------ helpers

    /** The app's start: the main screen, the 我的 tab, its page loaded. */
    private WoDeFragment openMe() {
        // Starts the main screen and taps the 我的 tab; the fragment is found among those the tab
        // added.
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class));
        click(main.findViewById(R.id.rl_wode));
        WoDeFragment me = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WoDeFragment) me = (WoDeFragment) f;
        }
        // If the tab added no WoDeFragment, me is still null and this line fails the test.
        RecyclerView strip = me.getView().findViewById(R.id.recyclerview);
        // The me page's list getting items is the sign its data has loaded.
        waitUntil("the me page", () -> strip.getAdapter().getItemCount() > 0);
        return me;
    }

    /** The 钱包 row of a user whose wallet the server has opened. */
    private WalletActivity openWallet() {
        WoDeFragment me = openMe();
        // Needs the flag true, not just present; otherwise the row would open the open-wallet
        // screen instead.
        waitUntil("the wallet state",
                () -> app.getSharedPreferences("USER", Context.MODE_PRIVATE).getBoolean("has_wallet", false));
        click(me.getView().findViewById(R.id.ll_qianbao));
        WalletActivity wallet = start(WalletActivity.class, shadowOf(me.getActivity()).getNextStartedActivity());
        // The service phone being filled marks the wallet's info as loaded.
        waitUntil("the wallet", () -> ((TextView) wallet.findViewById(R.id.tv_phone)).length() > 0);
        return wallet;
    }

    private CardGuanLiActivity openCards(WalletActivity wallet) {
        click(wallet.findViewById(R.id.rl_kaguanli));
        return start(CardGuanLiActivity.class, shadowOf(wallet).getNextStartedActivity());
    }

    /**
     * Waits for exactly one card, so callers add one card before opening it.
     */
    private TiXianActivity openWithdraw(WalletActivity wallet) {
        click(wallet.findViewById(R.id.tv_tixian));
        TiXianActivity out = start(TiXianActivity.class, shadowOf(wallet).getNextStartedActivity());
        RecyclerView rows = out.findViewById(R.id.recyclerview);
        waitUntil("the cards", () -> rows.getAdapter().getItemCount() == 1);
        return out;
    }

    /**
     * Taps confirm, checks that the dialog shown is the confirmation, then taps its positive
     * button.
     */
    private static void confirmWithdraw(TiXianActivity out) {
        click(out.findViewById(R.id.tv_quedingtixian));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定提现?", ((TextView) confirm.findViewById(R.id.txt_title)).getText().toString());
        click(confirm.findViewById(R.id.btn_pos));
    }

    /**
     * Taps the row's image to ask for unbinding, checks the dialog's title and answers it through
     * btn_neg.
     */
    private static void unbind(RecyclerView rows, int position) {
        click(row(rows, position).findViewById(R.id.image));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定解绑该银行卡?", ((TextView) confirm.findViewById(R.id.txt_title)).getText().toString());
        click(confirm.findViewById(R.id.btn_neg));
    }

    private static void fillCard(Activity add, String bank, String number, String holder, String phone) {
        ((EditText) add.findViewById(R.id.et_kaihuhang)).setText(bank);
        ((EditText) add.findViewById(R.id.et_zhanghao)).setText(number);
        ((EditText) add.findViewById(R.id.et_zhanghuming)).setText(holder);
        ((EditText) add.findViewById(R.id.et_phone)).setText(phone);
    }

    /**
     * Adds a card through the server API with a fixed bank, holder and phone, and fails the test
     * unless the server reports success.
     */
    private static void addCard(String token, String number) {
        assertTrue(TestHost.post("user-bank/create", "user_token", token, "bank_open", "中国银行",
                "bank_name", "张三", "bank_code", number, "bank_phone", "13800160099").getBooleanValue("result"));
    }

    private static JSONArray cards(String token) {
        // The data field is read as text and parsed as an array of cards.
        return JSON.parseArray(TestHost.post("user-bank/list", "user_token", token).getString("data"));
    }

    private static JSONObject walletInfo(String token) {
        // A page size of 50 returns every record these tests create in one page.
        return JSON.parseObject(TestHost.post("user-wallet/info", "user_token", token, "page_size", "50").getString("data"));
    }

    /** A tap, and the main looper run after it as after a real one. */
    private static void click(View v) {
        // performClick returns true only when a click listener handled the tap, so a view with no
        // listener fails here.
        assertTrue(v.performClick());
        idle();
    }

    private static View row(RecyclerView list, int position) {
        // Scrolls first so the row is laid out before TestHost.row fetches it.
        list.scrollToPosition(position);
        return TestHost.row(list, position);
    }
}
