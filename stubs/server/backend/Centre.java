// Part of the backend stand-in (see Backend.java): merchant centre figures, store open and closed, plan
// and annual fee, sales ranking.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The figures are counted from the customers' orders of the "orders" block (dine-in orders, as the
 * order screens read them): the paid ones (mer_status 1 to 4) by their real_price in fen and their
 * mer_payment_time in unix seconds; the ranking from their dish lines. The plan is the merchant's
 * expire_time ("0" basic, "-1" permanent, else the expiry in unix seconds): a fee order is paid only
 * by a payment, and payments here answer unpaid, so nothing here makes the plan paid.
 */
class Centre {

    static void register(Backend b) {
        b.mall("merchantIntro", req -> {
            JSONObject m = b.merchant(req);
            JSONObject data = (JSONObject) m.clone();
            long today = since("0"), month = since("2"), t = 0, mo = 0, sum = 0;
            for (JSONObject o : paidOrders(b, m)) {
                long price = o.getLongValue("real_price"), at = o.getLongValue("mer_payment_time");
                sum += price;
                if (at >= month) mo += price;
                if (at >= today) t += price;
            }
            data.put("today_revenue", "" + t);
            data.put("month_revenue", "" + mo);
            data.put("sum_revenue", "" + sum);
            data.put("message", b.table("notices"));
            data.put("comment_count", "" + count(b.table("profile", "comments"), m, "comment_status", "0")); // waiting for review
            data.put("wechat_openid", req.account().getString("wechat_openid")); // the sign-in's bindings (Profile)
            data.put("ali_user_id", req.account().getString("ali_user_id"));
            data.put("subscribe_count", "" + count(b.table("tables", "subscribes"), m, "subscribe_status", "1"));
            return data;
        });
        b.mall("offMerchant", req -> {
            JSONObject m = b.merchant(req);
            String type = req.get("type");
            if (!type.equals("0") && !type.equals("1")) throw new Backend.Fail("参数错误");
            m.put("is_work_time", type);
            return "";
        });
        b.mall("new/getRankingList", req -> {
            JSONObject m = b.merchant(req);
            long from = since(req.get("type"));
            Map<String, JSONObject> rows = new LinkedHashMap<>();
            for (JSONObject o : paidOrders(b, m)) {
                if (o.getLongValue("mer_payment_time") < from) continue;
                for (Object l : o.getJSONArray("list")) {
                    JSONObject line = (JSONObject) l;
                    JSONObject row = rows.computeIfAbsent(line.getString("dishes_index"), k -> {
                        JSONObject r = new JSONObject(true);
                        r.put("dishes_name", line.getString("dishes_name"));
                        r.put("dishes_url", line.getString("dishes_url"));
                        r.put("total_sale", 0);
                        return r;
                    });
                    row.put("total_sale", row.getIntValue("total_sale") + line.getIntValue("dishes_count"));
                }
            }
            List<JSONObject> list = new ArrayList<>(rows.values());
            list.sort(Comparator.comparingInt((JSONObject r) -> r.getIntValue("total_sale")).reversed());
            return page(list, req.num("page", 1) - 1, req.num("limit", 20));
        });

        b.mall("year_money/yearMoneyList", req -> {
            req.account();
            return b.table("centre", "plans");
        });
        b.mall("pay_config/getActiveConfig", req -> {
            req.account();
            return b.table("centre", "rights");
        });
        b.mall("year_money/submitYearOrder", req -> {
            JSONObject m = b.merchant(req);
            if ("-1".equals(m.getString("expire_time"))) throw new Backend.Fail("您已开通永久会员,无需续费");
            JSONObject plan = find(b.table("centre", "plans"), "recharge_index", req.need("recharge_index", "请选择套餐"));
            if (plan == null) throw new Backend.Fail("套餐不存在");
            long now = System.currentTimeMillis() / 1000;
            long from = Math.max(now, m.getLongValue("expire_time"));
            JSONObject o = new JSONObject(true);
            o.put("order_index", "Y" + b.nextId());
            o.put("order_id", "" + now + b.nextId());
            o.put("order_merchant", m.getString("merchant_id"));
            o.put("order_status", "1");
            o.put("order_time", "" + now);
            o.put("payment_time", "0");
            o.put("order_total_price", plan.getString("recharge_cash"));
            o.put("month", plan.getString("month"));
            o.put("time_name", plan.getString("time_name"));
            o.put("expire_time", "" + ZonedDateTime.ofInstant(java.time.Instant.ofEpochSecond(from), ZoneId.systemDefault())
                    .plusMonths(plan.getLongValue("month")).toEpochSecond());
            o.put("can_refund", "0");
            b.table("centre", "year_orders").add(o);
            JSONObject data = new JSONObject();
            data.put("order_index", o.getString("order_index"));
            data.put("cash", o.getString("order_total_price"));
            return data;
        });
        // Hands the order to the payment service: WeChat Pay gets its request fields, Alipay its order
        // string. Both services here answer unpaid, so the order stays unpaid.
        b.mall("pay/yearOrder", req -> {
            JSONObject o = yearOrder(b, req);
            if (!"1".equals(o.getString("order_status"))) throw new Backend.Fail("订单已支付");
            if (!o.getString("order_total_price").equals(req.get("order_money"))) throw new Backend.Fail("支付金额有误");
            String index = o.getString("order_index");
            if ("1".equals(req.get("pay_type"))) {
                JSONObject wx = new JSONObject(true);
                wx.put("partnerid", "stand-in");
                wx.put("prepayid", "wx" + index);
                wx.put("noncestr", index);
                wx.put("timestamp", "" + System.currentTimeMillis() / 1000);
                wx.put("sign", "stand-in");
                return wx;
            }
            if ("2".equals(req.get("pay_type"))) {
                return "out_trade_no=" + index + "&total_amount=" + o.getLongValue("order_total_price") / 100.0;
            }
            throw new Backend.Fail("请选择支付方式");
        });
        b.mall("year_money/getOrderStatus", req -> {
            if ("1".equals(yearOrder(b, req).getString("order_status"))) throw new Backend.Fail("订单未支付");
            return "";
        });
        // The fee records: the merchant's paid fee orders (refunded ones too), newest first, ten a page.
        b.mall("year_money/getYearOrderList", req -> {
            JSONObject m = b.merchant(req);
            List<JSONObject> list = new ArrayList<>();
            for (Object x : b.table("centre", "year_orders")) {
                JSONObject o = (JSONObject) x;
                if (mine(o, "order_merchant", m) && !"1".equals(o.getString("order_status"))) list.add(o);
            }
            list.sort(Comparator.comparingLong((JSONObject o) -> o.getLongValue("order_time")).reversed());
            return page(list, req.num("page", 0), 10);
        });
        // A refund returns the fee, and the plan goes back to the basic one.
        b.mall("year_money/refundYearOrder", req -> {
            JSONObject o = yearOrder(b, req);
            if (!"2".equals(o.getString("order_status")) || !"1".equals(o.getString("can_refund"))) {
                throw new Backend.Fail("该订单不可退款");
            }
            o.put("order_status", "5");
            o.put("cancel_time", "" + System.currentTimeMillis() / 1000);
            b.merchant(req).put("expire_time", "0");
            return "";
        });
    }

    /** The start of today ("0"), of this week from Monday ("1") or of this month ("2"), in unix seconds. */
    static long since(String type) {
        LocalDate d = LocalDate.now();
        if ("1".equals(type)) d = d.with(DayOfWeek.MONDAY);
        if ("2".equals(type)) d = d.withDayOfMonth(1);
        return d.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    /** The merchant's paid orders: waiting for the meal, served or done (not unpaid, cancelled or refunded). */
    static List<JSONObject> paidOrders(Backend b, JSONObject m) {
        List<JSONObject> out = new ArrayList<>();
        for (Object x : b.table("orders", "orders")) {
            JSONObject o = (JSONObject) x;
            if (mine(o, "merchant_id", m) && String.valueOf(o.getString("mer_status")).matches("[1-4]")) out.add(o);
        }
        return out;
    }

    static boolean mine(JSONObject o, String key, JSONObject m) {
        return m.getString("merchant_id").equals(o.getString(key));
    }

    static int count(JSONArray t, JSONObject m, String key, String value) {
        int n = 0;
        for (Object x : t) {
            JSONObject o = (JSONObject) x;
            String v = o.getString(key);
            if (mine(o, "merchant_id", m) && value.equals(v == null ? "" : v)) n++;
        }
        return n;
    }

    static JSONObject find(JSONArray t, String key, String value) {
        for (Object x : t) {
            if (value.equals(((JSONObject) x).getString(key))) return (JSONObject) x;
        }
        return null;
    }

    static JSONObject yearOrder(Backend b, Backend.Req req) throws Backend.Fail {
        JSONObject o = find(b.table("centre", "year_orders"), "order_index", req.need("order_index", "订单不存在"));
        if (o == null || !mine(o, "order_merchant", b.merchant(req))) throw new Backend.Fail("订单不存在");
        return o;
    }

    static List<JSONObject> page(List<JSONObject> list, int page, int size) {
        int from = Math.min(Math.max(page, 0) * size, list.size());
        return list.subList(from, Math.min(from + size, list.size()));
    }
}
