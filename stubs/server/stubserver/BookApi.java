package stubserver;

/*
 * Backend stand-in (see BackendServer): the family-style book 建家风 (wjfv2/*: its pages, their
 * templates, backgrounds, picture library and music), the 正家风 categories and the older time
 * book (wjf/maked/*).
 */

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubserver.BackendServer.Fail;
import stubserver.BackendServer.Msg;
import stubserver.BackendServer.Req;
import stubserver.Db.Family;
import stubserver.Db.MakedPage;
import stubserver.Db.Member;
import stubserver.Db.Page;
import stubserver.Db.Photo;
import stubserver.Db.User;

import static stubserver.Db.o;

class BookApi {
    /** Page types of the time book, in order. */
    private static final String[] MAKED = {"member_cover", "member", "good_cover", "good", "moment_cover",
            "moment", "story_cover", "story"};
    /** The generations the time book's member page starts with (group, placeholders). */
    private static final String[][] GENERATIONS = {{"祖辈", "爷爷", "奶奶"}, {"父辈", "父亲", "母亲"},
            {"我们", "我"}, {"子辈", "儿子", "女儿"}};
    private final BackendServer s;
    private final Db db;

    BookApi(BackendServer s) {
        this.s = s;
        this.db = s.db;
    }

    void register() {
        s.routes.put("wjfv2/index", r -> {
            Family f = r.family();
            JSONArray a = new JSONArray();
            for (Page p : book(f)) a.add(pageJson(p));
            return o("page_title", f.name + "家风", "items", a);
        });
        s.routes.put("wjfv2/index/family-members", r -> {
            Family f = r.family();
            JSONArray a = new JSONArray();
            for (Member m : db.familyMembers(f.id)) {
                JSONObject j = db.memberJson(m);
                a.add(o("id", m.id, "name", j.get("name"), "avatar", j.get("avatar"), "gender", j.get("gender"),
                        "rex_name", m.rexName, "isxuanzhong", false));
            }
            return a;
        });
        s.routes.put("wjfv2/index/add", this::add);
        s.routes.put("wjfv2/index/update", this::update);
        s.routes.put("wjfv2/index/background-images", r -> {
            r.user();
            String cat = category(r.str("cat"));
            JSONArray a = new JSONArray();
            for (int i = 1; i <= Db.BACKGROUNDS; i++) a.add(o("id", i, "url", bg(cat, i), "isxuazhong", false));
            return a;
        });
        s.routes.put("wjfv2/index/template-style", r -> {
            r.user();
            category(r.str("cat"));
            JSONArray a = new JSONArray();
            for (String[] st : Db.STYLES) {
                a.add(o("code", st[0], "name", st[1], "image_url", s.base() + "static/style-" + st[0] + ".png",
                        "isxuazhong", false));
            }
            return a;
        });
        s.routes.put("wjfv2/index/template-content", r -> {
            r.user();
            String cat = category(r.str("cat"));
            JSONArray a = new JSONArray();
            String[] t = Db.TEMPLATES.get(cat);
            for (int i = 0; i < t.length; i++) a.add(o("id", i + 1, "content", t[i], "cat", cat, "isxuanzhong", false));
            return a;
        });
        s.routes.put("wjfv2/index/picture-library", r -> {
            User u = r.user();
            JSONArray a = new JSONArray();
            for (Photo p : db.photos.values()) {
                boolean family = p.family && p.familyId == u.familyId && u.familyId > 0;
                if (family || p.userId == u.id) {
                    a.add(0, o("id", p.id, "url", db.url(p.img.key), "thumb", db.url(p.img.key), "isxuanzhong", false));
                }
            }
            return a;
        });
        s.routes.put("wjfv2/index/music", this::music);
        s.routes.put("wjfv2/zjf/catlist", r -> {
            r.user();
            JSONArray a = new JSONArray();
            for (int i = 0; i < Db.ZJF_CATS.length; i++) {
                a.add(o("id", i + 1, "name", Db.ZJF_CATS[i][0], "tips", Db.ZJF_CATS[i][1],
                        "icon", s.base() + "static/zjf-" + (i + 1) + ".png"));
            }
            return a;
        });
        s.routes.put("wjf/maked/init", r -> {
            Family f = r.family();
            JSONArray a = new JSONArray();
            for (MakedPage p : maked(f)) a.add(o("page_id", p.id, "type", p.type, "big", db.url(p.big), "model", p.model));
            return a;
        });
        s.routes.put("wjf/maked/good-list", r -> {
            r.user();
            return JSON.toJSON(Db.VIRTUES);
        });
        s.routes.put("wjf/maked/member-cover", r -> save(r, "member_cover", "title", "conts"));
        s.routes.put("wjf/maked/member", r -> save(r, "member", "generation"));
        s.routes.put("wjf/maked/good-cover", r -> save(r, "good_cover", "title", "conts"));
        s.routes.put("wjf/maked/good", r -> save(r, "good", "member", "virtue", "conts"));
        s.routes.put("wjf/maked/moment-cover", r -> save(r, "moment_cover", "title", "date", "conts"));
        s.routes.put("wjf/maked/moment", r -> save(r, "moment", "title", "date", "conts"));
        s.routes.put("wjf/maked/story-cover", r -> save(r, "story_cover", "title", "date", "conts"));
        s.routes.put("wjf/maked/story", r -> save(r, "story", "title", "date", "conts"));
    }

    // ------------------------------------------------------------------------------ wjfv2 book

    private String bg(String cat, int n) {
        return s.base() + "static/bg-" + cat + "-" + n + ".png";
    }

    private static String category(String cat) {
        for (String[] c : Db.CATEGORIES) if (c[0].equals(cat)) return cat;
        throw new Fail("页面类型错误");
    }

    private static String pageName(String cat) {
        for (String[] c : Db.CATEGORIES) if (c[0].equals(cat)) return c[1];
        return cat;
    }

    /** The family's pages in order; a family's first look makes its book with one page of each category. */
    private List<Page> book(Family f) {
        List<Page> l = new ArrayList<>();
        for (Page p : db.pages.values()) if (p.familyId == f.id) l.add(p);
        if (l.isEmpty()) {
            for (String[] c : Db.CATEGORIES) l.add(newPage(f, c[0], l.size()));
        }
        l.sort(Comparator.comparingInt((Page p) -> p.sort).thenComparingInt(p -> p.id));
        return l;
    }

    private Page newPage(Family f, String cat, int sort) {
        Page p = new Page();
        p.id = db.next();
        p.familyId = f.id;
        p.category = cat;
        p.name = pageName(cat);
        p.sort = sort;
        p.big = bg(cat, 1);
        JSONObject bgj = o("id", 1, "url", p.big);
        if (cat.equals("cover")) {
            p.data = JSON.toJSONString(o("name", f.name, "role", f.warning.isEmpty() ? f.label : f.warning,
                    "background_image", bgj));
        } else if (cat.equals("member")) {
            p.data = JSON.toJSONString(o("name", p.name, "members", new JSONArray(),
                    "count", o("current", 4, "max", 8), "background_image", bgj));
        } else if (cat.equals("good") || cat.equals("moment")) {
            // the editors read a style and a first picture (a stand-in until one is picked)
            JSONArray imgs = new JSONArray();
            imgs.add(o("url", s.base() + "static/photo-default.png", "image_id", 0));
            JSONObject d = o("name", "", "user_id", 0, "desc", "", "style", Db.STYLES[0][0], "images", imgs,
                    "background_image", bgj);
            if (cat.equals("good")) d.put("good", new JSONArray());
            else d.put("time", "");
            p.data = JSON.toJSONString(d);
        }
        db.pages.put(p.id, p);
        return p;
    }

    private JSONObject pageJson(Page p) {
        return o("page_id", p.id, "category", p.category, "page_name", p.name, "big", p.big, "data", p.data,
                "selected", false, "sort", p.sort);
    }

    private Object add(Req r) {
        Family f = r.family();
        String cat = category(r.str("category"));
        List<Page> l = book(f);
        Page p = newPage(f, cat, l.size());
        return new Msg("添加成功", pageJson(p));
    }

    private Object update(Req r) {
        Family f = r.family();
        Page p = db.pages.get(r.need("page_id"));
        if (p == null || p.familyId != f.id) throw new Fail("页面不存在");
        if (!p.category.equals(r.str("category"))) throw new Fail("页面类型不符");
        JSONObject data;
        try {
            data = JSON.parseObject(r.str("data"));
        } catch (Exception e) {
            data = null;
        }
        if (data == null) throw new Fail("页面内容为空");
        p.data = r.str("data");
        JSONObject bgj = data.getJSONObject("background_image");
        JSONArray imgs = data.getJSONArray("images");
        if (bgj != null && bgj.getString("url") != null && !bgj.getString("url").isEmpty()) p.big = bgj.getString("url");
        else if (imgs != null && !imgs.isEmpty() && imgs.getJSONObject(0).getString("url") != null) {
            p.big = imgs.getJSONObject(0).getString("url");
        }
        if (data.getString("name") != null && !data.getString("name").trim().isEmpty()) p.name = data.getString("name").trim();
        List<Page> l = book(f);
        l.remove(p);
        int to = Math.max(0, Math.min(l.size(), r.num("sort", p.sort)));
        l.add(to, p);
        for (int i = 0; i < l.size(); i++) l.get(i).sort = i;
        return new Msg("保存成功", o("data", p.data, "pager", p.sort, "image", p.big, "page_id", p.id, "is_add", 0));
    }

    /** Music list; with an address the user picks that song for the family's book. */
    private Object music(Req r) {
        Family f = r.family();
        String pick = r.str("address");
        if (!pick.isEmpty()) {
            boolean known = false;
            for (String[] m : Db.MUSIC) known |= (s.base() + "static/" + m[2]).equals(pick);
            if (!known) throw new Fail("歌曲不存在");
            f.music = pick;
        }
        JSONArray a = new JSONArray();
        for (int i = 0; i < Db.MUSIC.length; i++) {
            String addr = s.base() + "static/" + Db.MUSIC[i][2];
            int downs = 0;
            for (Family x : db.families.values()) if (addr.equals(x.music)) downs++;
            a.add(o("id", i + 1, "name", Db.MUSIC[i][0], "sub_name", Db.MUSIC[i][1], "address", addr,
                    "downs", downs, "isshiyong", addr.equals(f.music)));
        }
        return pick.isEmpty() ? a : new Msg("设置成功", a);
    }

    // ------------------------------------------------------------------------------ time book

    private List<MakedPage> maked(Family f) {
        List<MakedPage> l = new ArrayList<>();
        for (MakedPage p : db.makedPages.values()) if (p.familyId == f.id) l.add(p);
        if (l.isEmpty()) {
            for (String t : MAKED) {
                MakedPage p = new MakedPage();
                p.id = db.next();
                p.familyId = f.id;
                p.type = t;
                p.sort = l.size();
                p.big = "static/maked-" + t + ".png";
                p.model = JSON.toJSONString(t.equals("member") ? o("members", generations())
                        : t.equals("good") ? o("type", t, "member", "", "virtue", "", "conts", "")
                        : o("title", "", "conts", "", "date", ""));
                db.makedPages.put(p.id, p);
                l.add(p);
            }
        }
        l.sort(Comparator.comparingInt(p -> p.sort));
        return l;
    }

    private static JSONArray generations() {
        JSONArray a = new JSONArray();
        for (String[] g : GENERATIONS) {
            JSONArray list = new JSONArray();
            for (int i = 1; i < g.length; i++) {
                list.add(o("name", "", "gender", 0, "placeholder", g[i], "display_gender", g.length > 2));
            }
            a.add(o("name", g[0], "col", false, "list", list));
        }
        return a;
    }

    /** Saves one time-book page of this type from the named fields (and the picture in "big"). */
    private Object save(Req r, String type, String... fields) {
        Family f = r.family();
        maked(f);
        MakedPage p = db.makedPages.get(r.need("page_id"));
        if (p == null || p.familyId != f.id) throw new Fail("页面不存在");
        if (!p.type.equals(type)) throw new Fail("页面类型不符");
        JSONObject model = JSON.parseObject(p.model);
        for (String k : fields) {
            if (k.equals("generation")) {
                JSONObject g;
                try {
                    g = JSON.parseObject(r.str(k));
                } catch (Exception e) {
                    g = null;
                }
                if (g == null || g.getJSONArray("members") == null) throw new Fail("请选择要赞美的家人");
                model.put("members", g.getJSONArray("members"));
            } else {
                model.put(k, r.str(k));
            }
        }
        if (model.containsKey("conts") && model.getString("conts").isEmpty()) throw new Fail("请输入内容");
        p.model = JSON.toJSONString(model);
        if (!r.str("big").isEmpty()) {
            String big = r.str("big");
            p.big = big.startsWith("http") || big.startsWith("upload/") ? big : "upload/" + big;
        }
        return new Msg("保存成功", o("page_id", p.id, "image", db.url(p.big)));
    }
}
