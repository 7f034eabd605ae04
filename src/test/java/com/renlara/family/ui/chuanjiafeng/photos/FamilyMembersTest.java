/*
 * Drives the family member screen under Robolectric against the TestHost server, checking every
 * step both in the UI and in the server's own data. open() signs in with a phone number unique to
 * the test, creates a family and starts the activity with a bare intent. Rows are found through
 * member(), which reaches into each group's nested list, and through group(), which reads the same
 * group straight from member/mymap. The first test runs its steps in order (add, edit, call,
 * delete), because each later step needs the member the add step created.
 */
package com.renlara.family.ui.chuanjiafeng.photos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.renlara.family.R;
import com.renlara.family.TestHost;
import com.renlara.family.dialog.TianJiaRenYuanDialog;
import com.renlara.family.ui.chuanjiafeng.activity.ShouYeChengYuanYiDongActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

import javax.imageio.ImageIO;

/**
 * The family members screen (the editors' "select member" button opens it with a bare
 * intent): add a member, change its relation name and avatar, delete it.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyMembersTest {
    /**
     * The application context is used to sign in, to build the intent and to find the cache
     * directory for the avatar file.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set by open(); group() and the direct invite-del call depend on it, so open() must run first
     * in each test.
     */
    private String token;

    @Before
    public void setUp() {
        // Called before every test, so signIn and post have a server to reach.
        TestHost.server();
    }

    private ShouYeChengYuanYiDongActivity open(String phone) {
        token = TestHost.signIn(context, phone);
        TestHost.post("family/create", "user_token", token, "name", "李家", "label", "耕读传家");
        ShouYeChengYuanYiDongActivity a = Robolectric.buildActivity(ShouYeChengYuanYiDongActivity.class,
                new Intent(context, ShouYeChengYuanYiDongActivity.class)).setup().get();
        // Six adapter items mean the group data has been bound, so the positions used below (0 and
        // 2) exist.
        TestHost.waitUntil("the member groups", () -> groups(a).getAdapter().getItemCount() == 6);
        return a;
    }

    private static RecyclerView groups(ShouYeChengYuanYiDongActivity a) {
        return a.findViewById(R.id.recyclerview);
    }

    /** The member row childIndex of group (its nested list). */
    private static View member(ShouYeChengYuanYiDongActivity a, int group, int childIndex) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the lists lay out
        View row = groups(a).findViewHolderForAdapterPosition(group).itemView;
        // Group 0's row holds its list under a different id from the other groups; using the wrong
        // id gives null and a NullPointerException on the next line.
        RecyclerView inner = row.findViewById(group == 0 ? R.id.recyclerview : R.id.recyclerviews);
        RecyclerView.ViewHolder h = inner.findViewHolderForAdapterPosition(childIndex);
        // Null when the nested list has no holder at that position, which is how the tests wait
        // for a row to appear or check that it is gone.
        return h == null ? null : h.itemView;
    }

    private JSONArray group(int code) {
        // Reads server state without the UI; code indexes the data array, so group(2) matches UI
        // position 2 only while both keep the same order.
        JSONArray groups = TestHost.post("member/mymap", "user_token", token).getJSONArray("data");
        return groups.getJSONObject(code).getJSONArray("list");
    }

    private File png() throws Exception {
        File f = new File(context.getCacheDir(), "avatar.png");
        // A 4x4 black RGB image; its bytes are later compared with what the avatar URL serves.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    @Test
    public void addEditAndDeleteAMember() throws Exception {
        ShouYeChengYuanYiDongActivity a = open("13800130101");
        // add to 父辈 (group 2)
        groups(a).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.images).performClick();
        // The dialog may appear after the click returns, so wait for the latest dialog to be the
        // add dialog before using it.
        TestHost.waitUntil("the add dialog", () -> ShadowDialog.getLatestDialog() instanceof TianJiaRenYuanDialog);
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_nicheng)).setText("李建国");
        ((EditText) add.findViewById(R.id.et_shoujihao)).setText("13800130102");
        add.findViewById(R.id.ll_chengwei).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView names = pop.getContentView().findViewById(R.id.recyclerview);
        // The popup's list gets no layout pass here, so it is measured and laid out by hand;
        // without this, position 0 has no view holder.
        names.measure(0, 0);
        names.layout(0, 0, 600, 2000);
        names.findViewHolderForAdapterPosition(0).itemView.performClick();
        add.findViewById(R.id.tv_queding).performClick();
        // Wait on the server first, then on the UI, because the row is drawn only after the list
        // reloads.
        TestHost.waitUntil("the new member", () -> group(2).size() == 1);
        TestHost.waitUntil("the new row", () -> member(a, 2, 0) != null);

        // edit: new avatar and relation name
        member(a, 2, 0).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        Thread.sleep(900); // the picker ignores a second open within 800 ms
        edit.findViewById(R.id.image_touxiang).performClick();
        File picture = png();
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        media.setFileName(picture.getName());
        media.setMimeType("image/png");
        media.setSize(picture.length());
        // Sends the PNG straight to the picker's static result listener, as if the user had chosen
        // it; the path and the compressed path both point to the same file.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        ((EditText) edit.findViewById(R.id.et_chenghu_name)).setText("爸爸");
        edit.findViewById(R.id.tv_queding).performClick();
        // A non-empty avatar shows that the upload and the save both reached the server.
        TestHost.waitUntil("the saved member", () -> !group(2).getJSONObject(0).getString("avatar").isEmpty());
        JSONObject saved = group(2).getJSONObject(0);
        assertEquals("爸爸", saved.getString("rex_name"));
        // Downloading the stored avatar and comparing its bytes shows the file was kept unchanged.
        try (InputStream in = new URL(saved.getString("avatar")).openStream()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), in.readAllBytes());
        }
        // The row is read only after the dialog closes, once the list has redrawn.
        TestHost.waitUntil("the edited row", () -> !edit.isShowing());
        assertEquals("爸爸", ((TextView) member(a, 2, 0).findViewById(R.id.tv_shenfen_name)).getText().toString());

        // With CALL_PHONE granted, the confirm button starts the call and no permission request is
        // made.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        member(a, 2, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.image_badaphone).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number is the one typed into the add dialog, so the edit kept it.
        assertEquals("tel:13800130102", call.getDataString());

        // delete
        member(a, 2, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.image_shanchu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        TestHost.waitUntil("the row to go", () -> member(a, 2, 0) == null);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        assertTrue(group(2).isEmpty());
    }

    @Test
    public void aRegisteredMemberCannotBeDeleted() {
        ShouYeChengYuanYiDongActivity a = open("13800130103");
        // The first member of group 0, which this test treats as the registered member that may
        // not be deleted.
        int self = group(0).getJSONObject(0).getIntValue("invite_id");
        member(a, 0, 0).performClick();
        // In this member's dialog the name field is not focusable.
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.et_name).isFocusable());
        ShadowDialog.getLatestDialog().findViewById(R.id.image_shanchu).performClick();
        assertEquals("该成员不能删除", ShadowToast.getTextOfLatestToast());
        // Calls the delete endpoint directly, skipping the UI check, to show that the server
        // refuses too and group 0 still holds one member.
        JSONObject answer = TestHost.post("member/invite-del", "user_token", token, "member_id", String.valueOf(self));
        assertFalse(answer.getBooleanValue("result"));
        assertEquals(1, group(0).size());
    }
}
