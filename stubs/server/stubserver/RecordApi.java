package stubserver;

/*
 * Backend stand-in (see BackendServer): what a family records - events (大事记), old photos and
 * personal albums, letters (家书) and the family history (家史) these actions write.
 */

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubserver.BackendServer.Fail;
import stubserver.BackendServer.Msg;
import stubserver.BackendServer.Req;
import stubserver.Db.Album;
import stubserver.Db.Event;
import stubserver.Db.Family;
import stubserver.Db.Img;
import stubserver.Db.Letter;
import stubserver.Db.Meeting;
import stubserver.Db.Photo;
import stubserver.Db.Post;
import stubserver.Db.User;

import static stubserver.Db.o;

class RecordApi {
    private final BackendServer s;
    private final Db db;

    RecordApi(BackendServer s) {
        this.s = s;
        this.db = s.db;
    }

    void register() {
        s.routes.put("event/add", this::eventAdd);
        s.routes.put("event/list", this::eventList);
        s.routes.put("v2/event/list", this::eventList);
        s.routes.put("v2/family/events", r -> {
            Family f = r.family();
            return eventRange(r, e -> e.familyId == f.id && e.style);
        });
        s.routes.put("v2/event/list-resume", r -> {
            User u = r.user();
            return eventRange(r, e -> e.userId == u.id);
        });
        s.routes.put("event/delete", this::eventDelete);
        s.routes.put("event/plazza-switch", r -> {
            User u = r.user();
            Event e = ownEvent(r, u);
            Post p = db.posts.get(e.plazzaId);
            if (p != null && !p.closed) {
                db.close(p.id);
                e.plazzaId = 0;
            } else {
                e.plazzaId = db.publish(u, "event", e.id, e.conts, e.images).id;
            }
            JSONObject j = db.eventJson(e);
            return new Msg("修改成功", o("plazza_id", j.get("plazza_id"), "is_public", j.get("is_public"),
                    "comm_num", j.get("comm_num"), "good_num", j.get("good_num")));
        });
        s.routes.put("event/style-sync", r -> {
            User u = r.user();
            Event e = ownEvent(r, u);
            boolean on = r.flag("status");
            if (on && db.families.get(u.familyId) == null) throw new Fail("请先创建或加入家庭");
            if (on && !e.style) {
                e.familyId = u.familyId;
                db.history(u.familyId, db.name(u) + "记录了大事记：" + e.conts);
            }
            e.style = on;
            return new Msg("修改成功", o("is_style", on ? 1 : 0));
        });
        s.routes.put("photo/welcome-add", r -> {
            addPhotos(r, 0, true);
            return new Msg("上传成功", o());
        });
        s.routes.put("photo/family-add", r -> new Msg("上传成功", db.photoGroups(addPhotos(r, 0, true))));
        s.routes.put("photo/family-list", this::familyPhotos);
        s.routes.put("photo/album-list", r -> {
            User u = r.user();
            JSONArray a = new JSONArray();
            for (Album al : albums(u)) a.add(db.albumJson(al));
            return o("list", a);
        });
        s.routes.put("photo/album-add", r -> {
            User u = r.user();
            Album al = new Album();
            al.id = db.next();
            al.userId = u.id;
            al.name = AccountApi.required(r.str("name"), "请输入相册名称");
            al.created = Db.now();
            db.albums.put(al.id, al);
            return new Msg("创建成功", db.albumJson(al));
        });
        s.routes.put("photo/album-delete", r -> {
            Album al = album(r, r.user(), "id");
            if (al.honours) throw new Fail("默认相册不能删除");
            for (Photo p : new ArrayList<>(db.photos.values())) if (p.albumId == al.id) deletePhoto(p);
            db.albums.remove(al.id);
            return new Msg("删除成功", o());
        });
        s.routes.put("photo/person-list", r -> {
            User u = r.user();
            Album al = album(r, u, "album_id");
            List<Photo> l = new ArrayList<>();
            for (Photo p : db.photos.values()) if (p.albumId == al.id) l.add(p);
            l.sort(byDate());
            return db.photoGroups(Db.page(l, r.pager(), r.size(20)));
        });
        s.routes.put("photo/person-add", r -> {
            User u = r.user();
            Album al = album(r, u, "album_id");
            List<Photo> added = addPhotos(r, al.id, r.flag("is_family"));
            return new Msg("上传成功", db.photoGroups(added).getJSONObject(0));
        });
        s.routes.put("photo/delete", r -> {
            Photo p = ownPhoto(r, r.user());
            deletePhoto(p);
            return new Msg("删除成功", o());
        });
        s.routes.put("photo/sync-plazza", r -> {
            User u = r.user();
            Photo p = ownPhoto(r, u);
            Post post = db.posts.get(p.plazzaId);
            if (post != null && !post.closed) {
                db.close(post.id);
                p.plazzaId = 0;
            } else {
                List<Img> one = new ArrayList<>();
                one.add(p.img);
                p.plazzaId = db.publish(u, "photo", p.id, "", one).id;
            }
            return new Msg("修改成功", sync(p));
        });
        s.routes.put("photo/sync-family", r -> {
            User u = r.user();
            Photo p = ownPhoto(r, u);
            boolean on = r.flag("is_family");
            if (on) {
                if (db.families.get(u.familyId) == null) throw new Fail("请先创建或加入家庭");
                p.familyId = u.familyId;
            }
            p.family = on;
            return new Msg("修改成功", sync(p));
        });
        s.routes.put("family/history", r -> {
            Family f = r.family();
            List<JSONObject> all = new ArrayList<>(db.history.getOrDefault(f.id, new ArrayList<>()));
            java.util.Collections.reverse(all);
            JSONArray a = new JSONArray();
            JSONObject cur = null;
            for (JSONObject h : Db.page(all, r.pager(), r.size(10))) {
                String year = h.getString("datetime").substring(0, 4);
                if (cur == null || !cur.getString("year").equals(year)) {
                    cur = o("year", year, "list", new JSONArray());
                    a.add(cur);
                }
                cur.getJSONArray("list").add(h);
            }
            return a;
        });
        s.routes.put("letter/list", this::letterList);
        s.routes.put("letter/detail", r -> letterJson(visibleLetter(r, r.user())));
        s.routes.put("letter/create", r -> {
            User u = r.user();
            Letter l = new Letter();
            l.id = db.next();
            l.userId = u.id;
            l.familyId = u.familyId;
            l.receiverId = r.num("receiver_id", 0);
            l.created = Db.now();
            fillLetter(r, u, l);
            db.letters.put(l.id, l);
            if (l.family) db.history(u.familyId, db.name(u) + "写了一封家书《" + l.title + "》");
            return new Msg("发布成功", letterJson(l));
        });
        s.routes.put("letter/update", r -> {
            User u = r.user();
            Letter l = ownLetter(r, u);
            fillLetter(r, u, l);
            return new Msg("修改成功", letterJson(l));
        });
        s.routes.put("letter/delete", r -> {
            Letter l = ownLetter(r, r.user());
            db.close(l.plazzaId);
            db.letters.remove(l.id);
            return new Msg("删除成功", o());
        });
    }

    // ------------------------------------------------------------------------------ events

    private static String date(String d) {
        // the date filters send the picker's unpadded "2009-1-5"
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})").matcher(d);
        if (m.matches()) d = String.format("%s-%02d-%02d", m.group(1), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
        if (d.isEmpty() || d.matches("\\d{4}-\\d{2}-\\d{2}( \\d{2}:\\d{2}(:\\d{2})?)?")) return d;
        throw new Fail("日期格式错误");
    }

    private Object eventAdd(Req r) {
        User u = r.user();
        Event e = new Event();
        e.id = db.next();
        e.userId = u.id;
        e.title = r.str("title");
        e.conts = AccountApi.required(r.str("conts"), "请填写事件内容");
        e.date = date(r.str("date"));
        e.images = db.images(r.str("images"));
        e.style = r.flag("is_style");
        e.created = Db.now();
        if (e.style) {
            if (db.families.get(u.familyId) == null) throw new Fail("请先创建或加入家庭");
            e.familyId = u.familyId;
        }
        db.events.put(e.id, e);
        if (r.flag("is_public")) e.plazzaId = db.publish(u, "event", e.id, e.conts, e.images).id;
        if (e.style) db.history(u.familyId, db.name(u) + "记录了大事记：" + e.conts);
        return new Msg("发布成功", db.eventJson(e));
    }

    /** event/list and /v2/event/list: type 1 the family's events, 0 the user's own; has_format 1 groups them. */
    private Object eventList(Req r) {
        User u = r.user();
        int type = r.num("type", 0);
        Family f = type == 1 ? r.family() : null;
        List<Event> l = new ArrayList<>();
        for (Event e : db.events.values()) {
            if (type == 1 ? e.familyId == f.id && e.style : e.userId == u.id) l.add(e);
        }
        l.sort(Comparator.comparing(Db::when).reversed());
        int size = r.size(20);
        List<Event> pg = Db.page(l, r.pager(), size);
        if (r.num("has_format", 0) == 1) return db.eventGroups(pg);
        JSONArray a = new JSONArray();
        for (Event e : pg) a.add(db.eventJson(e));
        return Db.paged(a, r.pager(), size, l.size());
    }

    private Object eventRange(Req r, java.util.function.Predicate<Event> which) {
        String from = date(r.str("start_date")), to = date(r.str("end_date"));
        if (!from.isEmpty() && !to.isEmpty() && from.compareTo(to) > 0) throw new Fail("开始时间不能大于结束时间");
        List<Event> l = new ArrayList<>();
        for (Event e : db.events.values()) {
            String day = (e.date.isEmpty() ? e.created : e.date).substring(0, 10);
            if (which.test(e) && (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0)) {
                l.add(e);
            }
        }
        l.sort(Comparator.comparing(Db::when).reversed());
        JSONArray a = new JSONArray();
        for (Event e : Db.page(l, r.pager(), r.size(10))) a.add(db.eventJson(e));
        return a;
    }

    private Event ownEvent(Req r, User u) {
        Event e = db.events.get(r.num(r.has("event_id") ? "event_id" : "id", 0));
        if (e == null || e.userId != u.id) throw new Fail("事件不存在");
        return e;
    }

    /**
     * A personal event is deleted by its author. An event in the family record needs a family
     * meeting: the request opens one (or votes in the open one) and the event goes once the share
     * of registered members in favour reaches the family's threshold.
     */
    private Object eventDelete(Req r) {
        User u = r.user();
        Event e = db.events.get(r.num(r.has("id") ? "id" : "event_id", 0));
        if (e == null) throw new Fail("事件不存在");
        if (!e.style) {
            if (e.userId != u.id) throw new Fail("只能删除自己的事件");
            deleteEvent(e);
            return new Msg("删除成功", o());
        }
        if (e.familyId != u.familyId) throw new Fail("事件不存在");
        Meeting m = null;
        for (Meeting x : db.meetings.values()) if (x.eventId == e.id && x.status == 0) m = x;
        if (m == null) {
            m = new Meeting();
            m.id = db.next();
            m.familyId = e.familyId;
            m.masterId = u.id;
            m.eventId = e.id;
            m.title = "删除大事记";
            m.conts = e.conts;
            m.created = Db.now();
            db.meetings.put(m.id, m);
        }
        m.votes.add(u.id);
        Family f = db.families.get(e.familyId);
        int all = Math.max(1, db.registered(f.id).size());
        if (m.votes.size() * 100 >= f.meetCode * all) {
            m.status = 1;
            deleteEvent(e);
            db.history(f.id, "家庭会议通过，删除了大事记：" + e.conts);
            return new Msg("删除成功", o("meeting_id", m.id, "meeting_status", 1));
        }
        throw new Fail("已发起家庭会议，" + f.meetCode + "%的成员同意后删除（已同意" + m.votes.size() + "/" + all + "）");
    }

    private void deleteEvent(Event e) {
        db.close(e.plazzaId);
        db.events.remove(e.id);
    }

    // ------------------------------------------------------------------------------ photos

    private static Comparator<Photo> byDate() {
        return Comparator.comparing((Photo p) -> p.datetime).thenComparingInt(p -> p.id).reversed();
    }

    private List<Photo> addPhotos(Req r, int albumId, boolean family) {
        User u = r.user();
        if (family && db.families.get(u.familyId) == null) throw new Fail("请先创建或加入家庭");
        List<Img> imgs = db.images(r.str("images"));
        if (imgs.isEmpty()) throw new Fail("请至少选择一张照片");
        String when = date(r.str("datetime"));
        List<Photo> added = new ArrayList<>();
        for (Img i : imgs) {
            Photo p = new Photo();
            p.id = db.next();
            p.userId = u.id;
            p.familyId = family ? u.familyId : 0;
            p.albumId = albumId;
            p.family = family;
            p.img = i;
            p.created = Db.now();
            p.datetime = when.isEmpty() ? Db.today() : when.substring(0, 10);
            db.photos.put(p.id, p);
            added.add(p);
        }
        if (family) db.history(u.familyId, db.name(u) + "上传了" + imgs.size() + "张老照片");
        return added;
    }

    private Object familyPhotos(Req r) {
        Family f = r.family();
        List<Photo> l = new ArrayList<>();
        for (Photo p : db.photos.values()) if (p.familyId == f.id && p.family) l.add(p);
        l.sort(byDate());
        if (r.str("format").equals("list")) {
            int size = r.size(10);
            JSONArray a = new JSONArray();
            for (Photo p : Db.page(l, r.pager(), size)) a.add(db.photoJson(p));
            return Db.paged(a, r.pager(), size, l.size());
        }
        return db.photoGroups(Db.page(l, r.pager(), r.size(20)));
    }

    private List<Album> albums(User u) {
        List<Album> l = new ArrayList<>();
        for (Album a : db.albums.values()) if (a.userId == u.id) l.add(a);
        l.sort(Comparator.comparing((Album a) -> !a.honours).thenComparingInt(a -> a.id));
        return l;
    }

    private Album album(Req r, User u, String field) {
        Album a = db.albums.get(r.need(field));
        if (a == null || a.userId != u.id) throw new Fail("相册不存在");
        return a;
    }

    private Photo ownPhoto(Req r, User u) {
        Photo p = db.photos.get(r.num(r.has("photo_id") ? "photo_id" : "id", 0));
        if (p == null || p.userId != u.id) throw new Fail("照片不存在");
        return p;
    }

    private void deletePhoto(Photo p) {
        db.close(p.plazzaId);
        db.photos.remove(p.id);
    }

    private JSONObject sync(Photo p) {
        JSONObject j = db.photoJson(p);
        return o("is_public", j.get("is_public"), "is_family", j.get("is_family"), "plazza_id", p.plazzaId);
    }

    // ------------------------------------------------------------------------------ letters

    private void fillLetter(Req r, User u, Letter l) {
        l.title = AccountApi.required(r.str("title"), "请输入标题");
        l.content = AccountApi.required(r.str("content"), "请输入家书内容");
        l.open = r.flag("is_open");
        l.family = r.flag("is_family");
        if (l.family) {
            if (db.families.get(u.familyId) == null) throw new Fail("请先创建或加入家庭");
            l.familyId = u.familyId;
        }
        Post p = db.posts.get(l.plazzaId);
        boolean published = p != null && !p.closed;
        if (l.open && !published) {
            l.plazzaId = db.publish(u, "letter", l.id, l.title, new ArrayList<>()).id;
        } else if (!l.open && published) {
            db.close(p.id);
            l.plazzaId = 0;
        } else if (published) {
            p.summary = l.title;
        }
    }

    private Object letterList(Req r) {
        User u = r.user();
        boolean family = r.flag("is_family");
        Family f = family ? r.family() : null;
        List<Letter> l = new ArrayList<>();
        for (Letter x : db.letters.values()) {
            if (family ? x.family && x.familyId == f.id : x.userId == u.id) l.add(0, x);
        }
        JSONArray a = new JSONArray();
        for (Letter x : Db.page(l, r.pager(), r.size(10))) a.add(letterJson(x));
        return a;
    }

    private JSONObject letterJson(Letter l) {
        User u = db.users.get(l.userId);
        Post p = db.posts.get(l.plazzaId);
        return o("id", l.id, "letter_id", l.id, "title", l.title, "summary", Db.summary(l.content),
                "content", l.content, "is_family", l.family ? 1 : 0,
                "is_public", p != null && !p.closed ? 1 : 0, "is_open", l.open ? 1 : 0,
                "meeting_id", 0, "meeting_status", 0, "create_time", l.created, "receiver_id", l.receiverId,
                "user_id", l.userId, "username", db.name(u), "avatar", u == null ? "" : db.url(u.avatar),
                "gender", u == null ? 1 : u.gender);
    }

    private Letter ownLetter(Req r, User u) {
        Letter l = db.letters.get(r.need("letter_id"));
        if (l == null || l.userId != u.id) throw new Fail("家书不存在");
        return l;
    }

    private Letter visibleLetter(Req r, User u) {
        Letter l = db.letters.get(r.need("letter_id"));
        if (l == null) throw new Fail("家书不存在");
        Post p = db.posts.get(l.plazzaId);
        boolean visible = l.userId == u.id || (l.family && l.familyId == u.familyId && u.familyId > 0)
                || (p != null && !p.closed);
        if (!visible) throw new Fail("家书不存在");
        return l;
    }
}
