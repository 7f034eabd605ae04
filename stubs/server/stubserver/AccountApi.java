/*
 * Registers the account routes on the server's route table: start, SMS sign-in, profile edits,
 * logout and account cancelling, upload permission, app version and the "my" summary. Handlers
 * read the form through Req, work on the shared in-memory Db, and return plain JSON or a Msg; a
 * Fail aborts with a refusal. The first successful fast-login for a phone creates the user and its
 * honours album. Every login issues the token that the other routes look up through user_token.
 */
package stubserver;

/*
 * Backend stand-in (see BackendServer): start, sign-in, the account and its profile, uploads'
 * permission and the app version.
 */

import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.UUID;

import stubserver.BackendServer.Fail;
import stubserver.BackendServer.Msg;
import stubserver.BackendServer.Req;
import stubserver.Db.Family;
import stubserver.Db.Member;
import stubserver.Db.User;

import static stubserver.Db.o;

class AccountApi {
    private static final String[] UPLOAD_CODES = {"FAIMLY", "PHOTO", "EVENT", "ALERT", "USERAVATAR", "WJF"};
    private final BackendServer s;
    private final Db db;
    private final SecureRandom random = new SecureRandom();

    AccountApi(BackendServer s) {
        this.s = s;
        this.db = s.db;
    }

    void register() {
        s.routes.put("app/start", r -> o("type", s.startType));
        s.routes.put("app/sms-send-code", this::sendCode);
        s.routes.put("app/fast-login", this::login);
        s.routes.put("user/validata-info", r -> mainInfo(r.user()));
        s.routes.put("user/baseinfo-save", this::baseinfo);
        s.routes.put("user/logout", this::logout);
        s.routes.put("user/oss-auth", this::ossAuth);
        s.routes.put("user/info", this::info);
        s.routes.put("user/nikename-save", r -> {
            r.user().nikename = required(r.any("nikename", "nike_name", "name"), "请输入昵称");
            return new Msg("修改成功", o());
        });
        s.routes.put("user/gender-save", r -> {
            int g = r.need("gender");
            if (g != 1 && g != 2) throw new Fail("性别错误");
            r.user().gender = g;
            return new Msg("修改成功", o());
        });
        s.routes.put("user/avatar-save", r -> {
            User u = r.user();
            u.avatar = db.img(r.str("avatar")).key;
            return new Msg("修改成功", o("url", db.url(u.avatar), "thumb", db.url(u.avatar)));
        });
        s.routes.put("user/app-version", r -> {
            r.userOrGuest(); // MainActivity asks on every resume, guests too
            String[] v = s.release;
            return o("code", Integer.parseInt(v[0]), "version", v[1],
                    "desc", v[2], "download_url", s.base() + "download/family-" + v[1] + ".apk");
        });
        s.routes.put("v2/user/my", this::my);
    }

    static String required(String v, String msg) {
        if (v == null || v.trim().isEmpty()) throw new Fail(msg);
        return v.trim();
    }

    static String phone(String p) {
        if (!p.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        return p;
    }

    private Object sendCode(Req r) {
        String phone = phone(r.str("phone"));
        String code = String.format("%06d", random.nextInt(1000000));
        db.smsCodes.put(phone, code);
        // Instead of texting the code, the stub prints it to standard output and keeps it in
        // db.smsCodes, where BackendServer.lastCode lets tests read it. A new request replaces the
        // earlier code for that phone.
        System.out.println("[backend] sms code for " + phone + ": " + code);
        return new Msg("验证码已发送", o());
    }

    private Object login(Req r) {
        String phone = phone(r.str("phone"));
        String code = db.smsCodes.get(phone);
        if (code == null || !code.equals(r.str("valicode"))) throw new Fail("验证码错误");
        db.smsCodes.remove(phone);
        User u = db.byPhone(phone);
        if (u == null) {
            u = new User();
            u.id = db.next();
            u.phone = phone;
            u.created = Db.now();
            db.users.put(u.id, u);
            Db.Album honours = new Db.Album();
            honours.id = db.next();
            honours.userId = u.id;
            honours.name = "我的荣誉";
            honours.honours = true;
            honours.created = u.created;
            db.albums.put(honours.id, honours);
        }
        u.token = UUID.randomUUID().toString().replace("-", "");
        JSONObject j = o("user_token", u.token, "has_name", !u.nikename.isEmpty(), "has_family", u.familyId > 0,
                "has_invite", !db.invitations(u).isEmpty(), "invite_family", db.invitesJson(u),
                "family", db.familyName(u.familyId), "config", config());
        return new Msg("登录成功", j);
    }

    private JSONObject config() {
        return o("cdn_photo_path", s.base() + "upload/",
                "cdn", o("buckend", "upload", "accessKeyId", "", "secretAccessKey", "",
                        "endpoint", s.base() + "upload/", "stsEndpoint", s.base() + "user/oss-auth"));
    }

    /** MainBean of user/validata-info. */
    private Object mainInfo(User u) {
        return o("nikename", u.nikename, "avatar", db.url(u.avatar), "gender", u.gender,
                "has_family", u.familyId > 0, "config", config());
    }

    private Object baseinfo(Req r) {
        User u = r.user();
        u.nikename = required(r.any("nikename", "nike_name"), "请填写姓名");
        int g = r.num("gender", 1);
        u.gender = g == 2 ? 2 : 1;
        // LoginUserInfoPrsenter reads these from the envelope itself
        return new BackendServer.Flat("保存成功", o("has_family", u.familyId > 0, "has_invite", !db.invitations(u).isEmpty(),
                "invite_family", db.invitesJson(u)));
    }

    private Object logout(Req r) {
        User u = r.user();
        u.token = "";
        if (r.flag("is_cancel")) {
            u.cancelled = true;
            // the member entry stays in the family as a person without an account
            for (Member m : db.members.values()) {
                if (m.userId == u.id) {
                    m.name = db.name(u);
                    m.avatar = u.avatar;
                    m.gender = u.gender;
                    m.phone = "";
                    m.userId = 0;
                    m.agreed = false;
                }
            }
            return new Msg("账号已注销", o());
        }
        return new Msg("已退出登录", o());
    }

    private Object ossAuth(Req r) {
        User u = r.user();
        String code = r.str("code");
        boolean known = false;
        for (String c : UPLOAD_CODES) known |= c.equals(code);
        if (!known) throw new Fail("上传类型错误");
        return o("upload_dir", code.toLowerCase() + "/" + u.id + "/", "upload_cts_api", s.base() + "upload/");
    }

    /** WojiaUserinfoBean of user/info. */
    private Object info(Req r) {
        User u = r.user();
        Family f = db.families.get(u.familyId);
        JSONObject ui = db.userJson(u);
        ui.put("autograph", u.autograph);
        ui.put("bg_avatar", db.url(u.avatar));
        ui.put("family", f == null ? "" : f.label);
        ui.put("family_name", f == null ? "" : f.name);
        com.alibaba.fastjson.JSONArray ms = new com.alibaba.fastjson.JSONArray();
        if (f != null) for (Member m : db.familyMembers(f.id)) ms.add(db.memberJson(m));
        return o("userinfo", ui, "members", ms);
    }

    /** UserInfoBean of v2/user/my. */
    private Object my(Req r) {
        User u = r.user();
        Family f = db.families.get(u.familyId);
        int likes = 0, comments = 0, fans = 0;
        for (Db.Post p : db.posts.values()) {
            if (p.userId == u.id && !p.closed) {
                likes += p.likes.size();
                comments += db.commentCount(p.id);
            }
        }
        for (User x : db.users.values()) if (!x.cancelled && x.follows.containsKey(u.id)) fans++;
        String av = db.url(u.avatar);
        return o("name", u.phone, "nikename", u.nikename, "phone", u.phone, "avater", av, "thumb", av,
                "gender", u.gender, "family_id", u.familyId, "family_name", f == null ? "" : f.name,
                "family_label", f == null ? "" : f.label, "meeting_code", (f == null ? 50 : f.meetCode) + "%",
                "match_note", f == null ? "尚未加入家庭" : "家庭成员 " + db.familyMembers(f.id).size() + " 人",
                "wallet_tips", u.hasWallet ? "余额 " + ShopApi.money(u.balance) + " 元" : "未开通钱包",
                "good_num", likes, "comm_num", comments, "follow_num", u.follows.size(), "fans_nums", fans,
                "userinfo", o("is_vip", u.vip));
    }
}
