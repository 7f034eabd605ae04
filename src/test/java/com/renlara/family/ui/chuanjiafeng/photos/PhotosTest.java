/*
 * Robolectric tests that drive the old-photos screen by taps against the test server from
 * TestHost, then check the result both on screen and by posting to the server's photo endpoints.
 * Each test signs in its own phone and creates a family through open. Tabs, dialogs and follow-on
 * activities are reached by clicking, and each next activity is built from the intent its shadow
 * recorded. Picking photos is simulated by calling the listener that the upload click installs on
 * PictureSelectionConfig. Server replies come asynchronously, so tests wait with
 * TestHost.waitUntil and read lists only after idling the main looper.
 */
package com.renlara.family.ui.chuanjiafeng.photos;

import static com.renlara.family.TestHost.find;
import static com.renlara.family.TestHost.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.renlara.family.R;
import com.renlara.family.TestHost;
import com.renlara.family.imagewatcher.ImageWatcher;
import com.renlara.family.ui.chuanjiafeng.activity.GeRenZhaoPianDanDuXiangCeXiangQingActivity;
import com.renlara.family.ui.chuanjiafeng.activity.LaoHzaoPianActivity;
import com.renlara.family.ui.chuanjiafeng.activity.ZhaoPianXiangQingDaTuActivity;
import com.renlara.family.ui.chuanjiafeng.fragment.GeRenXiangCeFragment;
import com.renlara.family.ui.chuanjiafeng.fragment.JiaTIngLaoZhaoPianFragment;
import com.zhouwei.mzbanner.MZBannerView;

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
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Old family photos, personal albums and the photo viewer. The editors' "select photo"
 * button opens LaoHzaoPianActivity with a bare intent; the rest is reached by tapping.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotosTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set by open and read by familyPhotos, albumPhotos and albumList, so those helpers only work
     * after open has run in the same test.
     */
    private String token;

    @Before
    public void setUp() {
        // Runs before every test so the server that TestHost hands out exists before open signs in
        // or any helper posts.
        TestHost.server();
    }

    /**
     * Signs in, creates the family "王家" and only then builds the activity, so the screen's first
     * load already finds a family; setup takes the activity through create, start and resume.
     */
    private LaoHzaoPianActivity open(String phone) {
        token = TestHost.signIn(context, phone);
        TestHost.post("family/create", "user_token", token, "name", "王家", "label", "书香门第");
        return Robolectric.buildActivity(LaoHzaoPianActivity.class, new Intent(context, LaoHzaoPianActivity.class))
                .setup().get();
    }

    /** Tab 2's album grid, once it holds the given number of entries (the last one adds an album). */
    private RecyclerView albums(LaoHzaoPianActivity a, int entries) {
        // rb2 switches to the album tab; its fragment may not exist right after the click, hence
        // the wait before looking it up.
        a.findViewById(R.id.rb2).performClick();
        TestHost.waitUntil("the album tab", () -> fragment(a, GeRenXiangCeFragment.class) != null);
        RecyclerView grid = fragment(a, GeRenXiangCeFragment.class).getView().findViewById(R.id.recyclerview);
        // The count includes the add tile, so entries == 2 means one album plus the add entry.
        TestHost.waitUntil("the albums", () -> grid.getAdapter().getItemCount() == entries);
        return grid;
    }

    private static View row(RecyclerView list, int position) {
        // Returns null rather than failing when the position isn't laid out, and the waits use
        // that null as "not there yet".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the lists lay out
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    /** The photo cell child of month group of a photo list (each month holds a grid). */
    private static View cell(RecyclerView months, int group, int child) {
        View row = row(months, group);
        // The row at group holds its own grid, so cell(months, 0, 1) is the second photo of the
        // first month group; a missing row or cell gives null.
        return row == null ? null : row(row.findViewById(R.id.recyclerview), child);
    }

    /** Opens the picker with the button and hands the screen n small pictures, as the picker does. */
    private void pick(View button, int n) throws Exception {
        Thread.sleep(900); // the picker ignores an opening within 800 ms of the last one
        // Cleared first, so the assertNotNull below proves that this click installed the listener,
        // not an earlier pick.
        PictureSelectionConfig.listener = null;
        button.performClick();
        assertNotNull(PictureSelectionConfig.listener);
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            File f = new File(context.getCacheDir(), "picked" + i + ".png");
            // The width grows with i (4x4, 5x4, ...), so each picked file has different content.
            ImageIO.write(new BufferedImage(4 + i, 4, BufferedImage.TYPE_INT_RGB), "png", f);
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            // The compress path points at the same file, so the screen finds a real file whether
            // it reads the original or the compressed path.
            m.setCompressPath(f.getPath());
            m.setFileName(f.getName());
            m.setMimeType("image/png");
            m.setSize(f.length());
            picked.add(m);
        }
        // Hands the list straight to the screen's callback, which is the point where an upload
        // starts.
        PictureSelectionConfig.listener.onResult(picked);
    }

    /**
     * Adds up the photos of all month groups; for example, groups holding 2 and 1 photos give 3.
     * An empty array gives 0.
     */
    private static int count(JSONArray months) {
        int n = 0;
        for (int i = 0; i < months.size(); i++) n += months.getJSONObject(i).getJSONArray("list").size();
        return n;
    }

    private JSONArray familyPhotos() {
        // With format "yearmonth" the data is an array of month groups, each with a "list", which
        // is the shape count expects.
        return TestHost.post("photo/family-list", "user_token", token, "format", "yearmonth").getJSONArray("data");
    }

    private JSONArray albumPhotos(int album) {
        return TestHost.post("photo/person-list", "user_token", token, "album_id", String.valueOf(album))
                .getJSONArray("data");
    }

    private JSONArray albumList() {
        // Unlike the two photo lists, album-list wraps its array in an object under "list".
        return TestHost.post("photo/album-list", "user_token", token).getJSONObject("data").getJSONArray("list");
    }

    @Test
    public void familyOldPhotosUploadAndDelete() throws Exception {
        LaoHzaoPianActivity a = open("13800130201");
        TestHost.waitUntil("the tab", () -> fragment(a, JiaTIngLaoZhaoPianFragment.class) != null);
        View tab = fragment(a, JiaTIngLaoZhaoPianFragment.class).getView();
        RecyclerView months = tab.findViewById(R.id.recyclerview);
        // The empty-state view is awaited, so the first delete attempt really meets an empty list.
        TestHost.waitUntil("the empty list", () -> tab.findViewById(R.id.ll_zanwushuju).getVisibility() == View.VISIBLE);
        // rl_ opens the menu dialog. Asking to delete with no photos only shows a toast and no
        // delete markers.
        a.findViewById(R.id.rl_).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_shanchu).performClick();
        assertEquals("暂无可删除照片", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.rl_).performClick();
        pick(ShadowDialog.getLatestDialog().findViewById(R.id.tv_shangchuan), 2);
        // The wait expects both uploaded photos in the first month group.
        TestHost.waitUntil("the uploaded photos", () -> cell(months, 0, 1) != null);
        assertEquals(2, count(familyPhotos()));

        a.findViewById(R.id.rl_).performClick();
        // Entering delete mode puts an image_shanchu marker on each cell; the marker of the first
        // cell is pressed and btn_pos confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_shanchu).performClick();
        cell(months, 0, 0).findViewById(R.id.image_shanchu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        // A second cell that disappears means one photo is left, which the server count then
        // confirms.
        TestHost.waitUntil("the deletion", () -> cell(months, 0, 1) == null);
        assertEquals(1, count(familyPhotos()));
    }

    @Test
    public void personalAlbumsCreateUploadAndDelete() throws Exception {
        LaoHzaoPianActivity a = open("13800130202");
        RecyclerView grid = albums(a, 2); // the default album and the add entry
        row(grid, 1).findViewById(R.id.rl_jia).performClick();
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.tv_nick_name)).setText("旅行");
        name.findViewById(R.id.tv_queding).performClick();
        TestHost.waitUntil("the new album", () -> grid.getAdapter().getItemCount() == 3);
        // The server's list has the new album at index 1, while the grid shows it at row 0, as the
        // title "旅行(0)" checked below proves.
        int album = albumList().getJSONObject(1).getIntValue("id");

        row(grid, 0).findViewById(R.id.rl_item).performClick();
        GeRenZhaoPianDanDuXiangCeXiangQingActivity d = Robolectric.buildActivity(
                GeRenZhaoPianDanDuXiangCeXiangQingActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // The title is the album name followed by its photo count in parentheses.
        assertEquals("旅行(0)", ((TextView) d.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView months = d.findViewById(R.id.recyclerview);
        // rl_more opens the album menu, whose entries include upload (tv_shangchuan) and delete
        // (tv_shanchu).
        d.findViewById(R.id.rl_more).performClick();
        pick(ShadowDialog.getLatestDialog().findViewById(R.id.tv_shangchuan), 2);
        TestHost.waitUntil("the uploaded photos", () -> cell(months, 0, 1) != null);
        assertEquals(2, count(albumPhotos(album)));

        d.findViewById(R.id.rl_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_shanchu).performClick();
        assertEquals(View.VISIBLE, cell(months, 0, 0).findViewById(R.id.image_shanchu).getVisibility());
        cell(months, 0, 0).findViewById(R.id.image_shanchu).performClick();
        // In an album the delete confirmation button is tv_queding, unlike btn_pos in the family
        // tab.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_queding).performClick();
        TestHost.waitUntil("the photo deletion", () -> cell(months, 0, 1) == null);
        assertEquals(1, count(albumPhotos(album)));

        // The add tile is always the last row, now at position 2 after one album was added.
        row(grid, 2).findViewById(R.id.rl_jia).performClick();
        name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.tv_nick_name)).setText("老家");
        name.findViewById(R.id.tv_queding).performClick();
        // Four entries: the default album, 旅行, 老家 and the add tile.
        TestHost.waitUntil("the second album", () -> grid.getAdapter().getItemCount() == 4);

        // 老家 is deleted and, before its answer comes, 旅行's delete is asked: 旅行 goes, not the album in its old place
        a.findViewById(R.id.rl_).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_shanchu).performClick();
        // Row 0 holds the newest album, 老家, whose delete is confirmed at once.
        row(grid, 0).findViewById(R.id.rl_shanchu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_queding).performClick();
        // findViewHolderForAdapterPosition is used instead of row so no looper time passes and the
        // first deletion's reply has not yet arrived; row 1 is 旅行 at this moment.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_shanchu).performClick();
        TestHost.waitUntil("the album deletion", () -> grid.getAdapter().getItemCount() == 3);
        // This confirmation happens only after the first deletion has shrunk the grid, so the
        // pending delete has to remove 旅行 itself, not whatever album now sits at its old position.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_queding).performClick();
        TestHost.waitUntil("the second deletion", () -> grid.getAdapter().getItemCount() == 2);
        // Only the default album is left on the server.
        assertEquals(1, albumList().size());
    }

    @Test
    public void anAlbumNeedsAName() {
        LaoHzaoPianActivity a = open("13800130203");
        RecyclerView grid = albums(a, 2);
        row(grid, 1).findViewById(R.id.rl_jia).performClick();
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.tv_nick_name)).setText("  ");
        name.findViewById(R.id.tv_queding).performClick();
        // A name of only spaces is refused like an empty one.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertTrue(name.isShowing());
        // The server still has only the default album, so nothing was created.
        assertEquals(1, albumList().size());
    }

    @Test
    public void photoViewerUploadsSyncsToThePlazaAndFamilyDeletesAndShares() throws Exception {
        LaoHzaoPianActivity a = open("13800130204");
        // The album and its one photo are made straight on the server; the photo's URL points at a
        // file the test server serves.
        JSONObject made = TestHost.post("photo/album-add", "user_token", token, "name", "家").getJSONObject("data");
        int album = made.getIntValue("id");
        TestHost.post("photo/person-add", "user_token", token, "album_id", String.valueOf(album), "datetime", "",
                "is_family", "0", "images", "[{\"url\":\"" + TestHost.server().base() + "static/zjf-1.png\","
                        + "\"ext\":\"png\",\"size\":1,\"filename\":\"old.png\"}]");
        // Three entries: the default album, 家 and the add tile.
        RecyclerView grid = albums(a, 3);
        row(grid, 1).findViewById(R.id.rl_item).performClick();
        GeRenZhaoPianDanDuXiangCeXiangQingActivity d = Robolectric.buildActivity(
                GeRenZhaoPianDanDuXiangCeXiangQingActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        RecyclerView months = d.findViewById(R.id.recyclerview);
        // The viewer is opened from the first cell of the first month group once the photo has
        // loaded.
        TestHost.waitUntil("the album's photo", () -> cell(months, 0, 0) != null);
        cell(months, 0, 0).findViewById(R.id.rl).performClick();
        ZhaoPianXiangQingDaTuActivity v = Robolectric.buildActivity(ZhaoPianXiangQingDaTuActivity.class,
                shadowOf(d).getNextStartedActivity()).setup().get();
        // The viewer's pages live in the ViewPager inside the MZBannerView, so the page count is
        // read from its adapter.
        ViewPager pages = ((MZBannerView<?>) v.findViewById(R.id.banner)).getViewPager();
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll).getVisibility());

        // upload one more: it is shown first and the switches act on it
        v.findViewById(R.id.rl_more).performClick();
        pick(ShadowDialog.getLatestDialog().findViewById(R.id.tv_shangchuan), 1);
        // Two pages means the upload reached the viewer; the server's first month group lists the
        // new photo first, which is why index 0 of its list is taken.
        TestHost.waitUntil("the new page", () -> pages.getAdapter().getCount() == 2);
        JSONObject added = albumPhotos(album).getJSONObject(0).getJSONArray("list").getJSONObject(0);
        // image_guangchang puts the photo on the plaza; the wait checks is_public on the server,
        // not the icon.
        v.findViewById(R.id.image_guangchang).performClick();
        TestHost.waitUntil("the plaza sync", () -> albumPhotos(album).getJSONObject(0).getJSONArray("list")
                .getJSONObject(0).getIntValue("is_public") == 1);
        JSONArray feed = TestHost.post("plazza/item-list", "user_token", token).getJSONObject("data").getJSONArray("list");
        // The plaza feed's newest item must carry the uploaded photo's URL among its images.
        assertTrue(feed.getJSONObject(0).getJSONArray("images").toJSONString().contains(added.getString("url")));
        // image_tongbudaodashijian copies the photo to the family's photos, which is checked by
        // URL in the family list.
        v.findViewById(R.id.image_tongbudaodashijian).performClick();
        TestHost.waitUntil("the family sync", () -> familyPhotos().toJSONString().contains(added.getString("url")));

        // delete it
        v.findViewById(R.id.rl_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_shanchu).performClick();
        // The menu's tv_shanchu asks for a confirmation, and its tv_queding removes the shown
        // photo; the viewer drops back to one page.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_queding).performClick();
        TestHost.waitUntil("the deletion", () -> pages.getAdapter().getCount() == 1);
        assertEquals(1, count(albumPhotos(album)));

        // long press in the big picture: the share sheet; WeChat is not installed here
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Tapping the page opens the ImageWatcher overlay; the looper is idled so it is attached
        // before find searches the content view for it.
        pages.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ImageWatcher watcher = find(v.findViewById(android.R.id.content), ImageWatcher.class);
        // The long press goes to the ImageView inside the watcher's own ViewPager, which opens the
        // share sheet.
        find(find(watcher, ViewPager.class), ImageView.class).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_weixin).performClick();
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
    }
}
