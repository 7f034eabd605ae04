/*
 * Builds a two-member family through server calls, with one event deletion left open under a vote
 * after three earlier deletions. It then checks the meetings tab of MainActivity and the
 * quick-notice dialog that hosting ChengYuanFragment brings up. The server calls build on each
 * other: the invite needs the family, the agreement needs the invite's member_id, and each delete
 * needs an event id. A second test walks the occasion list screens from a table of classes and
 * expected texts, starting each add screen that a list screen asks for.
 */
package com.renlara.family.ui.more;

import static com.renlara.family.TestHost.data;
import static com.renlara.family.TestHost.get;
import static com.renlara.family.TestHost.host;
import static com.renlara.family.TestHost.idle;
import static com.renlara.family.TestHost.start;
import static com.renlara.family.TestHost.tap;
import static com.renlara.family.TestHost.texts;
import static com.renlara.family.TestHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.renlara.family.MainActivity;
import com.renlara.family.R;
import com.renlara.family.TestHost;
import com.renlara.family.ui.chuanjiafeng.activity.GuoShengRiActivity;
import com.renlara.family.ui.chuanjiafeng.activity.JiJingActivity;
import com.renlara.family.ui.chuanjiafeng.activity.JiNianRiActivity;
import com.renlara.family.ui.chuanjiafeng.activity.JiYuActivity;
import com.renlara.family.ui.chuanjiafeng.activity.JiaTingHuiYiActivity;
import com.renlara.family.ui.chuanjiafeng.activity.JieRiHuoDongActivity;
import com.renlara.family.ui.chuanjiafeng.activity.TianJiaHuiYiActivity;
import com.renlara.family.ui.chuanjiafeng.activity.TianJiaJiaTingHuoDongActivty;
import com.renlara.family.ui.chuanjiafeng.activity.TianJiaShengRiHuiActivity;
import com.renlara.family.ui.chuanjiafeng.activity.TianjiaJiNianRiActivity;
import com.renlara.family.ui.home.fragment.ChengYuanFragment;
import com.renlara.family.ui.huiyi.fragment.HuiYiFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The meetings tab and the quick meeting notices; the family-occasion screens. */
@RunWith(RobolectricTestRunner.class)
public class MeetingsTest {
    /**
     * Application context used for sign-in, for starting activities and for reading the USER
     * preferences.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The server comes first, because the URLs below are built from its base().
        TestHost.server();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Runs after each test, whether it passed or failed.
        TestHost.finish();
    }

    /** The 会议 tab shows the meetings page of my family; an open meeting comes up as a quick notice. */
    @Test
    public void meetingsTabAndNotices() throws Exception {
        String owner = "13800190401";
        // Signs in with a name; the notice later names its sender as 郑国, the name given here.
        String ownerToken = TestHost.signIn(app, owner, "郑国");
        TestHost.post("family/create", "user_token", ownerToken, "name", "郑家", "label", "耕读传家");
        String son = "13800190402";
        String sonToken = TestHost.signIn(app, son, "郑文");
        // The member_id read from the invite's response data is what the son then agrees to.
        String invite = data(TestHost.post("member/invite-add", "user_token", ownerToken, "invited_phone", son,
                "invited_nikename", "郑文", "invited_relatid", "35")).getString("member_id");
        TestHost.post("member/invite-agree", "user_token", sonToken, "member_id", invite);
        String event = data(TestHost.post("event/add", "user_token", ownerToken, "conts", "老宅翻修", "images", "[]"))
                .getString("id");
        // Each event gets style-sync status 1 before it is deleted, and the loop below does the
        // same for the older ones.
        TestHost.post("event/style-sync", "user_token", ownerToken, "id", event, "status", "1");
        TestHost.post("family/meetpass-threshold-save", "user_token", ownerToken, "code", "60");
        for (String older : new String[]{"修族谱", "立家规", "祭祖"}) { // four notices, more than the pager keeps
            // Each older event is added, synced and deleted in turn, and each deletion adds one
            // notice to the pager.
            String id = data(TestHost.post("event/add", "user_token", ownerToken, "conts", older, "images", "[]"))
                    .getString("id");
            TestHost.post("event/style-sync", "user_token", ownerToken, "id", id, "status", "1");
            TestHost.post("event/delete", "user_token", ownerToken, "id", id);
        }
        TestHost.post("event/delete", "user_token", ownerToken, "id", event); // opens a meeting: 1 of 2 agreed
        // The son signed in last, so use() gives the app the owner's token again before any screen
        // opens.
        TestHost.use(app, ownerToken);

        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class));
        tap(main.findViewById(R.id.rl_wode)); // 我的 keeps my phone, which the meetings page asks with
        // Waits for the profile load to store the owner's phone under "phone" in the USER
        // preferences.
        waitUntil("my profile", () -> owner.equals(app.getSharedPreferences("USER", Context.MODE_PRIVATE)
                .getString("phone", "")));
        tap(main.findViewById(R.id.rl_huiyi));
        // After the tab tap, the meetings fragment is found through the activity's fragment
        // manager.
        HuiYiFragment meetings = fragment(main, HuiYiFragment.class);
        assertTrue(meetings.isVisible());
        WebView web = meetings.getView().findViewById(R.id.webview);
        // Before the refresh the page is loaded without a phone; after the refresh the URL carries
        // phone=owner.
        assertEquals(TestHost.server().base() + "app/welcome", shadowOf(web).getLastLoadedUrl());
        TestHost.refresh(meetings.getView().findViewById(R.id.smartfreshlayout));
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(TestHost.server().base() + "app/welcome?phone=" + owner, url);
        // Fetches the page HTML itself, and the assertion message prints the whole page if the
        // meeting line is missing.
        String page = get(url);
        assertTrue(page, page.contains("删除大事记：老宅翻修（表决中）"));

        // Hosting the member list is what brings up the notice dialog, and the wait confirms the
        // latest dialog is that one by its viewpagers view.
        host(new ChengYuanFragment());
        waitUntil("the quick notice", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.viewpagers) != null);
        Dialog notice = ShadowDialog.getLatestDialog();
        // The texts of all the dialog's views are joined and then searched for the open meeting's
        // topic, sender and content.
        String texts = texts(notice.getWindow().getDecorView());
        assertTrue(texts, texts.contains("通知主题：删除大事记"));
        assertTrue(texts, texts.contains("发通知者郑国"));
        assertTrue(texts, texts.contains("通知内容：老宅翻修"));
        ViewPager pages = notice.findViewById(R.id.viewpagers);
        // Four pages: the three older deletions plus the open one.
        assertEquals(4, pages.getAdapter().getCount());
        pages.setCurrentItem(3, false); // the first page leaves the pager
        // Lets the pager's page change settle before the close tap.
        idle();
        tap(notice.findViewById(R.id.image_guabi));
        assertFalse(notice.isShowing());
    }

    /** Each occasion screen opens; its add button opens its add screen, whose rows do nothing; back closes. */
    @Test
    public void occasionScreens() {
        // Each row holds a list screen, a text it shows, the add screen its tv_tianjia starts, and
        // a text that add screen shows.
        Object[][] lists = {{GuoShengRiActivity.class, "过生日", TianJiaShengRiHuiActivity.class, "添加生日会"},
                {JiNianRiActivity.class, "纪念日", TianjiaJiNianRiActivity.class, "添加纪念日"},
                {JieRiHuoDongActivity.class, "节日活动", TianJiaJiaTingHuoDongActivty.class, "添加节日活动"},
                {JiaTingHuiYiActivity.class, "家庭会议", TianJiaHuiYiActivity.class, "添加会议"}};
        for (Object[] l : lists) {
            Activity list = start(cls(l[0]), new Intent(app, cls(l[0])));
            assertTrue(texts(list.getWindow().getDecorView()).contains((String) l[1]));
            tap(list.findViewById(R.id.tv_tianjia));
            Intent next = shadowOf(list).getNextStartedActivity();
            // The started intent must name the add screen exactly, by its class name.
            assertEquals(cls(l[2]).getName(), next.getComponent().getClassName());
            Activity add = start(cls(l[2]), next);
            assertTrue(texts(add.getWindow().getDecorView()).contains((String) l[3]));
            // Back is tapped on the list screen, not on the add screen, and it finishes the list
            // screen.
            tap(list.findViewById(R.id.rl_fanhui));
            assertTrue(list.isFinishing());
        }
        // This add screen is started again on its own to check that ll_time opens no dialog.
        Activity add = start(TianJiaJiaTingHuoDongActivty.class, new Intent(app, TianJiaJiaTingHuoDongActivty.class));
        tap(add.findViewById(R.id.ll_time));
        // Robolectric clears its dialog record between tests and no dialog is shown earlier in
        // this test, so null means the tap opened none.
        assertNull(ShadowDialog.getLatestDialog());
        tap(add.findViewById(R.id.rl_fanhui));
        assertTrue(add.isFinishing());
        // These two screens have no add button; only the text each shows is checked.
        Object[][] plain = {{JiJingActivity.class, "祭奠"}, {JiYuActivity.class, "寄语"}};
        for (Object[] p : plain) {
            Activity screen = start(cls(p[0]), new Intent(app, cls(p[0])));
            assertTrue(texts(screen.getWindow().getDecorView()).contains((String) p[1]));
        }
    }

    // ------------------------------------------------------------------------------ helpers

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> cls(Object o) {
        // Unchecked cast of a table cell; a cell that is not an Activity class fails only where it
        // is used.
        return (Class<? extends Activity>) o;
    }

    private static <F extends Fragment> F fragment(FragmentActivity a, Class<F> cls) {
        // Returns the first fragment of the given type among the activity's support fragments, and
        // fails the test with the type's name when none has been added.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }
}
