/*
 * Hosts the message and my-family fragments outside any screen and checks them against the server:
 * followers and replies, the home page with its nickname and avatar edits, and the dynamics and
 * impressions lists with their deletes. Users, posts, follows and comments are created first
 * through server calls. The app runs as whichever user signed in last, or as the one set with
 * TestHost.use. After each UI action the test waits for the list or text to change, then reads the
 * server again to confirm the change was stored. Child fragments are looked up after the main
 * looper has run, since they are asked for right after tab taps.
 */
package com.renlara.family.ui.more;

import static com.renlara.family.TestHost.confirm;
import static com.renlara.family.TestHost.data;
import static com.renlara.family.TestHost.host;
import static com.renlara.family.TestHost.idle;
import static com.renlara.family.TestHost.start;
import static com.renlara.family.TestHost.tap;
import static com.renlara.family.TestHost.text;
import static com.renlara.family.TestHost.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renlara.family.R;
import com.renlara.family.TestHost;
import com.renlara.family.base.ClipImageActivity;
import com.renlara.family.ui.message.fragment.HuiFuFragment;
import com.renlara.family.ui.message.fragment.MessageFragment;
import com.renlara.family.ui.myfamily.activity.WoDeJaiZhuActivity;
import com.renlara.family.ui.myfamily.fragment.MyDynamicFragment;
import com.renlara.family.ui.myfamily.fragment.MyFamilyFragment;
import com.renlara.family.ui.myfamily.fragment.MyImpressionFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/** Messages and my family: fragments no screen shows, hosted as Android would host them. */
@RunWith(RobolectricTestRunner.class)
public class MyFamilyTest {
    /**
     * Application context used for sign-in, permissions and the files directory.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The server comes first, because every helper below posts to it.
        TestHost.server();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        TestHost.finish();
    }

    /** A follower is listed and followed back; a comment on my post is listed as a reply. */
    @Test
    public void followsAndReplies() {
        String lin = user("13800190211", "林芳", null);
        String me = user("13800190212", "高山", "高家");
        int post = post(me, "全家去爬山");
        // Lin follows me by my user id, which is read through user/info with my token.
        TestHost.post("v2/user/follow", "user_token", lin, "user_id", id(me));
        // A comment by Lin on my plaza post; it shows up as the single reply.
        TestHost.post("plazza/comment-add", "user_token", lin, "plazza_id", "" + post, "pid", "0", "conts", "风景真好");

        MessageFragment messages = host(new MessageFragment());
        // The follower list sits in the message fragment's R.id.fragment container.
        RecyclerView follows = list(messages.getView().findViewById(R.id.fragment));
        waitUntil("the followers", () -> follows.getAdapter().getItemCount() == 1);
        View row = row(follows, 0);
        assertEquals("林芳", text(row, R.id.tv_name));
        assertEquals("回关", text(row, R.id.tv_guanzhu));
        tap(row.findViewById(R.id.tv_guanzhu));
        waitUntil("the follow back", () -> "互相关注".equals(text(row(follows, 0), R.id.tv_guanzhu)));
        // Lin's follow list is parsed from its data string and now holds me with follow_status 1.
        JSONArray hers = JSON.parseArray(TestHost.post("v2/message/follow", "user_token", lin).getString("data"));
        assertEquals(1, hers.size());
        assertEquals(id(me), hers.getJSONObject(0).getString("user_id"));
        assertEquals(1, hers.getJSONObject(0).getIntValue("follow_status"));

        // rb2 switches to the replies tab, whose child fragment is then looked up.
        tap(messages.getView().findViewById(R.id.rb2));
        RecyclerView replies = list(child(messages, HuiFuFragment.class).getView());
        waitUntil("the replies", () -> replies.getAdapter().getItemCount() == 1);
        // The reply row shows the comment text in tv_shifouguanzhu and the commenter's name in
        // tv_name.
        assertEquals("风景真好", text(row(replies, 0), R.id.tv_shifouguanzhu));
        assertEquals("林芳", text(row(replies, 0), R.id.tv_name));
    }

    /** My home page, the nickname saved (an empty one refused), the avatar picked, cropped, saved; the members page. */
    @Test
    public void myHomePage() throws Exception {
        String me = user("13800190221", "石磊", "石家");
        MyFamilyFragment home = host(new MyFamilyFragment());
        // Waits until the name has loaded; the name, the nickname line and the family label all
        // come from the sign-in and from family/create.
        waitUntil("my info", () -> text(home.getView(), R.id.tv_name).length() > 0);
        assertEquals("石磊", text(home.getView(), R.id.tv_name));
        assertEquals("昵称: 石磊", text(home.getView(), R.id.tv_nicheng));
        assertEquals("耕读传家", text(home.getView(), R.id.tv_jiatingbiaoqian));

        // Each tap on the nickname opens a new edit dialog, so the latest dialog is taken each
        // time.
        tap(home.getView().findViewById(R.id.tv_nicheng));
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_msg)).setText("");
        tap(edit.findViewById(R.id.btn_pos));
        // An empty nickname only produces a toast; the second try with 石头 is both shown and
        // stored.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        tap(home.getView().findViewById(R.id.tv_nicheng));
        edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_msg)).setText("石头");
        tap(edit.findViewById(R.id.btn_pos));
        waitUntil("the nickname", () -> "昵称: 石头".equals(text(home.getView(), R.id.tv_nicheng)));
        assertEquals("石头", info(me).getString("nikename"));

        // The read permission is granted before the avatar flow, which is then expected to start a
        // chooser for a result.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(home.getView().findViewById(R.id.image_touxiang));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_chongxiangcezhongxuanze));
        FragmentActivity host = home.getActivity();
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        File png = new File(app.getFilesDir(), "face.png");
        // A 40×30 image written as PNG into the app's files, then returned to the chooser request
        // as a file URI.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Lets the result be handled so that the crop request gets started.
        idle();
        ShadowActivity.IntentForResult crop = shadowOf(host).getNextStartedActivityForResult();
        // The crop request's intent starts the clip screen, whose confirm button finishes it with
        // the cropped file's URI as the result.
        ClipImageActivity clip = start(ClipImageActivity.class, crop.intent);
        tap(clip.findViewById(R.id.tv_queding));
        assertTrue(clip.isFinishing());
        Intent cropped = shadowOf(clip).getResultIntent();
        shadowOf(host).receiveResult(crop.intent, Activity.RESULT_OK, cropped);
        // Waits for the server to store an avatar under /upload/, then checks that the downloaded
        // bytes equal the cropped file exactly.
        waitUntil("the saved avatar", () -> info(me).getString("avatar").contains("/upload/"));
        byte[] clipped = Files.readAllBytes(new File(cropped.getData().getPath()).toPath());
        try (InputStream in = new URL(info(me).getString("avatar")).openStream()) {
            assertArrayEquals(clipped, in.readAllBytes());
        }

        // The members entry starts WoDeJaiZhuActivity, whose recyclerview_shu must be visible.
        tap(home.getView().findViewById(R.id.rl_image_chengyuan));
        WoDeJaiZhuActivity members = start(WoDeJaiZhuActivity.class, shadowOf(host).getNextStartedActivity());
        assertEquals(View.VISIBLE, members.findViewById(R.id.recyclerview_shu).getVisibility());
        tap(members.findViewById(R.id.rl_fanhui));
        assertTrue(members.isFinishing());
    }

    /** My dynamics listed, one deleted after the confirmation; it leaves the plaza. */
    @Test
    public void myDynamics() {
        String me = user("13800190231", "唐月", "唐家");
        post(me, "第一条");
        // Two posts; the newer one is row 0.
        int second = post(me, "第二条");
        MyFamilyFragment home = host(new MyFamilyFragment());
        MyDynamicFragment dynamics = child(home, MyDynamicFragment.class);
        RecyclerView list = dynamics.getView().findViewById(R.id.recyclerview);
        waitUntil("my dynamics", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("第二条", text(row(list, 0), R.id.tv_context));
        // A delete takes three steps: image_more opens a menu dialog, tv_shanchu asks for
        // confirmation, and confirm() accepts it.
        tap(row(list, 0).findViewById(R.id.image_more));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_shanchu));
        confirm(ShadowDialog.getLatestDialog());
        waitUntil("the delete", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        // The server's own list now keeps only the first post.
        JSONArray left = data(TestHost.post("trend/item-list", "user_token", me)).getJSONArray("list");
        assertEquals(1, left.size());
        assertEquals("第一条", left.getJSONObject(0).getString("summary"));
        assertEquals(-999, TestHost.post("plazza/comments-list", "plazza_id", "" + second).getIntValue("code"));
    }

    /** Others' comments on my posts listed as impressions with their names as keywords; one deleted. */
    @Test
    public void myImpressions() {
        String me = user("13800190241", "钟林", "钟家");
        // 叶青 has no family and only adds comments.
        String he = user("13800190242", "叶青", null);
        int post = post(me, "家里的老槐树");
        TestHost.post("plazza/comment-add", "user_token", he, "plazza_id", "" + post, "pid", "0", "conts", "小时候常爬");
        TestHost.post("plazza/comment-add", "user_token", he, "plazza_id", "" + post, "pid", "0", "conts", "好大一棵树");
        // He signed in last, so the app is switched back to me before hosting.
        TestHost.use(app, me);
        MyFamilyFragment home = host(new MyFamilyFragment());
        // The impressions tab is chosen before its child fragment is looked up.
        tap(home.getView().findViewById(R.id.rl_wodeyinxiang));
        MyImpressionFragment impressions = child(home, MyImpressionFragment.class);
        RecyclerView list = impressions.getView().findViewById(R.id.recyclerview);
        waitUntil("my impressions", () -> list.getAdapter().getItemCount() == 2);
        // The newest comment comes first: row 0 shows the second comment and its author.
        assertEquals("好大一棵树", text(row(list, 0), R.id.tv_context));
        assertEquals("叶青", text(row(list, 0), R.id.tv_name));
        // Both comments come from one person, so the keyword list holds one name.
        assertEquals(1, ((RecyclerView) impressions.getView().findViewById(R.id.recyclerviewbiaoqian)).getAdapter().getItemCount());
        tap(row(list, 0).findViewById(R.id.image_more));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_shanchu));
        confirm(ShadowDialog.getLatestDialog());
        waitUntil("the delete", () -> list.getAdapter().getItemCount() == 1);
        // After the delete the server keeps only the older comment.
        JSONArray left = data(TestHost.post("impression/item-list", "user_token", me)).getJSONArray("list");
        assertEquals(1, left.size());
        assertEquals("小时候常爬", left.getJSONObject(0).getString("summary"));
    }

    // ------------------------------------------------------------------------------ helpers

    /** A signed-in user with a name and, if given, a family labelled 耕读传家; the app holds the last one signed in. */
    private String user(String phone, String name, String family) {
        String token = TestHost.signIn(app, phone, name);
        // family is null for users who only follow or comment, and then no family is created.
        if (family != null) TestHost.post("family/create", "user_token", token, "name", family, "label", "耕读传家");
        return token;
    }

    private static String id(String token) {
        // The user's id as a string, the form v2/user/follow takes it in.
        return data(TestHost.post("user/info", "user_token", token)).getJSONObject("userinfo").getString("id");
    }

    private static JSONObject info(String token) {
        // The userinfo object is re-read on each call, so the nickname and avatar are current.
        return data(TestHost.post("user/info", "user_token", token)).getJSONObject("userinfo");
    }

    /** An event of this user published on the plaza; returns the plaza post's id. */
    private static int post(String token, String text) {
        // is_public 1 puts the event on the plaza, and the response's plazza_id is what
        // comment-add and comments-list take.
        return data(TestHost.post("event/add", "user_token", token, "conts", text, "is_public", "1", "images", "[]"))
                .getIntValue("plazza_id");
    }

    private static <F extends Fragment> F child(Fragment parent, Class<F> cls) {
        // idle() first runs queued main-looper work, so child fragments added by a tab tap are
        // already in the manager.
        idle();
        // Returns the first child fragment of the requested type, or fails the test naming that
        // type.
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static RecyclerView list(View root) {
        // Each list fragment here keeps its rows in a view with this same id.
        return root.findViewById(R.id.recyclerview);
    }

    private static View row(RecyclerView list, int position) {
        // Every row lookup in this class goes through TestHost.row with the same fixed third
        // argument.
        return TestHost.row(list, position, 2400);
    }
}
