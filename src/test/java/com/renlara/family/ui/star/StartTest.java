/*
 * Tests the start screen's consent flow, MainActivity's tab bar and the update check under
 * Robolectric, against the backend from TestHost.server(). In one case a second BackendServer is
 * started under a system property. Consent outcomes are read back from the "FIRST" and "USER"
 * shared preferences, and screen changes from the intents the shadows record. Published releases
 * and the install-permission flag are reset in finally blocks, so later tests start without them.
 * click idles the main looper on both sides of a tap, and shown returns the visible fragment in
 * the main container.
 */
package com.renlara.family.ui.star;

import static com.renlara.family.TestHost.idle;
import static com.renlara.family.TestHost.waitForNext;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renlara.family.MainActivity;
import com.renlara.family.R;
import com.renlara.family.TestHost;
import com.renlara.family.dialog.UpdateService;
import com.renlara.family.ui.chuanjiafeng.activity.JiaFengActivity;
import com.renlara.family.ui.guangchang.fragment.NewGuangChangFragment;
import com.renlara.family.ui.guoxue.fragment.GuoXueFragment;
import com.renlara.family.ui.huiyi.fragment.HuiYiFragment;
import com.renlara.family.ui.login.activity.LoginActivity;
import com.renlara.family.ui.message.fragment.FuWuFragment;
import com.renlara.family.ui.star.activity.StarPageActivity;
import com.renlara.family.ui.wode.fragment.WoDeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import stubserver.BackendServer;

/** Start and consent, MainActivity's tab bar, the update check. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Application app;

    @Before
    public void setUp() {
        // The backend is set up before each test, so a start screen built in the test can reach
        // it.
        TestHost.server();
        app = RuntimeEnvironment.getApplication();
    }

    /** The first start asks for consent, agreeing goes on to Main; a later start resumes the session. */
    @Test
    public void firstStartConsentThenSavedSession() {
        StarPageActivity star = Robolectric.buildActivity(StarPageActivity.class).setup().get();
        // The consent dialog appears only after the start screen's asynchronous work, so the test
        // polls for it.
        TestHost.waitUntil("the consent", () -> ShadowDialog.getLatestDialog() != null);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertEquals("服务协议与隐私政策", ((TextView) consent.findViewById(R.id.txt_title)).getText().toString());
        consent.findViewById(R.id.btn_pos).performClick();
        // Each getBoolean default is the opposite of the expected value, so a key that was never
        // written fails the assertion.
        SharedPreferences first = app.getSharedPreferences("FIRST", Context.MODE_PRIVATE);
        assertFalse(first.getBoolean("first", true));
        assertTrue(first.getBoolean("tongyixieyi", false));
        Intent main = shadowOf(star).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(star.isFinishing());

        // the next start skips the consent and checks the saved session
        TestHost.signIn(app, "13800100021", "赵一");
        // After signIn, the second start skips consent; it checks the saved session and writes the
        // user's name and both paths to the "USER" preferences.
        StarPageActivity again = Robolectric.buildActivity(StarPageActivity.class).setup().get();
        Intent next = waitForNext(again);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        SharedPreferences user = app.getSharedPreferences("USER", Context.MODE_PRIVATE);
        assertEquals("赵一", user.getString("nike_name", null));
        // Both paths are the server base plus "upload/".
        assertEquals(TestHost.server().base() + "upload/", user.getString("cdn_photo_path", null));
        assertEquals(TestHost.server().base() + "upload/", user.getString("endpoint", null));
    }

    /** Declining (app/start type 0) is allowed: without a session it goes to login and asks again next time; type 1 refuses it. */
    @Test
    public void declineGoesToLoginAndAsksAgain() throws Exception {
        StarPageActivity star = Robolectric.buildActivity(StarPageActivity.class).setup().get();
        TestHost.waitUntil("the consent", () -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(star).getNextStartedActivity().getComponent().getClassName());
        SharedPreferences first = app.getSharedPreferences("FIRST", Context.MODE_PRIVATE);
        assertFalse(first.getBoolean("first", true));
        // Declining leaves "tongyixieyi" unwritten rather than false, while "first" is still
        // cleared.
        assertFalse(first.contains("tongyixieyi"));

        // The current dialog is remembered, so the wait below passes only when the second start
        // opens a new consent dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        Robolectric.buildActivity(StarPageActivity.class).setup();
        TestHost.waitUntil("the consent again", () -> ShadowDialog.getLatestDialog() != before);

        // a backend answering type 1 requires consent: declining then goes nowhere and changes nothing
        first.edit().putBoolean("first", true).commit();
        // The property applies only while this server starts; it is cleared at once, so servers
        // started later keep the default type.
        System.setProperty("backend.start.type", "1");
        BackendServer strict = new BackendServer().start(0);
        System.clearProperty("backend.start.type");
        try {
            TestHost.pointAppAt(strict.base());
            Dialog asked = ShadowDialog.getLatestDialog();
            StarPageActivity refused = Robolectric.buildActivity(StarPageActivity.class).setup().get();
            TestHost.waitUntil("the consent", () -> ShadowDialog.getLatestDialog() != asked);
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg).performClick();
            idle();
            // On refusal no screen is started and "first" stays true; with false as the default,
            // only a stored true passes.
            assertNull(shadowOf(refused).getNextStartedActivity());
            assertTrue(first.getBoolean("first", false));
        } finally {
            // The strict server is stopped even when an assertion fails.
            strict.stop();
        }
    }

    /** A start without a network: the start screen stays tappable, and a tap asks again once the backend answers. */
    @Test
    public void startWithoutNetworkRetriesOnTap() {
        // Every request fails at this address, so the start ends with a toast instead of a dialog.
        TestHost.pointAppAt("http://127.0.0.1:1/");
        StarPageActivity star = Robolectric.buildActivity(StarPageActivity.class).setup().get();
        TestHost.waitUntil("the failure", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(View.VISIBLE, star.findViewById(R.id.rl_star).getVisibility());
        TestHost.pointAppAt(TestHost.server().base());
        // Once the app points back at the working backend, a tap on the still-visible start area
        // repeats the start and reaches consent.
        click(star, R.id.rl_star);
        TestHost.waitUntil("the consent", () -> ShadowDialog.getLatestDialog() != null);
    }

    /** MainActivity's shell: the plaza tab first, each tab's fragment made on its tap, 传家风 opens its screen. */
    @Test
    public void tabBar() {
        TestHost.signIn(app, "13800100022", "赵二");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The plaza fragment shows first, and its tab label carries the zhuti color.
        assertTrue(shown(main) instanceof NewGuangChangFragment);
        assertEquals(main.getResources().getColor(R.color.zhuti),
                ((TextView) main.findViewById(R.id.tv_guangchang)).getCurrentTextColor());

        // Each tap is checked against the fragment actually shown, since shown reads the container
        // rather than the tapped id.
        click(main, R.id.rl_wode);
        assertTrue(shown(main) instanceof WoDeFragment);
        click(main, R.id.rl_chengyuan);
        assertTrue(shown(main) instanceof GuoXueFragment);
        click(main, R.id.rl_message);
        assertTrue(shown(main) instanceof FuWuFragment);
        click(main, R.id.rl_huiyi);
        assertTrue(shown(main) instanceof HuiYiFragment);
        click(main, R.id.rl_guangchang);
        assertTrue(shown(main) instanceof NewGuangChangFragment);
        // Coming back to the plaza tab gives its label the zhuti color again.
        assertEquals(main.getResources().getColor(R.color.zhuti),
                ((TextView) main.findViewById(R.id.tv_guangchang)).getCurrentTextColor());
        // This tab starts an activity instead of switching fragments.
        click(main, R.id.rl_chuanjiafeng);
        assertEquals(JiaFengActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A newer release on the server is offered on resume; 更新 downloads it and asks to install it. */
    @Test
    public void updateCheckDownloadsTheNewRelease() throws Exception {
        byte[] apk = "the 1.1 package".getBytes(StandardCharsets.UTF_8);
        // The published release carries the package bytes that are downloaded below; it is
        // withdrawn in the finally block.
        TestHost.server().publishRelease(new String[]{"2", "1.1", "修复了已知问题"}, apk);
        try {
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Only the update dialog has txt_context, so waiting for it skips any other dialog
            // that opens first.
            TestHost.waitUntil("the update dialog", () -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.txt_context) != null);
            Dialog offer = ShadowDialog.getLatestDialog();
            assertEquals("发现新版本", ((TextView) offer.findViewById(R.id.txt_title)).getText().toString());
            assertEquals("版本：1.1", ((TextView) offer.findViewById(R.id.txt_msg)).getText().toString());
            assertEquals("修复了已知问题", ((TextView) offer.findViewById(R.id.txt_context)).getText().toString());
            offer.findViewById(R.id.btn_pos).performClick();

            // installing unknown apps is not yet allowed: the setting opens, and coming back allowed goes on
            Intent setting = shadowOf(main).getNextStartedActivityForResult().intent;
            // Accepting the offer opens the unknown-sources setting for a result, since installing
            // is not yet allowed; answering RESULT_OK lets the download begin.
            assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, setting.getAction());
            shadowOf(main).receiveResult(setting, Activity.RESULT_OK, null);
            // The one-element array lets the lambda store the intent; each poll drains every
            // started service and keeps the UpdateService one.
            Intent[] service = new Intent[1];
            TestHost.waitUntil("the download service", () -> {
                for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
                    if (i.getComponent().getClassName().equals(UpdateService.class.getName())) service[0] = i;
                }
                return service[0] != null;
            });
            // The download URL is the server base plus "download/family-1.1.apk".
            assertEquals(TestHost.server().base() + "download/family-1.1.apk", service[0].getStringExtra("url"));
            assertEquals("下载中...", ShadowToast.getTextOfLatestToast());

            // as on a device, the app's external files lie inside the external storage the installer may read
            String files = app.getExternalFilesDir(null).getPath();
            // The external storage root becomes the part of the files path before "/Android/"; for
            // a path a/Android/data/.../files it is a, so the app's files lie inside it.
            ShadowEnvironment.setExternalStorageDirectory(Paths.get(files.substring(0, files.indexOf("/Android/"))));
            UpdateService update = Robolectric.buildService(UpdateService.class, service[0]).create().get();
            // not sticky: after the process is killed the system would restart it without the intent
            assertEquals(Service.START_NOT_STICKY, update.onStartCommand(service[0], 0, 1));
            File file = new File(new File(app.getExternalFilesDir(null), "传家风"), "family-1.1.apk");
            // Polling on the file's length waits for the whole download before its bytes are
            // compared.
            TestHost.waitUntil("the download", () -> file.length() == apk.length);
            assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
            Intent[] install = new Intent[1];
            TestHost.waitUntil("the installer", () -> {
                // Each poll advances the main looper by a second, so the installer, launched a
                // second after the handover, gets its turn.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                // the setting above stays among the started screens (taking it for its result leaves it
                // there); the installer comes after it, a second after the download has been handed over
                install[0] = shadowOf(app).peekNextStartedActivity();
                // peek leaves the queue as it is, so the setting intent stays first and the check
                // waits until another action is next.
                return install[0] != null && !setting.getAction().equals(install[0].getAction());
            });
            assertEquals(Intent.ACTION_VIEW, install[0].getAction());
            assertEquals("application/vnd.android.package-archive", install[0].getType());
        } finally {
            // Withdrawing the release keeps later tests from getting an update offer.
            TestHost.server().publishRelease(null, null);
        }
    }

    /** The install setting answers cancelled, as it does on devices; allowed there, the download goes on. */
    @Test
    public void updateGoesOnWhenTheSettingAnswersCancelled() {
        TestHost.server().publishRelease(new String[]{"2", "1.1", "修复了已知问题"}, new byte[]{1});
        try {
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            TestHost.waitUntil("the update dialog", () -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.txt_context) != null);
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
            Intent setting = shadowOf(main).getNextStartedActivityForResult().intent;
            // Install permission is granted before the cancelled result arrives, so the app finds
            // installing allowed although the answer reads RESULT_CANCELED.
            shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
            shadowOf(main).receiveResult(setting, Activity.RESULT_CANCELED, null);
            TestHost.waitUntil("the download service", () -> {
                for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
                    if (i.getComponent().getClassName().equals(UpdateService.class.getName())) return true;
                }
                return false;
            });
        } finally {
            shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false); // kept past the test otherwise
            TestHost.server().publishRelease(null, null);
        }
    }

    // ------------------------------------------------------------------------------------------

    /** A tap as a person makes it: ButterKnife takes the next tap only once the main looper has run. */
    private static void click(Activity activity, int id) {
        idle();
        activity.findViewById(id).performClick();
        // Idling after the tap as well lets the switch it posted finish before the test reads the
        // screen.
        idle();
    }

    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only a fragment in the R.id.fragment container that is not hidden counts; if none is
            // found the result is null, and the instanceof checks fail.
            if (!f.isHidden() && f.getId() == R.id.fragment) return f;
        }
        return null;
    }
}
