package stubserver;

/*
 * Backend stand-in (see BackendServer): families, their labels and settings, members and
 * invitations, rules, motto, the family-style overview and family meetings.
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
import stubserver.Db.Event;
import stubserver.Db.Family;
import stubserver.Db.Meeting;
import stubserver.Db.Member;
import stubserver.Db.Photo;
import stubserver.Db.Rule;
import stubserver.Db.User;

import static stubserver.Db.o;

class FamilyApi {
    private final BackendServer s;
    private final Db db;

    FamilyApi(BackendServer s) {
        this.s = s;
        this.db = s.db;
    }

    void register() {
        s.routes.put("family/labels", r -> {
            r.user();
            JSONArray a = new JSONArray();
            for (String l : Db.LABELS) a.add(o("name", l));
            return a;
        });
        s.routes.put("family/create", this::create);
        s.routes.put("family/familyname-save", r -> {
            Family f = r.family();
            f.name = AccountApi.required(r.any("name", "family_name", "familyname"), "请输入家庭名字");
            return new Msg("修改成功", o());
        });
        s.routes.put("user/family-label-save", r -> {
            Family f = r.family();
            f.label = AccountApi.required(r.str("label"), "请选择家庭标签");
            return new Msg("成功", o());
        });
        s.routes.put("family/meetpass-threshold-save", r -> {
            Family f = r.family();
            int c = r.need("code");
            if (c < 50 || c > 100) throw new Fail("会议通过率至少百分之50");
            f.meetCode = c;
            return new Msg("成功", o());
        });
        s.routes.put("member/mymap", this::mymap);
        s.routes.put("member/callname-list", r -> {
            r.user();
            int code = r.need("code");
            JSONArray a = new JSONArray();
            for (String[] c : Db.CALLNAMES) {
                if (Integer.parseInt(c[1]) == code && code != 0) {
                    a.add(o("id", Integer.parseInt(c[0]), "name", c[2], "code", code, "isxuanzhong", false));
                }
            }
            return a;
        });
        s.routes.put("member/invite-add", this::inviteAdd);
        s.routes.put("member/invite-save", this::inviteSave);
        s.routes.put("member/invite-del", this::inviteDel);
        s.routes.put("member/invite-agree", this::inviteAgree);
        s.routes.put("family/rules", r -> rulesJson(r.family()));
        s.routes.put("family/rules-add", this::rulesAdd);
        s.routes.put("family/rules-edit", r -> {
            Rule x = rule(r);
            x.content = AccountApi.required(r.str("conts"), "请填写家规内容");
            return new Msg("成功", o("id", x.id, "content", x.content));
        });
        s.routes.put("family/rules-del", r -> {
            Rule x = rule(r);
            db.rules.remove(x.id);
            renumber(x.familyId);
            return new Msg("成功", o());
        });
        s.routes.put("rules/exsorts", this::exsorts);
        s.routes.put("family/warning", r -> warningJson(r.family()));
        s.routes.put("family/warning-edit", this::warningEdit);
        s.routes.put("family/wx-share", r -> {
            Family f = r.family();
            return o("title", f.name + "的家风", "conts", f.warning.isEmpty() ? f.label : f.warning,
                    "url", s.base() + "portal/passport/index?family_id=" + f.id);
        });
        s.routes.put("v2/family/style2", this::style);
        s.routes.put("meeting/list", r -> {
            Family f = r.family();
            JSONArray a = new JSONArray();
            for (Meeting m : meetings(f.id, false)) a.add(meetingJson(m));
            return o("list", a);
        });
        s.routes.put("meeting/alert", r -> {
            Family f = r.family();
            JSONArray a = new JSONArray();
            for (Meeting m : meetings(f.id, true)) a.add(meetingJson(m));
            return a;
        });
    }

    private Object create(Req r) {
        User u = r.user();
        if (u.familyId > 0 && db.families.containsKey(u.familyId)) throw new Fail("您已加入家庭");
        Family f = new Family();
        f.id = db.next();
        f.name = AccountApi.required(r.str("name"), "请输入家庭名字");
        f.label = AccountApi.required(r.str("label"), "请选择家庭标签");
        f.ownerId = u.id;
        f.created = Db.now();
        db.families.put(f.id, f);
        Member m = new Member();
        m.id = db.next();
        m.familyId = f.id;
        m.userId = u.id;
        m.callnameId = 1;
        m.rexName = "本人";
        m.name = db.name(u);
        m.phone = u.phone;
        m.inviterId = u.id;
        m.agreed = true;
        m.created = f.created;
        db.members.put(m.id, m);
        u.familyId = f.id;
        db.history(f.id, db.name(u) + "创建了" + f.name);
        return new Msg("成功", o("family_id", f.id));
    }

    /** Member groups by relation; the asking user's own entry leads group 0. */
    private Object mymap(Req r) {
        User u = r.user();
        Family f = r.family();
        JSONArray a = new JSONArray();
        for (String[] g : Db.GROUPS) {
            int code = Integer.parseInt(g[0]);
            JSONArray list = new JSONArray();
            for (Member m : db.familyMembers(f.id)) {
                boolean mine = m.agreed && m.userId == u.id;
                String[] c = db.callname(m.callnameId);
                int group = c == null ? 3 : Integer.parseInt(c[1]);
                if (mine && code == 0) list.add(0, db.memberJson(m));
                else if (!mine && group == code) list.add(db.memberJson(m));
            }
            a.add(o("code", code, "name", g[1], "list", list));
        }
        return a;
    }

    private Member member(Req r, Family f) {
        Member m = db.members.get(r.need("member_id"));
        if (m == null || m.familyId != f.id) throw new Fail("成员不存在");
        return m;
    }

    private Object inviteAdd(Req r) {
        User u = r.user();
        Family f = r.family();
        String name = AccountApi.required(r.str("invited_nikename"), "请输入昵称");
        String[] c = db.callname(r.num("invited_relatid", 0));
        if (c == null || c[1].equals("0")) throw new Fail("请选择称呼");
        String phone = r.str("invited_phone");
        if (!phone.isEmpty()) {
            AccountApi.phone(phone);
            for (Member m : db.familyMembers(f.id)) {
                if (phone.equals(db.memberJson(m).getString("phone"))) throw new Fail("该手机号已在家庭中");
            }
        }
        Member m = new Member();
        m.id = db.next();
        m.familyId = f.id;
        m.name = name;
        m.rexName = c[2];
        m.callnameId = Integer.parseInt(c[0]);
        m.gender = Integer.parseInt(c[3]);
        m.phone = phone;
        m.inviterId = u.id;
        m.created = Db.now();
        db.members.put(m.id, m);
        db.history(f.id, db.name(u) + "添加了家庭成员" + name + "（" + m.rexName + "）");
        return new Msg("添加成功", db.memberJson(m));
    }

    private Object inviteSave(Req r) {
        Family f = r.family();
        Member m = member(r, f);
        String rex = AccountApi.required(r.any("rexname", "rex_name"), "请输入称呼");
        boolean registered = db.memberJson(m).getBooleanValue("has_user");
        if (!registered) {
            if (r.has("nikename")) m.name = AccountApi.required(r.str("nikename"), "请输入昵称");
            if (r.has("phone")) m.phone = r.str("phone").isEmpty() ? "" : AccountApi.phone(r.str("phone"));
            if (!r.str("avatar").isEmpty()) m.avatar = db.img(r.str("avatar")).key;
        }
        m.rexName = rex;
        return new Msg("修改成功", db.memberJson(m));
    }

    private Object inviteDel(Req r) {
        Family f = r.family();
        Member m = member(r, f);
        if (db.memberJson(m).getBooleanValue("has_user")) throw new Fail("该成员不能删除");
        db.members.remove(m.id);
        return new Msg("删除成功", o());
    }

    private Object inviteAgree(Req r) {
        User u = r.user();
        if (u.familyId > 0 && db.families.containsKey(u.familyId)) throw new Fail("您已加入家庭");
        Member m = db.members.get(r.need("member_id"));
        if (m == null || m.agreed || !u.phone.equals(m.phone) || !db.families.containsKey(m.familyId)) {
            throw new Fail("邀请不存在");
        }
        m.userId = u.id;
        m.agreed = true;
        u.familyId = m.familyId;
        if (u.nikename.isEmpty()) u.nikename = m.name;
        Family f = db.families.get(m.familyId);
        db.history(f.id, db.name(u) + "加入了" + f.name);
        return new Msg("已加入" + f.name, o("family_id", f.id));
    }

    // ------------------------------------------------------------------------------ rules

    private List<Rule> rulesOf(int familyId) {
        List<Rule> l = new ArrayList<>();
        for (Rule x : db.rules.values()) if (x.familyId == familyId) l.add(x);
        l.sort(Comparator.comparingInt((Rule x) -> x.sort).thenComparingInt(x -> x.id));
        return l;
    }

    private void renumber(int familyId) {
        int i = 1;
        for (Rule x : rulesOf(familyId)) x.sort = i++;
    }

    private JSONArray rulesJson(Family f) {
        JSONArray a = new JSONArray();
        for (Rule x : rulesOf(f.id)) a.add(o("id", x.id, "content", x.content, "num", String.valueOf(x.sort), "sort", x.sort));
        return a;
    }

    private Rule rule(Req r) {
        Family f = r.family();
        Rule x = db.rules.get(r.need("id"));
        if (x == null || x.familyId != f.id) throw new Fail("家规不存在");
        return x;
    }

    private Object rulesAdd(Req r) {
        User u = r.user();
        Family f = r.family();
        Rule x = new Rule();
        x.id = db.next();
        x.familyId = f.id;
        x.content = AccountApi.required(r.str("conts"), "请填写家规内容");
        x.sort = rulesOf(f.id).size() + 1;
        db.rules.put(x.id, x);
        db.history(f.id, db.name(u) + "增加了家规：" + x.content);
        return new Msg("增加家规成功", o("id", x.id, "content", x.content, "num", String.valueOf(x.sort)));
    }

    private Object exsorts(Req r) {
        Family f = r.family();
        JSONArray a;
        try {
            a = JSON.parseArray(r.str("sorts"));
        } catch (Exception e) {
            throw new Fail("排序格式错误");
        }
        if (a == null || a.isEmpty()) throw new Fail("排序格式错误");
        for (int i = 0; i < a.size(); i++) {
            Rule x = db.rules.get(a.getJSONObject(i).getIntValue("id"));
            if (x == null || x.familyId != f.id) throw new Fail("家规不存在");
        }
        for (int i = 0; i < a.size(); i++) {
            JSONObject j = a.getJSONObject(i);
            db.rules.get(j.getIntValue("id")).sort = j.getIntValue("sort");
        }
        renumber(f.id);
        return new Msg("成功", rulesJson(f));
    }

    // ------------------------------------------------------------------------------ motto

    private JSONObject warningJson(Family f) {
        return o("title", f.warning, "content", f.warning, "cover", db.url(f.warningCover));
    }

    private Object warningEdit(Req r) {
        User u = r.user();
        Family f = r.family();
        if (!r.has("conts") && r.str("cover").isEmpty()) throw new Fail("请填写家训内容");
        if (r.has("conts")) {
            f.warning = AccountApi.required(r.str("conts"), "请填写家训内容");
            db.history(f.id, db.name(u) + "修改了家训：" + f.warning);
        }
        if (!r.str("cover").isEmpty()) f.warningCover = db.img(r.str("cover")).key;
        return new Msg("成功", warningJson(f));
    }

    // ------------------------------------------------------------------------------ overview

    /** ChuanJiaFengBean of /v2/family/style2. */
    private Object style(Req r) {
        User u = r.user();
        Family f = r.family();
        JSONArray mem = new JSONArray();
        for (Member m : db.familyMembers(f.id)) mem.add(db.memberJson(m));
        List<Event> evs = new ArrayList<>();
        for (Event e : db.events.values()) if (e.familyId == f.id && e.style) evs.add(e);
        evs.sort(Comparator.comparing(Db::when).reversed());
        JSONArray ev = new JSONArray();
        for (Event e : Db.page(evs, 1, 3)) ev.add(db.eventJson(e));
        List<Photo> ps = new ArrayList<>();
        for (Photo p : db.photos.values()) if (p.familyId == f.id && p.family) ps.add(0, p);
        JSONArray ph = new JSONArray();
        for (Photo p : Db.page(ps, 1, 6)) ph.add(db.photoJson(p));
        return o("family_id", f.id, "family_name", f.name, "family_label", f.label, "user_name", db.name(u),
                "user_avatar", db.url(u.avatar), "user_gender", u.gender, "warning", warningJson(f),
                "rules", rulesJson(f), "member", mem, "event", ev, "photo", ph);
    }

    // ------------------------------------------------------------------------------ meetings

    private List<Meeting> meetings(int familyId, boolean openOnly) {
        List<Meeting> l = new ArrayList<>();
        for (Meeting m : db.meetings.values()) {
            if (m.familyId == familyId && (!openOnly || m.status == 0)) l.add(0, m);
        }
        return l;
    }

    JSONObject meetingJson(Meeting m) {
        int all = Math.max(1, db.registered(m.familyId).size());
        return o("id", m.id, "title", m.title, "conts", m.conts, "status", m.status,
                "status_tips", m.status == 0 ? "表决中" : "已通过", "datetime", m.created,
                "master_name", db.name(db.users.get(m.masterId)), "votes", m.votes.size(), "members", all);
    }
}
