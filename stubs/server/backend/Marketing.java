// Part of the backend stand-in (see Backend.java): first-order discount, red packets, full reduction, gifts, recharge tiers, member levels.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Tables of the "marketing" block. kinds: the platform's five activity kinds (activity_type "1" red
 * packets, "2" full reduction, "3" gifts, "4" first-order discount, "5" recharge) with their name,
 * picture and "start", the settings a merchant's activity starts with; activities: the merchant's
 * settings of each kind, made when first asked for; reductions, gifts, tiers (recharge) and ranks
 * (member levels): the merchant's rows; funds: money moved from the merchant's balance into the
 * red-packet fund; red_packets and recharges: customers' red packets and balance top-ups. Amounts in
 * fen, except a gift's man_send_cash (whole yuan, as its screen steps it).
 */
class Marketing {

    static final int PAGE = 10;

    static void register(Backend b) {
        b.mall("merchantActivityList", req -> {
            String mid = mid(b, req);
            JSONArray list = new JSONArray();
            for (Object k : b.table("marketing", "kinds")) {
                JSONObject a = (JSONObject) ((JSONObject) k).clone();
                a.remove("start");
                a.putAll(activity(b, mid, a.getString("activity_type")));
                list.add(a);
            }
            return data("list", Orders.page(req, list));
        });

        // First-order discount: merchant_type "0" loads, "1" saves first_cash; the switch keeps is_del ("1" on).
        b.mall("firstYouHui", req -> {
            JSONObject a = row(b, "activities", "merchant_activity_id", req.get("activity_id"), mid(b, req));
            if ("1".equals(req.get("merchant_type"))) {
                a.put("first_cash", String.valueOf(req.num("first_cash", 0)));
                return null;
            }
            return a;
        });
        b.mall("switchFirstYouHui", req -> {
            row(b, "activities", "merchant_activity_id", req.get("activity_id"), mid(b, req)).put("is_del", req.get("merchant_type"));
            return null;
        });

        // Red packets: the range of one packet, and the fund (transfers in less the packets customers got).
        b.mall("editRedBag", req -> {
            String mid = mid(b, req);
            JSONObject a = activity(b, mid, "1");
            if ("1".equals(req.get("merchant_type"))) {
                int min = req.num("min_cash", 0);
                int max = req.num("max_cash", 0);
                if (min <= 0 || max <= 0) throw new Backend.Fail("请设置红包金额");
                if (min > max) throw new Backend.Fail("最小金额不能大于最大金额");
                a.put("min_cash", String.valueOf(min));
                a.put("max_cash", String.valueOf(max));
                return null;
            }
            JSONObject data = (JSONObject) a.clone();
            data.put("activity_id", a.getString("merchant_activity_id"));
            data.put("activity_desc", kind(b, "1").get("activity_desc"));
            data.put("activity_cash", String.valueOf(sum(b, "funds", "amount", mid) - sum(b, "red_packets", "amount", mid)));
            return data;
        });
        b.mall("addActivityCash", req -> {
            JSONObject m = b.merchant(req);
            long amount = req.num("amount", 0);
            long cash = Long.parseLong(m.getString("merchant_cash"));
            if (amount <= 0) throw new Backend.Fail("请输入转入金额");
            if (amount > cash) throw new Backend.Fail("账户余额不足");
            m.put("merchant_cash", String.valueOf(cash - amount));
            JSONObject f = new JSONObject();
            f.put("merchant_id", m.getString("merchant_id"));
            f.put("activity_id", activity(b, m.getString("merchant_id"), "1").getString("merchant_activity_id"));
            f.put("amount", String.valueOf(amount));
            f.put("time", String.valueOf(System.currentTimeMillis() / 1000));
            b.table("marketing", "funds").add(f);
            return null;
        });

        // Full reduction: spend man_cash, get deduct_cash off.
        b.mall("manJianList", req -> {
            String mid = mid(b, req);
            JSONObject data = data("list", mine(b, "reductions", mid));
            data.put("is_able", activity(b, mid, "2").getString("is_able"));
            return data;
        });
        b.mall("switchManJian", req -> {
            activity(b, mid(b, req), "2").put("is_able", req.get("merchant_type"));
            return null;
        });
        b.mall("addEditManJian", req -> {
            String mid = mid(b, req);
            int man = req.num("man_cash", 0);
            int jian = req.num("deduct_cash", 0);
            if (man <= 0 || jian <= 0) throw new Backend.Fail("请输入满减金额");
            if (jian >= man) throw new Backend.Fail("减免金额须小于满足金额");
            JSONObject r = req.get("activity_id").isEmpty() ? added(b, "reductions", mid, "2")
                    : row(b, "reductions", "activity_id", req.get("activity_id"), mid);
            r.put("man_cash", String.valueOf(man));
            r.put("deduct_cash", String.valueOf(jian));
            return null;
        });
        b.mall("delManJian", req -> {
            b.table("marketing", "reductions").remove(row(b, "reductions", "activity_id", req.get("activity_id"), mid(b, req)));
            return null;
        });

        // Gifts: spend man_send_cash, get the dishes man_send_goods_id (ids joined by ",").
        b.mall("sendGoodsList", req -> {
            String mid = mid(b, req);
            JSONArray list = new JSONArray();
            for (Object g : mine(b, "gifts", mid)) list.add(gift(b, (JSONObject) g));
            JSONObject data = data("list", list);
            data.put("is_able", activity(b, mid, "3").getString("is_able"));
            return data;
        });
        b.mall("switchSendGoods", req -> {
            activity(b, mid(b, req), "3").put("is_able", "0".equals(req.get("merchant_type")) ? "1" : "0");
            return null;
        });
        b.mall("addSendGoodsActivity", req -> {
            added(b, "gifts", mid(b, req), "3");
            return null;
        });
        b.mall("delSendGoodsActivity", req -> {
            b.table("marketing", "gifts").remove(row(b, "gifts", "activity_id", req.get("activity_id"), mid(b, req)));
            return null;
        });
        b.mall("addSendGoodsIds", req -> setGift(b, req, row(b, "gifts", "activity_id", req.get("activity_id"), mid(b, req))));
        b.mall("addSendGoodsPrice", req -> {
            row(b, "gifts", "activity_id", req.get("activity_id"), mid(b, req)).put("man_send_cash", String.valueOf(Math.max(0, req.num("man_send_cash", 0))));
            return null;
        });
        b.mall("delSendGoods", req -> {
            row(b, "gifts", "activity_id", req.get("activity_id"), mid(b, req)).put("man_send_goods_id", "");
            return null;
        });
        // The dishes a gift can be, by category (GiftsSettingActivity), or in one list (ActivityMZHDBJ).
        b.mall("getDishList", req -> {
            String mid = mid(b, req);
            JSONArray list = new JSONArray();
            for (Object c : mine(b, "classify", mid, "dishes")) {
                JSONArray dishes = new JSONArray();
                for (JSONObject d : dishes(b, mid)) {
                    if (!d.getString("dishes_classify_id").equals(((JSONObject) c).getString("dishes_classify_id"))) continue;
                    JSONObject yuan = (JSONObject) d.clone();  // this reply's price is in yuan, as GiftAdapter shows it
                    yuan.put("dishes_price", new java.math.BigDecimal(d.getString("dishes_price")).movePointLeft(2).toPlainString());
                    dishes.add(yuan);
                }
                if (dishes.isEmpty()) continue;
                JSONObject g = data("dishes", dishes);
                g.put("dishes_classify_name", ((JSONObject) c).getString("dishes_classify_name"));
                list.add(g);
            }
            return data("list", Orders.page(req, list));
        });
        b.mall("sendDishes", req -> data("list", dishes(b, mid(b, req))));
        b.mall("sendGoodsInfo", req -> gift(b, row(b, "gifts", "activity_id", req.get("activity_id"), mid(b, req))));
        b.mall("addSendGoods", req -> setGift(b, req, added(b, "gifts", mid(b, req), "3")));
        b.mall("setSendGoods", req -> setGift(b, req, row(b, "gifts", "activity_id", req.get("activity_id"), mid(b, req))));

        // Recharge tiers: all of the merchant's tiers are replaced by what the screen submits.
        b.mall("new/getRechargeList", req -> mine(b, "tiers", mid(b, req)));
        b.mall("new/addModifyRecharge", req -> {
            String mid = mid(b, req);
            JSONArray rows = JSON.parseArray(req.need("data", "请至少添加一条规格"));
            for (Object o : rows) {
                JSONObject t = (JSONObject) o;
                if (t.getIntValue("recharge_cash") <= 0) throw new Backend.Fail("充值金额须大于0");
                t.put("merchant_id", mid);
                t.put("activity_id", activity(b, mid, "5").getString("merchant_activity_id"));
            }
            b.table("marketing", "tiers").removeAll(mine(b, "tiers", mid));
            b.table("marketing", "tiers").addAll(rows);
            return null;
        });

        // Member levels.
        b.mall("mer_user_rank/getUserRank", req -> Orders.page(req, mine(b, "ranks", mid(b, req))));
        b.mall("mer_user_rank/getAllRank", req -> mine(b, "ranks", mid(b, req)));
        b.mall("mer_user_rank/addEditUserRank", req -> {
            String mid = mid(b, req);
            String name = req.need("rank_name", "请输入等级名称");
            double discount;
            try {
                discount = Double.parseDouble(req.get("discount"));
            } catch (NumberFormatException e) {
                discount = -1;
            }
            if (discount <= 0 || discount > 100) throw new Backend.Fail("优惠比例须大于0且不超过100");
            JSONObject r;
            if (req.get("rank_index").isEmpty()) {
                r = new JSONObject();
                r.put("rank_index", String.valueOf(b.nextId()));
                r.put("merchant_id", mid);
                b.table("marketing", "ranks").add(r);
            } else {
                r = row(b, "ranks", "rank_index", req.get("rank_index"), mid);
            }
            r.put("rank_name", name);
            r.put("discount", req.get("discount"));
            r.put("money", String.valueOf(req.num("money", 0)));
            r.put("rank_time", req.get("rank_time"));
            r.put("rank_pic", req.get("rank_pic"));
            return null;
        });
        b.mall("mer_user_rank/delUserRank", req -> {
            b.table("marketing", "ranks").remove(row(b, "ranks", "rank_index", req.get("rank_index"), mid(b, req)));
            return null;
        });

        // Customers' red packets and top-ups at this store, newest first, PAGE a page from page 0.
        b.mall("order/getRedBagList", req -> page(b, req, "red_packets", "time"));
        b.mall("order/getRechargeList", req -> page(b, req, "recharges", "payment_time"));
    }

    private static String mid(Backend b, Backend.Req req) throws Backend.Fail {
        return b.merchant(req).getString("merchant_id");
    }

    private static JSONObject data(String key, Object value) {
        JSONObject o = new JSONObject();
        o.put(key, value);
        return o;
    }

    private static JSONObject kind(Backend b, String type) throws Backend.Fail {
        for (Object k : b.table("marketing", "kinds")) {
            if (type.equals(((JSONObject) k).getString("activity_type"))) return (JSONObject) k;
        }
        throw new Backend.Fail("活动不存在");
    }

    /** The merchant's activity of a kind (its settings), made from the kind's start when it has none yet. */
    private static JSONObject activity(Backend b, String mid, String type) throws Backend.Fail {
        for (Object o : mine(b, "activities", mid)) {
            if (type.equals(((JSONObject) o).getString("activity_type"))) return (JSONObject) o;
        }
        JSONObject a = (JSONObject) kind(b, type).getJSONObject("start").clone();
        a.put("merchant_activity_id", String.valueOf(b.nextId()));
        a.put("merchant_id", mid);
        a.put("activity_type", type);
        b.table("marketing", "activities").add(a);
        return a;
    }

    private static JSONArray mine(Backend b, String table, String mid) {
        return mine(b, table, mid, "marketing");
    }

    private static JSONArray mine(Backend b, String table, String mid, String area) {
        JSONArray out = new JSONArray();
        for (Object o : b.table(area, table)) {
            if (mid.equals(((JSONObject) o).getString("merchant_id"))) out.add(o);
        }
        return out;
    }

    private static JSONObject row(Backend b, String table, String key, String id, String mid) throws Backend.Fail {
        for (Object o : mine(b, table, mid)) {
            if (id.equals(((JSONObject) o).getString(key))) return (JSONObject) o;
        }
        throw new Backend.Fail("活动不存在");
    }

    /** A new tier of the merchant's activity of this kind (full reduction or gifts). */
    private static JSONObject added(Backend b, String table, String mid, String type) throws Backend.Fail {
        JSONObject r = new JSONObject();
        r.put("activity_id", String.valueOf(b.nextId()));
        r.put("merchant_id", mid);
        r.put("merchant_activity_id", activity(b, mid, type).getString("merchant_activity_id"));
        r.put("merchant_activity_type", type);
        if ("3".equals(type)) {
            r.put("man_send_cash", "0");
            r.put("man_send_goods_id", "");
        }
        b.table("marketing", table).add(r);
        return r;
    }

    private static long sum(Backend b, String table, String key, String mid) {
        long s = 0;
        for (Object o : mine(b, table, mid)) s += ((JSONObject) o).getLongValue(key);
        return s;
    }

    /** The merchant's dishes on sale (the "dishes" block). */
    private static java.util.List<JSONObject> dishes(Backend b, String mid) {
        java.util.List<JSONObject> out = new java.util.ArrayList<>();
        for (Object o : mine(b, "dishes", mid, "dishes")) {
            if (!"1".equals(((JSONObject) o).getString("dishes_status"))) out.add((JSONObject) o);
        }
        return out;
    }

    /** A gift tier with its dishes. */
    private static JSONObject gift(Backend b, JSONObject g) {
        JSONObject out = (JSONObject) g.clone();
        JSONArray list = new JSONArray();
        for (String id : g.getString("man_send_goods_id").split(",")) {
            for (Object o : b.table("dishes", "dishes")) {
                JSONObject d = (JSONObject) o;
                if (!id.equals(d.getString("dishes_id"))) continue;
                JSONObject item = data("goods_id", id);
                for (String k : new String[]{"dishes_name", "dishes_price", "dishes_url"}) item.put(k, d.getString(k));
                list.add(item);
            }
        }
        out.put("dishes_list", list);
        return out;
    }

    /** Sets the gift dishes (goods_ids) of a tier, and its amount when one is sent. */
    private static Object setGift(Backend b, Backend.Req req, JSONObject g) throws Backend.Fail {
        String ids = req.need("goods_ids", "请选择赠品");
        String mid = g.getString("merchant_id");
        for (String id : ids.split(",")) {
            if (dishes(b, mid).stream().noneMatch(d -> id.equals(d.getString("dishes_id")))) throw new Backend.Fail("赠品不存在");
        }
        g.put("man_send_goods_id", ids);
        if (!req.get("man_send_cash").isEmpty()) g.put("man_send_cash", String.valueOf(req.num("man_send_cash", 0)));
        return null;
    }

    private static JSONArray page(Backend b, Backend.Req req, String table, String timeKey) throws Backend.Fail {
        JSONArray all = mine(b, table, mid(b, req));
        all.sort((x, y) -> Long.compare(((JSONObject) y).getLongValue(timeKey), ((JSONObject) x).getLongValue(timeKey)));
        int from = Math.max(0, req.num("page", 0)) * PAGE;
        return new JSONArray(all.subList(Math.min(from, all.size()), Math.min(from + PAGE, all.size())));
    }
}
