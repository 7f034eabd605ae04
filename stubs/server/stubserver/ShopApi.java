/*
 * Registers each route as a lambda in the server's route map, and every handler first resolves the
 * caller with r.user(). Orders, bank cards and user fields live in the shared Db, so calls depend
 * on order: user-wallet/info and cashout fail until user-wallet/create or create-bindplayer sets
 * hasWallet, and cashout also needs a card added through user-bank/create. A cashout takes the
 * amount off the balance at once and puts a record with status 1 at the head of the user's
 * records.
 */
package stubserver;

/*
 * Backend stand-in (see BackendServer): service packages and their benefits, VIP plans, orders
 * and the WeChat Pay prepay step, the wallet with its records, withdrawals and bank cards.
 * Payment is not rebuilt: pay-wx/pay makes an unpaid order and prepay fields, and nothing here
 * turns an order paid.
 */

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stubserver.BackendServer.Fail;
import stubserver.BackendServer.Msg;
import stubserver.BackendServer.Req;
import stubserver.Db.Card;
import stubserver.Db.Order;
import stubserver.Db.Record;
import stubserver.Db.User;

import static stubserver.Db.o;

class ShopApi {
    private final BackendServer s;
    private final Db db;
    private final SecureRandom random = new SecureRandom();

    ShopApi(BackendServer s) {
        this.s = s;
        this.db = s.db;
    }

    void register() {
        s.routes.put("packages/list", r -> {
            r.user();
            JSONArray a = new JSONArray();
            for (String[] p : Db.PACKAGES) a.add(packageJson(p));
            return a;
        });
        s.routes.put("packages/item-list", r -> {
            r.user();
            String[] p = pkg(r.need("package_id"));
            JSONArray a = new JSONArray();
            int n = 0;
            for (String[] it : Db.PACKAGE_ITEMS) {
                if (!it[0].equals(p[0])) continue;
                n++;
                JSONArray imgs = new JSONArray();
                imgs.add(s.base() + "static/package-" + p[0] + "-item-" + n + ".png");
                a.add(o("id", Integer.parseInt(p[0]) * 100 + n, "name", it[1], "sub_name", it[2], "label", it[3],
                        "desc", it[4], "icon", s.base() + "static/package-" + p[0] + "-icon-" + n + ".png",
                        "images", imgs, "isxuanzhong", false));
            }
            return a;
        });
        s.routes.put("pay-wx/pay", this::pay);
        s.routes.put("orders/list", r -> {
            User u = r.user();
            List<JSONObject> l = new ArrayList<>();
            for (Order o : db.orders.values()) {
                if (o.userId != u.id) continue;
                String[] p = pkg(o.packageId);
                l.add(0, o("id", o.id, "order_no", o.orderNo, "name", p[1], "icon", icon(p),
                        "amount", o.amount, "status", o.paid ? 1 : 0, "status_tips", o.paid ? "已支付" : "待支付",
                        "pay_at", o.payAt, "create_time", o.created, "source", "package", "package_id", o.packageId));
            }
            return Db.page(l, r.pager(), r.size(10));
        });
        s.routes.put("v2/member/brand", r -> {
            User u = r.user();
            JSONArray items = new JSONArray();
            for (String[] v : Db.VIP_PLANS) {
                items.add(o("id", Integer.parseInt(v[0]), "name", v[1], "price", v[2], "src_price", v[3], "isxuanzhong", false));
            }
            JSONArray enjoys = new JSONArray();
            for (int i = 0; i < Db.VIP_ENJOYS.length; i++) {
                enjoys.add(o("title", Db.VIP_ENJOYS[i], "image_url", s.base() + "static/vip-" + (i + 1) + ".png"));
            }
            return o("is_vip", u.vip, "items", items, "enjoys", enjoys);
        });
        s.routes.put("user-wallet/check-state", r -> {
            User u = r.user();
            return o("has_wallet", u.hasWallet, "bind_player", u.bindPlayer, "wallet_code", u.hasWallet ? 1 : 0);
        });
        s.routes.put("user-wallet/create", r -> {
            User u = r.user();
            if (u.hasWallet) throw new Fail("钱包已开通");
            u.hasWallet = true;
            return new Msg("开通成功", o("has_wallet", true, "bind_player", u.bindPlayer, "wallet_code", 1));
        });
        s.routes.put("user-wallet/create-bindplayer", r -> {
            User u = r.user();
            u.hasWallet = true;
            u.bindPlayer = true;
            return new Msg("绑定成功", o("has_wallet", true, "bind_player", true, "wallet_code", 1));
        });
        s.routes.put("user-wallet/info", r -> {
            User u = wallet(r);
            int size = r.size(10);
            JSONArray a = new JSONArray();
            for (Record x : Db.page(u.records, r.pager(), size)) a.add(recordJson(x));
            JSONObject j = Db.paged(a, r.pager(), size, u.records.size());
            j.put("balance", money(u.balance));
            j.put("server_phone", Db.SERVER_PHONE);
            j.put("special_link", o("title", "钱包使用说明", "url", s.base() + "page/wallet-link"));
            j.put("has_bank", !cards(u).isEmpty());
            return j;
        });
        s.routes.put("user-wallet/cashout", this::cashout);
        s.routes.put("user-bank/list", r -> {
            JSONArray a = new JSONArray();
            for (Card c : cards(r.user())) a.add(cardJson(c));
            return a;
        });
        s.routes.put("user-bank/create", this::bankCreate);
        s.routes.put("user-bank/delete", r -> {
            User u = r.user();
            Card c = db.cards.get(r.need("bank_id"));
            if (c == null || c.userId != u.id) throw new Fail("银行卡不存在");
            db.cards.remove(c.id);
            return new Msg("解绑成功", o("has_bank", !cards(u).isEmpty()));
        });
    }

    // ------------------------------------------------------------------------------ packages

    private String icon(String[] p) {
        return s.base() + "static/package-" + p[0] + ".png";
    }

    private static String[] pkg(int id) {
        for (String[] p : Db.PACKAGES) if (Integer.parseInt(p[0]) == id) return p;
        throw new Fail("服务包不存在");
    }

    private JSONObject packageJson(String[] p) {
        JSONArray list = new JSONArray();
        int n = 0;
        for (String[] it : Db.PACKAGE_ITEMS) {
            if (it[0].equals(p[0])) {
                n++;
                list.add(o("name", it[1], "icon", s.base() + "static/package-" + p[0] + "-icon-" + n + ".png"));
            }
        }
        return o("id", Integer.parseInt(p[0]), "name", p[1], "title", p[2], "sub_title", p[3], "desc", p[4],
                "price", p[5], "src_price", p[6], "unit", p[7], "discount", p[8], "icon", icon(p),
                "server_phone", Db.SERVER_PHONE, "list", list);
    }

    /** Makes an unpaid order for the package and the fields the app hands to WeChat Pay. */
    private Object pay(Req r) {
        User u = r.user();
        if (!r.str("format").equals("package")) throw new Fail("支付类型错误");
        String[] p = pkg(r.need("package_id"));
        Order o = new Order();
        o.id = db.next();
        o.userId = u.id;
        o.packageId = Integer.parseInt(p[0]);
        o.orderNo = "P" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.id;
        o.amount = p[5];
        o.created = Db.now();
        o.prepayId = "prepay" + o.orderNo;
        byte[] nb = new byte[16];
        random.nextBytes(nb);
        o.nonce = hex(nb);
        o.timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        db.orders.put(o.id, o);
        String appid = "wx-standin", partner = "standin";
        String sign = "appid=" + appid + "&noncestr=" + o.nonce + "&package=Sign=WXPay&partnerid=" + partner
                + "&prepayid=" + o.prepayId + "&timestamp=" + o.timestamp;
        try {
            sign = hex(MessageDigest.getInstance("SHA-256").digest(sign.getBytes(StandardCharsets.UTF_8))).toUpperCase();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return new Msg("订单已创建", o("appid", appid, "partnerid", partner, "prepayid", o.prepayId,
                "package", "Sign=WXPay", "noncestr", o.nonce, "timestamp", o.timestamp, "sign", sign,
                "order_no", o.orderNo, "order_id", o.id, "amount", o.amount));
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ------------------------------------------------------------------------------ wallet

    static String money(BigDecimal b) {
        return b.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    private User wallet(Req r) {
        User u = r.user();
        if (!u.hasWallet) throw new Fail("请先开通钱包");
        return u;
    }

    private JSONObject recordJson(Record x) {
        return o("id", x.id, "order_no", x.orderNo, "title", x.title, "code", x.code, "status", x.status,
                "status_tips", x.statusTips, "type_tips", x.typeTips, "remark", x.remark, "create_date", x.created);
    }

    private Object cashout(Req r) {
        User u = wallet(r);
        Card card = null;
        for (Card c : cards(u)) if (c.code.equals(r.str("bank_code").replace(" ", ""))) card = c;
        if (card == null) throw new Fail("请选择提现银行卡");
        BigDecimal price;
        try {
            price = new BigDecimal(r.str("price"));
        } catch (NumberFormatException e) {
            throw new Fail("请输入正确的提现金额");
        }
        if (price.signum() <= 0 || price.scale() > 2) throw new Fail("请输入正确的提现金额");
        if (price.compareTo(u.balance) > 0) throw new Fail("余额不足");
        u.balance = u.balance.subtract(price);
        Record x = new Record();
        x.id = db.next();
        x.orderNo = "W" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + x.id;
        x.title = "提现到" + card.open + "(" + card.code.substring(card.code.length() - 4) + ")";
        x.code = "-" + money(price);
        x.status = 1;
        x.statusTips = "审核中";
        x.typeTips = "提现";
        x.remark = r.str("remark");
        x.created = Db.now();
        u.records.add(0, x);
        return new Msg("提现申请成功", o("balance", money(u.balance), "record", recordJson(x)));
    }

    private List<Card> cards(User u) {
        List<Card> l = new ArrayList<>();
        for (Card c : db.cards.values()) if (c.userId == u.id) l.add(c);
        return l;
    }

    private JSONObject cardJson(Card c) {
        return o("id", c.id, "bank_open", c.open, "bank_name", c.name, "bank_code", c.code, "bank_phone", c.phone,
                "ixuanzhong", false);
    }

    private Object bankCreate(Req r) {
        User u = r.user();
        Card c = new Card();
        c.open = AccountApi.required(r.str("bank_open"), "请填写开户行");
        c.code = AccountApi.required(r.str("bank_code"), "请填写银行卡号").replace(" ", "");
        if (!c.code.matches("\\d{15,19}")) throw new Fail("请填写正确的银行卡号");
        c.name = AccountApi.required(r.str("bank_name"), "请填写开户人名称");
        c.phone = AccountApi.phone(AccountApi.required(r.str("bank_phone"), "请填写手机号"));
        for (Card x : cards(u)) if (x.code.equals(c.code)) throw new Fail("该银行卡已添加");
        c.id = db.next();
        c.userId = u.id;
        db.cards.put(c.id, c);
        return new Msg("银行卡添加成功", cardJson(c));
    }
}
