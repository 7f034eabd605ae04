/*
 * Drives the time book activity, a ViewPager of eight pages, by typing, saving and picking
 * pictures. Each save is checked against wjf/maked/init, which returns one entry per page with
 * that page's content in a model JSON string. Tests move between pages with setCurrentItem
 * followed by idle(), and read the page title to confirm where they are. Saves and refusals are
 * read from toasts: refused() expects the message at once, while answered() waits for it, because
 * a page with a picture answers only after its upload. The picture picker is answered by calling
 * the library's static PictureSelectionConfig.listener, always after a tap has opened the picker.
 */
package com.renlara.family.ui.more;

import static com.renlara.family.TestHost.find;
import static com.renlara.family.TestHost.idle;
import static com.renlara.family.TestHost.row;
import static com.renlara.family.TestHost.start;
import static com.renlara.family.TestHost.tap;
import static com.renlara.family.TestHost.text;
import static com.renlara.family.TestHost.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.renlara.family.R;
import com.renlara.family.TestHost;
import com.renlara.family.ui.chuanjiafeng.activity.BianJIJiaFengActivity;
import com.renlara.family.ui.chuanjiafeng.activity.BianJIJiaFengHengPingYuLanActivity;
import com.renlara.family.ui.chuanjiafeng.activity.YouDianXuanZeActivity;
import com.renlara.family.ui.chuanjiafeng.fragment.BianJIJiaFengTuPianFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;

import javax.imageio.ImageIO;

/** The time book (wjf/maked/*): its pages, their saves, the merit picker, the preview, its input checks. */
@RunWith(RobolectricTestRunner.class)
public class TimeBookTest {
    /**
     * Application context used for sign-in, starting the book and the files directory.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The server comes first, because every save and check goes through it.
        TestHost.server();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        TestHost.finish();
    }

    /** A cover saved, a merit page with picked merits and a picture saved, then the preview. */
    @Test
    public void makeTimeBook() throws Exception {
        // Token of a user who owns a family, used only to read back the saved pages.
        String token = family("13800190101");
        BianJIJiaFengActivity book = openBook();
        // Page 0 is the one shown when the book opens.
        assertEquals("成员封面", text(book, R.id.tv_title));
        type(book, R.id.et_chengyuanbiaoti, "我们一家");
        type(book, R.id.et_chengyuan, "相亲相爱");
        save(book, R.id.tv_jiaren_fengmianbaocun);

        ViewPager pages = book.findViewById(R.id.viewpagers);
        // idle() lets the page change update the shared title before it is read.
        pages.setCurrentItem(1);
        idle();
        assertEquals("成员", text(book, R.id.tv_title));
        RecyclerView generations = book.findViewById(R.id.recyclerview);
        // The members page offers four generation rows before anything is typed; its save stores
        // their defaults, and the first is named 祖辈.
        assertEquals(4, generations.getAdapter().getItemCount());
        save(book, R.id.tv_jiarenbaocun);

        pages.setCurrentItem(3);
        idle();
        assertEquals("优点", text(book, R.id.tv_title));
        // The merit picker is its own activity, so it is caught from the book and started here by
        // hand.
        tap(book.findViewById(R.id.ll_tadeyoudian));
        Intent next = shadowOf(book).getNextStartedActivity();
        YouDianXuanZeActivity merits = start(YouDianXuanZeActivity.class, next);
        RecyclerView offered = merits.findViewById(R.id.youdian_recyclerview);
        // Waits for at least two offered merits, since the first two are picked.
        waitUntil("the merits", () -> offered.getAdapter().getItemCount() > 1);
        String first = text(row(offered, 0), R.id.tv_name);
        String second = text(row(offered, 1), R.id.tv_name);
        tap(row(offered, 0));
        tap(row(offered, 1));
        assertEquals(3, ((RecyclerView) merits.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        tap(merits.findViewById(R.id.rl_yingyue));
        assertTrue(merits.isFinishing());
        // Closing the picker fills the book's merit line with the two names joined by 、, for
        // example A、B.
        assertEquals(first + "、" + second, text(book, R.id.tv_yudianjihe));
        // Member and praise text for page 3; with the merits and a picture added, the page is
        // complete.
        type(book, R.id.tv_jiarenname, "父亲");
        type(book, R.id.et_zanmei, "一辈子勤勤恳恳");

        File png = pickPicture(book, 3, "merit.png");
        // The toast confirms that the picker result was taken before the save.
        assertEquals("图片选择成功", ShadowToast.getTextOfLatestToast());
        save(book, R.id.tv_youdianbaocun);

        // imagequanping opens the preview at the book's current page: it holds all eight pages and
        // shows item 3.
        tap(book.findViewById(R.id.imagequanping));
        BianJIJiaFengHengPingYuLanActivity preview =
                start(BianJIJiaFengHengPingYuLanActivity.class, shadowOf(book).getNextStartedActivity());
        ViewPager shown = preview.findViewById(R.id.viewpagers);
        assertEquals(8, shown.getAdapter().getCount());
        assertEquals(3, shown.getCurrentItem());
        tap(preview.findViewById(R.id.rl_fanhui));
        assertTrue(preview.isFinishing());

        // what the stand-in keeps (asked last: the screens above talk over the app's EventBus)
        assertEquals("我们一家", model(token, 0).getString("title"));
        assertEquals("相亲相爱", model(token, 0).getString("conts"));
        assertEquals("祖辈", model(token, 1).getJSONArray("members").getJSONObject(0).getString("name"));
        // Page 3's entry: its model holds member, virtue (the joined merits) and conts, and big is
        // the uploaded picture's URL.
        JSONObject saved = init(token).getJSONObject(3);
        JSONObject model = JSONObject.parseObject(saved.getString("model"));
        assertEquals("父亲", model.getString("member"));
        assertEquals(first + "、" + second, model.getString("virtue"));
        assertEquals("一辈子勤勤恳恳", model.getString("conts"));
        try (InputStream in = new URL(saved.getString("big")).openStream()) {
            // The upload kept the compressed file's bytes unchanged.
            assertArrayEquals(Files.readAllBytes(png.toPath()), in.readAllBytes());
        }
    }

    /** The time book's input checks: each page type refuses what is missing, in its order; nothing is saved. */
    @Test
    public void timeBookInputChecks() throws Exception {
        String token = family("13800190102");
        BianJIJiaFengActivity book = openBook();
        ViewPager pages = book.findViewById(R.id.viewpagers);

        // Page 2 checks its title, then its content; the first missing field decides the message.
        pages.setCurrentItem(2);
        idle();
        assertEquals("优点封面", text(book, R.id.tv_title));
        refused(book, R.id.tv_youdianbaocun, "请输入优点封面标题");
        type(book, R.id.et_youdianfengmianbiaoti, "家有良风");
        refused(book, R.id.tv_youdianbaocun, "请输入优点封面内容");

        pages.setCurrentItem(3);
        idle();
        // Page 3 checks its content, then the family member, then the merits; each typed field
        // moves the refusal on to the next check.
        refused(book, R.id.tv_youdianbaocun, "请输入优点内容");
        type(book, R.id.et_zanmei, "勤劳");
        refused(book, R.id.tv_youdianbaocun, "请选择要赞美的家人");
        type(book, R.id.tv_jiarenname, "母亲");
        refused(book, R.id.tv_youdianbaocun, "请选择优点");
        // the picture picker closed without a pick: the page is still checked, with no picture to upload
        tap(page(book, 3).getView().findViewById(R.id.image));
        // The picker is cancelled, and the save tap after it must still end in the merits refusal,
        // which is waited for rather than read at once.
        PictureSelectionConfig.listener.onCancel();
        answered(book, R.id.tv_youdianbaocun, "请选择优点");

        pages.setCurrentItem(5);
        idle();
        assertEquals("感动瞬间", text(book, R.id.tv_title));
        refused(book, R.id.tv_gandongbaocun, "请输入感动瞬间标题");
        type(book, R.id.et_gandongshunjianbiaoti, "那年冬天");
        refused(book, R.id.tv_gandongbaocun, "请输入感动瞬间内容");
        type(book, R.id.et_gandong, "父亲背我去医院");
        // The moment page refuses for its date even with its title and content typed.
        refused(book, R.id.tv_gandongbaocun, "请选择感动瞬间时间");
        // with a picture picked the page is checked once the picture is uploaded
        Thread.sleep(900); // the picker ignores an opening within 800 ms of the last one
        pickPicture(book, 5, "moment.png");
        // With a picture picked, the date refusal comes only after the upload.
        answered(book, R.id.tv_gandongbaocun, "请选择感动瞬间时间");

        pages.setCurrentItem(6);
        idle();
        assertEquals("故事封面", text(book, R.id.tv_title));
        // The story cover refuses without a title; the story page at 7 is then filled in except
        // for its date.
        refused(book, R.id.tv_gsbaocun, "请输入故事封面标题");
        pages.setCurrentItem(7);
        idle();
        type(book, R.id.tv_gushijiarenname, "老屋");
        type(book, R.id.et_gushi, "祖父盖的房子");
        refused(book, R.id.tv_gsbaocun, "请选择故事时间");
        // The refused save left page 7's title empty on the server.
        JSONObject story = JSONObject.parseObject(init(token).getJSONObject(7).getString("model"));
        assertEquals("", story.getString("title"));

        // with a date picked the same page is saved
        tap(book.findViewById(R.id.ll_gs_time));
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so (1978, 2, 12) is March 12 and shows as 1978-03-12.
        find(picker.getWindow().getDecorView(), DatePicker.class).updateDate(1978, 2, 12);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("1978-03-12", text(book, R.id.tv_gs_time));
        // Now the save goes through: the model's title takes the story page's name field, and its
        // date takes the picked date.
        save(book, R.id.tv_gsbaocun);
        story = JSONObject.parseObject(init(token).getJSONObject(7).getString("model"));
        assertEquals("老屋", story.getString("title"));
        assertEquals("1978-03-12", story.getString("date"));
        // Pages 2 to 5 were only refused or cancelled, so none of them has stored content.
        for (int i = 2; i < 6; i++) {
            assertEquals("", JSONObject.parseObject(init(token).getJSONObject(i).getString("model")).getString("conts"));
        }
    }

    // ------------------------------------------------------------------------------ helpers

    /** A signed-in user with a name and a family (the time book is the family's). */
    private String family(String phone) {
        // The nickname is 周 plus the phone's last two digits: for 13800190101, substring(9) is
        // "01", which gives 周01.
        String token = TestHost.signIn(app, phone, "周" + phone.substring(9));
        // The time book belongs to the family, so a family is created for each user.
        TestHost.post("family/create", "user_token", token, "name", "周家", "label", "耕读传家");
        return token;
    }

    private BianJIJiaFengActivity openBook() {
        BianJIJiaFengActivity book = start(BianJIJiaFengActivity.class, new Intent(app, BianJIJiaFengActivity.class));
        ViewPager pages = book.findViewById(R.id.viewpagers);
        // The adapter is set after the activity starts, so no setCurrentItem may run before all
        // eight pages exist.
        waitUntil("the pages", () -> pages.getAdapter() != null && pages.getAdapter().getCount() == 8);
        return book;
    }

    private static JSONArray init(String token) {
        // Here data is already an array, one object per page, indexed 0 to 7.
        return TestHost.post("wjf/maked/init", "user_token", token).getJSONArray("data");
    }

    private static JSONObject model(String token, int page) {
        // A page's model is stored as a JSON string, so it is parsed once more.
        return JSONObject.parseObject(init(token).getJSONObject(page).getString("model"));
    }

    private static BianJIJiaFengTuPianFragment page(BianJIJiaFengActivity book, int num) {
        // Finds the picture page by its num argument among the fragments the book's manager holds,
        // and fails when that page's fragment is not there.
        for (Fragment f : book.getSupportFragmentManager().getFragments()) {
            if (f instanceof BianJIJiaFengTuPianFragment && f.getArguments().getInt("num") == num) {
                return (BianJIJiaFengTuPianFragment) f;
            }
        }
        throw new AssertionError("no page " + num);
    }

    /** Taps the page's picture and answers the picker with a small PNG, compressed as the picker leaves it. */
    private File pickPicture(BianJIJiaFengActivity book, int num, String name) throws Exception {
        // The tap opens the picker first, so the static listener answers this page's request.
        tap(page(book, num).getView().findViewById(R.id.image));
        File png = new File(app.getFilesDir(), name);
        // A 16×9 image written as PNG; the media entry points both its path and its compressed
        // path at it and is marked compressed, so this file is what gets uploaded.
        ImageIO.write(new BufferedImage(16, 9, BufferedImage.TYPE_INT_RGB), "png", png);
        LocalMedia picked = new LocalMedia();
        picked.setPath(png.getPath());
        picked.setCompressPath(png.getPath());
        picked.setCompressed(true);
        picked.setMimeType("image/png");
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
        return png;
    }

    private static void save(Activity a, int button) {
        // A save is an answered tap whose message is 成功.
        answered(a, button, "成功");
    }

    /** Taps the button and waits for the message (a page with a picture answers after its upload). */
    private static void answered(Activity a, int button, String message) {
        // Clearing toasts first keeps an older message from satisfying the wait.
        ShadowToast.reset();
        tap(a.findViewById(button));
        waitUntil(message, () -> message.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void refused(Activity a, int button, String message) {
        ShadowToast.reset();
        tap(a.findViewById(button));
        // Read right after the tap, so the refusal must be shown without any waiting.
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Replaces the field's text; every id passed here must be an EditText, or the cast fails.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }
}
