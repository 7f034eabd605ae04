/*
 * Drives the onboarding screens under Robolectric against the backend that TestHost.server()
 * provides: each test signs a user in, builds an activity, fills its views and taps through. It
 * then checks both the next screen the app started and what the backend now holds, read back
 * through TestHost.post, my and group. The helpers click and item run the main looper before each
 * tap or row lookup, so queued UI work has settled first. start asserts that an intent names the
 * expected screen before building that screen from it. withFamily gives a fresh user a family, and
 * PhoneBook answers the contacts queries made in addMember.
 */
package com.renlara.family.ui.star;

import static com.renlara.family.TestHost.find;
import static com.renlara.family.TestHost.idle;
import static com.renlara.family.TestHost.my;
import static com.renlara.family.TestHost.text;
import static com.renlara.family.TestHost.waitForNext;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.renlara.family.MainActivity;
import com.renlara.family.R;
import com.renlara.family.TestHost;
import com.renlara.family.dialog.TianJiaRenYuanDialog;
import com.renlara.family.ui.home.activity.XiTongTongXunLuActivity;
import com.renlara.family.ui.login.activity.LoginUserInfoActivity;
import com.renlara.family.ui.star.activity.DaShiJiActivity;
import com.renlara.family.ui.star.activity.JianJiaFengActivity;
import com.renlara.family.ui.star.activity.LaoZhaoPianActivity;
import com.renlara.family.ui.star.activity.TianJianRenYuanActivity;
import com.renlara.family.ui.star.activity.WelcomeOneActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

/** Invitation, new family, members, first milestone, old photos. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private Application app;

    @Before
    public void setUp() {
        // Runs before each test, so the backend is in place before any sign-in or post the test
        // makes.
        TestHost.server();
        app = RuntimeEnvironment.getApplication();
    }

    /** An invited new user names himself, sees the invitation and joins the family. */
    @Test
    public void acceptInvitation() {
        // The family and the invitation are created through the backend before the invitee signs
        // in, so the invitee's screens meet an invitation already on record.
        String owner = TestHost.signIn(app, "13800100031", "周大");
        TestHost.post("family/create", "user_token", owner, "name", "周家", "label", "书香门第");
        TestHost.post("member/invite-add", "user_token", owner, "invited_phone", "13800100032",
                "invited_nikename", "周二", "invited_relatid", "35");
        String token = TestHost.signIn(app, "13800100032");

        LoginUserInfoActivity info = Robolectric.buildActivity(LoginUserInfoActivity.class).setup().get();
        ((EditText) info.findViewById(R.id.et_name)).setText("周二");
        click(info, R.id.tv_queding);
        // waitForNext gives the intent the info screen started; start asserts it names
        // WelcomeOneActivity and builds the welcome screen from that same intent, so whatever
        // extras it carries reach the screen.
        WelcomeOneActivity welcome = start(WelcomeOneActivity.class, waitForNext(info));
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.ll_youjiafeng).getVisibility());
        assertEquals("邀请人: 周大", text(welcome, R.id.tv_yaoqingren));
        assertEquals("家族名称: 周家", text(welcome, R.id.tv_jiazhumingcheng));

        click(welcome, R.id.tv_tongyi);
        // The confirmation is taken as the latest dialog right after the tap, so no other dialog
        // may open in between.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定加入周家家族?", ((TextView) confirm.findViewById(R.id.txt_title)).getText().toString());
        confirm.findViewById(R.id.btn_pos).performClick();
        assertEquals(MainActivity.class.getName(), waitForNext(welcome).getComponent().getClassName());
        assertEquals("已加入周家", ShadowToast.getTextOfLatestToast());
        // Joining is checked on both sides: the invitee's profile now names the family, and the
        // owner's member map lists the invitee first in the group at index 3.
        assertEquals("周家", my(token).getString("family_name"));
        assertEquals("周二", group(owner, 3).getJSONObject(0).getString("username"));
    }

    /** A user without family creates one with a name and a chosen label. */
    @Test
    public void createFamily() {
        String token = TestHost.signIn(app, "13800100033", "吴一");
        // With "isshisha" false the welcome screen shows the no-family hint panel checked below,
        // rather than the invitation panel.
        Intent intent = new Intent(app, WelcomeOneActivity.class).putExtra("isshisha", false);
        WelcomeOneActivity welcome = Robolectric.buildActivity(WelcomeOneActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.ll_meiyoujiafengtishi).getVisibility());
        click(welcome, R.id.tv_jianjiafeng);
        JianJiaFengActivity create = start(JianJiaFengActivity.class, shadowOf(welcome).getNextStartedActivity());
        RecyclerView labels = create.findViewById(R.id.recyclerview);
        // The labels arrive from the backend after setup, so the test polls until all six rows are
        // bound before reading the default label.
        TestHost.waitUntil("the labels", () -> labels.getAdapter().getItemCount() == 6);
        assertEquals("书香门第", text(create, R.id.tv_jiatingtype));

        // Confirming with an empty name must stop at the toast and start nothing; only after that
        // is the name filled in.
        click(create, R.id.tv_queding);
        assertEquals("请输入家庭名字", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.et_name)).setText("吴家");
        // Adapter position 2 is the third label; the screen shows it with a leading "#", while the
        // backend stores the bare label, as the final assertion shows.
        item(labels, 2).performClick();
        assertEquals("#勤俭持家", text(create, R.id.tv_jiatingtype));
        click(create, R.id.tv_queding);
        Intent next = waitForNext(create);
        assertEquals(TianJianRenYuanActivity.class.getName(), next.getComponent().getClassName());
        // Only a positive id is required, since the backend assigns the new family's id.
        assertTrue(next.getIntExtra("family_id", 0) > 0);
        JSONObject my = my(token);
        assertEquals("吴家", my.getString("family_name"));
        assertEquals("勤俭持家", my.getString("family_label"));
    }

    /** A member is added to a relation group, the phone picked from the contacts. */
    @Test
    public void addMember() {
        String token = withFamily("13800100034", "郑一");
        TianJianRenYuanActivity members = Robolectric.buildActivity(TianJianRenYuanActivity.class).setup().get();
        RecyclerView groups = members.findViewById(R.id.recyclerview);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) groups.getAdapter();
        // The group list is filled from the backend after setup, so the test waits for all six
        // groups before tapping into one.
        TestHost.waitUntil("the groups", () -> adapter.getData().size() == 6);
        // Data index 2 sits at adapter position 3 because the header takes position 0, so the add
        // button tapped belongs to data group 2, the group read back below.
        item(groups, 2 + 1).findViewById(R.id.ll_tianjia).performClick(); // 父辈, after the header
        TestHost.waitUntil("the add dialog", () -> ShadowDialog.getLatestDialog() instanceof TianJiaRenYuanDialog);
        Dialog add = ShadowDialog.getLatestDialog();
        // The dialog title names the group whose add button was tapped.
        assertEquals("添加父辈", ((TextView) add.findViewById(R.id.tv_xuexiao)).getText().toString());

        // Validation comes in order: the nickname is checked before the relation name, so each
        // missing field yields its own toast.
        add.findViewById(R.id.tv_queding).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_nicheng)).setText("郑父");
        add.findViewById(R.id.tv_queding).performClick();
        assertEquals("请选择称呼", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.ll_chengwei).performClick();
        // The relation names open in a popup window, not a dialog, so they are found through the
        // latest popup and its first row is picked.
        RecyclerView names = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerview);
        item(names, 0).performClick();
        assertEquals("父亲", ((TextView) add.findViewById(R.id.tv_chenghu)).getText().toString());

        // the phone comes from the contacts picker
        ProviderInfo contacts = new ProviderInfo();
        // PhoneBook is registered under the contacts authority and the read permission is granted,
        // so the picker's queries against the contacts provider reach PhoneBook.
        contacts.authority = ContactsContract.AUTHORITY;
        Robolectric.buildContentProvider(PhoneBook.class).create(contacts);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        add.findViewById(R.id.tv_tongxunlu).performClick();
        XiTongTongXunLuActivity picker = start(XiTongTongXunLuActivity.class, shadowOf(app).getNextStartedActivity());
        RecyclerView people = picker.findViewById(R.id.recyclerview);
        // PhoneBook returns one row for any query, so the picker lists exactly one person.
        assertEquals(1, people.getAdapter().getItemCount());
        item(people, 0).performClick();
        // PhoneBook gives the number with dashes, "138-0010-0035", while the field holds
        // "13800100035", so the dashes are dropped on the way into the dialog.
        assertEquals("13800100035", ((EditText) add.findViewById(R.id.et_shoujihao)).getText().toString());

        add.findViewById(R.id.tv_queding).performClick();
        // Both sides must catch up: the backend's group 2 and the adapter's data at index 2, the
        // same group, each hold one member before the details are read.
        TestHost.waitUntil("the new member", () -> group(token, 2).size() == 1
                && ((com.renlara.family.ui.star.bean.TianJianRenYuanBean) adapter.getData().get(2)).getList().size() == 1);
        JSONObject father = group(token, 2).getJSONObject(0);
        assertEquals("郑父", father.getString("username"));
        assertEquals("13800100035", father.getString("phone"));
        click(members, R.id.tv_queding);
        // Confirming the member screen moves on to the milestone screen.
        assertEquals(DaShiJiActivity.class.getName(), shadowOf(members).getNextStartedActivity().getComponent().getClassName());
    }

    /** The first milestone with its text and a picked date. */
    @Test
    public void firstMilestone() {
        String token = withFamily("13800100036", "王一");
        DaShiJiActivity event = Robolectric.buildActivity(DaShiJiActivity.class).setup().get();
        // Confirming empty shows the text toast first; with text filled in, the next confirm shows
        // the date toast.
        click(event, R.id.tv_queding);
        assertEquals("请填写大事记内容", ShadowToast.getTextOfLatestToast());
        ((EditText) event.findViewById(R.id.et_context)).setText("全家搬进新居");
        click(event, R.id.tv_queding);
        assertEquals("请选择事件发生事件", ShadowToast.getTextOfLatestToast());

        click(event, R.id.image_time);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        DatePicker date = find(picker.getWindow().getDecorView(), DatePicker.class);
        // DatePicker months count from zero, so month 5 is June and the screen shows 1998-06-12.
        date.updateDate(1998, 5, 12);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's date callback runs on the main looper, so it is drained before
        // tv_time is read.
        idle();
        assertEquals("1998-06-12", text(event, R.id.tv_time));
        click(event, R.id.tv_queding);
        assertEquals(LaoZhaoPianActivity.class.getName(), waitForNext(event).getComponent().getClassName());

        // Type "1" lists the family's milestones; the one just saved is expected first, with the
        // screen's text in "conts" and its date as shown.
        JSONArray events = TestHost.post("event/list", "user_token", token, "type", "1")
                .getJSONObject("data").getJSONArray("list");
        assertEquals("全家搬进新居", events.getJSONObject(0).getString("conts"));
        assertEquals("1998-06-12", events.getJSONObject(0).getString("date"));
    }

    /** Old photos picked in the gallery are uploaded to the storage and kept for the family. */
    @Test
    public void oldPhotos() throws Exception {
        String token = withFamily("13800100037", "孙一");
        LaoZhaoPianActivity photos = Robolectric.buildActivity(LaoZhaoPianActivity.class).setup().get();
        click(photos, R.id.tv_queding);
        assertEquals("请至少选择一张老照片", ShadowToast.getTextOfLatestToast());

        RecyclerView grid = photos.findViewById(R.id.recyclerview);
        // Clearing the static listener means that, after the tap below, it holds only the callback
        // this gallery opening installed, not one left over from an earlier test.
        PictureSelectionConfig.listener = null;
        item(grid, 0).performClick(); // the add tile opens the gallery
        // The gallery activity is only recorded, never run; its result is delivered below by
        // calling the listener directly, as the gallery would.
        assertNotNull(shadowOf(photos).getNextStartedActivity());
        // The bytes are written to a cache file, and the picked LocalMedia points at it through
        // both its path and its compressed path.
        byte[] png = Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        File file = new File(app.getCacheDir(), "old.png");
        Files.write(file.toPath(), png);
        LocalMedia picked = new LocalMedia();
        picked.setPath(file.getPath());
        picked.setCompressPath(file.getPath());
        picked.setCompressed(true);
        picked.setMimeType("image/png");
        picked.setSize(png.length);
        picked.setFileName("old.png");
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
        // The grid now holds the picked photo and the add tile, two items in all.
        assertEquals(2, grid.getAdapter().getItemCount());

        // a backend out of reach closes the loading dialog and says so; the photos stay for another try
        TestHost.pointAppAt("http://127.0.0.1:1/");
        click(photos, R.id.tv_queding);
        // The loading dialog is the latest dialog right after the tap; the wait ends once the
        // failure has hidden it.
        Dialog loading = ShadowDialog.getLatestDialog();
        TestHost.waitUntil("the failure", () -> !loading.isShowing());
        assertEquals("网络连接异常，请检查您的网络状态，稍后重试", ShadowToast.getTextOfLatestToast());
        // Pointed back at the working backend, the same tap uploads the kept photos without
        // picking them again.
        TestHost.pointAppAt(TestHost.server().base());
        click(photos, R.id.tv_queding);
        assertEquals(MainActivity.class.getName(), waitForNext(photos).getComponent().getClassName());
        JSONObject photo = TestHost.post("photo/family-list", "user_token", token)
                .getJSONArray("data").getJSONObject(0).getJSONArray("list").getJSONObject(0);
        assertEquals("png", photo.getString("ext"));
        assertEquals("old.png", photo.getString("filename"));
        // The stored file is fetched from the URL the backend returned, and its bytes must equal
        // the uploaded ones.
        try (InputStream in = new URL(photo.getString("url")).openStream()) {
            ByteArrayOutputStream stored = new ByteArrayOutputStream();
            in.transferTo(stored);
            assertArrayEquals(png, stored.toByteArray());
        }
    }

    /** Nine photos picked fill the grid, and all nine are kept. */
    @Test
    public void nineOldPhotos() throws Exception {
        String token = withFamily("13800100038", "孙二");
        LaoZhaoPianActivity photos = Robolectric.buildActivity(LaoZhaoPianActivity.class).setup().get();
        RecyclerView grid = photos.findViewById(R.id.recyclerview);
        PictureSelectionConfig.listener = null;
        item(grid, 0).performClick();
        // The recorded gallery intent is taken off the queue, so it cannot be mistaken for the
        // screen waitForNext expects later.
        shadowOf(photos).getNextStartedActivity();
        File file = new File(app.getCacheDir(), "old.png");
        Files.write(file.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        // All nine entries share one file and differ only by file name, so the count below depends
        // only on how many entries were sent.
        List<LocalMedia> nine = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            LocalMedia picked = new LocalMedia();
            picked.setCompressPath(file.getPath());
            picked.setFileName("old" + i + ".png");
            nine.add(picked);
        }
        PictureSelectionConfig.listener.onResult(nine);
        click(photos, R.id.tv_queding);
        waitForNext(photos);
        // With "format" set to "list", the family's photo list reports a count under "data", which
        // must be nine.
        assertEquals("9", TestHost.post("photo/family-list", "user_token", token, "format", "list")
                .getJSONObject("data").getString("count"));
    }

    // ------------------------------------------------------------------------------------------

    /** The phone's contacts: one person. */
    public static class PhoneBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor's columns are whatever projection the caller asks for, and every query
            // gets the same one row, its two values filling those columns in order.
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(new Object[]{"郑父", "138-0010-0035"});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes change nothing and report no affected rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A tap as a person makes it: ButterKnife takes the next tap only once the main looper has run. */
    private static void click(Activity activity, int id) {
        // Idling first lets earlier posted work finish, so the next tap is accepted.
        idle();
        activity.findViewById(id).performClick();
    }

    /** The row of a list at this adapter position, laid out. */
    private static View item(RecyclerView list, int position) {
        idle();
        // The list is measured 1080 wide and at most 4000 high and then laid out, so rows are
        // bound without a window; a row past that height gets no holder, and
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Fails at once when the intent names another screen, before any activity is built from it.
     */
    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * The family name is the user's first character plus "家", so "郑一" becomes "郑家".
     */
    private String withFamily(String phone, String name) {
        String token = TestHost.signIn(app, phone, name);
        TestHost.post("family/create", "user_token", token, "name", name.substring(0, 1) + "家", "label", "书香门第");
        return token;
    }

    /**
     * code is an index into the data array of member/mymap, not a relation id: group(token, 2) is
     * the third group in that array.
     */
    private static JSONArray group(String token, int code) {
        JSONArray groups = TestHost.post("member/mymap", "user_token", token).getJSONArray("data");
        return groups.getJSONObject(code).getJSONArray("list");
    }
}
