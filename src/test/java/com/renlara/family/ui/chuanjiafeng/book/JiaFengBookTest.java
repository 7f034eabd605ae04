/*
 * Drives the 传家风 family book end to end under Robolectric against the local BackendServer: opening
 * it from MainActivity, browsing, background music, editing each page category in
 * XinJianJiaFengActivity, templates, adding pages and saving. Each test checks both what the
 * screen shows and what the server stored. Each test signs in its own phone and creates a family
 * through family(), so server data is not shared between tests. Activities are opened through
 * open(), which parcels the intent and registers the activity with TestHost for teardown.
 * waitUntil polls the main looper while answers arrive on other threads, and settle advances the
 * clock 100 ms so rows lay out and debounced buttons accept taps again.
 */
package com.renlara.family.ui.chuanjiafeng.book;

import static com.renlara.family.TestHost.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renlara.family.MainActivity;
import com.renlara.family.R;
import com.renlara.family.TestHost;
import com.renlara.family.imagewatcher.ImageWatcher;
import com.renlara.family.oink.player.MusicPlayer;
import com.renlara.family.oink.player.PlayerService;
import com.renlara.family.ui.chuanjiafeng.activity.JiaFengActivity;
import com.renlara.family.ui.chuanjiafeng.activity.MoBanneneirong;
import com.renlara.family.ui.chuanjiafeng.activity.MyJiaFengHengPingActivity;
import com.renlara.family.ui.chuanjiafeng.activity.XinJianJiaFengActivity;
import com.renlara.family.ui.chuanjiafeng.activity.YingYueActivity;
import com.renlara.family.ui.chuanjiafeng.bean.MyJiaFengBean;
import com.renlara.family.ui.login.activity.LoginActivity;
import com.renlara.family.utils.UserInFo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** The family-style book 建家风, from MainActivity's 传家风 button against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class JiaFengBookTest {
    /**
     * The application of this test's sandbox; preference checks read from it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set only by the music test; tearDown destroys the service only when it was built.
     */
    private ServiceController<PlayerService> player;
    /**
     * Token of the phone that family() signed in, used for direct posts to the server.
     */
    private String token;

    @Before
    public void setUp() {
        // Runs before each test so the app points at the server and the per-application resets are
        // done before any activity starts.
        TestHost.server();
    }

    /** Ends what the test opened, so its EventBus subscribers do not outlive it. */
    @After
    public void tearDown() {
        // Queued work runs while the activities are still alive; then TestHost.finish destroys
        // them last first, and the service after them.
        TestHost.idle();
        TestHost.finish();
        if (player != null) player.destroy();
    }

    @Test
    public void guestIsSentToLoginInsteadOfTheBook() {
        // No family() call, so no token is stored under USER in this fresh application.
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.rl_chuanjiafeng).performClick();
        // Only the next started intent is checked; LoginActivity itself is never opened.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The pages, the tab strip, the full-screen image and the landscape view. */
    @Test
    public void browseTheBook() {
        family("13800120001");
        JiaFengActivity book = openBook();
        ViewPager pages = book.findViewById(R.id.viewpager);
        // The test expects a new family's book to have five pages.
        assertEquals(5, pages.getAdapter().getCount());
        assertEquals("李家家风", ((TextView) page(pages, 0).findViewById(R.id.tv_title)).getText().toString());
        RecyclerView tabs = book.findViewById(R.id.recyclerview);
        // Without a layout pass, findViewHolderForAdapterPosition returns null for the tab rows.
        settle();
        tabs.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_name).performClick();
        assertEquals(3, pages.getCurrentItem());
        assertEquals("感动瞬间", ((TextView) tabs.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_name)).getText());

        page(pages, 3).findViewById(R.id.image_guandenghng).performClick();
        ImageWatcher watcher = find(book.findViewById(android.R.id.content), ImageWatcher.class);
        assertTrue(watcher.isShowing());
        // With the image watcher showing, back closes only the watcher and leaves the book open.
        book.onBackPressed();
        assertFalse(watcher.isShowing());
        assertFalse(book.isFinishing());

        page(pages, 3).findViewById(R.id.rl_quanping).performClick();
        Intent wide = shadowOf(book).getNextStartedActivity();
        MyJiaFengHengPingActivity landscape = open(MyJiaFengHengPingActivity.class, wide);
        ViewPager widePages = landscape.findViewById(R.id.viewpagers);
        // The landscape screen loads its pages asynchronously, so the adapter is null until the
        // answer arrives.
        TestHost.waitUntil("the landscape pages", () -> widePages.getAdapter() != null);
        assertEquals(5, widePages.getAdapter().getCount());
        // The strip in main_linear holds one child per page, matching the five pages.
        assertEquals(5, ((ViewGroup) landscape.findViewById(R.id.main_linear)).getChildCount());
        landscape.findViewById(R.id.rl_fanhui).performClick();
        assertTrue(landscape.isFinishing());
    }

    /** The music switch on the page, choosing a song, and the pause when the app leaves the screen. */
    @Test
    public void backgroundMusicOnOffAndChoose() {
        // The player service must already have been requested before this test opens any activity;
        // it is then built by hand, since Robolectric does not run started services on its own.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(PlayerService.class.getName(), service.getComponent().getClassName());
        // Every source reports a ten-minute duration and no preparation delay, so the shadow
        // player prepares at once and keeps playing for the whole test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        player = Robolectric.buildService(PlayerService.class, service).create();
        family("13800120002");
        JiaFengActivity book = openBook();
        ViewPager pages = book.findViewById(R.id.viewpager);
        // The music starts on its own once the book opens; nothing in the test turns it on.
        TestHost.waitUntil("the music", () -> mediaPlayer().isPlaying());

        page(pages, 0).findViewById(R.id.tvqiehuanyingyue).performClick();
        YingYueActivity songs = open(YingYueActivity.class, shadowOf(book).getNextStartedActivity());
        RecyclerView list = songs.findViewById(R.id.recyclerview);
        TestHost.waitUntil("the songs", () -> list.getAdapter().getItemCount() == 4);
        settle();
        // Row 1 is the second song; its URL, under the server base, must reach the "geque" key of
        // USERYINGYUE.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        String chosen = TestHost.server().base() + "static/music-2.mp3";
        TestHost.waitUntil("the chosen song", () -> chosen.equals(
                app.getSharedPreferences("USERYINGYUE", Context.MODE_PRIVATE).getString("geque", "")));
        settle();
        // The player has switched to the chosen source, not just stored it.
        assertEquals(DataSource.toDataSource(chosen), shadowOf(mediaPlayer()).getDataSource());
        assertTrue(mediaPlayer().isPlaying());
        // The server marks the second entry as in use and the first as not, which shows the choice
        // was sent there.
        JSONArray music = JSON.parseArray(TestHost.post("wjfv2/index/music", "user_token", token).getString("data"));
        assertTrue(music.getJSONObject(1).getBooleanValue("isshiyong"));
        assertFalse(music.getJSONObject(0).getBooleanValue("isshiyong"));
        songs.findViewById(R.id.rl_tuichu).performClick();

        // The first tap turns the stored flag and the player off; the second tap turns both back
        // on with the same chosen source.
        page(pages, 0).findViewById(R.id.image_yingyue).performClick();
        settle();
        assertFalse(UserInFo.isbofangyinyue(app));
        assertFalse(mediaPlayer().isPlaying());
        page(pages, 0).findViewById(R.id.image_yingyue).performClick();
        settle();
        assertTrue(UserInFo.isbofangyinyue(app));
        assertTrue(mediaPlayer().isPlaying());
        assertEquals(DataSource.toDataSource(chosen), shadowOf(mediaPlayer()).getDataSource());

        // Every started activity is paused and stopped, as when the app leaves the screen, and the
        // music must stop; destroying them is left to tearDown.
        for (ActivityController<?> c : TestHost.started()) c.pause().stop();
        settle();
        assertFalse(mediaPlayer().isPlaying());
    }

    /** The cover's name and motto, with the name's length limit; saved as the page's data. */
    @Test
    public void editTheCover() {
        family("13800120003");
        XinJianJiaFengActivity editor = openEditor(openBook(), 0);
        View cover = editorPage(editor, 0);
        EditText name = cover.findViewById(R.id.et_name);
        assertEquals("李家", name.getText().toString());
        // 22 characters are typed; the field keeps the first 20 and shows the limit toast.
        name.setText("李氏家族一二三四五六七八九十甲乙丙丁戊己庚辛");
        assertEquals("最多只能输入20个字", ShadowToast.getTextOfLatestToast());
        assertEquals("李氏家族一二三四五六七八九十甲乙丙丁戊己", name.getText().toString());
        // The preview title follows the name field as it changes.
        assertEquals(name.getText().toString(), ((TextView) cover.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) cover.findViewById(R.id.et_jiaxun)).setText("耕读传家 ");
        // The preview keeps the trailing space, while the saved role at the end of the test has it
        // trimmed.
        assertEquals("耕读传家 ", ((TextView) cover.findViewById(R.id.tv_jiaxun)).getText().toString());

        save(editor);
        // A page's data is a JSON string inside the page object, so it is parsed a second time.
        JSONObject data = JSON.parseObject(serverPage(0).getString("data"));
        assertEquals("李氏家族一二三四五六七八九十甲乙丙丁戊己", data.getString("name"));
        assertEquals("耕读传家", data.getString("role"));
    }

    /** The members and their limit: at most count.current members, and a smaller count trims the page's members. */
    @Test
    public void editTheMembersWithinTheLimit() {
        family("13800120004");
        String[][] kin = {{"李父", "21"}, {"李母", "22"}, {"李兄", "33"}, {"李妹", "36"}};
        // Four relatives are invited through the server, so the member list has candidates besides
        // the user.
        for (String[] k : kin) {
            TestHost.post("member/invite-add", "user_token", token, "invited_nikename", k[0], "invited_relatid", k[1]);
        }
        XinJianJiaFengActivity editor = openEditor(openBook(), 1);
        View members = editorPage(editor, 1);
        RecyclerView backgrounds = members.findViewById(R.id.recyclerview_beijing);
        // The background pictures load asynchronously; the test expects four.
        TestHost.waitUntil("the background pictures", () -> backgrounds.getAdapter().getItemCount() == 4);
        ((RadioButton) members.findViewById(R.id.rb2)).setChecked(true);
        RecyclerView people = members.findViewById(R.id.recyclerview);
        RecyclerView chosen = members.findViewById(R.id.recyclerview_chengyuan_yulan);
        // Five candidates: the four invited relatives and one more.
        assertEquals(5, people.getAdapter().getItemCount());
        // The first four taps select; the fifth is refused with the limit toast, and the preview
        // stays at 4.
        for (int i = 0; i < 4; i++) row(people, i).performClick();
        row(people, 4).performClick();
        assertEquals("最多只能选择4成员", ShadowToast.getTextOfLatestToast());
        assertEquals(4, chosen.getAdapter().getItemCount());

        ((RadioButton) members.findViewById(R.id.rb1)).setChecked(true);
        // Row 1 of the count list lowers the limit to 2, and the members already chosen are cut
        // down to two.
        row(members.findViewById(R.id.recyclerview_shuliang), 1).performClick();
        assertEquals(2, chosen.getAdapter().getItemCount());
        ((RadioButton) members.findViewById(R.id.rb3)).setChecked(true);
        // Background row 2 is saved as id 3, checked below.
        row(backgrounds, 2).performClick();
        EditText name = members.findViewById(R.id.et_name);
        // 15 characters are typed and 12 are kept; no toast is checked for this field.
        name.setText("我们相亲相爱的一家人永远在一起");
        assertEquals("我们相亲相爱的一家人永远", name.getText().toString());

        save(editor);
        JSONObject page = serverPage(1);
        JSONObject data = JSON.parseObject(page.getString("data"));
        assertEquals("我们相亲相爱的一家人永远", data.getString("name"));
        assertEquals(2, data.getJSONObject("count").getIntValue("current"));
        assertEquals(2, data.getJSONArray("members").size());
        assertEquals(3, data.getJSONObject("background_image").getIntValue("id"));
        // The page's big image is the URL of the chosen background.
        assertEquals(data.getJSONObject("background_image").getString("url"), page.getString("big"));
    }

    /** One member, merit words, a description of at most 140 characters, a library photo, layout and background. */
    @Test
    public void editTheMerits() {
        family("13800120005");
        // The photo is uploaded before the editor opens, so the picture library has exactly one
        // entry.
        int photo = uploadFamilyPhoto();
        XinJianJiaFengActivity editor = openEditor(openBook(), 2);
        View good = editorPage(editor, 2);
        RecyclerView library = good.findViewById(R.id.recyclerview_zhaopian);
        TestHost.waitUntil("the picture library", () -> library.getAdapter().getItemCount() == 1);
        RecyclerView people = good.findViewById(R.id.recyclerview_chengyuan);
        row(people, 0).performClick();
        ((RadioButton) good.findViewById(R.id.rb2)).setChecked(true);
        RecyclerView words = good.findViewById(R.id.recyclerview_youdian);
        // Rows 0 and 2 are filled; the saved good list keeps the positions, with null for the
        // untouched rows 1 and 3.
        typeInRow(words, 0, "勤劳");
        typeInRow(words, 2, "善良");
        EditText desc = good.findViewById(R.id.et_youdian);
        // 150 characters are typed, 140 are kept, and the counter reads 140/140.
        desc.setText(repeat("好", 150));
        assertEquals("最多只能输入140个字", ShadowToast.getTextOfLatestToast());
        assertEquals("140/140", ((TextView) good.findViewById(R.id.tv_youdianzishu)).getText().toString());
        ((RadioButton) good.findViewById(R.id.rb3)).setChecked(true);
        row(library, 0).performClick();
        ((RadioButton) good.findViewById(R.id.rb4)).setChecked(true);
        // Layout row 1 is saved as left_image_right_text and shows the right-hand text block.
        row(good.findViewById(R.id.recyclerview_banshi), 1).performClick();
        assertEquals(View.VISIBLE, good.findViewById(R.id.rl_youbianwenzi).getVisibility());
        ((RadioButton) good.findViewById(R.id.rb5)).setChecked(true);
        RecyclerView backgrounds = good.findViewById(R.id.recyclerview_beijingtu);
        // Background row 1 is saved as id 2.
        row(backgrounds, 1).performClick();

        save(editor);
        JSONObject data = JSON.parseObject(serverPage(2).getString("data"));
        // The saved name is whatever member name the page shows after row 0 was chosen.
        assertEquals(((TextView) good.findViewById(R.id.tv_name)).getText().toString(), data.getString("name"));
        assertTrue(data.getIntValue("user_id") > 0);
        assertEquals(Arrays.asList("勤劳", null, "善良", null), data.getJSONArray("good").toJavaList(String.class));
        assertEquals(140, data.getString("desc").length());
        assertEquals(photo, data.getJSONArray("images").getJSONObject(0).getIntValue("image_id"));
        assertEquals("left_image_right_text", data.getString("style"));
        assertEquals(2, data.getJSONObject("background_image").getIntValue("id"));
    }

    /** The moment's member, date, description of at most 100 characters and photo; the story page after it. */
    @Test
    public void editTheMomentThenReachTheStory() {
        family("13800120006");
        int photo = uploadFamilyPhoto();
        XinJianJiaFengActivity editor = openEditor(openBook(), 3);
        View moment = editorPage(editor, 3);
        RecyclerView library = moment.findViewById(R.id.recyclerview_zhaopian);
        TestHost.waitUntil("the picture library", () -> library.getAdapter().getItemCount() == 1);
        row(moment.findViewById(R.id.recyclerview_chengyuan), 0).performClick();
        // The date row opens an AlertDialog holding a DatePicker.
        moment.findViewById(R.id.ll_xuanzshijian).performClick();
        android.app.AlertDialog picker = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so 4 is May and the page shows 1998/05/20.
        find(picker.getWindow().getDecorView(), DatePicker.class).updateDate(1998, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the dialog's click reach the page before the label is read.
        settle();
        assertEquals("1998/05/20", ((TextView) moment.findViewById(R.id.tv_time)).getText().toString());
        ((RadioButton) moment.findViewById(R.id.rb2)).setChecked(true);
        EditText desc = moment.findViewById(R.id.et_youdian);
        // 120 characters are typed and 100 are kept.
        desc.setText(repeat("暖", 120));
        assertEquals("最多只能输入100个字", ShadowToast.getTextOfLatestToast());
        assertEquals(100, desc.length());
        ((RadioButton) moment.findViewById(R.id.rb3)).setChecked(true);
        row(library, 0).performClick();

        save(editor);
        JSONObject data = JSON.parseObject(serverPage(3).getString("data"));
        assertEquals("1998/05/20", data.getString("time"));
        assertEquals(100, data.getString("desc").length());
        assertTrue(data.getIntValue("user_id") > 0);
        assertEquals(photo, data.getJSONArray("images").getJSONObject(0).getIntValue("image_id"));

        // Next from the moment page goes to the story page, where the next arrow is hidden.
        editor.findViewById(R.id.rl_xiayiye).performClick();
        settle();
        assertEquals("家族故事", ((TextView) editor.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, editor.findViewById(R.id.imagexiayiye).getVisibility());
        // the next-page area still takes a tap on the last page: the editor stays there and saving answers
        editor.findViewById(R.id.rl_xiayiye).performClick();
        settle();
        // Toasts are counted first, so any new toast, whatever its text, counts as the answer to
        // this save.
        int toasts = ShadowToast.shownToastCount();
        editor.findViewById(R.id.rl_baocun).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        TestHost.waitUntil("the answer", () -> ShadowToast.shownToastCount() > toasts);
    }

    /** The motto templates and their choice check: confirming with nothing chosen stays; a chosen text fills the cover's motto. */
    @Test
    public void fillTheCoverFromTheTemplates() {
        family("13800120007");
        XinJianJiaFengActivity editor = openEditor(openBook(), 0);
        View cover = editorPage(editor, 0);
        cover.findViewById(R.id.tv_tuijianku).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivity();
        // The editor passes the page category to the template screen as "cat".
        assertEquals("cover", pick.getStringExtra("cat"));
        MoBanneneirong templates = open(MoBanneneirong.class, pick);
        RecyclerView list = templates.findViewById(R.id.recyclerview);
        TestHost.waitUntil("the templates", () -> list.getAdapter().getItemCount() == 4);
        // Confirming with nothing chosen shows a toast and leaves the screen open.
        templates.findViewById(R.id.rl_queding).performClick();
        assertEquals("请选择i个模版", ShadowToast.getTextOfLatestToast());
        assertFalse(templates.isFinishing());
        settle();
        // After rows 0 and 2 are tapped, the confirmed text fills both the motto field and its
        // preview on the cover.
        row(list, 0).performClick();
        row(list, 2).performClick();
        templates.findViewById(R.id.rl_queding).performClick();
        assertTrue(templates.isFinishing());
        assertEquals("勤俭持家，耕读传家", ((EditText) cover.findViewById(R.id.et_jiaxun)).getText().toString());
        assertEquals("勤俭持家，耕读传家", ((TextView) cover.findViewById(R.id.tv_jiaxun)).getText().toString());
    }

    /** A new page of the current page's category goes in after it, in the editor, the book and on the server. */
    @Test
    public void addAPageAfterTheCurrentOne() {
        family("13800120008");
        JiaFengActivity book = openBook();
        XinJianJiaFengActivity editor = openEditor(book, 1);
        // The add button asks for confirmation, and the positive button adds the page.
        editorPage(editor, 1).findViewById(R.id.image_tianjia).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        ViewPager pages = editor.findViewById(R.id.viewpager);
        TestHost.waitUntil("the new page", () -> pages.getAdapter().getCount() == 6);
        // The new page goes in right after the current one (index 1), becomes current, and keeps
        // the member title.
        assertEquals(2, pages.getCurrentItem());
        assertEquals("家庭成员", ((TextView) editor.findViewById(R.id.tv_title)).getText().toString());
        JSONArray items = book();
        assertEquals(6, items.size());
        // On the server the new page is the last item, while the book shows it at position 2; the
        // page_id check links the two.
        assertEquals("member", items.getJSONObject(5).getString("category"));
        ViewPager bookPages = book.findViewById(R.id.viewpager);
        TestHost.waitUntil("the new page in the book", () -> bookPages.getAdapter().getCount() == 6);
        assertEquals(items.getJSONObject(5).getIntValue("page_id"), shownPage(book, 2).getPage_id());
        // The tab strip gains a tab for the new page as well.
        assertEquals(6, ((RecyclerView) book.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    /** Leaving the book within a second of adding a page: the book closes without a crash. */
    @Test
    public void leaveTheBookRightAfterAddingAPage() throws Exception {
        family("13800120010");
        JiaFengActivity book = openBook();
        XinJianJiaFengActivity editor = openEditor(book, 1);
        editorPage(editor, 1).findViewById(R.id.image_tianjia).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        TestHost.waitUntil("the new page", () -> ((ViewPager) editor.findViewById(R.id.viewpager)).getAdapter().getCount() == 6);
        // Every screen is destroyed right after the add, then more than a second of real time
        // passes before the main looper runs its queue; the test passes if nothing queued throws.
        TestHost.finish();
        Thread.sleep(1200);
        TestHost.idle();
    }

    /** A new cover page (no saved data yet): typing a name shows it as the title. */
    @Test
    public void nameANewCover() {
        family("13800120011");
        // A cover item with only its category set and no saved data.
        MyJiaFengBean.ItemsBean cover = new MyJiaFengBean.ItemsBean();
        cover.setCategory("cover");
        // The editor reads its pages from "name" and its members from "chengyuan"; here the member
        // list is empty.
        XinJianJiaFengActivity editor = open(XinJianJiaFengActivity.class, new Intent(app, XinJianJiaFengActivity.class)
                .putExtra("name", new ArrayList<>(Arrays.asList(cover))).putExtra("chengyuan", new ArrayList<>()));
        TestHost.waitUntil("the editor's pages", () -> ((ViewPager) editor.findViewById(R.id.viewpager)).getAdapter() != null);
        View page = editorPage(editor, 0);
        ((EditText) page.findViewById(R.id.et_name)).setText("王家");
        assertEquals("王家", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }

    /** What a saved page holds: only the page on screen, its data, category and place; reopening shows it. */
    @Test
    public void saveOnlyThePageOnScreen() {
        family("13800120009");
        JiaFengActivity book = openBook();
        XinJianJiaFengActivity editor = openEditor(book, 0);
        ((EditText) editorPage(editor, 0).findViewById(R.id.et_name)).setText("不保存的名字");
        // The name typed on page 0 is never saved, so the server still has 李家 for the cover later
        // on.
        editor.findViewById(R.id.rl_xiayiye).performClick();
        settle();
        View members = editorPage(editor, 1);
        ((EditText) members.findViewById(R.id.et_name)).setText("一家五口");
        ((RadioButton) members.findViewById(R.id.rb3)).setChecked(true);
        RecyclerView backgrounds = members.findViewById(R.id.recyclerview_beijing);
        TestHost.waitUntil("the background pictures", () -> backgrounds.getAdapter().getItemCount() == 4);
        row(backgrounds, 3).performClick();
        // Save followed by the negative button saves nothing, so server page 1 still has its
        // page_name 家庭成员.
        editor.findViewById(R.id.rl_baocun).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg).performClick();
        settle();
        assertEquals("家庭成员", serverPage(1).getString("page_name"));
        save(editor);

        JSONArray items = book();
        assertEquals("李家", JSON.parseObject(items.getJSONObject(0).getString("data")).getString("name"));
        JSONObject saved = items.getJSONObject(1);
        assertEquals("member", saved.getString("category"));
        // The sort value is the page's position in the book.
        assertEquals(1, saved.getIntValue("sort"));
        assertEquals("一家五口", JSON.parseObject(saved.getString("data")).getString("name"));
        // Background row 3 is the fourth picture, bg-member-4.png.
        assertTrue(saved.getString("big").endsWith("bg-member-4.png"));
        // The open book shows the new background without being reopened.
        assertEquals(saved.getString("big"), shownPage(book, 1).getBig());

        // A second book, opened fresh, must read the saved member page back from the server.
        JiaFengActivity again = open(JiaFengActivity.class, new Intent(app, JiaFengActivity.class));
        ViewPager pages = again.findViewById(R.id.viewpager);
        TestHost.waitUntil("the book again", () -> pages.getAdapter().getCount() == 5);
        View reopened = editorPage(openEditor(again, 1), 1);
        assertEquals("一家五口", ((EditText) reopened.findViewById(R.id.et_name)).getText().toString());
    }

    // ------------------------------------------------------------------------------ helpers

    /** Starts an activity with a parcelled copy of the intent, as Android hands extras over. */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        if (intent != null) {
            Parcel parcel = Parcel.obtain();
            // Writing the intent through a Parcel and reading it back hands the target activity
            // copies of the extras, as Android does; an extra that cannot be parcelled fails here.
            intent.writeToParcel(parcel, 0);
            // Rewinds the parcel so that createFromParcel reads from the start.
            parcel.setDataPosition(0);
            intent = Intent.CREATOR.createFromParcel(parcel);
            parcel.recycle();
        }
        return TestHost.start(type, intent);
    }

    /** Signs the phone in and makes its family through the app's own endpoint. */
    private void family(String phone) {
        token = TestHost.signIn(app, phone);
        // The family is named 李家, which is the cover name the editing tests expect.
        TestHost.post("family/create", "user_token", token, "name", "李家", "label", "和睦");
    }

    /** Opens 传家风 from the main screen as the signed-in user. */
    private JiaFengActivity openBook() {
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.rl_chuanjiafeng).performClick();
        JiaFengActivity book = open(JiaFengActivity.class, shadowOf(main).getNextStartedActivity());
        ViewPager pages = book.findViewById(R.id.viewpager);
        // The pages arrive from the server asynchronously; the book is returned once at least one
        // is there.
        TestHost.waitUntil("the book's pages", () -> pages.getAdapter().getCount() > 0);
        return book;
    }

    /** Shows page n of a pager of fragments and returns its view. */
    private View page(ViewPager pager, int n) {
        pager.setCurrentItem(n);
        // Relies on getItem returning the same fragment that the pager shows, so its view becomes
        // non-null once it is attached.
        Fragment f = ((FragmentPagerAdapter) pager.getAdapter()).getItem(n);
        TestHost.waitUntil("page " + n, () -> f.getView() != null);
        settle();
        return f.getView();
    }

    /** Shows a page in the editor and returns its view. */
    private View editorPage(XinJianJiaFengActivity editor, int n) {
        return page(editor.findViewById(R.id.viewpager), n);
    }

    /** Opens the editor from page n of the book (its edit button). */
    private XinJianJiaFengActivity openEditor(JiaFengActivity book, int n) {
        page(book.findViewById(R.id.viewpager), n).findViewById(R.id.image_bianji).performClick();
        XinJianJiaFengActivity editor = open(XinJianJiaFengActivity.class, shadowOf(book).getNextStartedActivity());
        ViewPager pages = editor.findViewById(R.id.viewpager);
        // Waits until the editor has its pages and has moved to the page it was opened from.
        TestHost.waitUntil("the editor's pages", () -> pages.getAdapter() != null && pages.getCurrentItem() == n);
        return editor;
    }

    /** The book's page n as its page fragment holds it. */
    private static MyJiaFengBean.ItemsBean shownPage(JiaFengActivity book, int n) {
        ViewPager pages = book.findViewById(R.id.viewpager);
        // The page fragment keeps its item bean in the "name" argument.
        return (MyJiaFengBean.ItemsBean) ((FragmentPagerAdapter) pages.getAdapter()).getItem(n).getArguments().get("name");
    }

    /** The save button, its confirmation, and the answer. */
    private void save(XinJianJiaFengActivity editor) {
        // Settles first so that the debounced save button accepts the tap.
        settle();
        editor.findViewById(R.id.rl_baocun).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        // A save counts as done only when the latest toast reads 保存成功.
        TestHost.waitUntil("the save", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The book's pages as the stand-in keeps them. */
    private JSONArray book() {
        // The book's data is a JSON string whose items array holds the pages in the server's
        // order.
        return JSON.parseObject(TestHost.post("wjfv2/index", "user_token", token).getString("data")).getJSONArray("items");
    }

    private JSONObject serverPage(int n) {
        return book().getJSONObject(n);
    }

    /** A photo of the family's own, uploaded the way the old-photos screen does; it is the picture library. */
    private int uploadFamilyPhoto() {
        // One image, given as a JSON array string in the images field, is added to the family's
        // photos with an empty datetime.
        TestHost.post("photo/family-add", "user_token", token, "datetime", "", "format", "yearmonth",
                "images", "[{\"url\":\"family/old-house.png\",\"ext\":\"png\",\"size\":1024,\"filename\":\"old-house.png\"}]");
        JSONArray library = JSON.parseArray(TestHost.post("wjfv2/index/picture-library", "user_token", token).getString("data"));
        // The id the picture library gives the uploaded photo, which saved pages must reference.
        return library.getJSONObject(0).getIntValue("id");
    }

    /** The laid-out row of a list. */
    private static View row(RecyclerView list, int n) {
        // Without a layout pass, the view holder for the position is null.
        settle();
        return list.findViewHolderForAdapterPosition(n).itemView;
    }

    private static void typeInRow(RecyclerView list, int n, String text) {
        EditText field = row(list, n).findViewById(R.id.et_context);
        // The field takes focus before its text changes, as it would when typed into.
        field.requestFocus();
        field.setText(text);
    }

    private static String repeat(String s, int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(s);
        return b.toString();
    }

    /** Lets posted work and a few frames run (lists lay out their rows, debounced buttons open again). */
    private static void settle() {
        // Advances the main looper's clock by 100 ms, running everything due in that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private MediaPlayer mediaPlayer() {
        // The MediaPlayer held by the MusicPlayer singleton, the one the player service controls.
        return MusicPlayer.getPlayer().getmMediaPlayer(app);
    }
}
