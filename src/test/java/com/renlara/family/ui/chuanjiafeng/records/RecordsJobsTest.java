/*
 * Robolectric tests for the family-style hub and its screens: rules, motto, history, events, old
 * photos and letters. Each test signs in a fresh phone with a family through family(), seeds data
 * by posting to the test server, builds the screen and acts on it through helpers that let the
 * main looper run after each tap or gesture. Checks read the screen, the latest toast and the
 * server's data, which data() unwraps after asserting that the call succeeded. The helpers at the
 * end find views under an activity, dialog or view, scroll a list so a row's holder exists, and
 * replay touches as MotionEvent sequences.
 */
package com.renlara.family.ui.chuanjiafeng.records;

import static com.renlara.family.TestHost.idle;
import static com.renlara.family.TestHost.tap;
import static com.renlara.family.TestHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.renlara.family.R;
import com.renlara.family.TestHost;
import com.renlara.family.ui.chuanjiafeng.activity.ChaKanDaShiJiActivity;
import com.renlara.family.ui.chuanjiafeng.activity.ChuanJiaFengJiaShuXiangQingActivity;
import com.renlara.family.ui.chuanjiafeng.activity.GeRenDaShiJiXiangQingActivity;
import com.renlara.family.ui.chuanjiafeng.activity.JiaGuiActivity;
import com.renlara.family.ui.chuanjiafeng.activity.JiaShiActivity;
import com.renlara.family.ui.chuanjiafeng.activity.JiaShuActivity;
import com.renlara.family.ui.chuanjiafeng.activity.JiaShuBianJiActivity;
import com.renlara.family.ui.chuanjiafeng.activity.JiaShuInfoActivity;
import com.renlara.family.ui.chuanjiafeng.activity.JiaTingDaShiJiGengDuoActivity;
import com.renlara.family.ui.chuanjiafeng.activity.JiaXunActivity;
import com.renlara.family.ui.chuanjiafeng.activity.LaoHzaoPianActivity;
import com.renlara.family.ui.chuanjiafeng.activity.LaoZhaoPianXiangQingActivity;
import com.renlara.family.ui.chuanjiafeng.activity.TianJiaGeRenDaShiJiActivity;
import com.renlara.family.ui.chuanjiafeng.bean.ChaKanGeRenDaShiJiBean;
import com.renlara.family.ui.chuanjiafeng.bean.JiaShuBean;
import com.renlara.family.ui.chuanjiafeng.fragment.ChaKanGeRenDaShiJiFragment;
import com.renlara.family.ui.chuanjiafeng.fragment.ChaKanJiaTingDaShiJiFragment;
import com.renlara.family.ui.chuanjiafeng.fragment.ChuanJiaFengFragment;
import com.renlara.family.ui.chuanjiafeng.fragment.JiaTIngLaoZhaoPianFragment;
import com.renlara.family.ui.chuanjiafeng.fragment.JiaTingJiaShuFragment;
import com.renlara.family.ui.chuanjiafeng.fragment.WoDeJiaShuFragment;
import com.renlara.family.ui.guangchang.activity.JuBaoActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The family-style hub, rules, motto, history, events, old photos and letters. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RecordsJobsTest {
    /**
     * Set in setUp after the server call; pick writes its picked files into this context's cache
     * directory.
     */
    private Context context;

    @Before
    public void setUp() {
        TestHost.server();
        context = RuntimeEnvironment.getApplication();
    }

    /** The hub shows the family's overview, and the share asks for the share page. */
    @Test
    public void hubShowsTheOverviewAndShares() {
        String token = family("13800140001");
        TestHost.post("family/rules-add", "user_token", token, "conts", "孝敬父母");
        TestHost.post("family/warning-edit", "user_token", token, "conts", "诚实守信");
        TestHost.post("event/add", "user_token", token, "conts", "搬了新家", "is_style", "1", "images", "[]");
        // The hub is a fragment, so a bare FragmentActivity hosts it; commitNow makes its view
        // exist right away for getView.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChuanJiaFengFragment hub = new ChuanJiaFengFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, hub).commitNow();
        View page = hub.getView();
        TestHost.waitUntil("the overview", () -> text(page, R.id.tv_fimle_name).equals("王家"));
        assertEquals("书香门第", text(page, R.id.tv_fimle_biaoqian));
        assertEquals("诚实守信", text(page, R.id.tv_jiaxunneirong));
        // Only the event posted with is_style 1 is in the hub's events list.
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.dashiji_recyclerview)).getAdapter().getItemCount());
        RecyclerView rules = page.findViewById(R.id.jiagui_recyclerview);
        // Rules are shown numbered, as "1、" followed by the text.
        assertEquals("1、孝敬父母", rowText(rules, 0, R.id.tv_context));

        // image_caidan opens the menu and image_jiaguis in it starts the rules screen; the menu is
        // hidden afterwards.
        click(page, R.id.image_caidan);
        click(page, R.id.image_jiaguis);
        assertEquals(JiaGuiActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, page.findViewById(R.id.rl_caidan).getVisibility());

        click(page, R.id.rl_fenxiang);
        click(ShadowDialog.getLatestDialog(), R.id.rl_photograph);
        // The share path stores type 1 under "FENXIANG" in shared preferences, which marks that it
        // has run before the toast is read.
        TestHost.waitUntil("the share", () -> context.getSharedPreferences("FENXIANG", Context.MODE_PRIVATE).getInt("type", 0) == 1);
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
    }

    /** The rules list loads, and a rule is added, edited and deleted through the screen. */
    @Test
    public void familyRulesAreAddedEditedAndDeleted() {
        String token = family("13800140002");
        TestHost.post("family/rules-add", "user_token", token, "conts", "早睡早起");
        JiaGuiActivity screen = Robolectric.buildActivity(JiaGuiActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        TestHost.waitUntil("the rules", () -> list.getAdapter().getItemCount() == 1);

        // shuaixuan opens the bottom input dialog for a new rule.
        click(screen, R.id.shuaixuan);
        send(ShadowDialog.getLatestDialog(), "勤俭持家");
        TestHost.waitUntil("the added rule", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("增加家规成功", ShadowToast.getTextOfLatestToast());

        // Row 1 is the rule just added; its menu's tv_shangchuan entry edits it through another
        // input dialog.
        rowMenu(list, 1, R.id.tv_shangchuan);
        send(ShadowDialog.getLatestDialog(), "勤俭节约");
        TestHost.waitUntil("the edit", () -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("勤俭节约", rowText(list, 1, R.id.tv_context));

        // Deleting row 0 (早睡早起) leaves the edited rule first, and its number is shown as the
        // numeral "一".
        rowMenu(list, 0, R.id.tv_shanchu);
        click(ShadowDialog.getLatestDialog(), R.id.tv_queding);
        TestHost.waitUntil("the delete", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("一", rowText(list, 0, R.id.tv_num));
        JSONArray rules = data(TestHost.post("family/rules", "user_token", token));
        assertEquals(1, rules.size());
        // The server returns the rule text under "content", though it is posted as "conts".
        assertEquals("勤俭节约", rules.getJSONObject(0).getString("content"));
    }

    /** Rule: after a drag the server keeps the order the list shows, numbered from one. */
    @Test
    public void ruleOrderFollowsTheDrag() {
        String token = family("13800140003");
        for (String r : new String[]{"甲", "乙", "丙"}) {
            TestHost.post("family/rules-add", "user_token", token, "conts", r);
        }
        JiaGuiActivity screen = Robolectric.buildActivity(JiaGuiActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        TestHost.waitUntil("the rules", () -> list.getAdapter().getItemCount() == 3);

        // Drags 甲 from the top row onto the last row, so the expected order becomes 乙, 丙, 甲.
        drag(list, 0, 2);
        // The reorder reaches the server asynchronously, so the test waits until 甲 is third there.
        TestHost.waitUntil("the new order", () -> "甲".equals(data(TestHost.post("family/rules", "user_token", token))
                .getJSONObject(2).getString("content")));
        JSONArray rules = data(TestHost.post("family/rules", "user_token", token));
        assertEquals("乙丙甲", rules.getJSONObject(0).getString("content") + rules.getJSONObject(1).getString("content")
                + rules.getJSONObject(2).getString("content"));
        // After the drag the numbering starts again from "1" at the new first rule.
        assertEquals("1", rules.getJSONObject(0).getString("num"));
        assertEquals("甲", rowText(list, 2, R.id.tv_context));
    }

    /** The motto is edited and given a cover picture that is uploaded; an unwritten motto is refused. */
    @Test
    public void mottoGetsTextAndCover() throws Exception {
        String token = family("13800140004");
        JiaXunActivity screen = Robolectric.buildActivity(JiaXunActivity.class).setup().get();
        click(screen, R.id.tv_jiaxun_xiugai);
        // The dialog is left without sending anything, so the screen has no motto text when save
        // is pressed.
        click(ShadowDialog.getLatestDialog(), R.id.image_biaoqing);
        click(screen, R.id.tv_queding);
        assertEquals("请填写家训内容", ShadowToast.getTextOfLatestToast());

        click(screen, R.id.tv_jiaxun_xiugai);
        // An empty send is refused inside the dialog, which stays open, so the next send goes to
        // the same latest dialog.
        send(ShadowDialog.getLatestDialog(), "");
        assertEquals("请输入家训内容", ShadowToast.getTextOfLatestToast());
        send(ShadowDialog.getLatestDialog(), "耕读传家");
        // One picked picture becomes the cover; after the save the cover URL must serve exactly
        // the bytes of PNG.
        pick(screen, R.id.tv_peitu_xiugai, 1);
        click(screen, R.id.tv_queding);
        TestHost.waitUntil("the save", () -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject motto = JSON.parseObject(TestHost.post("family/warning", "user_token", token).getString("data"));
        assertEquals("耕读传家", motto.getString("content"));
        assertTrue(Arrays.equals(PNG, fetch(motto.getString("cover"))));
        // a save that can't reach the backend closes the loading dialog and says so
        TestHost.pointAppAt("http://127.0.0.1:1/");
        // Right after this click the latest dialog is the loading dialog, and the wait checks that
        // it closes once the request fails.
        click(screen, R.id.tv_queding);
        Dialog loading = ShadowDialog.getLatestDialog();
        TestHost.waitUntil("the failure", () -> !loading.isShowing());
        assertEquals("网络连接异常，请检查您的网络状态，稍后重试", ShadowToast.getTextOfLatestToast());
    }

    /** The cover picker closed without a pick: the edited motto is still saved. */
    @Test
    public void mottoIsSavedAfterTheCoverPickerIsClosed() throws Exception {
        String token = family("13800140018");
        JiaXunActivity screen = Robolectric.buildActivity(JiaXunActivity.class).setup().get();
        click(screen, R.id.tv_jiaxun_xiugai);
        send(ShadowDialog.getLatestDialog(), "耕读传家");
        // Moves the clock a second so the picker's guard against a second opening within 800 ms
        // can't swallow the next click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(screen, R.id.tv_peitu_xiugai);
        // Calls the cancel callback that the click installed, as closing the picker without a pick
        // does.
        PictureSelectionConfig.listener.onCancel();
        click(screen, R.id.tv_queding);
        TestHost.waitUntil("the save", () -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("耕读传家", JSON.parseObject(TestHost.post("family/warning", "user_token", token).getString("data")).getString("content"));
    }

    /** The history shows what the family did, ten entries a page, and loads the next page at the bottom. */
    @Test
    @Config(qualifiers = "w640dp-h360dp-xhdpi") // a phone on its side: the first page fills more than the screen
    public void historyPagesByTen() {
        String token = family("13800140005");
        // Eleven rules plus the family's creation make 12 history entries: ten on the first page
        // and two on the second.
        for (int i = 1; i <= 11; i++) {
            TestHost.post("family/rules-add", "user_token", token, "conts", "家规" + i);
        }
        JiaShiActivity screen = Robolectric.buildActivity(JiaShiActivity.class).setup().get();
        RecyclerView years = screen.findViewById(R.id.recyclerview);
        // The first page arrives as one group row whose inner list holds its ten entries, newest
        // first, so "家规11" leads.
        TestHost.waitUntil("the first page", () -> years.getAdapter().getItemCount() == 1);
        RecyclerView first = row(years, 0).findViewById(R.id.recyclerview);
        assertEquals(10, first.getAdapter().getItemCount());
        assertTrue(rowText(first, 0, R.id.tv_context).contains("家规11"));

        pullUp(screen.findViewById(R.id.smartfreshlayout), years);
        // The next page is added as a second group row rather than merged into the first; it holds
        // the remaining two entries, ending with the family's creation.
        TestHost.waitUntil("the second page", () -> years.getAdapter().getItemCount() == 2);
        RecyclerView second = row(years, 1).findViewById(R.id.recyclerview);
        assertEquals(2, second.getAdapter().getItemCount());
        assertTrue(rowText(second, 1, R.id.tv_context).contains("创建了王家"));
    }

    /** The family's events and the user's own; a family event is deleted once the family meeting agrees. */
    @Test
    public void familyAndOwnEventsAreListed() {
        String token = family("13800140006");
        TestHost.post("event/add", "user_token", token, "conts", "家庭聚会", "is_style", "1", "date", "2021-05-01");
        TestHost.post("event/add", "user_token", token, "conts", "个人跑步", "is_style", "0", "date", "2021-06-01");
        ChaKanDaShiJiActivity screen = Robolectric.buildActivity(ChaKanDaShiJiActivity.class).setup().get();
        // The family tab lists only events posted with is_style 1, so 个人跑步 is absent.
        RecyclerView family = fragmentList(screen, ChaKanJiaTingDaShiJiFragment.class);
        TestHost.waitUntil("the family events", () -> family.getAdapter().getItemCount() == 1);
        assertEquals("家庭聚会", rowText(family, 0, R.id.tv_context));
        // The row's tv_gengduo menu leads to a confirmation that mentions the family meeting
        // before the delete is sent.
        click(row(family, 0), R.id.tv_gengduo);
        click(ShadowDialog.getLatestDialog(), R.id.tv_shanchu);
        assertEquals("删除此项需要通过家庭会议是否继续?", text(ShadowDialog.getLatestDialog(), R.id.tv_message));
        click(ShadowDialog.getLatestDialog(), R.id.tv_queding);
        TestHost.waitUntil("the delete", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // event/list with type 1 is the family's events, now empty.
        assertEquals(0, JSON.parseObject(TestHost.post("event/list", "user_token", token, "type", "1").getString("data"))
                .getJSONArray("list").size());

        click(screen, R.id.rb2);
        RecyclerView mine = fragmentList(screen, ChaKanGeRenDaShiJiFragment.class);
        TestHost.waitUntil("my events", () -> mine.getAdapter().getItemCount() == 1);
        // The personal tab groups events by month, and each group row holds its own list.
        RecyclerView month = row(mine, 0).findViewById(R.id.recyclerview);
        assertEquals("个人跑步", rowText(month, 0, R.id.tv_context));
        row(month, 0).performClick();
        // Tapping an event opens the detail screen with the event as the serializable "bean"
        // extra.
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(GeRenDaShiJiXiangQingActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("个人跑步", ((ChaKanGeRenDaShiJiBean.ListBean) detail.getSerializableExtra("bean")).getDesc());
        // On the events screen, shuaixuan starts the screen for adding a personal event.
        click(screen, R.id.shuaixuan);
        assertEquals(TianJiaGeRenDaShiJiActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** A next page that fails on the network: the next pull asks for that page again. */
    @Test
    public void familyEventsPageAgainAfterAFailedLoad() {
        String token = family("13800140017");
        // 21 family events make a first page of 20, which leaves one for the next page.
        for (int i = 1; i <= 21; i++) TestHost.post("event/add", "user_token", token, "conts", "大事" + i, "is_style", "1");
        ChaKanDaShiJiActivity screen = Robolectric.buildActivity(ChaKanDaShiJiActivity.class).setup().get();
        RecyclerView family = fragmentList(screen, ChaKanJiaTingDaShiJiFragment.class);
        TestHost.waitUntil("the first page", () -> family.getAdapter().getItemCount() == 20);
        View layout = TestHost.fragment(screen, ChaKanJiaTingDaShiJiFragment.class).getView().findViewById(R.id.smartfreshlayout);
        // Points the app at a backend that doesn't answer, so the next-page request fails with the
        // "网络异常" toast.
        TestHost.pointAppAt("http://127.0.0.1:1/");
        pullUp(layout, family);
        TestHost.waitUntil("the failure", () -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
        TestHost.pointAppAt(TestHost.server().base());
        pullUp(layout, family);
        // 21 items means that the retried pull asked for the same second page again rather than
        // skipping past it.
        TestHost.waitUntil("the second page", () -> family.getAdapter().getItemCount() == 21);
    }

    /** An event with two pictures goes to the plaza and the family record; an empty one is refused. */
    @Test
    public void eventWithPicturesIsPosted() throws Exception {
        String token = family("13800140007");
        TianJiaGeRenDaShiJiActivity screen = Robolectric.buildActivity(TianJiaGeRenDaShiJiActivity.class).setup().get();
        // With no text, publishing is refused before any request.
        click(screen, R.id.tv_fabiao);
        assertEquals("请填写事件内容", ShadowToast.getTextOfLatestToast());

        ((TextView) screen.findViewById(R.id.et_neirong)).setText("孩子毕业了");
        click(screen, R.id.image_guangchang);
        click(screen, R.id.image_tongbudaodashijian);
        RecyclerView grid = screen.findViewById(R.id.recyclerview);
        // Row 0 of the picture grid is the add tile; after two picks the grid has three entries,
        // the two pictures followed by the add tile.
        pick(row(grid, 0), R.id.rl_tinajia, 2);
        assertEquals(3, grid.getAdapter().getItemCount());
        click(screen, R.id.tv_fabiao);
        // The screen finishes only after a successful post.
        TestHost.waitUntil("the post", screen::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        JSONObject event = JSON.parseObject(TestHost.post("event/list", "user_token", token, "type", "1").getString("data"))
                .getJSONArray("list").getJSONObject(0);
        assertEquals("孩子毕业了", event.getString("desc"));
        // The plaza switch sets is_public to 1, and the plazza_id must then appear among the
        // plaza's posts.
        assertEquals(1, event.getIntValue("is_public"));
        assertEquals(2, event.getJSONArray("images").size());
        // The second uploaded image serves the same bytes as PNG.
        assertTrue(Arrays.equals(PNG, fetch(event.getJSONArray("images").getJSONObject(1).getString("url"))));
        assertTrue(plaza().contains(event.getString("plazza_id")));
    }

    /** An event on the plaza shows its comments and likes; a comment is answered, liked and reported; the family switch keeps it on the plaza. */
    @Test
    public void eventDetailHandlesCommentsAndSwitches() {
        // A second user signs in first so the comment and the like come from someone other than
        // the event's owner.
        String other = TestHost.signIn(context, "13800140009");
        String token = family("13800140008");
        TestHost.post("event/add", "user_token", token, "conts", "第一次登山", "is_public", "1", "images", "[]");
        ChaKanDaShiJiActivity list = Robolectric.buildActivity(ChaKanDaShiJiActivity.class).setup().get();
        click(list, R.id.rb2);
        RecyclerView mine = fragmentList(list, ChaKanGeRenDaShiJiFragment.class);
        TestHost.waitUntil("my events", () -> mine.getAdapter().getItemCount() == 1);
        Intent open = opened(list, mine);
        String post = String.valueOf(((ChaKanGeRenDaShiJiBean.ListBean) open.getSerializableExtra("bean")).getPlazza_id());
        // pid "0" makes a top-level comment; its comment_id is used later for the reply thread and
        // the report.
        JSONObject comment = JSON.parseObject(TestHost.post("plazza/comment-add", "user_token", other, "plazza_id", post,
                "pid", "0", "conts", "真棒").getString("data"));
        TestHost.post("plazza/good-exchange", "user_token", other, "id", post);
        GeRenDaShiJiXiangQingActivity screen = Robolectric.buildActivity(GeRenDaShiJiXiangQingActivity.class, open).setup().get();
        RecyclerView comments = screen.findViewById(R.id.recyclerview_pinlun);
        RecyclerView likes = screen.findViewById(R.id.recyclerview_dianzan);
        // Both lists are awaited together, since they load separately.
        TestHost.waitUntil("comments and likes", () -> comments.getAdapter().getItemCount() == 1 && likes.getAdapter().getItemCount() == 1);
        assertEquals("真棒", rowText(comments, 0, R.id.tv_context));

        click(row(comments, 0), R.id.tv_huifu);
        send(ShadowDialog.getLatestDialog(), "谢谢");
        TestHost.waitUntil("the reply", () -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        click(row(comments, 0), R.id.ll_dianzan);
        TestHost.waitUntil("the like", () -> "1".equals(rowText(comments, 0, R.id.tv_dianzan_mun)));
        // Asking comments-list with the comment's id as pid returns its replies; is_good is 1
        // because the owner liked the comment on screen.
        JSONObject thread = JSON.parseObject(TestHost.post("plazza/comments-list", "user_token", token, "plazza_id", post,
                "pid", comment.getString("comment_id")).getString("data"));
        assertEquals(1, thread.getIntValue("is_good"));
        assertEquals("谢谢", thread.getJSONArray("list").getJSONObject(0).getString("conts"));

        // For a comment, the menu's tv_shanchu entry starts the report screen with object type 8
        // and the comment id in the "plazza_id" extra.
        click(row(comments, 0), R.id.image_more);
        click(ShadowDialog.getLatestDialog(), R.id.tv_shanchu);
        Intent report = shadowOf(screen).getNextStartedActivity();
        assertEquals(JuBaoActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(8, report.getIntExtra("object_type", 0));
        assertEquals(comment.getIntValue("comment_id"), report.getIntExtra("plazza_id", 0));

        // The family switch asks "确定修改?" first; after confirming, the server has is_style 1 for
        // the event.
        click(screen, R.id.image_tongbudaodashijian);
        assertEquals("确定修改?", text(ShadowDialog.getLatestDialog(), R.id.tv_message));
        click(ShadowDialog.getLatestDialog(), R.id.tv_queding);
        TestHost.waitUntil("the family switch", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, ownEvent(token).getIntValue("is_style"));

        // reopened from my events, the event is still on the plaza, so it can't be deleted
        screen.finish();
        // A new detail screen is built from a fresh tap on the list.
        GeRenDaShiJiXiangQingActivity again = Robolectric.buildActivity(GeRenDaShiJiXiangQingActivity.class,
                opened(list, mine)).setup().get();
        click(again, R.id.shuaixuan);
        assertEquals("只有取消同步后，才能删除", ShadowToast.getTextOfLatestToast());
    }

    /** Rule: an event put on the plaza can't be deleted; once taken off the plaza it can. */
    @Test
    public void eventOnThePlazaCannotBeDeleted() {
        String token = family("13800140010");
        // The event is posted without is_public, so it starts off the plaza.
        TestHost.post("event/add", "user_token", token, "conts", "种了一棵树", "images", "[]");
        GeRenDaShiJiXiangQingActivity screen = Robolectric.buildActivity(GeRenDaShiJiXiangQingActivity.class, detail(token)).setup().get();
        // ll_shifouxianshi is shown only while the event is on the plaza, which gives the waits
        // something to watch for.
        View talk = screen.findViewById(R.id.ll_shifouxianshi);
        click(screen, R.id.image_guangchang);
        TestHost.waitUntil("on the plaza", () -> talk.getVisibility() == View.VISIBLE);
        assertEquals(1, ownEvent(token).getIntValue("is_public"));
        // On the plaza, deleting is refused with a toast and no dialog.
        click(screen, R.id.shuaixuan);
        assertEquals("只有取消同步后，才能删除", ShadowToast.getTextOfLatestToast());

        click(screen, R.id.image_guangchang);
        TestHost.waitUntil("off the plaza", () -> talk.getVisibility() == View.GONE);
        // Off the plaza, shuaixuan opens a menu whose tv_shanchu asks "是否删除?" before deleting.
        click(screen, R.id.shuaixuan);
        click(ShadowDialog.getLatestDialog(), R.id.tv_shanchu);
        assertEquals("是否删除?", text(ShadowDialog.getLatestDialog(), R.id.tv_message));
        click(ShadowDialog.getLatestDialog(), R.id.tv_queding);
        TestHost.waitUntil("the delete", screen::isFinishing);
        assertNull(ownEvent(token));
        assertEquals(1, ShadowToast.shownToastCount()); // the plaza's comments and likes loaded without a refusal
    }

    /** The family's events, all of them and then those of a chosen date range. */
    @Test
    public void familyEventsByDateRange() {
        String token = family("13800140011");
        // Three family events, one each in 2020, 2021 and 2022.
        TestHost.post("event/add", "user_token", token, "conts", "回老家", "is_style", "1", "date", "2020-01-05");
        TestHost.post("event/add", "user_token", token, "conts", "毕业典礼", "is_style", "1", "date", "2021-06-01");
        TestHost.post("event/add", "user_token", token, "conts", "乔迁", "is_style", "1", "date", "2022-03-03");
        JiaTingDaShiJiGengDuoActivity screen = Robolectric.buildActivity(JiaTingDaShiJiGengDuoActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        TestHost.waitUntil("all events", () -> list.getAdapter().getItemCount() == 3);

        // Filters 2021-01-01 to 2021-12-31, which leaves only 毕业典礼; the dialog closes on success.
        Dialog filter = dateFilter(screen, 2021, 1, 1, 2021, 12, 31);
        click(filter, R.id.tv_queding);
        TestHost.waitUntil("the range", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("毕业典礼", rowText(list, 0, R.id.tv_context));
        assertFalse(filter.isShowing());
    }

    /** Rule: the date filter wants an end date, and a start after the end is refused without asking the server. */
    @Test
    public void dateRangeIsChecked() {
        String token = family("13800140012");
        TestHost.post("event/add", "user_token", token, "conts", "回老家", "is_style", "1", "date", "2020-01-05");
        JiaTingDaShiJiGengDuoActivity screen = Robolectric.buildActivity(JiaTingDaShiJiGengDuoActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        TestHost.waitUntil("all events", () -> list.getAdapter().getItemCount() == 1);
        click(screen, R.id.shuaixuan);
        // Confirming with no end date chosen is refused.
        click(ShadowDialog.getLatestDialog(), R.id.tv_queding);
        assertEquals("请选择结束时间", ShadowToast.getTextOfLatestToast());

        // Start 2022-01-01 after end 2021-01-01: refused with the dialog still open and the list
        // unchanged.
        Dialog filter = dateFilter(screen, 2022, 1, 1, 2021, 1, 1);
        click(filter, R.id.tv_queding);
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        assertTrue(filter.isShowing());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** The old-photos wall shows the family's photos with who put them up and when. */
    @Test
    public void oldPhotosWallShowsFamilyPhotos() {
        String token = family("13800140013");
        // One post with two images, both dated 1980-05-01.
        TestHost.post("photo/family-add", "user_token", token, "datetime", "1980-05-01",
                "images", "[{\"url\":\"photo/a.png\",\"ext\":\"png\"},{\"url\":\"photo/b.png\",\"ext\":\"png\"}]");
        LaoZhaoPianXiangQingActivity screen = Robolectric.buildActivity(LaoZhaoPianXiangQingActivity.class).setup().get();
        RecyclerView wall = screen.findViewById(R.id.recyclerview);
        // The child count is awaited as well, so both rows are laid out before a row is read.
        TestHost.waitUntil("the photos", () -> wall.getAdapter().getItemCount() == 2 && wall.getChildCount() == 2);
        assertEquals("1980-05-01", rowText(wall, 0, R.id.tv_time));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_zanwushuju).getVisibility());
    }

    /**
     * The family's old photos: a next page that goes on the last month shows in that month's grid,
     * also after a refresh has left the list shorter than before.
     */
    @Test
    public void oldPhotosNextPageJoinsTheLastMonth() {
        String token = family("13800140018");
        // Twenty years from 1999 down to 1980, one photo each except three for 1980: 22 photos in
        // 20 month groups.
        for (int year = 1999; year >= 1980; year--) oldPhotos(token, year, year == 1980 ? 3 : 1);
        LaoHzaoPianActivity screen = Robolectric.buildActivity(LaoHzaoPianActivity.class).setup().get();
        RecyclerView months = fragmentList(screen, JiaTIngLaoZhaoPianFragment.class);
        View layout = TestHost.fragment(screen, JiaTIngLaoZhaoPianFragment.class).getView().findViewById(R.id.smartfreshlayout);
        TestHost.waitUntil("the first page", () -> months.getAdapter().getItemCount() == 20);
        row(months, 19); // the rows are made down to the last one, then shown from the top again
        row(months, 0);
        // the years between go, and the first year gets more photos than the screen shows
        for (Object o : data(TestHost.post("photo/family-list", "user_token", token, "format", "yearmonth", "page_size", "50"))) {
            JSONObject group = (JSONObject) o;
            if (group.getString("year").equals("1999") || group.getString("year").equals("1980")) continue;
            for (Object photo : group.getJSONArray("list")) {
                TestHost.post("photo/delete", "user_token", token, "id", ((JSONObject) photo).getString("id"));
            }
        }
        // 1999 now holds 18 photos and 1980 holds 3: 21 in two groups.
        oldPhotos(token, 1999, 17);
        pullDown(layout);
        // After the refresh the list has two groups, and the 1980 row shows 2 of its 3 photos (18
        // + 2 = 20 photos on this page).
        TestHost.waitUntil("the refreshed page", () -> months.getAdapter().getItemCount() == 2);
        assertEquals(2, ((RecyclerView) row(months, 1).findViewById(R.id.recyclerview)).getChildCount());
        pullUp(layout, months);
        // The third 1980 photo from the next page must join the existing 1980 row (3 children)
        // rather than add a third group row.
        TestHost.waitUntil("the next page", () ->
                ((RecyclerView) row(months, 1).findViewById(R.id.recyclerview)).getChildCount() == 3);
        assertEquals(2, months.getAdapter().getItemCount());
    }

    /**
     * Adds count single-photo posts dated May 1 of year, each with its own URL built from year and
     * index.
     */
    private static void oldPhotos(String token, int year, int count) {
        for (int i = 0; i < count; i++) {
            TestHost.post("photo/family-add", "user_token", token, "datetime", year + "-05-01",
                    "images", "[{\"url\":\"photo/" + year + "-" + i + ".png\",\"ext\":\"png\"}]");
        }
    }

    /** The family's letters and the user's own are listed, and a letter opens in full. */
    @Test
    public void lettersAreRead() {
        String token = family("13800140014");
        // is_family "1" makes a family letter and "0" a private one; both belong to this user.
        TestHost.post("letter/create", "user_token", token, "title", "给孩子的信", "content", LETTER, "is_family", "1", "is_open", "0");
        TestHost.post("letter/create", "user_token", token, "title", "写给自己", "content", LETTER, "is_family", "0", "is_open", "0");
        JiaShuActivity screen = Robolectric.buildActivity(JiaShuActivity.class).setup().get();
        RecyclerView family = fragmentList(screen, JiaTingJiaShuFragment.class);
        TestHost.waitUntil("the family's letters", () -> family.getAdapter().getItemCount() == 1);
        assertEquals("给孩子的信", rowText(family, 0, R.id.tv_title));
        click(screen, R.id.rb2);
        RecyclerView mine = fragmentList(screen, WoDeJiaShuFragment.class);
        // Three entries: both of the user's letters and the add tile, which comes last.
        TestHost.waitUntil("my letters and the add tile", () -> mine.getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, row(mine, 2).findViewById(R.id.image_tinajia).getVisibility());

        // Row 1 is 给孩子的信, the letter that opens below.
        click(row(mine, 1), R.id.ll_jiashu);
        Intent open = shadowOf(screen).getNextStartedActivity();
        JiaShuInfoActivity letter = Robolectric.buildActivity(JiaShuInfoActivity.class, open).setup().get();
        TestHost.waitUntil("the letter", () -> text(letter, R.id.tv_context).equals(LETTER));
        assertEquals("给孩子的信", text(letter, R.id.tv_title));

        // The letter shelf screen starts on the family's first letter.
        ChuanJiaFengJiaShuXiangQingActivity shelf = Robolectric.buildActivity(ChuanJiaFengJiaShuXiangQingActivity.class).setup().get();
        TestHost.waitUntil("the first family letter", () -> text(shelf, R.id.tv_title).equals("给孩子的信"));
    }

    /** A public letter is written and shows on the plaza, then it is edited off the plaza and deleted. */
    @Test
    public void letterIsWrittenEditedAndDeleted() {
        String token = family("13800140015");
        JiaShuActivity shelf = Robolectric.buildActivity(JiaShuActivity.class).setup().get();
        click(shelf, R.id.rb2);
        RecyclerView mine = fragmentList(shelf, WoDeJiaShuFragment.class);
        // With no letters the personal tab holds only the add tile.
        TestHost.waitUntil("the add tile", () -> mine.getAdapter().getItemCount() == 1);
        click(row(mine, 0), R.id.image_tinajia);
        JiaShuBianJiActivity editor = Robolectric.buildActivity(JiaShuBianJiActivity.class,
                shadowOf(shelf).getNextStartedActivity()).setup().get();
        ((TextView) editor.findViewById(R.id.rt_biaoti)).setText("致家人");
        ((TextView) editor.findViewById(R.id.et_neiurong)).setText(LETTER);
        // image_guangchang puts the letter on the plaza, and tv_bianji publishes it; the editor
        // finishes on success.
        click(editor, R.id.image_guangchang);
        click(editor, R.id.tv_bianji);
        TestHost.waitUntil("the letter", editor::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // letter/list with is_family "0" is the user's own letters; is_public comes back as the
        // string "1".
        JSONObject letter = data(TestHost.post("letter/list", "user_token", token, "is_family", "0")).getJSONObject(0);
        String onPlaza = JSON.parseObject(TestHost.post("letter/detail", "user_token", token, "letter_id", letter.getString("id"))
                .getString("data")).getString("is_public");
        assertEquals("1", onPlaza);
        assertTrue(plazaLetters().contains("致家人"));

        // The detail intent carries the letter parsed from the list JSON into a JiaShuBean under
        // "bean".
        Intent open = new Intent(context, JiaShuInfoActivity.class).putExtra("bean", JSON.parseObject(letter.toJSONString(), JiaShuBean.class));
        JiaShuInfoActivity info = Robolectric.buildActivity(JiaShuInfoActivity.class, open).setup().get();
        TestHost.waitUntil("the letter", () -> text(info, R.id.tv_title).equals("致家人"));
        click(info, R.id.tv_xiugai);
        JiaShuBianJiActivity edit = Robolectric.buildActivity(JiaShuBianJiActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        assertEquals(LETTER, text(edit, R.id.et_neiurong));
        ((TextView) edit.findViewById(R.id.rt_biaoti)).setText("致亲爱的家人");
        // Pressing image_guangchang again in the edit takes the letter off the plaza, so neither
        // title may remain there.
        click(edit, R.id.image_guangchang);
        click(edit, R.id.tv_bianji);
        TestHost.waitUntil("the edit", edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        List<String> letters = plazaLetters();
        assertFalse(letters.contains("致家人") || letters.contains("致亲爱的家人"));

        // The detail screen is still open after the edit, and deleting from it finishes it.
        click(info, R.id.tv_shanchu);
        click(ShadowDialog.getLatestDialog(), R.id.tv_queding);
        TestHost.waitUntil("the delete", info::isFinishing);
        assertEquals(0, data(TestHost.post("letter/list", "user_token", token, "is_family", "0")).size());
    }

    /** Rule: a letter needs a title and a text of at least 100 characters. */
    @Test
    public void letterLengthIsChecked() {
        String token = family("13800140016");
        // letter_id -1 opens the editor for a new letter.
        JiaShuBianJiActivity editor = Robolectric.buildActivity(JiaShuBianJiActivity.class,
                new Intent(context, JiaShuBianJiActivity.class).putExtra("letter_id", -1)).setup().get();
        click(editor, R.id.tv_bianji);
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((TextView) editor.findViewById(R.id.rt_biaoti)).setText("短信");
        click(editor, R.id.tv_bianji);
        assertEquals("请输入家书内容", ShadowToast.getTextOfLatestToast());
        ((TextView) editor.findViewById(R.id.et_neiurong)).setText("  " + LETTER.substring(1) + "  ");
        // LETTER has 100 characters (16 × 6 + 4), and substring(1) leaves 99; the padding spaces
        // bring it to 103, but it is still refused, so the count is taken without the surrounding
        // spaces.
        click(editor, R.id.tv_bianji);
        assertEquals("家书字数必须大于100字", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        assertEquals(0, data(TestHost.post("letter/list", "user_token", token, "is_family", "0")).size());
    }

    // ------------------------------------------------------------------------------ helpers

    /** The titles of the letters the plaza shows now. */
    private static List<String> plazaLetters() {
        // Asks the plaza without a user token, for up to 100 items.
        JSONArray list = JSON.parseObject(TestHost.post("plazza/item-list", "page_size", "100").getString("data")).getJSONArray("list");
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            JSONObject l = list.getJSONObject(i).getJSONObject("letter");
            // Plaza items that carry no "letter" object are skipped.
            if (l != null) titles.add(l.getString("title"));
        }
        return titles;
    }

    /** A letter's text: 100 characters, the least a letter may have. */
    private static final String LETTER = "亲爱的孩子，".repeat(16) + "爸爸妈妈";

    /** Opens the date filter and turns its two pickers to these days (months from 1). */
    private static Dialog dateFilter(Activity screen, int y1, int m1, int d1, int y2, int m2, int d2) {
        click(screen, R.id.shuaixuan);
        Dialog filter = ShadowDialog.getLatestDialog();
        ((DatePicker) filter.findViewById(R.id.datePickerStart)).updateDate(y1, m1 - 1, d1);
        ((DatePicker) filter.findViewById(R.id.datePickerend)).updateDate(y2, m2 - 1, d2);
        // DatePicker months start from zero, hence m - 1 above; idling lets the dialog take in the
        // new dates before the caller presses confirm.
        idle();
        return filter;
    }

    /** The user's first event as /v2/event/list gives it, or null. */
    private static JSONObject ownEvent(String token) {
        JSONArray groups = data(TestHost.post("v2/event/list", "user_token", token, "type", "0", "has_format", "1"));
        // Events come back grouped, so this is the first item of the first group, and null only
        // when there are no groups at all.
        return groups.isEmpty() ? null : groups.getJSONObject(0).getJSONArray("list").getJSONObject(0);
    }

    /** The intent the personal events list opens an event's detail with. */
    /** Taps the first of my events in its month and returns the detail screen's intent. */
    private static Intent opened(Activity list, RecyclerView mine) {
        // My events are grouped by month, so this taps row 0 of the first group's inner list.
        row(row(mine, 0).findViewById(R.id.recyclerview), 0).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    private Intent detail(String token) {
        // Builds the same intent the list would, with the server's event as "bean" and positions 0
        // and 0.
        Intent i = new Intent(context, GeRenDaShiJiXiangQingActivity.class);
        i.putExtra("bean", JSON.parseObject(ownEvent(token).toJSONString(), ChaKanGeRenDaShiJiBean.ListBean.class));
        i.putExtra("fatherposition", 0);
        i.putExtra("childposition", 0);
        return i;
    }

    /** The ids of the posts the plaza shows now. */
    private static List<String> plaza() {
        // Collects plazza_id of every item, for checking that a post reached the plaza.
        JSONArray list = JSON.parseObject(TestHost.post("plazza/item-list", "page_size", "100").getString("data")).getJSONArray("list");
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) ids.add(list.getJSONObject(i).getString("plazza_id"));
        return ids;
    }

    /** The list of the screen's fragment of this class. */
    private static RecyclerView fragmentList(FragmentActivity screen, Class<?> type) {
        // Idles first so the fragments are attached; throws AssertionError naming the class when
        // none matches.
        idle();
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView().findViewById(R.id.recyclerview);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Scrolls the list to its end and drags the refresh layout up, as a finger asks for the next page. */
    private static void pullUp(View layout, RecyclerView list) {
        idle();
        // Scrolls far past the end so the last row is showing before the pull.
        list.scrollBy(0, 100000);
        idle();
        // Starts 10 px above the layout's bottom and moves up 60 px per step, 600 px in all.
        pull(layout, layout.getHeight() - 10, -60);
    }

    /** Drags the refresh layout down from its top, as a finger asks for the list again. */
    private static void pullDown(View layout) {
        idle();
        // Starts 10 px below the top and moves down 60 px per step, 600 px in all.
        pull(layout, 10, 60);
    }

    /** A finger put on the refresh layout at y, moved ten steps of step pixels and lifted. */
    private static void pull(View layout, float y, int step) {
        float x = layout.getWidth() / 2f;
        long down = SystemClock.uptimeMillis();
        // Every event shares the down time, so the layout sees one gesture in the middle of its
        // width.
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + i * step, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + 10 * step, 0));
        idle();
    }

    /** A 1x1 PNG, the picture the tests pick. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    /**
     * Opens the picture picker with the view of this id and answers it with this many pictures, as
     * PictureSelector hands them to the screen. The picker ignores a second opening within 800 ms,
     * so the clock moves on first.
     */
    private void pick(Object root, int id, int count) throws Exception {
        // Cleared so the assertion proves that this click installed the listener; the one-second
        // idle moves the clock past the picker's 800 ms guard.
        PictureSelectionConfig.listener = null;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(root, id);
        assertTrue("the picker opened", PictureSelectionConfig.listener != null);
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File f = new File(context.getCacheDir(), "pick" + i + ".png");
            Files.write(f.toPath(), PNG);
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            // Every path field points at the same file and it is marked compressed, so the file
            // exists whichever path the screen uploads.
            m.setRealPath(f.getPath());
            m.setCompressPath(f.getPath());
            m.setCutPath(f.getPath());
            m.setAndroidQToPath(f.getPath());
            m.setCompressed(true);
            m.setMimeType("image/png");
            m.setFileName(f.getName());
            m.setSize(PNG.length);
            picked.add(m);
        }
        PictureSelectionConfig.listener.onResult(picked);
    }

    private static byte[] fetch(String url) throws Exception {
        // Reads all bytes at the URL, which lets a test compare a stored picture with PNG byte for
        // byte.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** Signs the phone in and gives it a family; returns its token. */
    private String family(String phone) {
        String token = TestHost.signIn(context, phone);
        // Every family is named "王家" with the label "书香门第", which the hub test reads back.
        TestHost.post("family/create", "user_token", token, "name", "王家", "label", "书香门第");
        return token;
    }

    private static JSONArray data(JSONObject envelope) {
        // Fails with the whole reply as the message when "result" isn't true, then parses the
        // "data" field as an array.
        assertTrue(envelope.toJSONString(), envelope.getBooleanValue("result"));
        return JSON.parseArray(envelope.getString("data"));
    }

    /** Types into the bottom input dialog and presses its send button. */
    private static void send(Dialog dialog, String text) {
        ((TextView) dialog.findViewById(R.id.et_pinlun)).setText(text);
        // Used for every bottom input dialog here: rules, the motto and comment replies.
        click(dialog, R.id.tv_fasong);
    }

    /** Clicks a view and lets the main looper run (ButterKnife drops a second click in the same frame). */
    private static void click(Object root, int id) {
        tap(find(root, id));
    }

    private static View find(Object root, int id) {
        // Looks the id up under an activity, a dialog or a view; anything else is cast to View.
        return root instanceof Activity ? ((Activity) root).findViewById(id)
                : root instanceof Dialog ? ((Dialog) root).findViewById(id) : ((View) root).findViewById(id);
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling and idling make the holder exist. Unlike a lookup that can return null, this
        // throws when the position still isn't laid out.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Opens a rule row's menu and presses one of its entries. */
    private static void rowMenu(RecyclerView list, int position, int entry) {
        // The row's rl_more opens its menu dialog, and the entry is pressed without idling.
        click(row(list, position), R.id.rl_more);
        ShadowDialog.getLatestDialog().findViewById(entry).performClick();
    }

    /** Long-presses a row and drags it over another, as a finger would. */
    private static void drag(RecyclerView list, int from, int to) {
        View a = row(list, from);
        View b = row(list, to);
        float x = a.getLeft() + a.getWidth() / 2f;
        float y = a.getTop() + a.getHeight() / 2f;
        // Aims 5 px past the middle of the target row.
        float target = b.getTop() + b.getHeight() / 2f + 5;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding the finger down for a second makes the long press that starts the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        for (int i = 1; i <= 10; i++) {
            long t = SystemClock.uptimeMillis();
            // Ten moves of a tenth of the distance each, 20 ms apart, carry the row to the target.
            list.dispatchTouchEvent(MotionEvent.obtain(down, t, MotionEvent.ACTION_MOVE, x, y + (target - y) * i / 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, t, MotionEvent.ACTION_UP, x, target, 0));
        // The second after lifting lets the drop finish and the new order be sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }
}
