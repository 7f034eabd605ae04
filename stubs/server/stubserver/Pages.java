package stubserver;

/*
 * Backend stand-in (see BackendServer): the plain web pages the app opens in its web views -
 * GuoXueFragment (host root with user_token), ShaiShiXiTongActivity (host root without it: the
 * plaza's shared events), FuWuFragment (weijiafeng/teachers/list), ChuanJiaFengSFragment
 * (portal/passport/index), HuiYiFragment (app/welcome), JinPingXiangQingActivity
 * (page/family-best-info, with a comment box for format=iscomment), WebViewActivity (the wallet's
 * special link, page/wallet-link) and the shared résumé (page/resume). Their scripts call the app's bridge window.cjfapp.<method>(...) where
 * the host offers it, and define the callbacks the app calls back (playerPaymentCallback,
 * callCameraCallback, toShare).
 */

import java.util.Map;

import stubserver.Db.Best;
import stubserver.Db.Family;
import stubserver.Db.Letter;
import stubserver.Db.Meeting;
import stubserver.Db.Rule;
import stubserver.Db.User;

final class Pages {
    private Pages() {
    }

    private static final String SCRIPT = "<script>\n"
            + "function has(m){return window.cjfapp&&typeof window.cjfapp[m]!=='undefined';}\n"
            + "function note(t){document.getElementById('note').textContent=t;}\n"
            + "function pay(id){if(has('callPlayerPayment'))cjfapp.callPlayerPayment(String(id));else note('请在应用内支付');}\n"
            + "function pkg(i,id){if(has('gotoPackage'))cjfapp.gotoPackage(i,id);}\n"
            + "function tel(p){if(has('callTel'))cjfapp.callTel(p);else if(has('callTell'))cjfapp.callTell(p);}\n"
            + "function share(){if(has('callShare'))cjfapp.callShare(JSON.stringify({url:location.href,title:document.title,descs:document.title}));}\n"
            + "function toShare(){share();}\n"
            + "function camera(){if(has('callCamera'))cjfapp.callCamera('photo');}\n"
            + "function save(u){if(has('downloadImage'))cjfapp.downloadImage(u);}\n"
            + "function playerPaymentCallback(r){note(r=='1'||r=='true'?'支付成功':'支付未完成');}\n"
            + "function callCameraCallback(id,data){var i=document.getElementById(id);if(i){i.src=data;i.style.display='block';}}\n"
            + "window.onload=function(){if(has('setPagetitle'))cjfapp.setPagetitle(document.title);};\n"
            + "</script>\n";

    static String page(BackendServer s, String path, Map<String, String> q) {
        synchronized (s.db) {
            switch (path) {
                case "":
                    return q.containsKey("user_token") ? guoxue(s) : shaishi(s);
                case "weijiafeng/teachers/list":
                    return services(s, s.db.byToken(q.get("user_token")));
                case "portal/passport/index":
                    return portal(s, q);
                case "app/welcome":
                    return meetings(s, q.get("phone"));
                case "page/family-best-info":
                    return best(s, q.get("id"), "iscomment".equals(q.get("format")) ? q.get("user_token") : null);
                case "page/wallet-link":
                    return wallet(s);
                case "page/resume":
                    return resume(s, q.get("user_id"));
                default:
                    return null;
            }
        }
    }

    static String esc(String t) {
        if (t == null) return "";
        return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + esc(title)
                + "</title>" + SCRIPT + "</head><body><h2>" + esc(title) + "</h2>" + body
                + "<p id=\"note\"></p></body></html>";
    }

    private static String packages(BackendServer s) {
        StringBuilder b = new StringBuilder("<ul>");
        for (int i = 0; i < Db.PACKAGES.length; i++) {
            String[] p = Db.PACKAGES[i];
            b.append("<li><b>").append(esc(p[1])).append("</b> ￥").append(esc(p[5])).append('/').append(esc(p[7]))
                    .append(" <button onclick=\"pkg(").append(i).append(',').append(p[0]).append(")\">详情</button>")
                    .append(" <button onclick=\"pay(").append(p[0]).append(")\">开通</button></li>");
        }
        return b.append("</ul>").toString();
    }

    private static String guoxue(BackendServer s) {
        StringBuilder b = new StringBuilder();
        for (String[] c : Db.CLASSICS) b.append("<p><b>《").append(esc(c[0])).append("》</b>").append(esc(c[1])).append("</p>");
        b.append("<h3>家风服务</h3>").append(packages(s));
        b.append("<p><button onclick=\"share()\">分享</button> <button onclick=\"camera()\">上传图片</button>")
                .append(" <button onclick=\"save('").append(s.base()).append("static/guoxue.png')\">保存图片</button></p>")
                .append("<img id=\"photo\" style=\"display:none;max-width:100%\">");
        return html("国学", b.toString());
    }

    private static String shaishi(BackendServer s) {
        StringBuilder b = new StringBuilder("<ul>");
        for (Db.Post p : s.db.posts.values()) {
            if (!p.closed) b.insert(4, "<li>" + esc(s.db.name(s.db.users.get(p.userId))) + "：" + esc(p.summary) + "</li>");
        }
        return html("晒事系统", b.append("</ul>").toString());
    }

    private static String services(BackendServer s, User u) {
        String hello = u == null ? "" : "<p>" + esc(s.db.name(u)) + "，您好</p>";
        return html("家风服务", hello + packages(s) + "<p>服务热线 " + Db.SERVER_PHONE
                + " <button onclick=\"tel('" + Db.SERVER_PHONE + "')\">拨打</button></p>");
    }

    private static String portal(BackendServer s, Map<String, String> q) {
        Family f = null;
        User u = s.db.byToken(q.get("user_token"));
        if (u != null) f = s.db.families.get(u.familyId);
        if (f == null && q.get("family_id") != null) {
            try {
                f = s.db.families.get(Integer.parseInt(q.get("family_id")));
            } catch (NumberFormatException e) {
                f = null;
            }
        }
        if (f == null) return html("传家风", "<p>还没有家庭，先去创建或加入一个家庭吧。</p>");
        StringBuilder b = new StringBuilder("<p>#").append(esc(f.label)).append("</p>");
        if (!f.warning.isEmpty()) b.append("<h3>家训</h3><p>").append(esc(f.warning)).append("</p>");
        b.append("<h3>家规</h3><ol>");
        for (Rule x : s.db.rules.values()) if (x.familyId == f.id) b.append("<li>").append(esc(x.content)).append("</li>");
        b.append("</ol><h3>家书</h3><ul>");
        for (Letter l : s.db.letters.values()) {
            if (l.familyId == f.id && (l.family || l.open)) b.append("<li>《").append(esc(l.title)).append("》</li>");
        }
        b.append("</ul><p>家庭成员 ").append(s.db.familyMembers(f.id).size()).append(" 人</p>");
        return html(f.name, b.toString());
    }

    private static String meetings(BackendServer s, String phone) {
        User u = phone == null ? null : s.db.byPhone(phone);
        Family f = u == null ? null : s.db.families.get(u.familyId);
        if (f == null) return html("家庭会议", "<p>暂无会议</p>");
        StringBuilder b = new StringBuilder("<p>会议通过率 ").append(f.meetCode).append("%</p><ul>");
        int n = 0;
        for (Meeting m : s.db.meetings.values()) {
            if (m.familyId != f.id) continue;
            n++;
            b.append("<li>").append(esc(m.title)).append("：").append(esc(m.conts)).append("（")
                    .append(m.status == 0 ? "表决中" : "已通过").append("）</li>");
        }
        if (n == 0) b.append("<li>暂无会议</li>");
        return html(f.name + "的家庭会议", b.append("</ul>").toString());
    }

    /** An item's page; with a user_token (format=iscomment) it has a box posting to family-best/iscommnet. */
    private static String best(BackendServer s, String id, String token) {
        Best x = null;
        try {
            x = s.db.best.get(Integer.parseInt(id));
        } catch (Exception e) {
            x = null;
        }
        if (x == null) return html("精品", "<p>内容不存在</p>");
        StringBuilder b = new StringBuilder("<img src=\"").append(s.base()).append("static/best-").append(x.id)
                .append(".png\" style=\"max-width:100%\"><p>点赞 ").append(x.likes.size()).append(" · 评论 ")
                .append(x.comments.size()).append("</p><ul>");
        for (com.alibaba.fastjson.JSONObject c : x.comments) {
            b.append("<li>").append(esc(s.db.name(s.db.users.get(c.getIntValue("user_id"))))).append("：")
                    .append(esc(c.getString("conts"))).append("</li>");
        }
        b.append("</ul>");
        if (token != null) {
            b.append("<form id=\"comment\" onsubmit=\"return comment(this)\"><input type=\"hidden\" name=\"id\" value=\"")
                    .append(x.id).append("\"><input type=\"hidden\" name=\"user_token\" value=\"").append(esc(token))
                    .append("\"><textarea name=\"conts\"></textarea><button>发表评论</button></form><script>\n")
                    .append("function comment(f){var x=new XMLHttpRequest();x.open('POST','").append(s.base())
                    .append("family-best/iscommnet');x.setRequestHeader('Content-Type','application/x-www-form-urlencoded');")
                    .append("x.onload=function(){var r=JSON.parse(x.responseText);if(r.result)location.reload();else note(r.msg);};")
                    .append("x.send(new URLSearchParams(new FormData(f)).toString());return false;}\n</script>");
        }
        b.append("<h3>相关服务</h3>").append(packages(s));
        return html(x.title, b.toString());
    }

    private static String wallet(BackendServer s) {
        return html("钱包使用说明", "<p>提现申请提交后进入审核，审核通过后转入绑定的银行卡。</p>"
                + "<p>提现金额不能超过钱包余额。</p><p>客服电话 " + Db.SERVER_PHONE
                + " <button onclick=\"tel('" + Db.SERVER_PHONE + "')\">拨打</button></p>"
                + "<p><button onclick=\"pkg(0," + Db.PACKAGES[0][0] + ")\">查看服务包</button></p>");
    }

    private static String resume(BackendServer s, String id) {
        User u = null;
        try {
            u = s.db.users.get(Integer.parseInt(id));
        } catch (Exception e) {
            u = null;
        }
        if (u == null || u.cancelled) return html("个人简历", "<p>用户不存在</p>");
        int events = 0;
        for (Db.Event e : s.db.events.values()) if (e.userId == u.id) events++;
        Family f = s.db.families.get(u.familyId);
        return html(s.db.name(u) + "的个人简历", "<p>" + (f == null ? "" : esc(f.name) + " · #" + esc(f.label))
                + "</p><p>大事记 " + events + " 件</p>");
    }
}
