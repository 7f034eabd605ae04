/*
 * Drives the boutique list fragment, its detail activity and the video list fragment against the
 * server TestHost runs, reading the server's list again after each tap to confirm what changed.
 * Each test signs in or stays a guest, hosts a fragment, waits for its four rows and taps them.
 * items() gives the server's view of those same four items, so row positions and list indices line
 * up. Activities started by taps are caught from the shadow activity and started by hand, and
 * their web views are checked by the last URL they loaded.
 */
package com.renlara.family.ui.more;

import static com.renlara.family.TestHost.host;
import static com.renlara.family.TestHost.start;
import static com.renlara.family.TestHost.tap;
import static com.renlara.family.TestHost.text;
import static com.renlara.family.TestHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renlara.family.R;
import com.renlara.family.TestHost;
import com.renlara.family.ui.home.activity.JinPingXiangQingActivity;
import com.renlara.family.ui.home.fragment.JinPingFragment;
import com.renlara.family.ui.home.fragment.ShiPingFragment;
import com.renlara.family.ui.login.activity.LoginActivity;
import com.renlara.family.utils.X5WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.util.DataSource;

/** The boutique (family-best): its list, likes, the detail page, and the video list. */
@RunWith(RobolectricTestRunner.class)
public class BoutiqueTest {
    /**
     * The Robolectric application, used to sign in and to catch activities started from the
     * application context rather than from an activity.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The server is set up before each test, since later URLs are built from its base() and
        // every items() call posts to it.
        TestHost.server();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Pairs with the server setup and runs after each test, whether it passed or failed.
        TestHost.finish();
    }

    /** The list, a like and its undo, the comment page (its box counts a comment) and the detail page. */
    @Test
    public void boutique() throws Exception {
        // The returned token goes into every server call below, so items() reads the list as this
        // user sees it, with had_like for this user.
        String token = TestHost.signIn(app, "13800190301");
        JinPingFragment best = host(new JinPingFragment());
        RecyclerView list = best.getView().findViewById(R.id.recyclerview);
        // Rows exist only once the adapter holds all four items, and every index used below (0 and
        // 1) relies on this wait.
        waitUntil("the boutique", () -> list.getAdapter().getItemCount() == 4);
        JSONObject first = items(token).getJSONObject(0);
        // The first server item and row 0 must match, which ties each row position to the same
        // index in items().
        assertEquals(first.getString("title"), text(row(list, 0), R.id.tv_shamingzi));
        int likes = first.getIntValue("likes_num");

        tap(row(list, 0).findViewById(R.id.ll_dianzan));
        // Counts are compared as text: with 5 likes before, the row must show "6" after the tap
        // and "5" again after the undo.
        waitUntil("the like", () -> text(row(list, 0), R.id.tv_dianzairenshu).equals("" + (likes + 1)));
        // Read again from the server, so the like is checked as stored and not just as drawn.
        assertTrue(items(token).getJSONObject(0).getBooleanValue("had_like"));
        tap(row(list, 0).findViewById(R.id.ll_dianzan));
        waitUntil("the undo", () -> text(row(list, 0), R.id.tv_dianzairenshu).equals("" + likes));
        assertFalse(items(token).getJSONObject(0).getBooleanValue("had_like"));

        Activity host = best.getActivity();
        tap(row(list, 1).findViewById(R.id.ll_pinlun));
        // The comment tap starts the detail activity from the fragment's activity, and its intent
        // carries format=iscomment, which then appears in the loaded URL.
        Intent comment = shadowOf(host).getNextStartedActivity();
        assertEquals("iscomment", comment.getStringExtra("format"));
        JinPingXiangQingActivity page = start(JinPingXiangQingActivity.class, comment);
        String id = items(token).getJSONObject(1).getString("id");
        assertEquals(TestHost.server().base() + "/page/family-best-info?id=" + id + "&format=iscomment&user_token=" + token,
                web(page).getLastLoadedUrl());
        // Downloads the loaded page to check that it holds a form posting to family-best/iscommnet
        // with this item's id as a field.
        String box = TestHost.get(web(page).getLastLoadedUrl());
        assertTrue(box.contains("family-best/iscommnet") && box.contains("name=\"id\" value=\"" + id + "\""));
        int comments = items(token).getJSONObject(1).getIntValue("comment_num");
        TestHost.post("family-best/iscommnet", "id", id, "user_token", token, "conts", "写得真好"); // the page's form
        // A new fragment is hosted so the count comes from a fresh server load; the first list
        // still shows the old count.
        RecyclerView reloaded = host(new JinPingFragment()).getView().findViewById(R.id.recyclerview);
        waitUntil("the new count", () -> reloaded.getAdapter().getItemCount() == 4
                && text(row(reloaded, 1), R.id.tv_pinlunrenshu).equals("" + (comments + 1)));

        // The first list is still attached, so its row 0 can open the detail page, this time with
        // no format in the URL.
        tap(row(list, 0).findViewById(R.id.ll));
        JinPingXiangQingActivity detail = start(JinPingXiangQingActivity.class, shadowOf(host).getNextStartedActivity());
        assertEquals(TestHost.server().base() + "/page/family-best-info?id=" + first.getString("id") + "&user_token=" + token,
                web(detail).getLastLoadedUrl());
        tap(detail.findViewById(R.id.rl_fenxiang));
        // The share button only runs the page's toShare() script, so the web view's last load is
        // that javascript URL.
        assertEquals("javascript:toShare()", web(detail).getLastLoadedUrl());
        tap(detail.findViewById(R.id.rl_fanhui));
        assertTrue(detail.isFinishing());
    }

    /** The login gate: a guest's like and comment open the login page and change nothing. */
    @Test
    public void guestIsSentToLogin() {
        // No signIn here, so the fragment runs as a guest.
        JinPingFragment best = host(new JinPingFragment());
        RecyclerView list = best.getView().findViewById(R.id.recyclerview);
        waitUntil("the boutique", () -> list.getAdapter().getItemCount() == 4);
        String likes = text(row(list, 0), R.id.tv_dianzairenshu);
        Activity host = best.getActivity();
        // Runs once for the like button and once for the comment button of row 0.
        for (int button : new int[]{R.id.ll_dianzan, R.id.ll_pinlun}) {
            tap(row(list, 0).findViewById(button));
            // The login page is started through the application, while the fragment's own activity
            // must start nothing.
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            assertNull(shadowOf(host).getNextStartedActivity());
        }
        // The guest's taps left row 0's like count as it was.
        assertEquals(likes, text(row(list, 0), R.id.tv_dianzairenshu));
    }

    /** The video list as far as its code goes: the items, a like, a video played in the floating window and closed. */
    @Test
    public void videoList() {
        String token = TestHost.signIn(app, "13800190302");
        ShiPingFragment videos = host(new ShiPingFragment());
        RecyclerView list = videos.getView().findViewById(R.id.recycler_view);
        waitUntil("the videos", () -> list.getAdapter().getItemCount() == 4);
        int video = -1;
        // Picks the first of the four items whose type is 2; if none has that type, video stays -1
        // and the lookups below fail.
        for (int i = 0; i < 4 && video < 0; i++) if (items(token).getJSONObject(i).getIntValue("type") == 2) video = i;
        // what the platform player here knows of the video's address
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(items(token).getJSONObject(video).getString("resource_addr")),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        View container = videos.getView().findViewById(R.id.layout_float_video_container);
        // Row 0 is tapped first and must leave the floating container hidden, so it is expected
        // not to be a type-2 item.
        tap(row(list, 0).findViewById(R.id.ll));
        assertEquals(View.GONE, container.getVisibility());
        tap(row(list, video).findViewById(R.id.ll));
        assertEquals(View.VISIBLE, container.getVisibility());
        tap(videos.getView().findViewById(R.id.video_close_btn));
        assertEquals(View.GONE, container.getVisibility());

        int likes = items(token).getJSONObject(video).getIntValue("likes_num");
        // A copy that is never reassigned, because the lambda below cannot capture video, which
        // the loop assigns.
        int row = video;
        tap(row(list, row).findViewById(R.id.ll_dianzan));
        waitUntil("the like", () -> text(row(list, row), R.id.tv_dianzairenshu).equals("" + (likes + 1)));
        assertTrue(items(token).getJSONObject(row).getBooleanValue("had_like"));
    }

    // ------------------------------------------------------------------------------ helpers

    private static JSONArray items(String token) {
        // Asks for the first page of up to ten items; the envelope's data field is a JSON string
        // and is parsed again to reach list. Each call re-reads the server, so it reflects the
        // latest like or comment.
        JSONObject env = TestHost.post("family-best/list", "user_token", token, "page_size", "10", "pager", "1");
        return JSON.parseObject(env.getString("data")).getJSONArray("list");
    }

    /** The system WebView the X5 view runs on here. */
    private static ShadowWebView web(Activity page) {
        X5WebView x5 = page.findViewById(R.id.webview);
        // The cast holds only when getView() returns the platform WebView, which Robolectric
        // shadows to record the loaded URLs.
        return shadowOf((android.webkit.WebView) x5.getView());
    }

    private static View row(RecyclerView list, int position) {
        // Every row lookup in this class goes through TestHost.row with the same fixed third
        // argument.
        return TestHost.row(list, position, 4000);
    }
}
