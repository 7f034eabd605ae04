package com.renlara.family;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.tools.DoubleUtils;
import com.renlara.family.net.Utils.RetrofitUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;

/**
 * What the tests share: the backend stand-in on this machine, waiting for the app, a signed-in user,
 * and the small steps of driving a screen (starting and ending activities, taps, rows, texts).
 */
public final class TestHost {
    private static BackendServer server;
    private static Application application;
    /** The activities started with start, controller and host; finish() ends them. */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    private TestHost() {
    }

    /**
     * Starts the stand-in once (a free port on 127.0.0.1) and points the app at it. Tests call it
     * first; the first call of each test (each test has a new application) gives the test what a new
     * app process has: the app pointed at this stand-in (tests in another Robolectric sandbox have
     * theirs), ButterKnife taking clicks (its listener stays shut until a task on the main looper
     * runs, and Robolectric drops that task when the test before ended), an EventBus without the
     * screens and sticky events of the tests before, network clients built on this test's
     * application, and a picture picker whose double-tap guard has not seen the clock of the test
     * before.
     */
    public static synchronized BackendServer server() {
        if (server == null) {
            try {
                server = new BackendServer().start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        if (application != RuntimeEnvironment.getApplication()) {
            application = RuntimeEnvironment.getApplication();
            pointAppAt(server.base());
            try {
                Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
                enabled.setAccessible(true);
                enabled.setBoolean(null, true);
                Field bus = EventBus.class.getDeclaredField("defaultInstance");
                bus.setAccessible(true);
                bus.set(null, null);
                Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
                lastClick.setAccessible(true);
                lastClick.setLong(null, Long.MIN_VALUE / 2);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** Points the app at a backend, with network clients built anew as in a process started so. */
    public static void pointAppAt(String base) {
        System.setProperty("family.backend", base);
        try {
            for (String client : new String[]{"mApiUrl", "mStringApiUrl", "weiXInApiUrl", "mStringv3ApiUrl"}) {
                Field field = RetrofitUtils.class.getDeclaredField(client);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds; the app's requests answer on other threads. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Posts a form to the stand-in as the app would and returns the envelope. */
    public static JSONObject post(String path, String... fields) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < fields.length; i += 2) {
                if (body.length() > 0) body.append('&');
                body.append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(server().base() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                in.transferTo(bytes);
            }
            return JSON.parseObject(bytes.toString("UTF-8"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs a phone in through the stand-in and keeps its token where the app keeps it. */
    public static String signIn(Context context, String phone) {
        post("app/sms-send-code", "phone", phone);
        JSONObject answer = post("app/fast-login", "phone", phone, "valicode", server().lastCode(phone));
        String token = JSON.parseObject(answer.getString("data")).getString("user_token");
        use(context, token);
        return token;
    }

    /** Signs a phone in as above and gives the user this name (gender 1). */
    public static String signIn(Context context, String phone, String name) {
        String token = signIn(context, phone);
        post("user/baseinfo-save", "user_token", token, "nikename", name, "gender", "1");
        return token;
    }

    /** Keeps this user's token where the app reads it: the app acts as this user. */
    public static void use(Context context, String token) {
        context.getSharedPreferences("USER", Context.MODE_PRIVATE).edit().putString("token", token).commit();
    }

    /** What v2/user/my tells of the user. */
    public static JSONObject my(String token) {
        return post("v2/user/my", "user_token", token).getJSONObject("data");
    }

    /** The data of an envelope that must have succeeded. */
    public static JSONObject data(JSONObject envelope) {
        assertTrue(envelope.toJSONString(), envelope.getBooleanValue("result"));
        return JSON.parseObject(envelope.getString("data"));
    }

    /** A page of the stand-in as text. */
    public static String get(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    // ---------------------------------------------------------------------------- screens

    /** Starts an activity with this intent as Android would; finish() ends it. */
    public static <T extends Activity> ActivityController<T> controller(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        return c;
    }

    /** Starts an activity with this intent as Android would; finish() ends it. */
    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return controller(cls, intent).get();
    }

    /** Hosts a fragment in a plain FragmentActivity, as Android would host it; finish() ends it. */
    public static <F extends Fragment> F host(F fragment) {
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        started.add(c);
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    /** The activities started so far in this test, first first. */
    public static List<ActivityController<?>> started() {
        return started;
    }

    /** Ends the activities this test started, last first (tests call it in @After). */
    public static void finish() {
        try {
            for (int i = started.size() - 1; i >= 0; i--) {
                ActivityController<?> c = started.get(i);
                try {
                    if (!c.get().isDestroyed()) c.pause().stop().destroy();
                } catch (RuntimeException e) {
                    // already finished
                }
            }
        } finally {
            started.clear();
        }
    }

    /** Waits for the next screen the activity starts. */
    public static Intent waitForNext(Activity activity) {
        Intent[] next = new Intent[1];
        waitUntil("the next screen", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs what the main looper has queued. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, then the main looper runs what it queued (ButterKnife takes the next tap only then). */
    public static void tap(View view) {
        try {
            view.performClick();
        } finally {
            idle();
        }
    }

    /** Taps the button reading 确定, whichever side it is on. */
    public static void confirm(Dialog dialog) {
        TextView pos = dialog.findViewById(R.id.btn_pos);
        tap(pos.getText().toString().equals("确定") ? pos : dialog.findViewById(R.id.btn_neg));
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    public static String text(Fragment fragment, int id) {
        return text(fragment.getView(), id);
    }

    /** The texts of all text views under this view, a line each. */
    public static String texts(View view) {
        StringBuilder s = new StringBuilder();
        collect(view, s);
        return s.toString();
    }

    /** Runs the refresh listener the screen set on this SmartRefreshLayout, as a pull down does. */
    public static void refresh(View layout) {
        try {
            Field listener = SmartRefreshLayout.class.getDeclaredField("refreshListener");
            listener.setAccessible(true);
            ((OnRefreshListener) listener.get(layout)).onRefresh((SmartRefreshLayout) layout);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        idle();
    }

    private static void collect(View view, StringBuilder s) {
        if (view instanceof TextView) s.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), s);
        }
    }

    /** The row at this adapter position of a list laid out 720 by 1200 pixels. */
    public static View row(RecyclerView list, int position) {
        return row(list, position, 1200);
    }

    /** The row at this adapter position of a list laid out 720 pixels wide and this high. */
    public static View row(RecyclerView list, int position, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, height);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first view of this type in the tree under root (root itself included), or null. */
    public static <T> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The activity's fragment of this class, or null. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        return null;
    }
}
