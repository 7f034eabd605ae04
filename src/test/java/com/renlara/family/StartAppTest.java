/*
 * Starts the app the way the launcher does, against the local BackendServer, waits until the first
 * dialog exists, and records the screen: its visible texts go to target/start-screen.txt and a
 * drawing of it to target/start-screen.png. The fixed qualifiers give a 360x640 dp screen at
 * xhdpi, so the picture has a stable size, and native graphics mode makes draw produce real
 * pixels.
 */
package com.renlara.family;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The README's start: the host's part and no more. The backend stand-in runs on this machine, the
 * launcher intent starts the app as Android would, and what the screen shows is written to target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest {

    @Test
    public void launcherOpensTheStartScreen() throws Exception {
        // Called first, so the app is pointed at the local backend before the activity sends any
        // request.
        TestHost.server();
        Context context = RuntimeEnvironment.getApplication();
        // The component comes from the manifest's launcher intent, so the test follows whichever
        // activity is declared as the launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs the main looper for up to 15 s until any dialog has been created, because the app's
        // requests answer on other threads.
        TestHost.waitUntil("the first screen", () -> ShadowDialog.getLatestDialog() != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        // If the dialog has already been dismissed, the activity's window is captured instead.
        View screen = dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        // The activity's texts come first, then the screen's; when no dialog is showing, both
        // calls walk the same tree and the texts appear twice.
        collectTexts(activity.getWindow().getDecorView(), texts);
        collectTexts(screen, texts);
        // The file is written into target under the working directory; Files.write throws if that
        // directory does not exist.
        File out = new File(System.getProperty("user.dir"), "target");
        Files.write(new File(out, "start-screen.txt").toPath(), texts.toString().getBytes(StandardCharsets.UTF_8));
        // Each size is at least 1, because createBitmap rejects 0 when the view has not been laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()),
                Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, "start-screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        // The texts are the failure message, so a failing run shows what was found; the test
        // passes on any text at all.
        assertTrue(texts.toString(), texts.length() > 0);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so blank labels do not add empty lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
