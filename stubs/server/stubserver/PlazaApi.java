package stubserver;

/*
 * Backend stand-in (see BackendServer): the plaza (posts published from events, photos and public
 * letters) with comments, likes and reports; people's profiles, follows and messages; my dynamics,
 * impressions and résumé; the boutique (family-best) items.
 */

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.BackendServer.Fail;
import stubserver.BackendServer.Msg;
import stubserver.BackendServer.Req;
import stubserver.Db.Album;
import stubserver.Db.Best;
import stubserver.Db.Comment;
import stubserver.Db.Event;
import stubserver.Db.Family;
import stubserver.Db.Letter;
import stubserver.Db.Photo;
import stubserver.Db.Post;
import stubserver.Db.User;

import static stubserver.Db.o;

class PlazaApi {
    private final BackendServer s;
    private final Db db;

    PlazaApi(BackendServer s) {
        this.s = s;
        this.db = s.db;
    }

    void register() {
        s.routes.put("plazza/item-list", r -> {
            User viewer = r.userOrGuest();
            List<Post> l = new ArrayList<>();
            for (Post p : db.posts.values()) if (!p.closed) l.add(0, p);
            int size = r.size(10);
            JSONArray a = new JSONArray();
            for (Post p : Db.page(l, r.pager(), size)) a.add(db.postJson(p, viewer));
            return Db.paged(a, r.pager(), size, l.size());
        });
        s.routes.put("plazza/good-exchange", r -> {
            User u = r.user();
            Post p = openPost(r.need("id"));
            return new Msg("成功", toggle(p.likes, u));
        });
        s.routes.put("plazza/comment-add", this::commentAdd);
        s.routes.put("plazza/comments-list", this::comments);
        s.routes.put("plazza/comm-good-exchange", r -> {
            User u = r.user();
            Comment c = db.comments.get(r.need("id"));
            if (c == null) throw new Fail("评论不存在");
            openPost(c.postId);
            return new Msg("成功", toggle(c.likes, u));
        });
        s.routes.put("plazza/goods-list", r -> {
            r.userOrGuest();
            Post p = openPost(r.need("plazza_id"));
            List<JSONObject> l = new ArrayList<>();
            for (Map.Entry<Integer, String> e : p.likes.entrySet()) {
                User u = db.users.get(e.getKey());
                if (u == null || u.cancelled) continue;
                JSONObject j = personJson(u);
                j.put("id", u.id); // DianZanLieBiaoBean.id: a report on this like (object_type 9) names the liker
                j.put("create_time", e.getValue());
                l.add(0, j);
            }
            int size = r.size(20);
            return Db.paged(Db.page(l, r.pager(), size), r.pager(), size, l.size());
        });
        s.routes.put("plazza/report-label", r -> {
            r.user();
            return JSON.toJSON(Db.REPORT_LABELS);
        });
        s.routes.put("plazza/report-add", this::report);
        s.routes.put("v2/user/other", this::other);
        s.routes.put("v2/user/follow", r -> {
            User u = r.user();
            User t = db.userOf(r.need("user_id"));
            if (t.id == u.id) throw new Fail("不能关注自己");
            if (u.follows.remove(t.id) != null) return new Msg("已取消关注", o("followable", 0));
            u.follows.put(t.id, Db.now());
            return new Msg("关注成功", o("followable", 1));
        });
        s.routes.put("v2/message/follow", r -> {
            User u = r.user();
            List<JSONObject> l = new ArrayList<>();
            for (User x : db.users.values()) {
                if (x.cancelled || !x.follows.containsKey(u.id)) continue;
                JSONObject j = db.userJson(x);
                j.put("follow_at", x.follows.get(u.id));
                j.put("follow_status", u.follows.containsKey(x.id) ? 1 : 0);
                l.add(j);
            }
            l.sort((a, b) -> b.getString("follow_at").compareTo(a.getString("follow_at")));
            return Db.page(l, r.pager(), r.size(10));
        });
        s.routes.put("v2/message/reply", this::replies);
        s.routes.put("v2/user/resume", this::resume);
        s.routes.put("v2/user/resume-share", r -> {
            User u = r.user();
            Family f = db.families.get(u.familyId);
            return o("title", db.name(u) + "的个人简历", "conts", f == null ? "" : f.name + " · " + f.label,
                    "url", s.base() + "page/resume?user_id=" + u.id);
        });
        s.routes.put("trend/item-list", this::trends);
        s.routes.put("trend/item-delete", r -> {
            User u = r.user();
            Post p = db.posts.get(r.need("id"));
            if (p == null || p.closed || p.userId != u.id) throw new Fail("动态不存在");
            unpublish(p);
            return new Msg("删除成功", o());
        });
        s.routes.put("impression/item-list", this::impressions);
        s.routes.put("impression/item-delete", r -> {
            User u = r.user();
            Comment c = db.comments.get(r.need("id"));
            Post p = c == null ? null : db.posts.get(c.postId);
            if (p == null || p.userId != u.id || c.userId == u.id) throw new Fail("印象不存在");
            for (Comment x : new ArrayList<>(db.comments.values())) {
                if (x.id == c.id || x.rootId == c.id) db.comments.remove(x.id);
            }
            return new Msg("删除成功", o());
        });
        s.routes.put("family-best/list", r -> {
            User viewer = r.userOrGuest();
            List<JSONObject> l = new ArrayList<>();
            for (Best b : db.best.values()) l.add(bestJson(b, viewer));
            int size = r.size(10);
            return Db.paged(Db.page(l, r.pager(), size), r.pager(), size, l.size());
        });
        s.routes.put("family-best/islike", r -> {
            User u = r.user();
            Best b = best(r);
            boolean liked = b.likes.remove(u.id) == null;
            if (liked) b.likes.put(u.id, Db.now());
            return new Msg(liked ? "点赞成功" : "已取消点赞", o("state", liked ? 1 : 0, "likes_num", b.likes.size()));
        });
        s.routes.put("family-best/iscommnet", r -> {
            User u = r.user();
            Best b = best(r);
            b.comments.add(o("user_id", u.id, "conts", AccountApi.required(r.str("conts"), "请填写评论内容"),
                    "quote_userid", r.str("quote_userid"), "quote_conts", r.str("quote_conts"),
                    "client_from", r.str("client_from"), "create_time", Db.now()));
            return new Msg("评论成功", o("comment_num", b.comments.size()));
        });
    }

    // ------------------------------------------------------------------------------ posts

    private Post openPost(int id) {
        Post p = db.posts.get(id);
        if (p == null || p.closed) throw new Fail(-999, "该条广场内容已关闭");
        return p;
    }

    private static JSONObject toggle(Map<Integer, String> likes, User u) {
        boolean on = likes.remove(u.id) == null;
        if (on) likes.put(u.id, Db.now());
        return o("is_good", on ? 1 : 0, "good_num", likes.size());
    }

    private JSONObject personJson(User u) {
        String av = db.url(u.avatar);
        return o("user_id", u.id, "user_name", db.name(u), "user_avater", av, "user_avatar", av,
                "user_gender", u.gender, "is_vip", u.vip);
    }

    private JSONObject commentJson(Comment c, User viewer, boolean allReplies) {
        User u = db.users.get(c.userId);
        JSONObject j = personJson(u);
        j.put("comment_id", c.id);
        j.put("id", c.id);
        j.put("plazza_id", c.postId);
        j.put("pid", c.pid);
        j.put("conts", c.conts);
        j.put("create_time", c.created);
        j.put("good_num", c.likes.size());
        j.put("is_good", viewer != null && c.likes.containsKey(viewer.id) ? 1 : 0);
        if (c.rootId == 0) {
            List<Comment> replies = new ArrayList<>();
            for (Comment x : db.comments.values()) if (x.rootId == c.id) replies.add(x);
            JSONArray a = new JSONArray();
            for (Comment x : allReplies ? replies : Db.page(replies, 1, 2)) a.add(commentJson(x, viewer, false));
            j.put("comm_num", replies.size());
            j.put("list", a);
        } else {
            j.put("comm_num", 0);
        }
        return j;
    }

    private Object commentAdd(Req r) {
        User u = r.user();
        Post p = openPost(r.need("plazza_id"));
        String conts = AccountApi.required(r.str("conts"), "请填写评论内容");
        int pid = r.num("pid", 0);
        Comment c = new Comment();
        if (pid != 0) {
            Comment parent = db.comments.get(pid);
            if (parent == null || parent.postId != p.id) throw new Fail("评论不存在");
            c.rootId = parent.rootId == 0 ? parent.id : parent.rootId;
        }
        c.id = db.next();
        c.postId = p.id;
        c.pid = pid;
        c.userId = u.id;
        c.conts = conts;
        c.created = Db.now();
        db.comments.put(c.id, c);
        JSONObject j = commentJson(c, u, false);
        j.put("id", p.id); // CommentAddBean.getId() is read as the post's id
        return new Msg("成功", j);
    }

    /** PinLunBean of a post's top-level comments, or with pid one comment (ListBeanX) with all its replies. */
    private Object comments(Req r) {
        User viewer = r.userOrGuest();
        Post p = openPost(r.need("plazza_id"));
        int pid = r.num("pid", 0);
        if (pid != 0) {
            Comment c = db.comments.get(pid);
            if (c == null || c.postId != p.id) throw new Fail("评论不存在");
            return commentJson(c, viewer, true);
        }
        List<Comment> l = new ArrayList<>();
        for (Comment c : db.comments.values()) if (c.postId == p.id && c.rootId == 0) l.add(0, c);
        int size = r.size(20);
        JSONArray a = new JSONArray();
        for (Comment c : Db.page(l, r.pager(), size)) a.add(commentJson(c, viewer, false));
        return Db.paged(a, r.pager(), size, l.size());
    }

    private Object report(Req r) {
        User u = r.user();
        String label = r.str("label");
        if (!java.util.Arrays.asList(Db.REPORT_LABELS).contains(label)) throw new Fail("请选择举报原因");
        int type = r.num("object_type", 6);
        int id = r.need("plazza_id");
        if (type == 6 && db.posts.get(id) == null) throw new Fail(-999, "该条广场内容已关闭");
        db.reports.add(o("user_id", u.id, "label", label, "conts", r.str("conts"), "plazza_id", id,
                "object_type", type, "create_time", Db.now()));
        return new Msg("举报成功", o());
    }

    /** Takes the user's post off the plaza and unlinks what it was published from. */
    private void unpublish(Post p) {
        db.close(p.id);
        if ("event".equals(p.source)) {
            Event e = db.events.get(p.sourceId);
            if (e != null) e.plazzaId = 0;
        } else if ("photo".equals(p.source)) {
            Photo ph = db.photos.get(p.sourceId);
            if (ph != null) ph.plazzaId = 0;
        } else if ("letter".equals(p.source)) {
            Letter l = db.letters.get(p.sourceId);
            if (l != null) {
                l.open = false;
                l.plazzaId = 0;
            }
        }
    }

    // ------------------------------------------------------------------------------ people

    /** GeRenXiangQingBean of v2/user/other. */
    private Object other(Req r) {
        User viewer = r.user();
        User u = db.userOf(r.need("user_id"));
        Family f = db.families.get(u.familyId);
        int comments = 0, likes = 0, styleLikes = 0;
        for (Post p : db.posts.values()) {
            if (p.closed) continue;
            if (p.userId == u.id) {
                comments += db.commentCount(p.id);
                likes += p.likes.size();
            }
            if (f != null && p.familyId == f.id) styleLikes += p.likes.size();
        }
        JSONObject ui = db.userJson(u);
        ui.put("account", u.phone.substring(0, 3) + "****" + u.phone.substring(7));
        ui.put("family_label", f == null ? "" : f.label);
        ui.put("family_name", f == null ? "" : f.name);
        JSONObject style = o("warning", "", "rule", "0", "member", "0", "event", "0", "photos", "0", "letter", "0");
        if (f != null) {
            int rules = 0, events = 0, photos = 0, letters = 0;
            for (Db.Rule x : db.rules.values()) if (x.familyId == f.id) rules++;
            for (Event e : db.events.values()) if (e.familyId == f.id && e.style) events++;
            for (Photo p : db.photos.values()) if (p.familyId == f.id && p.family) photos++;
            for (Letter l : db.letters.values()) if (l.family && l.familyId == f.id) letters++;
            style = o("warning", f.warning, "rule", String.valueOf(rules),
                    "member", String.valueOf(db.familyMembers(f.id).size()), "event", String.valueOf(events),
                    "photos", String.valueOf(photos), "letter", String.valueOf(letters));
        }
        return o("userinfo", ui, "count", o("comment", comments, "like", likes, "style_like", styleLikes),
                "followable", viewer.follows.containsKey(u.id) ? 1 : 0, "style", style);
    }

    /** Comments others left on my posts, and replies to my comments (HuiFuBean). */
    private Object replies(Req r) {
        User u = r.user();
        List<JSONObject> l = new ArrayList<>();
        for (Comment c : db.comments.values()) {
            if (c.userId == u.id) continue;
            Post p = db.posts.get(c.postId);
            Comment parent = db.comments.get(c.pid);
            boolean onMine = p != null && p.userId == u.id;
            boolean toMe = parent != null && parent.userId == u.id;
            if (p == null || p.closed || !(onMine || toMe)) continue;
            User x = db.users.get(c.userId);
            JSONObject j = db.userJson(x);
            j.put("reply_at", c.created);
            j.put("title", c.conts);
            j.put("subtitle", toMe ? "回复了你的评论：" + parent.conts : p.summary);
            j.put("image", p.images.isEmpty() ? "" : db.url(p.images.get(0).key));
            j.put("plazza_id", p.id);
            j.put("comment_id", c.id);
            l.add(0, j);
        }
        return Db.page(l, r.pager(), r.size(10));
    }

    /** GeRenJianLiBean of v2/user/resume. */
    private Object resume(Req r) {
        User u = r.user();
        Family f = db.families.get(u.familyId);
        JSONObject ui = db.userJson(u);
        ui.put("phone", u.phone);
        ui.put("label", f == null ? "" : f.label);
        ui.put("family_name", f == null ? "" : f.name);
        List<Event> evs = new ArrayList<>();
        for (Event e : db.events.values()) if (e.userId == u.id) evs.add(e);
        evs.sort(java.util.Comparator.comparing(Db::when).reversed());
        JSONArray ev = new JSONArray();
        for (Event e : Db.page(evs, 1, 3)) ev.add(db.eventJson(e));
        Album honours = null;
        for (Album a : db.albums.values()) if (a.userId == u.id && a.honours) honours = a;
        JSONArray hon = new JSONArray();
        if (honours != null) {
            for (Photo p : db.photos.values()) if (p.albumId == honours.id) hon.add(db.photoJson(p));
        }
        return o("userinfo", ui, "events", ev, "honors", hon,
                "album", honours == null ? "" : JSON.toJSONString(db.albumJson(honours)));
    }

    private static String tag(Post p) {
        if ("letter".equals(p.source)) return "#家书";
        if ("photo".equals(p.source)) return "#老照片";
        return "#大事记";
    }

    private Object trends(Req r) {
        User u = r.user();
        List<JSONObject> l = new ArrayList<>();
        for (Post p : db.posts.values()) {
            if (p.closed || p.userId != u.id) continue;
            JSONObject j = db.postJson(p, u);
            j.put("count_share", 0);
            JSONArray tags = new JSONArray();
            tags.add(tag(p));
            j.put("tags", tags);
            j.put("userinfo", db.userJson(u));
            l.add(0, j);
        }
        int size = r.size(10);
        return Db.paged(Db.page(l, r.pager(), size), r.pager(), size, l.size());
    }

    private Object impressions(Req r) {
        User u = r.user();
        List<JSONObject> l = new ArrayList<>();
        Set<String> tags = new LinkedHashSet<>();
        for (Comment c : db.comments.values()) {
            Post p = db.posts.get(c.postId);
            if (p == null || p.closed || p.userId != u.id || c.userId == u.id) continue;
            User x = db.users.get(c.userId);
            tags.add(db.name(x));
            l.add(0, o("id", c.id, "summary", c.conts, "datetime", c.created, "images", db.imgsJson(p.images),
                    "plazza_id", p.id, "userinfo", db.userJson(x)));
        }
        int size = r.size(10);
        JSONObject page = Db.paged(Db.page(l, r.pager(), size), r.pager(), size, l.size());
        page.put("tags", new ArrayList<>(tags));
        return page;
    }

    // ------------------------------------------------------------------------------ boutique

    private Best best(Req r) {
        Best b = db.best.get(r.need("id"));
        if (b == null) throw new Fail("内容不存在");
        return b;
    }

    private JSONObject bestJson(Best b, User viewer) {
        return o("id", b.id, "title", b.title, "cover", s.base() + "static/best-" + b.id + ".png", "type", b.type,
                "resource_addr", s.base() + "page/family-best-info?id=" + b.id, "user_name", "家风精选",
                "user_avatar", s.base() + "static/best-author.png", "likes_num", b.likes.size(),
                "comment_num", b.comments.size(), "share_num", b.shares,
                "had_like", viewer != null && b.likes.containsKey(viewer.id));
    }
}
