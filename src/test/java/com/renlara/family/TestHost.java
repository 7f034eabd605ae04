package com.renlara.family;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.tools.DoubleUtils;
import com.renlara.family.net.Utils.RetrofitUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;

/** What the tests share: the backend stand-in on this machine, waiting for the app, a signed-in user. */
public final class TestHost {
    private static BackendServer server;
    private static Application application;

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
        context.getSharedPreferences("USER", Context.MODE_PRIVATE).edit().putString("token", token).commit();
        return token;
    }
}
