package stubserver;

/*
 * In-memory state of the backend stand-in (see BackendServer), the seed data the app cannot make
 * itself, and the JSON shapes shared by several endpoints. Field names in the JSON follow the
 * getters of the app's beans (getUser_avater -> "user_avater", isIs_vip -> "is_vip").
 */

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class Db {

    // ---------------------------------------------------------------- seed data (plain, fixed)

    /** Family labels offered by family/labels. */
    static final String[] LABELS = {"书香门第", "耕读传家", "勤俭持家", "孝悌忠信", "和睦友善", "自强不息"};
    /** Relation groups of member/mymap: code, name. Code 0 is the user's own group. */
    static final String[][] GROUPS = {{"0", "本人"}, {"1", "祖辈"}, {"2", "父辈"}, {"3", "同辈"}, {"4", "子辈"}, {"5", "孙辈"}};
    /** Relation names of member/callname-list: id, group code, name, gender (1 male, 2 female). */
    static final String[][] CALLNAMES = {
            {"1", "0", "本人", "0"},
            {"11", "1", "爷爷", "1"}, {"12", "1", "奶奶", "2"}, {"13", "1", "外公", "1"}, {"14", "1", "外婆", "2"},
            {"21", "2", "父亲", "1"}, {"22", "2", "母亲", "2"}, {"23", "2", "伯父", "1"}, {"24", "2", "叔叔", "1"},
            {"25", "2", "姑姑", "2"}, {"26", "2", "舅舅", "1"}, {"27", "2", "姨妈", "2"},
            {"31", "3", "丈夫", "1"}, {"32", "3", "妻子", "2"}, {"33", "3", "哥哥", "1"}, {"34", "3", "姐姐", "2"},
            {"35", "3", "弟弟", "1"}, {"36", "3", "妹妹", "2"},
            {"41", "4", "儿子", "1"}, {"42", "4", "女儿", "2"}, {"43", "4", "儿媳", "2"}, {"44", "4", "女婿", "1"},
            {"51", "5", "孙子", "1"}, {"52", "5", "孙女", "2"}, {"53", "5", "外孙", "1"}, {"54", "5", "外孙女", "2"}};
    /** Reasons offered by plazza/report-label. */
    static final String[] REPORT_LABELS = {"垃圾广告", "色情低俗", "政治敏感", "人身攻击", "虚假信息", "其他"};
    /** Background music of the family-style book: name, sub name, file name under static/. */
    static final String[][] MUSIC = {{"高山流水", "古琴", "music-1.mp3"}, {"春江花月夜", "琵琶", "music-2.mp3"},
            {"梅花三弄", "古筝", "music-3.mp3"}, {"渔舟唱晚", "古筝", "music-4.mp3"}};
    /** Page categories of the family-style book and the name a new page gets. */
    static final String[][] CATEGORIES = {{"cover", "封面"}, {"member", "家庭成员"}, {"good", "优点"},
            {"moment", "感动瞬间"}, {"story", "家族故事"}};
    /** Texts of the template library, by category. */
    static final Map<String, String[]> TEMPLATES = new LinkedHashMap<>();
    static {
        TEMPLATES.put("cover", new String[]{"家和万事兴", "忠厚传家久，诗书继世长", "勤俭持家，耕读传家", "百善孝为先"});
        TEMPLATES.put("member", new String[]{"我们一家人", "相亲相爱的一家人", "四世同堂", "家人闲坐，灯火可亲"});
        TEMPLATES.put("good", new String[]{"他总是把最好的留给家人，默默付出从不言苦。",
                "她待人真诚，乐于助人，邻里都称赞她的善良。", "做事认真负责，答应的事一定做到。"});
        TEMPLATES.put("moment", new String[]{"那一天，全家人围坐在一起，笑声久久不散。",
                "雨夜里，父亲撑着伞在路口等我回家。", "第一次学会骑车时，身后一直有一双扶着的手。"});
        TEMPLATES.put("story", new String[]{"祖辈从故乡出发，一路辛劳，为后人打下了根基。",
                "老屋门前的那棵树，见证了一家人几十年的悲欢。"});
    }
    /** Layout styles offered for the merit and moment pages: code, name. */
    static final String[][] STYLES = {{"left_text_right_image", "文字在左 图片在右"}, {"left_image_right_text", "图片在左 文字在右"}};
    /** Background pictures per category (served as static/bg-<cat>-<n>.png). */
    static final int BACKGROUNDS = 4;
    /** Categories of the 正家风 tab: name, tips. */
    static final String[][] ZJF_CATS = {{"家规家训", "立规矩，明家训"}, {"孝老爱亲", "孝敬长辈，关爱家人"},
            {"勤俭节约", "勤以修身，俭以养德"}, {"诚信友善", "诚实守信，与人为善"}};
    /** Merit words of the time book (wjf/maked/good-list). */
    static final String[] VIRTUES = {"孝顺", "勤劳", "善良", "节俭", "诚实", "宽容", "谦虚", "坚强", "乐观", "守信"};
    /** The current app version answered by user/app-version: code, version, description. */
    static final String[] APP_VERSION = {"1", "1.0", "当前版本"};
    static final String SERVER_PHONE = "400-000-0000";
    /** Service packages: id, name, title, sub title, desc, price, original price, unit, discount. */
    static final String[][] PACKAGES = {
            {"1", "家风基础服务", "建家风服务", "制作家庭家风册", "为家庭整理家规家训，制作一本家风册。", "99.00", "199.00", "年", "限时五折"},
            {"2", "家风精品服务", "精品家风服务", "专业老师一对一", "专业老师指导，整理家史、家书与老照片。", "299.00", "599.00", "年", "限时五折"},
            {"3", "家风传承服务", "传家风服务", "家族影像与纪念册", "为家族制作影像纪念册与纪录短片。", "999.00", "1299.00", "次", "立减300"}};
    /** Benefits of each package (packages/item-list): package id, name, sub name, label, desc. */
    static final String[][] PACKAGE_ITEMS = {
            {"1", "家风册", "电子家风册", "权益一", "家庭成员共同编写的电子家风册。"},
            {"1", "家规家训", "整理家规", "权益二", "协助整理家规家训并排版。"},
            {"2", "老师指导", "一对一指导", "权益一", "专业老师一对一指导家风建设。"},
            {"2", "家史整理", "家史记录", "权益二", "整理家史、家书与大事记。"},
            {"2", "老照片修复", "照片修复", "权益三", "修复家庭老照片。"},
            {"3", "纪念册", "家族纪念册", "权益一", "印制精装家族纪念册。"},
            {"3", "纪录短片", "家族影像", "权益二", "拍摄家族纪录短片。"}};
    /** VIP plans of v2/member/brand: id, name, price, original price. */
    static final String[][] VIP_PLANS = {{"1", "月度会员", "18.00", "30.00"}, {"2", "年度会员", "168.00", "360.00"}};
    static final String[] VIP_ENJOYS = {"专属标识", "家风册模板", "优先客服"};
    /** Boutique items (family-best): title, type (1 article, 2 video), share count. */
    static final String[][] BEST = {{"好家风代代传", "1", "12"}, {"一封家书的温度", "1", "8"},
            {"三代人的饭桌", "2", "20"}, {"老照片里的家", "2", "5"}};
    /** Classic lines shown on the GuoXue page. */
    static final String[][] CLASSICS = {{"论语", "弟子入则孝，出则弟，谨而信，泛爱众，而亲仁。"},
            {"朱子家训", "一粥一饭，当思来处不易；半丝半缕，恒念物力维艰。"},
            {"礼记", "玉不琢，不成器；人不学，不知道。"}, {"孟子", "老吾老，以及人之老；幼吾幼，以及人之幼。"}};

    // ---------------------------------------------------------------- entities

    static class User {
        int id, gender = 1, familyId;
        String phone, token = "", nikename = "", avatar = "", autograph = "", created;
        boolean vip, cancelled;
        boolean hasWallet, bindPlayer;
        BigDecimal balance = BigDecimal.ZERO;
        final List<Record> records = new ArrayList<>();
        final Map<Integer, String> follows = new LinkedHashMap<>();
    }

    static class Family {
        int id, ownerId, meetCode = 50;
        String name, label, warning = "", warningCover = "", music = "", created;
    }

    static class Member {
        int id, familyId, userId, callnameId, inviterId, gender;
        String name = "", rexName = "", phone = "", avatar = "", created;
        boolean agreed;
    }

    static class Img {
        int id;
        String key, ext = "", filename = "";
        long size;
    }

    static class Event {
        int id, familyId, userId, plazzaId;
        String title = "", conts = "", date = "", created;
        boolean style;
        List<Img> images = new ArrayList<>();
    }

    static class Photo {
        int id, userId, familyId, albumId, plazzaId;
        Img img;
        String datetime, created;
        boolean family;
    }

    static class Album {
        int id, userId;
        String name, created;
        boolean honours;
    }

    static class Post {
        int id, userId, familyId, sourceId;
        String source, summary = "", created;
        List<Img> images = new ArrayList<>();
        boolean closed;
        final Map<Integer, String> likes = new LinkedHashMap<>();
    }

    static class Comment {
        int id, postId, pid, rootId, userId;
        String conts, created;
        final Map<Integer, String> likes = new LinkedHashMap<>();
    }

    static class Letter {
        int id, userId, familyId, plazzaId, receiverId;
        String title, content, created;
        boolean open, family;
    }

    static class Rule {
        int id, familyId, sort;
        String content;
    }

    static class Page {
        int id, familyId, sort;
        String category, name, data = "", big = "";
    }

    static class MakedPage {
        int id, familyId, sort;
        String type, big = "", model;
    }

    static class Meeting {
        int id, familyId, masterId, eventId, status;
        String title, conts, created;
        final Set<Integer> votes = new LinkedHashSet<>();
    }

    static class Record {
        int id, status;
        String orderNo, title, code, remark = "", statusTips, typeTips, created;
    }

    static class Card {
        int id, userId;
        String open, name, code, phone;
    }

    static class Order {
        int id, userId, packageId;
        String orderNo, amount, created, payAt = "", prepayId, nonce, timestamp;
        boolean paid;
    }

    static class Best {
        int id, type, shares;
        String title;
        final Map<Integer, String> likes = new LinkedHashMap<>();
        final List<JSONObject> comments = new ArrayList<>();
    }

    // ---------------------------------------------------------------- state

    final BackendServer srv;
    private int seq = 100;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<Integer, Family> families = new LinkedHashMap<>();
    final Map<Integer, Member> members = new LinkedHashMap<>();
    final Map<Integer, Event> events = new LinkedHashMap<>();
    final Map<Integer, Photo> photos = new LinkedHashMap<>();
    final Map<Integer, Album> albums = new LinkedHashMap<>();
    final Map<Integer, Post> posts = new LinkedHashMap<>();
    final Map<Integer, Comment> comments = new LinkedHashMap<>();
    final Map<Integer, Letter> letters = new LinkedHashMap<>();
    final Map<Integer, Rule> rules = new LinkedHashMap<>();
    final Map<Integer, Page> pages = new LinkedHashMap<>();
    final Map<Integer, MakedPage> makedPages = new LinkedHashMap<>();
    final Map<Integer, Meeting> meetings = new LinkedHashMap<>();
    final Map<Integer, Card> cards = new LinkedHashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<Integer, Best> best = new LinkedHashMap<>();
    final List<JSONObject> reports = new ArrayList<>();
    /** Family history lines: family id -> entries {conts, datetime}. */
    final Map<Integer, List<JSONObject>> history = new HashMap<>();

    Db(BackendServer srv) {
        this.srv = srv;
        for (String[] b : BEST) {
            Best x = new Best();
            x.id = next();
            x.title = b[0];
            x.type = Integer.parseInt(b[1]);
            x.shares = Integer.parseInt(b[2]);
            best.put(x.id, x);
        }
    }

    int next() {
        return ++seq;
    }

    // ---------------------------------------------------------------- helpers

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    User byToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (User u : users.values()) {
            if (!u.cancelled && token.equals(u.token)) return u;
        }
        return null;
    }

    User byPhone(String phone) {
        for (User u : users.values()) {
            if (!u.cancelled && phone.equals(u.phone)) return u;
        }
        return null;
    }

    User userOf(int id) {
        User u = users.get(id);
        if (u == null || u.cancelled) throw new BackendServer.Fail("用户不存在");
        return u;
    }

    /** Absolute address of a stored key ("upload/..." or "static/..."), "" for none. */
    String url(String key) {
        if (key == null || key.isEmpty()) return "";
        if (key.startsWith("http://") || key.startsWith("https://")) return key;
        return srv.base() + key;
    }

    String name(User u) {
        if (u == null) return "";
        if (!u.nikename.isEmpty()) return u.nikename;
        return u.phone.length() == 11 ? u.phone.substring(0, 3) + "****" + u.phone.substring(7) : u.phone;
    }

    /** One picture the app describes as {url, ext, size, filename}; url is the path after the upload dir's host. */
    Img img(JSONObject o) {
        Img i = new Img();
        i.id = next();
        String u = o.getString("url");
        if (u == null || u.trim().isEmpty()) throw new BackendServer.Fail("图片地址为空");
        u = u.trim();
        i.key = u.startsWith("http://") || u.startsWith("https://") || u.startsWith("upload/") ? u : "upload/" + u;
        i.ext = o.getString("ext") == null ? "" : o.getString("ext");
        i.filename = o.getString("filename") == null ? "" : o.getString("filename");
        i.size = o.getLongValue("size");
        return i;
    }

    Img img(String json) {
        try {
            return img(JSON.parseObject(json));
        } catch (BackendServer.Fail f) {
            throw f;
        } catch (Exception e) {
            throw new BackendServer.Fail("图片格式错误");
        }
    }

    List<Img> images(String json) {
        List<Img> l = new ArrayList<>();
        if (json == null || json.trim().isEmpty()) return l;
        JSONArray a;
        try {
            a = JSON.parseArray(json);
        } catch (Exception e) {
            throw new BackendServer.Fail("图片格式错误");
        }
        for (int i = 0; i < a.size(); i++) l.add(img(a.getJSONObject(i)));
        if (l.size() > 9) throw new BackendServer.Fail("最多上传9张图片");
        return l;
    }

    static JSONObject o(Object... kv) {
        JSONObject j = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) j.put((String) kv[i], kv[i + 1]);
        return j;
    }

    static <T> List<T> page(List<T> all, int pager, int size) {
        int from = Math.min(all.size(), (pager - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static JSONObject paged(List<?> items, int pager, int size, int total) {
        return o("pager", pager, "page_size", size, "count", String.valueOf(total),
                "page_max", Math.max(1, (total + size - 1) / size), "list", items);
    }

    void history(int familyId, String text) {
        history.computeIfAbsent(familyId, k -> new ArrayList<>()).add(o("conts", text, "datetime", now()));
    }

    String familyName(int familyId) {
        Family f = families.get(familyId);
        return f == null ? "" : f.name;
    }

    String[] callname(int id) {
        for (String[] c : CALLNAMES) if (Integer.parseInt(c[0]) == id) return c;
        return null;
    }

    /** Members of a family that joined with an account. */
    List<Member> registered(int familyId) {
        List<Member> l = new ArrayList<>();
        for (Member m : members.values()) if (m.familyId == familyId && m.agreed && m.userId > 0) l.add(m);
        return l;
    }

    List<Member> familyMembers(int familyId) {
        List<Member> l = new ArrayList<>();
        for (Member m : members.values()) if (m.familyId == familyId) l.add(m);
        return l;
    }

    /** Invitations waiting for this user: entries carrying the user's phone, not yet accepted. */
    List<Member> invitations(User u) {
        List<Member> l = new ArrayList<>();
        for (Member m : members.values()) {
            if (!m.agreed && m.userId == 0 && !m.phone.isEmpty() && m.phone.equals(u.phone)
                    && families.containsKey(m.familyId)) l.add(m);
        }
        return l;
    }

    // ---------------------------------------------------------------- shared JSON shapes

    JSONObject imgJson(Img i) {
        String u = url(i.key);
        return o("id", i.id, "image_id", i.id, "url", u, "thumb", u, "ext", i.ext, "size", i.size, "filename", i.filename);
    }

    JSONArray imgsJson(List<Img> l) {
        JSONArray a = new JSONArray();
        for (Img i : l) a.add(imgJson(i));
        return a;
    }

    /** A user as the lists show a person (followers, likers, profile headers). */
    JSONObject userJson(User u) {
        String av = url(u.avatar);
        return o("user_id", u.id, "id", u.id, "name", name(u), "nikename", name(u), "username", name(u),
                "avatar", av, "thumb_avatar", av, "thumb", av, "gender", u.gender, "is_vip", u.vip);
    }

    /** A member row of member/mymap (TianJianRenYuanBean.ListBean / ShouYeChengYuanBean.ListBean). */
    JSONObject memberJson(Member m) {
        User u = m.agreed && m.userId > 0 ? users.get(m.userId) : null;
        String nm = u != null && !u.cancelled ? name(u) : m.name;
        String av = u != null && !u.cancelled ? url(u.avatar) : url(m.avatar);
        int gender = u != null && !u.cancelled ? u.gender : m.gender;
        String phone = u != null && !u.cancelled ? u.phone : m.phone;
        boolean online = u != null && !u.cancelled && !u.token.isEmpty();
        return o("invite_id", m.id, "member_id", m.id, "id", m.id, "user_id", m.agreed ? m.userId : 0,
                "has_user", u != null && !u.cancelled, "username", nm, "name", nm, "rex_name", m.rexName,
                "avatar", av, "gender", gender, "phone", phone, "online_status", online ? 1 : 0,
                "callname_id", m.callnameId, "label", "");
    }

    /** An invitation as LoginBean / LoginUserInfoBean carry it (MainBean.InviteFamilyBean). */
    JSONObject inviteJson(Member m) {
        Family f = families.get(m.familyId);
        User inviter = users.get(m.inviterId);
        return o("invite_id", m.id, "has_user", false, "rex_name", m.rexName,
                "username", inviter == null ? "" : name(inviter), "avatar", inviter == null ? "" : url(inviter.avatar),
                "gender", inviter == null ? 1 : inviter.gender, "online_status", 0,
                "name", f.name, "label", f.label);
    }

    JSONArray invitesJson(User u) {
        JSONArray a = new JSONArray();
        for (Member m : invitations(u)) a.add(inviteJson(m));
        return a;
    }

    /** An event in every list that shows one (family, personal, timeline, resume). */
    JSONObject eventJson(Event e) {
        User u = users.get(e.userId);
        Post p = posts.get(e.plazzaId);
        boolean pub = p != null && !p.closed;
        String when = e.date.isEmpty() ? e.created.substring(0, 10) : e.date;
        return o("event_id", e.id, "id", e.id, "user_id", e.userId, "title", e.title, "desc", e.conts,
                "conts", e.conts, "date", e.date, "append_at", when, "publish_at", e.created,
                "segment_title", when.length() >= 7 ? when.substring(0, 4) + "年" + when.substring(5, 7) + "月" : when,
                "username", name(u), "avatar", u == null ? "" : url(u.avatar), "thumb", u == null ? "" : url(u.avatar),
                "gender", u == null ? 1 : u.gender, "is_vip", u != null && u.vip, "images", imgsJson(e.images),
                "is_public", pub ? 1 : 0, "plazza_id", pub ? p.id : 0, "is_sync_style", e.style ? 1 : 0,
                "is_style", e.style ? 1 : 0, "comm_num", pub ? commentCount(p.id) : 0,
                "good_num", pub ? p.likes.size() : 0, "posions", 0);
    }

    /** Events grouped by the month they happened in: {year, month, date, segment_title, list}. */
    JSONArray eventGroups(List<Event> l) {
        JSONArray a = new JSONArray();
        JSONObject cur = null;
        for (Event e : l) {
            JSONObject j = eventJson(e);
            String when = j.getString("append_at");
            String ym = when.length() >= 7 ? when.substring(0, 7) : when;
            if (cur == null || !cur.getString("date").equals(ym)) {
                cur = o("date", ym, "year", ym.length() >= 4 ? ym.substring(0, 4) : ym,
                        "month", ym.length() >= 7 ? ym.substring(5, 7) + "月" : "", "segment_title", j.get("segment_title"),
                        "list", new JSONArray());
                a.add(cur);
            }
            cur.getJSONArray("list").add(j);
        }
        return a;
    }

    /** Sort key of an event: the day it happened, else the day it was recorded. */
    static String when(Event e) {
        return (e.date.isEmpty() ? e.created : e.date) + "#" + String.format("%09d", e.id);
    }

    int commentCount(int postId) {
        int n = 0;
        for (Comment c : comments.values()) if (c.postId == postId && c.pid == 0) n++;
        return n;
    }

    JSONObject photoJson(Photo p) {
        User u = users.get(p.userId);
        Post post = posts.get(p.plazzaId);
        JSONObject j = imgJson(p.img);
        j.put("id", p.id);
        j.put("photo_id", p.id);
        j.put("datetime", p.datetime);
        j.put("is_family", p.family ? 1 : 0);
        j.put("is_public", post != null && !post.closed ? 1 : 0);
        j.put("album_id", p.albumId);
        j.put("user_name", name(u));
        j.put("user_gender", u == null ? 1 : u.gender);
        j.put("avatar", u == null ? "" : url(u.avatar));
        j.put("isshanchu", false);
        return j;
    }

    JSONObject albumJson(Album a) {
        int n = 0;
        String cover = "";
        for (Photo p : photos.values()) {
            if (p.albumId == a.id) {
                n++;
                cover = url(p.img.key);
            }
        }
        return o("id", a.id, "name", a.name, "cover", cover, "imgcount", n, "iskefoubianji", false, "is_default", a.honours);
    }

    /** Photos grouped by year and month of their date: [{year, month, list}]. */
    JSONArray photoGroups(List<Photo> l) {
        JSONArray a = new JSONArray();
        JSONObject cur = null;
        for (Photo p : l) {
            String d = p.datetime.length() >= 7 ? p.datetime : p.created;
            String year = d.substring(0, 4), month = Integer.parseInt(d.substring(5, 7)) + "月";
            if (cur == null || !cur.getString("year").equals(year) || !cur.getString("month").equals(month)) {
                cur = o("year", year, "month", month, "list", new JSONArray());
                a.add(cur);
            }
            cur.getJSONArray("list").add(photoJson(p));
        }
        return a;
    }

    /** A plaza post for the viewer (null for a guest). */
    JSONObject postJson(Post p, User viewer) {
        User u = users.get(p.userId);
        JSONObject j = o("id", p.id, "plazza_id", p.id, "user_id", p.userId, "user_name", name(u),
                "user_avater", u == null ? "" : url(u.avatar), "user_avatar", u == null ? "" : url(u.avatar),
                "user_gender", u == null ? 1 : u.gender, "is_vip", u != null && u.vip,
                "family_name", familyName(p.familyId), "summary", p.summary, "images", imgsJson(p.images),
                "comm_num", commentCount(p.id), "good_num", p.likes.size(),
                "is_good", viewer != null && p.likes.containsKey(viewer.id) ? 1 : 0,
                "source", p.source, "create_time", p.created, "datetime", p.created, "has_letter", false);
        if ("letter".equals(p.source)) {
            Letter l = letters.get(p.sourceId);
            if (l != null) {
                j.put("has_letter", true);
                j.put("letter", o("id", l.id, "title", l.title, "conts", l.content, "summary", summary(l.content)));
            }
        }
        return j;
    }

    static String summary(String s) {
        return s.length() > 60 ? s.substring(0, 60) + "…" : s;
    }

    /** Publishes something on the plaza and returns the post. */
    Post publish(User u, String source, int sourceId, String summary, List<Img> imgs) {
        Post p = new Post();
        p.id = next();
        p.userId = u.id;
        p.familyId = u.familyId;
        p.source = source;
        p.sourceId = sourceId;
        p.summary = summary;
        p.images = new ArrayList<>(imgs);
        p.created = now();
        posts.put(p.id, p);
        return p;
    }

    /** Takes a post off the plaza; its comments and likes stay with it. */
    void close(int postId) {
        Post p = posts.get(postId);
        if (p != null) p.closed = true;
    }

    // ---------------------------------------------------------------- wallet and orders

    void credit(String phone, BigDecimal amount, String title) {
        User u = byPhone(phone);
        if (u == null) throw new IllegalArgumentException("no user " + phone);
        u.hasWallet = true;
        u.balance = u.balance.add(amount);
        Record r = new Record();
        r.id = next();
        r.orderNo = "R" + System.currentTimeMillis() + r.id;
        r.title = title;
        r.code = amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
        r.status = 0;
        r.statusTips = "已到账";
        r.typeTips = "收入";
        r.created = now();
        u.records.add(0, r);
    }

    // ---------------------------------------------------------------- static pictures

    /** A plain one-colour RGB PNG. */
    static byte[] png(int w, int h, int r, int g, int b) {
        byte[] raw = new byte[h * (1 + 3 * w)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) r;
                raw[i++] = (byte) g;
                raw[i++] = (byte) b;
            }
        }
        java.util.zip.Deflater d = new java.util.zip.Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'}, 0, 8);
        java.nio.ByteBuffer ihdr = java.nio.ByteBuffer.allocate(13).putInt(w).putInt(h);
        ihdr.put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(out, "IHDR", ihdr.array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        byte[] t = type.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        crc.update(t);
        crc.update(data);
        byte[] len = java.nio.ByteBuffer.allocate(4).putInt(data.length).array();
        byte[] sum = java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array();
        out.write(len, 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        out.write(sum, 0, 4);
    }

    private static final Map<String, byte[]> STATIC = new ConcurrentHashMap<>();

    /**
     * Seeded pictures (backgrounds, template styles, package icons...) are plain one-colour PNGs
     * made here; the names end in .png. Music files (.mp3) are served as short silent data.
     */
    static byte[] staticImage(String name) {
        if (name.endsWith(".mp3")) return new byte[]{(byte) 0xFF, (byte) 0xFB, (byte) 0x90, 0x00};
        if (!name.endsWith(".png")) return null;
        return STATIC.computeIfAbsent(name, n -> {
            int h = n.hashCode();
            return png(64, 48, 120 + (h & 0x7F), 120 + ((h >> 8) & 0x7F), 120 + ((h >> 16) & 0x7F));
        });
    }
}
