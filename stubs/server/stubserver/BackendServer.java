package stubserver;

/*
 * Stand-in for the app's own backend: the two hosts behind net/ApiUrl (RetrofitUtils S1
 * "service-one" and S2 "service-two"), the storage the pictures are uploaded to after
 * user/oss-auth, the update package user/app-version points to (download/), and the web pages the
 * app opens in its web views. The real backend can't be had,
 * so this plain JDK HTTP server (com.sun.net.httpserver) keeps everything in memory and does the
 * work from the fields it receives. It binds to 127.0.0.1 only.
 *
 * Start alone:   java -cp <test classes>:<fastjson jar> stubserver.BackendServer [port]
 *                (-Dbackend.start.type=1: app/start answers that the agreement must be accepted)
 * In a test:     BackendServer s = new BackendServer().start(0);
 *                System.setProperty("family.backend", "http://127.0.0.1:" + s.getPort() + "/");
 *
 * Every API path answers a form POST with the envelope that net/Utils/LogInterceptor and
 * BaseObserver read: {"code":0,"result":true,"msg":"...","data":...}. data is JSON (object, array
 * or string); BaseBean keeps it as a String, which fastjson fills with the JSON text. code 1 means
 * the session is gone (unknown user_token), code -999 a closed plaza post, -1 any other refusal.
 * The WeChat sign-in endpoint (sns/oauth2/access_token) is not rebuilt: it answers a refusal.
 */

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    /** One API endpoint: gets the request, returns the envelope's data or throws Fail. */
    interface Handler {
        Object handle(Req r);
    }

    /** A refusal: becomes an envelope with result false. */
    static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(String msg) {
            this(-1, msg);
        }

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** The data of a success together with the message the app shows. */
    static class Msg {
        final String msg;
        final Object data;

        Msg(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    /** A success whose caller reads the data's fields beside the envelope's own (user/baseinfo-save). */
    static class Flat extends Msg {
        Flat(String msg, JSONObject data) {
            super(msg, data);
        }
    }

    /** The form fields of one request and the user its token names. */
    class Req {
        final Map<String, String> f;

        Req(Map<String, String> f) {
            this.f = f;
        }

        String str(String k) {
            String v = f.get(k);
            return v == null ? "" : v.trim();
        }

        /** The first of these fields that is present, for fields whose name the callers vary. */
        String any(String... keys) {
            for (String k : keys) {
                if (f.containsKey(k)) return str(k);
            }
            return "";
        }

        boolean has(String k) {
            return f.containsKey(k);
        }

        int num(String k, int def) {
            String v = str(k);
            if (v.isEmpty()) return def;
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Fail("参数错误: " + k);
            }
        }

        int need(String k) {
            if (str(k).isEmpty()) throw new Fail("参数错误: " + k);
            return num(k, 0);
        }

        boolean flag(String k) {
            String v = str(k);
            return v.equals("1") || v.equalsIgnoreCase("true");
        }

        /** The user of user_token; an unknown or empty token is an expired session (code 1). */
        Db.User user() {
            Db.User u = db.byToken(str("user_token"));
            if (u == null) throw new Fail(1, "登录已过期，请重新登录");
            return u;
        }

        /** The user, or null for a guest that sent no token. A token that names nobody is code 1. */
        Db.User userOrGuest() {
            return str("user_token").isEmpty() ? null : user();
        }

        Db.Family family() {
            Db.User u = user();
            Db.Family fa = db.families.get(u.familyId);
            if (fa == null) throw new Fail("请先创建或加入家庭");
            return fa;
        }

        int pager() {
            return Math.max(1, num(f.containsKey("pager") ? "pager" : "page", 1));
        }

        int size(int def) {
            int s = num("page_size", def);
            return s <= 0 ? def : s;
        }
    }

    final Db db = new Db(this);
    final Map<String, Handler> routes = new HashMap<>();
    /** Uploaded files, by their path under upload/. */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Map<String, String> fileTypes = new ConcurrentHashMap<>();
    private HttpServer http;
    private ExecutorService pool;
    private int port;

    public BackendServer() {
        new AccountApi(this).register();
        new FamilyApi(this).register();
        new RecordApi(this).register();
        new PlazaApi(this).register();
        new BookApi(this).register();
        new ShopApi(this).register();
        routes.put("sns/oauth2/access_token", r -> {
            throw new Fail("微信登录暂不可用");
        });
    }

    public static void main(String[] args) throws IOException {
        int p = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer s = new BackendServer().start(p);
        System.out.println("[backend] listening on " + s.base());
    }

    /** What app/start answers as type: 1 when the agreement must be accepted (setting backend.start.type, default 0). */
    int startType;

    /** Binds to 127.0.0.1 on the port (0 picks a free one) and starts serving. */
    public synchronized BackendServer start(int wanted) throws IOException {
        startType = Integer.getInteger("backend.start.type", 0);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), wanted), 0);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        port = http.getAddress().getPort();
        return this;
    }

    public int getPort() {
        return port;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    /** The address the app is pointed at, e.g. http://127.0.0.1:8080/ */
    public String base() {
        return "http://127.0.0.1:" + port + "/";
    }

    /** For tests: the last code sent to this phone by app/sms-send-code, or null. */
    public String lastCode(String phone) {
        synchronized (db) {
            return db.smsCodes.get(phone);
        }
    }

    /** The release user/app-version offers (code, version, description) and the package download/ serves. */
    volatile String[] release = Db.APP_VERSION;
    private volatile byte[] releasePackage;

    /**
     * For tests: publishes a newer release with its package, as the backend's operators would;
     * null goes back to the current version.
     */
    public void publishRelease(String[] release, byte[] apk) {
        this.release = release == null ? Db.APP_VERSION : release;
        this.releasePackage = release == null ? null : apk;
    }

    /** For tests: the reports plazza/report-add received, as a JSON array (the backend's review queue). */
    public String reports() {
        synchronized (db) {
            return JSON.toJSONString(db.reports);
        }
    }

    /**
     * For tests only: books income into a user's wallet (the way the real backend credits rewards),
     * so that a withdrawal has something to lower. Opens the wallet if needed.
     */
    public void creditWallet(String phone, String amount, String title) {
        synchronized (db) {
            db.credit(phone, new java.math.BigDecimal(amount), title);
        }
    }

    // ------------------------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        try {
            // the raw request target, so that "//v2/..." keeps its first segment
            String path = ex.getRequestURI().toString().replaceFirst("^[a-zA-Z]+://[^/]*", "");
            if (path.contains("?")) path = path.substring(0, path.indexOf('?'));
            path = path.replaceAll("/+", "/");
            if (path.startsWith("/")) path = path.substring(1);
            path = URLDecoder.decode(path, "UTF-8");
            String method = ex.getRequestMethod();
            if (path.startsWith("upload/")) {
                upload(ex, path.substring(7), method);
            } else if (path.startsWith("download/")) {
                byte[] apk = releasePackage;
                if (apk == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "application/vnd.android.package-archive", apk);
            } else if (path.startsWith("static/")) {
                byte[] png = Db.staticImage(path.substring(7));
                if (png == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "image/png", png);
            } else if (method.equals("POST") && routes.containsKey(path)) {
                Map<String, String> form = parse(ex.getRequestURI().getRawQuery());
                String ct = ex.getRequestHeaders().getFirst("Content-Type");
                byte[] body = readAll(ex.getRequestBody());
                if (ct == null || ct.contains("x-www-form-urlencoded")) {
                    form.putAll(parse(new String(body, StandardCharsets.UTF_8)));
                }
                api(ex, routes.get(path), form);
            } else if (method.equals("GET") || method.equals("HEAD")) {
                String html = Pages.page(this, path, parse(ex.getRequestURI().getRawQuery()));
                if (html == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                JSONObject env = envelope(-1, false, "接口不存在: " + path, "");
                send(ex, 404, "application/json; charset=utf-8", json(env));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, Handler h, Map<String, String> form) throws IOException {
        JSONObject env;
        synchronized (db) {
            try {
                Object data = h.handle(new Req(form));
                if (data instanceof Msg) {
                    env = envelope(0, true, ((Msg) data).msg, ((Msg) data).data);
                    if (data instanceof Flat) ((JSONObject) ((Flat) data).data).forEach(env::putIfAbsent);
                } else {
                    env = envelope(0, true, "成功", data);
                }
            } catch (Fail f) {
                env = envelope(f.code, false, f.getMessage(), "");
            }
        }
        send(ex, 200, "application/json; charset=utf-8", json(env));
    }

    static JSONObject envelope(int code, boolean result, String msg, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("result", result);
        o.put("msg", msg);
        o.put("data", data == null ? "" : data);
        return o;
    }

    static byte[] json(Object o) {
        return JSON.toJSONString(o, SerializerFeature.DisableCircularReferenceDetect)
                .getBytes(StandardCharsets.UTF_8);
    }

    /** PUT or POST stores the bytes (a multipart body keeps its first file part); GET serves them. */
    private void upload(HttpExchange ex, String key, String method) throws IOException {
        if (method.equals("PUT") || method.equals("POST")) {
            byte[] body = readAll(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.startsWith("multipart/form-data")) body = firstPart(body, ct);
            files.put(key, body);
            fileTypes.put(key, ct != null && ct.startsWith("image/") ? ct : guessType(key));
            JSONObject o = new JSONObject(true);
            o.put("url", base() + "upload/" + key);
            send(ex, 200, "application/json; charset=utf-8", json(o));
        } else {
            byte[] b = files.get(key);
            if (b == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, fileTypes.getOrDefault(key, guessType(key)), b);
        }
    }

    private static String guessType(String key) {
        String k = key.toLowerCase();
        if (k.endsWith(".png")) return "image/png";
        if (k.endsWith(".gif")) return "image/gif";
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) return "image/jpeg";
        return "application/octet-stream";
    }

    private static byte[] firstPart(byte[] body, String ct) {
        String boundary = "--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
        String s = new String(body, StandardCharsets.ISO_8859_1);
        int start = s.indexOf("\r\n\r\n", s.indexOf(boundary));
        int end = s.indexOf("\r\n" + boundary, start);
        if (start < 0 || end < 0) return body;
        return s.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1);
    }

    static Map<String, String> parse(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
                m.put(k, v);
            } catch (Exception e) {
                // a broken pair is left out
            }
        }
        return m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }
}
