/*
 * Robolectric tests that drive MainActivity's plaza feed and the post, report and profile screens
 * it opens, against a server reached through TestHost. Each test first seeds data with direct
 * endpoint posts made as other users. When the app must act as a signed-in user, signIn writes a
 * token into the "USER" preferences before the activity is built. Robolectric does not launch
 * started activities, so a test takes the queued Intent from the application shadow and builds the
 * target screen itself. drainStarted empties that queue so the next assertStarted sees only the
 * intent its tap caused. Results arrive asynchronously, so checks run inside TestHost.waitUntil
 * and re-fetch rows, because a held row view may already be recycled.
 */
package com.renlara.family.ui.guangchang;

import static com.renlara.family.TestHost.data;
import static com.renlara.family.TestHost.idle;
import static com.renlara.family.TestHost.tap;
import static com.renlara.family.TestHost.text;
import static com.renlara.family.TestHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renlara.family.MainActivity;
import com.renlara.family.R;
import com.renlara.family.TestHost;
import com.renlara.family.imagewatcher.ImageWatcher;
import com.renlara.family.ui.guangchang.activity.GeRenXiangQingActivity;
import com.renlara.family.ui.guangchang.activity.GuangChangXiangQingActivity;
import com.renlara.family.ui.guangchang.activity.JuBaoActivity;
import com.renlara.family.ui.login.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The plaza (MainActivity's first tab) and the screens it opens, and the login gate. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PlazaTest {

    @Before
    public void setUp() {
        // Called before each test; the helpers below reach the server through the same call for
        // its base address, sent codes and stored reports.
        TestHost.server();
    }

    /** Both row kinds, load more at the bottom, pull to refresh at the top. */
    @Test
    public void feedLoadsMoreAndRefreshes() {
        // One post with one picture, then a letter, then nine two-picture posts; newest first, the
        // nine posts fill rows 0 to 8, the letter is row 9 and the earliest post falls to a second
        // page.
        String zhang = user("13800110001", "老张");
        post(zhang, "最早的一件事", 1);
        TestHost.post("letter/create", "user_token", zhang, "title", "给孩子的信", "content", "好好读书", "is_open", "1");
        // charAt(i - 1) walks the nine numerals, so i = 1 gives "第一件事" and i = 9 gives "第九件事", the
        // newest and top row.
        for (int i = 1; i <= 9; i++) post(zhang, "第" + "一二三四五六七八九".charAt(i - 1) + "件事", 2);

        RecyclerView feed = feed(Robolectric.buildActivity(MainActivity.class).setup().get());
        // Ten rows exactly means the earliest post is not on the first page yet.
        assertEquals(10, feed.getAdapter().getItemCount());
        assertTrue(rowText(feed, 0).contains("第九件事"));
        assertTrue(rowText(feed, 9).contains("《给孩子的信》"));
        // The letter row reports view type 0, unlike the event rows around it.
        assertEquals(0, feed.getAdapter().getItemViewType(9));

        // Scrolling to the last row first puts the list at its bottom, so the upward drag that
        // follows asks for more instead of scrolling.
        row(feed, 9);
        drag(feed, -900);
        TestHost.waitUntil("the second page", () -> feed.getAdapter().getItemCount() > 10);
        assertTrue(rowText(feed, 10).contains("最早的一件事"));

        post(zhang, "刚发的新事", 1);
        // Back at the top, a downward drag is a pull to refresh, and the refreshed first page
        // again has ten rows with the new post in row 0.
        row(feed, 0);
        drag(feed, 900);
        TestHost.waitUntil("the refreshed first page", () -> rowText(feed, 0).contains("刚发的新事"));
        assertEquals(10, feed.getAdapter().getItemCount());
    }

    /** A row's like toggles on the server and its count goes 0 → 1 → 0. */
    @Test
    public void likeAndUnlikeARow() {
        int id = post(user("13800110002", "老李"), "今天搬新家", 1);
        // A different person from the author, so the like is counted from someone other than the
        // poster.
        signIn("13800110003", "小王");
        RecyclerView feed = feed(Robolectric.buildActivity(MainActivity.class).setup().get());

        row(feed, 0).findViewById(R.id.ll_dianzan).performClick();
        // The lambda calls row again on each check because the bound view can be replaced between
        // checks.
        TestHost.waitUntil("the like", () -> "1".equals(text(row(feed, 0), R.id.tv_dianzairenshu)));
        assertEquals(1, likers(id).size());
        assertEquals("小王", likers(id).getJSONObject(0).getString("user_name"));

        row(feed, 0).findViewById(R.id.ll_dianzan).performClick();
        TestHost.waitUntil("the unlike", () -> "0".equals(text(row(feed, 0), R.id.tv_dianzairenshu)));
        assertEquals(0, likers(id).size());
    }

    /** A blank comment is refused on the phone; a real one reaches the post and its count. */
    @Test
    public void commentOnARow() {
        int id = post(user("13800110004", "老赵"), "孙子满月了", 1);
        signIn("13800110005", "小孙");
        RecyclerView feed = feed(Robolectric.buildActivity(MainActivity.class).setup().get());

        // Opens the comment composer dialog, which ShadowDialog then returns as the latest dialog.
        row(feed, 0).findViewById(R.id.ll_pinlun).performClick();
        Dialog composer = ShadowDialog.getLatestDialog();
        EditText box = composer.findViewById(R.id.et_pinlun);
        // Spaces only count as blank, so the phone shows a toast and the dialog stays open without
        // sending.
        box.setText("   ");
        composer.findViewById(R.id.tv_fasong).performClick();
        assertEquals("请填写评论内容", ShadowToast.getTextOfLatestToast());
        assertTrue(composer.isShowing());

        box.setText("恭喜恭喜");
        composer.findViewById(R.id.tv_fasong).performClick();
        // The composer closes only after the server accepts the comment.
        TestHost.waitUntil("the comment", () -> !composer.isShowing());
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(row(feed, 0), R.id.tv_pinlunrenshu));
        JSONArray comments = comments(id);
        assertEquals(1, comments.size());
        assertEquals("恭喜恭喜", comments.getJSONObject(0).getString("conts"));
        assertEquals("小孙", comments.getJSONObject(0).getString("user_name"));
    }

    /** A like or comment on a post its owner took off the plaza answers −999; the post screen closes and the row goes. */
    @Test
    public void closedPostLeavesTheFeed() {
        String zhou = user("13800110006", "老周");
        // Five posts without pictures, newest first: 家谱续修, 祖宅落成, 老屋翻修, 门前种树, 院里养鸡; only 院里养鸡 is
        // kept open.
        int kept = post(zhou, "院里养鸡", 0);
        post(zhou, "门前种树", 0);
        int[] ids = {post(zhou, "老屋翻修", 0), post(zhou, "祖宅落成", 0), post(zhou, "家谱续修", 0)};
        signIn("13800110007", "小吴");
        RecyclerView feed = feed(Robolectric.buildActivity(MainActivity.class).setup().get());
        // Counts are checked relative to this, so other rows in the feed do not matter.
        int rows = feed.getAdapter().getItemCount();
        // The detail screen is opened on 家谱续修 before the owner closes the top three posts, so the
        // phone still shows them.
        Activity detail = detail(feed, 0);
        for (int id : ids) TestHost.post("trend/item-delete", "user_token", zhou, "id", "" + id);

        // Liking 家谱续修 in its screen is refused; the screen finishes and the feed drops that row,
        // leaving 祖宅落成 then 老屋翻修 on top.
        click(detail, R.id.ll_dianzans);
        TestHost.waitUntil("the refusal", detail::isFinishing);
        assertEquals("该条广场内容已关闭", ShadowToast.getTextOfLatestToast());
        assertEquals(rows - 1, feed.getAdapter().getItemCount());
        assertTrue(rowText(feed, 0).contains("祖宅落成"));
        assertTrue(rowText(feed, 1).contains("老屋翻修"));

        // Liking 祖宅落成 from the feed drops it too, so 老屋翻修 and 门前种树 are now rows 0 and 1.
        row(feed, 0).findViewById(R.id.ll_dianzan).performClick();
        TestHost.waitUntil("the refusal", () -> feed.getAdapter().getItemCount() == rows - 2);
        assertEquals("该条广场内容已关闭", ShadowToast.getTextOfLatestToast());
        assertTrue(rowText(feed, 0).contains("老屋翻修"));
        assertTrue(rowText(feed, 1).contains("门前种树"));

        // A comment on 老屋翻修 is refused the same way, which leaves 门前种树 and the kept 院里养鸡 as rows 0
        // and 1.
        row(feed, 0).findViewById(R.id.ll_pinlun).performClick();
        send("好");
        TestHost.waitUntil("the refusal", () -> feed.getAdapter().getItemCount() == rows - 3);
        assertEquals("该条广场内容已关闭", ShadowToast.getTextOfLatestToast());
        assertTrue(rowText(feed, 1).contains("院里养鸡"));
        // The kept post still takes a like, so only closed posts are removed.
        row(feed, 1).findViewById(R.id.ll_dianzan).performClick();
        TestHost.waitUntil("the like", () -> likers(kept).size() == 1);
    }

    /** The login gate: a guest's like, comment, profile and report all open the login screen instead. */
    @Test
    public void guestIsSentToLogin() {
        int id = post(user("13800110008", "老郑"), "家谱修好了", 1);
        // No signIn in this test, so the app has no token and counts as a guest.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = feed(main);
        // Clears intents queued while MainActivity started, so each assertStarted below sees only
        // the login screen its tap asked for.
        drainStarted();

        for (int view : new int[]{R.id.ll_dianzan, R.id.ll_pinlun, R.id.rl_touxiangs}) {
            row(feed, 0).findViewById(view).performClick();
            assertStarted(LoginActivity.class);
        }
        row(feed, 0).findViewById(R.id.image_more).performClick();
        // The first option of the row's more sheet is the report entry, which the
        // reportPostCommentAndLiker test follows to JuBaoActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_shanchu).performClick();
        assertStarted(LoginActivity.class);

        Activity detail = detail(feed, 0);
        drainStarted();
        click(detail, R.id.ll_dianzans);
        assertStarted(LoginActivity.class);
        click(detail, R.id.et_pinlun);
        assertStarted(LoginActivity.class);

        // Lets any pending work run before the server is checked, so a request sent despite the
        // gate would show up in the counts.
        idle();
        assertEquals(0, likers(id).size());
        assertEquals(0, comments(id).size());
        assertEquals("0", text(row(feed, 0), R.id.tv_dianzairenshu));
    }

    /** A post opens with its comments, a comment's further replies on demand, and its likers. */
    @Test
    public void detailShowsCommentsRepliesAndLikers() {
        String zhang = user("13800110011", "老钱");
        String li = user("13800110012", "老孙");
        int id = post(zhang, "全家福拍好了", 2);
        // A top-level comment has pid 0; the replies below pass its comment_id as pid.
        JSONObject comment = data(TestHost.post("plazza/comment-add", "user_token", li, "plazza_id", "" + id, "pid", "0", "conts", "拍得真好"));
        for (String reply : new String[]{"谢谢", "欢迎来玩", "改天聚聚"}) {
            TestHost.post("plazza/comment-add", "user_token", zhang, "plazza_id", "" + id,
                    "pid", comment.getString("comment_id"), "conts", reply);
        }
        TestHost.post("plazza/good-exchange", "user_token", li, "id", "" + id);
        signIn("13800110010", "小沈");

        Activity detail = detail(feed(Robolectric.buildActivity(MainActivity.class).setup().get()), 0);
        RecyclerView comments = detail.findViewById(R.id.recyclerview_pinlun);
        TestHost.waitUntil("the comments", () -> comments.getAdapter().getItemCount() == 1);
        // Only top-level comments are counted, so three replies still give "评论 1".
        assertEquals("评论 1", text(detail, R.id.tv_pinlun_mun));
        assertEquals("点赞  1", text(detail, R.id.tv_dianzan_mun));
        assertEquals("全家福拍好了", text(detail, R.id.tv_context));
        // The post's picture list holds the two pictures posted with it.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        View first = row(comments, 0);
        assertEquals("拍得真好", text(first, R.id.tv_context));
        RecyclerView replies = first.findViewById(R.id.recyclerview);
        // Two of the three replies show until the more control is tapped.
        assertEquals(2, replies.getAdapter().getItemCount());

        first.findViewById(R.id.ll_more).performClick();
        TestHost.waitUntil("all replies", () -> ((RecyclerView) row(comments, 0).findViewById(R.id.recyclerview))
                .getAdapter().getItemCount() == 3);
        // Once every reply is loaded, the more control is hidden.
        assertEquals(View.GONE, row(comments, 0).findViewById(R.id.ll_more).getVisibility());

        // ll_dianzan in the post screen switches to the likers list; ll_dianzans is the post's own
        // like button.
        click(detail, R.id.ll_dianzan);
        RecyclerView likers = detail.findViewById(R.id.recyclerview_dianzan);
        assertEquals(View.VISIBLE, likers.getVisibility());
        TestHost.waitUntil("the likers", () -> likers.getAdapter().getItemCount() == 1);
        assertEquals("老孙", text(row(likers, 0), R.id.tv_name));
    }

    /** Likes in a post: its like (the feed row follows) and a comment's like, both on the server. */
    @Test
    public void likePostAndCommentInDetail() {
        int id = post(user("13800110013", "老冯"), "菜园丰收", 1);
        TestHost.post("plazza/comment-add", "user_token", user("13800110014", "老陈"), "plazza_id", "" + id,
                "pid", "0", "conts", "眼馋");
        signIn("13800110015", "小陈");
        RecyclerView feed = feed(Robolectric.buildActivity(MainActivity.class).setup().get());
        Activity detail = detail(feed, 0);
        RecyclerView comments = detail.findViewById(R.id.recyclerview_pinlun);
        TestHost.waitUntil("the comments", () -> comments.getAdapter().getItemCount() == 1);

        row(comments, 0).findViewById(R.id.ll_dianzan).performClick();
        TestHost.waitUntil("the comment's like", () -> "1".equals(text(row(comments, 0), R.id.tv_dianzan_mun)));
        // comments(id) lists the post's top-level comments, so index 0 is the only comment and
        // good_num is its like count.
        assertEquals(1, comments(id).getJSONObject(0).getIntValue("good_num"));

        click(detail, R.id.ll_dianzans);
        TestHost.waitUntil("the like", () -> "点赞  1".equals(text(detail, R.id.tv_dianzan_mun)));
        click(detail, R.id.ll_dianzan);
        RecyclerView likers = detail.findViewById(R.id.recyclerview_dianzan);
        TestHost.waitUntil("the likers", () -> likers.getAdapter().getItemCount() == 1);
        assertEquals("小陈", text(row(likers, 0), R.id.tv_name));
        // The feed row shows the like made in the post screen.
        assertEquals("1", text(row(feed, 0), R.id.tv_dianzairenshu));
        assertEquals(1, likers(id).size());
    }

    /** Comments in a post: a top-level comment (counted, also in the feed) and a reply under a comment. */
    @Test
    public void commentAndReplyInDetail() {
        int id = post(user("13800110016", "老褚"), "新书出版", 1);
        JSONObject theirs = data(TestHost.post("plazza/comment-add", "user_token", user("13800110017", "老卫"),
                "plazza_id", "" + id, "pid", "0", "conts", "买一本"));
        signIn("13800110018", "小蒋");
        RecyclerView feed = feed(Robolectric.buildActivity(MainActivity.class).setup().get());
        Activity detail = detail(feed, 0);
        RecyclerView comments = detail.findViewById(R.id.recyclerview_pinlun);
        TestHost.waitUntil("the comments", () -> comments.getAdapter().getItemCount() == 1);

        // Tapping the comment box opens the same composer dialog that send fills and submits.
        click(detail, R.id.et_pinlun);
        send("写得好");
        TestHost.waitUntil("the comment", () -> comments.getAdapter().getItemCount() == 2);
        assertEquals("评论 2", text(detail, R.id.tv_pinlun_mun));
        // A comment added here is appended at the end, so it is row 1 after the loaded comment.
        assertEquals("小蒋", text(row(comments, 1), R.id.tv_name));
        assertEquals("2", text(row(feed, 0), R.id.tv_pinlunrenshu));

        // tv_huifu opens the composer for a reply to that comment rather than a new top-level one.
        row(comments, 0).findViewById(R.id.tv_huifu).performClick();
        send("同买");
        TestHost.waitUntil("the reply", () -> ((RecyclerView) row(comments, 0).findViewById(R.id.recyclerview))
                .getAdapter().getItemCount() == 1);
        // A reply does not change the top-level count.
        assertEquals("评论 2", text(detail, R.id.tv_pinlun_mun));
        // Passing the comment's id as pid lists the replies under it.
        JSONObject onServer = data(TestHost.post("plazza/comments-list", "plazza_id", "" + id,
                "pid", theirs.getString("comment_id")));
        assertEquals("同买", onServer.getJSONArray("list").getJSONObject(0).getString("conts"));
        // The reply is not among the top-level comments, which stay at two.
        assertEquals(2, comments(id).size());
    }

    /** A post reported from the feed with a chosen reason; a comment, a reply and a liker from the post. */
    @Test
    public void reportPostCommentAndLiker() {
        String huang = user("13800110019", "老黄");
        int id = post(huang, "祠堂修缮", 1);
        JSONObject comment = data(TestHost.post("plazza/comment-add", "user_token", huang, "plazza_id", "" + id,
                "pid", "0", "conts", "欢迎捐助"));
        JSONObject reply = data(TestHost.post("plazza/comment-add", "user_token", huang, "plazza_id", "" + id,
                "pid", comment.getString("comment_id"), "conts", "账号在公告里"));
        // A second top-level comment; as loaded in the post screen it comes first, so the comment
        // with the reply is row 1.
        TestHost.post("plazza/comment-add", "user_token", huang, "plazza_id", "" + id, "pid", "0", "conts", "工期三月");
        // The author's own like, so the likers list has exactly one entry to report.
        TestHost.post("plazza/good-exchange", "user_token", huang, "id", "" + id);
        signIn("13800110020", "小杨");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = feed(main);
        drainStarted();

        row(feed, 0).findViewById(R.id.image_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_shanchu).performClick();
        // Reason row 2 is chosen for the post; the comment, reply and liker keep the preset
        // reason, and the labels below show which text each gets.
        Activity report = report(assertStarted(JuBaoActivity.class), 2);
        // After a report from the feed, MainActivity shows its rl view.
        TestHost.waitUntil("the overlay", () -> main.findViewById(R.id.rl).getVisibility() == View.VISIBLE);
        assertTrue(report.isFinishing());

        Activity detail = detail(feed, 0);
        RecyclerView comments = detail.findViewById(R.id.recyclerview_pinlun);
        TestHost.waitUntil("the comments", () -> comments.getAdapter().getItemCount() == 2);
        row(comments, 1).findViewById(R.id.image_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_shanchu).performClick();
        report(assertStarted(JuBaoActivity.class), 0);
        // The reply is row 0 of the nested list inside the comment at row 1.
        row(row(comments, 1).findViewById(R.id.recyclerview), 0).findViewById(R.id.image_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_shanchu).performClick();
        report(assertStarted(JuBaoActivity.class), 0);
        click(detail, R.id.ll_dianzan);
        RecyclerView likers = detail.findViewById(R.id.recyclerview_dianzan);
        TestHost.waitUntil("the likers", () -> likers.getAdapter().getItemCount() == 1);
        row(likers, 0).findViewById(R.id.image_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_shanchu).performClick();
        report(assertStarted(JuBaoActivity.class), 0);

        // The server's stored reports, read back as a JSON array, to check type, target and label
        // for each report.
        JSONArray reports = JSON.parseArray(TestHost.server().reports());
        // The only liker is the author, so this is the author's user id.
        String huangId = likers(id).getJSONObject(0).getString("user_id");
        // Types 6, 8 and 9 are the post, comment or reply, and user reports; each report keeps its
        // target id under plazza_id, whatever kind it is.
        assertReported(reports, "6", "" + id, "政治敏感");
        assertReported(reports, "8", comment.getString("comment_id"), "垃圾广告");
        assertReported(reports, "8", reply.getString("comment_id"), "垃圾广告");
        assertReported(reports, "9", huangId, "垃圾广告");
    }

    /** The poster's profile with its counts, and follow then unfollow on the server. */
    @Test
    public void profileAndFollow() {
        String he = user("13800110021", "老何");
        int id = post(he, "家训上墙", 1);
        String lu = signIn("13800110022", "小吕");
        // The signed-in user likes the post, which shows as 获赞: 1 on its author's profile.
        TestHost.post("plazza/good-exchange", "user_token", lu, "id", "" + id);
        RecyclerView feed = feed(Robolectric.buildActivity(MainActivity.class).setup().get());
        drainStarted();

        row(feed, 0).findViewById(R.id.rl_touxiangs).performClick();
        Activity profile = Robolectric.buildActivity(GeRenXiangQingActivity.class,
                assertStarted(GeRenXiangQingActivity.class)).setup().get();
        TestHost.waitUntil("the profile", () -> "老何".equals(text(profile, R.id.tv_name)));
        // The phone number shows with its middle four digits masked.
        assertEquals("账号: 138****0021", text(profile, R.id.tv_zhanghao));
        assertEquals("获赞: 1", text(profile, R.id.tv_dianzan_mun));
        // weihuanzhu is the icon shown while not following, yiguanzhu after a follow.
        assertEquals(R.mipmap.weihuanzhu, icon(profile, R.id.image_shifouguanzhu));

        click(profile, R.id.image_shifouguanzhu);
        TestHost.waitUntil("the follow", () -> icon(profile, R.id.image_shifouguanzhu) == R.mipmap.yiguanzhu);
        // The author's user id is read from the first plaza list entry, which is this test's only
        // post.
        String heId = data(TestHost.post("plazza/item-list", "user_token", lu)).getJSONArray("list")
                .getJSONObject(0).getString("user_id");
        // followable 1 means the signed-in user now follows the author; it goes back to 0 after
        // the unfollow.
        assertEquals(1, data(TestHost.post("v2/user/other", "user_token", lu, "user_id", heId)).getIntValue("followable"));

        click(profile, R.id.image_shifouguanzhu);
        TestHost.waitUntil("the unfollow", () -> icon(profile, R.id.image_shifouguanzhu) == R.mipmap.weihuanzhu);
        assertEquals(0, data(TestHost.post("v2/user/other", "user_token", lu, "user_id", heId)).getIntValue("followable"));
    }

    /** A picture opens full screen in the feed and in a post; a long press offers sharing and saving. */
    @Test
    public void picturesFullScreenAndLongPress() {
        post(user("13800110023", "老施"), "三代同堂", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = feed(main);

        RecyclerView pictures = row(feed, 0).findViewById(R.id.recyclerview);
        assertEquals(3, pictures.getAdapter().getItemCount());
        row(pictures, 1).findViewById(R.id.image).performClick();
        // The viewer is added as the last child of the activity's content view rather than opened
        // as a new screen.
        ViewGroup content = main.findViewById(android.R.id.content);
        ImageWatcher viewer = (ImageWatcher) content.getChildAt(content.getChildCount() - 1);
        assertEquals(View.VISIBLE, viewer.getVisibility());
        // The pager opens on the tapped picture, index 1 of 3.
        ViewPager pager = (ViewPager) viewer.getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        Dialog sheet = longPress(pager);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.rl_weixin).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.rl_pengyouquan).getVisibility());

        sheet.findViewById(R.id.rl_photograph).performClick();
        TestHost.waitUntil("the saved picture", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("图片保存至相册", ShadowToast.getTextOfLatestToast());
        // The saved picture goes to the app's external Pictures folder, one file after one save.
        File[] saved = main.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);

        // Back is sent straight to onKeyDown; it closes the viewer by removing it from its parent.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertNull(viewer.getParent());

        Activity detail = detail(feed, 0);
        row(detail.findViewById(R.id.recyclerview), 2).findViewById(R.id.image).performClick();
        ViewGroup screen = detail.findViewById(android.R.id.content);
        ImageWatcher watcher = (ImageWatcher) screen.getChildAt(screen.getChildCount() - 1);
        assertEquals(2, ((ViewPager) watcher.getChildAt(0)).getCurrentItem());
        longPress((ViewPager) watcher.getChildAt(0)).findViewById(R.id.rl_photograph).performClick();
        // The count is compared with the earlier listing, so the second save adds exactly one
        // file.
        TestHost.waitUntil("the second saved picture", () -> saved.length + 1 == main.getExternalFilesDir(
                Environment.DIRECTORY_PICTURES).listFiles().length);
        // In the post screen, back also only closes the viewer and leaves the screen open.
        detail.onBackPressed();
        assertNull(watcher.getParent());
        assertFalse(detail.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    /** Signs a phone in on the stand-in as another person would, with a nickname; returns the token. */
    private static String user(String phone, String name) {
        // The server keeps the code it sent, and lastCode reads it back so fast-login can use it.
        TestHost.post("app/sms-send-code", "phone", phone);
        JSONObject answer = TestHost.post("app/fast-login", "phone", phone, "valicode",
                TestHost.server().lastCode(phone));
        String token = data(answer).getString("user_token");
        TestHost.post("user/nikename-save", "user_token", token, "nikename", name);
        return token;
    }

    /** Signs the app's own user in (token and nickname where the app keeps them). */
    private static String signIn(String phone, String name) {
        String token = user(phone, name);
        // commit writes at once, so an activity built right after sees this token and nickname; it
        // must run before MainActivity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("USER", Context.MODE_PRIVATE).edit()
                .putString("token", token).putString("nike_name", name).commit();
        return token;
    }

    /** An event with pictures published to the plaza by its author; returns the plaza post's id. */
    private static int post(String token, String text, int pictures) {
        // Each picture becomes an object with a url under the server's static path, numbered from
        // 0; zero pictures send an empty array.
        JSONArray images = new JSONArray();
        for (int i = 0; i < pictures; i++) {
            images.add(new JSONObject().fluentPut("url", TestHost.server().base() + "static/j11-" + i + ".png"));
        }
        // is_public 1 puts the event on the plaza, and the answer carries the plaza post's id.
        JSONObject event = data(TestHost.post("event/add", "user_token", token, "conts", text, "is_public", "1",
                "images", images.toJSONString()));
        return event.getIntValue("plazza_id");
    }

    private static JSONArray likers(int id) {
        // Lists everyone who liked the post, each with user_name and user_id.
        return data(TestHost.post("plazza/goods-list", "plazza_id", "" + id)).getJSONArray("list");
    }

    private static JSONArray comments(int id) {
        // Without a pid this lists the post's top-level comments only; replies are not in it.
        return data(TestHost.post("plazza/comments-list", "plazza_id", "" + id)).getJSONArray("list");
    }

    private static RecyclerView feed(MainActivity main) {
        RecyclerView feed = main.findViewById(R.id.recyclerview);
        // Waits for at least one row, so every test seeds a post before calling this.
        TestHost.waitUntil("the feed", () -> feed.getAdapter().getItemCount() > 0);
        return feed;
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling then idling makes the list lay out and bind that row; without it
        // findViewHolderForAdapterPosition returns null for rows off screen.
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        // The view is only valid until the list rebinds, so callers fetch it again for each check.
        return holder.itemView;
    }

    private static String rowText(RecyclerView list, int position) {
        return texts(row(list, position));
    }

    /** A finger pulling the list down (dy > 0) or up (dy < 0) from its middle. */
    private static void drag(View list, int dy) {
        // The touches go to the list's parent, which handles pull to refresh; the list itself
        // would only scroll.
        View layout = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        // The gesture is centred on the middle: for dy = -900 it starts 450 px below the middle
        // and ends 450 px above it.
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f - dy / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 16 ms apart, each a tenth of dy further, so dy = -900 moves 90 px per
            // step.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** A tap on a view bound with ButterKnife, whose clicks count again only after the main looper ran. */
    private static void click(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    private static void drainStarted() {
        // Pops every queued intent until the queue is empty; the loop needs no body.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // earlier screens' intents are not what the next check is about
        }
    }

    private static Intent assertStarted(Class<? extends Activity> screen) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started, expected " + screen.getSimpleName(), next);
        // The intent must target that class, and no further intent may be queued behind it.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Returned so the caller can build the started activity with the same extras.
        return next;
    }
    /** Taps a feed row and opens the post screen it asks for. */
    private static Activity detail(RecyclerView feed, int position) {
        // Empties the queue first so the intent checked is the one the row tap queues.
        drainStarted();
        row(feed, position).performClick();
        Activity detail = Robolectric.buildActivity(GuangChangXiangQingActivity.class,
                assertStarted(GuangChangXiangQingActivity.class)).setup().get();
        // Lets the screen's first loads start before the caller checks it.
        idle();
        return detail;
    }

    /** Sends the text from the comment composer that is showing. */
    private static void send(String words) {
        // Assumes the composer is the latest dialog, so it must be called right after the tap that
        // opens it.
        Dialog composer = ShadowDialog.getLatestDialog();
        ((EditText) composer.findViewById(R.id.et_pinlun)).setText(words);
        composer.findViewById(R.id.tv_fasong).performClick();
    }

    /** Opens the report screen, picks the reason at that row (0 leaves the preset one) and submits. */
    private static Activity report(Intent intent, int reason) {
        Activity report = Robolectric.buildActivity(JuBaoActivity.class, intent).setup().get();
        RecyclerView reasons = report.findViewById(R.id.recyclerview);
        // The reasons arrive asynchronously; six rows means they have loaded.
        TestHost.waitUntil("the reasons", () -> reasons.getAdapter().getItemCount() == 6);
        if (reason > 0) row(reasons, reason).performClick();
        click(report, R.id.rl_tijiao);
        // The screen finishes only once the report is accepted.
        TestHost.waitUntil("the report", report::isFinishing);
        return report;
    }

    private static void assertReported(JSONArray reports, String type, String id, String label) {
        for (int i = 0; i < reports.size(); i++) {
            JSONObject r = reports.getJSONObject(i);
            // The first report with both the type and the target id must carry the label; with
            // none, the error lists all reports.
            if (type.equals(r.getString("object_type")) && id.equals(r.getString("plazza_id"))) {
                assertEquals(label, r.getString("label"));
                return;
            }
        }
        throw new AssertionError("no report of type " + type + " on " + id + " in " + reports);
    }

    /** Long-presses the picture the viewer shows and returns the sheet that opens. */
    private static Dialog longPress(ViewPager pager) {
        idle();
        View page = null;
        // The pager also keeps neighbouring pages as children, so the page whose left edge equals
        // the pager's scroll is the one in view; item 1 on a pager W pixels wide has left W and
        // scrollX W.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) page = pager.getChildAt(i);
        }
        ((ViewGroup) page).getChildAt(0).performLongClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    private static int icon(Activity screen, int id) {
        // Reads the resource id the ImageView's drawable was created from, so icons can be
        // compared with R.mipmap values.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
