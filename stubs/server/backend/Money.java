// Part of the backend stand-in (see Backend.java): balance, bank card, withdrawals, agent centre, revenue, collection code.
//
// Money in fen, times in unix seconds. The merchant's balance is the shared merchant record's merchant_cash
// (extract_cash: withdrawn and not yet paid out; total_extract_cash: paid out). Its movements are the records
// that change it: the platform's settlements of the customers' online payments (money.incomes), withdrawals
// (money.withdrawals) and red-packet fund top-ups (marketing.funds). A merchant that is an agent
// (money.agents) earns a share (money.agent_profits) of the orders of the merchants it signed
// (money.agent_merchants); what it can withdraw is that share less its withdrawals (extract_type 2).
// Revenue is counted from the customers' paid orders of the "orders" block: the dine-in ones as the centre
// counts them, and the takeaway ones from to-accept to done. The collection code is newQrcode (Tables.java).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Money {

    static void register(Backend b) {
        // ActivityWDYE.
        b.mall("merBalance", req -> {
            JSONObject m = b.merchant(req);
            JSONObject data = new JSONObject(true);
            data.put("merchant_cash", m.getString("merchant_cash"));
            data.put("total_extract_cash", m.getString("total_extract_cash"));
            data.put("extract_money", m.getString("extract_cash"));
            data.put("user_bankcard", card(b, m) == null ? "0" : "1");
            return data;
        });
        // ActivityYEMX: the balance's movements, newest first (type below 100 in, from 100 out).
        b.mall("merBalanceList", req -> {
            JSONObject m = b.merchant(req);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject i : mine(b.table("money", "incomes"), "merchant_id", m)) {
                rows.add(row(i.getString("msg"), "1", i.getString("amount"), i.getString("time")));
            }
            for (JSONObject w : mine(b.table("money", "withdrawals"), "merchant_id", m)) {
                if (!"2".equals(w.getString("extract_type"))) {
                    rows.add(row("提现到" + w.getString("bank_name"), "100", w.getString("extract_money"), w.getString("extract_time")));
                }
            }
            for (JSONObject f : mine(b.table("marketing", "funds"), "merchant_id", m)) {
                rows.add(row("红包资金转入", "101", f.getString("amount"), f.getString("time")));
            }
            rows.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue("time")).reversed());
            JSONObject data = new JSONObject();
            data.put("list", Orders.page(req, rows));
            return data;
        });

        // ActivityBDYHK: one card a merchant, its bank known by the number's first six digits.
        b.mall("bind_bank", req -> {
            JSONObject m = b.merchant(req);
            String holder = req.need("card_holder", "请输入持卡人姓名");
            String number = req.get("card_number");
            if (!number.matches("\\d{16,19}")) throw new Backend.Fail("请输入正确的银行卡号");
            JSONObject c = new JSONObject(true);
            c.put("card_index", "" + b.nextId());
            c.put("merchant_id", m.getString("merchant_id"));
            c.put("card_holder", holder);
            c.put("card_number", number);
            c.put("card_bank", "银行卡");
            c.put("logo", "");
            JSONObject bank = Centre.find(b.table("money", "banks"), "bin", number.substring(0, 6));
            if (bank != null) {
                c.put("card_bank", bank.getString("card_bank"));
                c.put("logo", bank.getString("logo"));
            }
            c.put("card_time", "" + Orders.now());
            b.table("money", "cards").remove(card(b, m));
            b.table("money", "cards").add(c);
            return "";
        });
        // ActivityTX and ActivityWDYHK: no rate means no card.
        b.mall("get_bank_info", req -> {
            JSONObject m = b.merchant(req);
            JSONObject c = card(b, m);
            JSONObject data = new JSONObject(true);
            data.put("available_cash", "" + available(b, m, req.get("extract_type")));
            data.put("rate", "");
            if (c != null) {
                data.putAll(b.db.getJSONObject("money").getJSONObject("withdraw_rule"));
                data.put("card_info", c.clone());
            }
            return data;
        });
        // ActivityTX: extract_type 0 from the balance, 2 from the agent's share.
        b.mall("user_apply_withdraw", req -> {
            JSONObject m = b.merchant(req);
            String type = req.get("extract_type");
            JSONObject c = card(b, m);
            if (c == null) throw new Backend.Fail("请先绑定银行卡");
            long amount = req.num("cash_amount", 0);
            if (amount <= 0) throw new Backend.Fail("请输入提现金额");
            if (amount > available(b, m, type)) throw new Backend.Fail("提现金额不能大于可提现余额");
            if (!"2".equals(type)) {
                m.put("merchant_cash", "" + (m.getLongValue("merchant_cash") - amount));
                m.put("extract_cash", "" + (m.getLongValue("extract_cash") + amount));
            }
            double rate = b.db.getJSONObject("money").getJSONObject("withdraw_rule").getDoubleValue("rate");
            JSONObject w = new JSONObject(true);
            w.put("extract_index", "" + b.nextId());
            w.put("merchant_id", m.getString("merchant_id"));
            w.put("extract_type", type);
            w.put("bank_name", c.getString("card_bank"));
            w.put("extract_money", "" + amount);
            w.put("extract_consumer", "" + Math.round(amount * rate));
            w.put("extract_time", "" + Orders.now());
            w.put("payment_status", "0");
            w.put("refund_reason", "");
            b.table("money", "withdrawals").add(w);
            return "";
        });
        // ActivityTXJL, from the balance and from the agent's withdrawal screen alike, always asks with
        // extract_type 1 (a code no withdrawal has): the merchant's withdrawals of either kind, newest first.
        b.mall("withdrawList", req -> {
            List<JSONObject> rows = mine(b.table("money", "withdrawals"), "merchant_id", b.merchant(req));
            rows.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue("extract_time")).reversed());
            JSONObject data = new JSONObject();
            data.put("list", Orders.page(req, rows));
            return data;
        });

        // ActivityDLZX: the signed merchants, their orders and the agent's share of them.
        b.mall("agentInfo", req -> {
            String agent = agent(b, b.merchant(req)).getString("agent_id");
            long today = day(0);
            long todayProfit = 0, sum = 0;
            JSONArray list = new JSONArray();
            for (Object x : b.table("money", "agent_merchants")) {
                JSONObject s = (JSONObject) x;
                if (!agent.equals(s.getString("agent_id"))) continue;
                long count = 0, price = 0, profit = 0;
                for (JSONObject p : profits(b, agent)) {
                    if (!s.getString("merchant_id").equals(p.getString("merchant_id"))) continue;
                    count++;
                    price += p.getLongValue("order_price");
                    if (p.getLongValue("time") >= today) profit += p.getLongValue("profit");
                }
                JSONObject r = (JSONObject) s.clone();
                r.put("total_order_count", count);
                r.put("total_order_price", price);
                r.put("today_profit", profit);
                list.add(r);
                sum += price;
                todayProfit += profit;
            }
            JSONObject data = new JSONObject(true);
            data.put("mer_count", list.size());
            data.put("mer_today_profit", todayProfit);
            data.put("mer_sum_price", sum);
            data.put("mer_list", Orders.page(req, list));
            return data;
        });

        // ActivityYSTJ: totals by window and the last seven days, from the paid orders.
        b.mall("revenueSum", req -> {
            List<JSONObject> paid = paid(b, b.merchant(req));
            JSONObject d = new JSONObject(true);
            long open = Long.MAX_VALUE; // to now
            window(d, paid, day(0), open, "day_total_price", "day_orders", "waimai_day_orders", "daodian_day_orders");
            window(d, paid, day(-1), day(0), "yesterday_price", "all_yesterday_orders", "waimai_yesterday_orders", "doaidan_yesterday_orders");
            window(d, paid, day(-6), open, "week_price", "all_week_orders", "waimai_week_orders", "daodian_week_orders");
            window(d, paid, day(-29), open, "month_price", "all_month_orders", "waimai_month_orders", "daodian_month_orders");
            d.put("month_total_price", "" + sum(paid, epoch(today().withDayOfMonth(1)), open)[0]);
            d.put("all_total_price", "" + sum(paid, 0, open)[0]);
            JSONArray list = new JSONArray();
            for (int i = -6; i <= 0; i++) {
                JSONObject p = new JSONObject(true);
                p.put("x_time", today().plusDays(i).format(DateTimeFormatter.ofPattern("MM-dd")));
                p.put("y_price", sum(paid, day(i), day(i + 1))[0]);
                list.add(p);
            }
            d.put("list", list);
            return d;
        });
        // ActivityYSJL: the paid orders as records, newest first, PAGE a page, grouped by day; the dates
        // (yyyy-MM-dd) bound the days.
        b.mall("revenueRecord", req -> {
            long from = 0, to = Long.MAX_VALUE;
            if (!req.get("start_time").isEmpty()) {
                from = epoch(LocalDate.parse(req.get("start_time")));
                to = epoch(LocalDate.parse(req.get("end_time")).plusDays(1));
            }
            JSONObject m = b.merchant(req);
            List<JSONObject> rows = new ArrayList<>();
            for (Object x : b.table("orders", "orders")) {
                JSONObject o = (JSONObject) x;
                long at = o.getLongValue("mer_payment_time");
                if (Centre.mine(o, "merchant_id", m) && at != 0 && at >= from && at < to) rows.add(record(o));
            }
            rows.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue("time")).reversed());
            Map<String, JSONObject> days = new LinkedHashMap<>();
            for (JSONObject r : Orders.page(req, rows)) {
                String date = Instant.ofEpochSecond(r.getLongValue("time")).atZone(zone()).toLocalDate().toString();
                JSONObject g = days.computeIfAbsent(date, k -> {
                    JSONObject n = new JSONObject(true);
                    n.put("time", k);
                    n.put("list", new JSONArray());
                    return n;
                });
                g.getJSONArray("list").add(r);
            }
            return new ArrayList<>(days.values());
        });
        // ActivityYSJLXQ.
        b.mall("revenueRecordInfo", req -> {
            JSONObject o = Orders.find(b, req);
            JSONObject r = record(o);
            r.put("order_id", o.getString("mer_order_id"));
            return r;
        });
    }

    /** The merchant's orders paid and not refunded or cancelled: dine-in as the centre counts them, and takeaway. */
    static List<JSONObject> paid(Backend b, JSONObject m) {
        List<JSONObject> out = Centre.paidOrders(b, m);
        for (Object x : b.table("orders", "orders")) {
            JSONObject o = (JSONObject) x;
            if (Centre.mine(o, "merchant_id", m) && Orders.takeaway(o) && Orders.status(o) >= 1 && Orders.status(o) <= 4) {
                out.add(o);
            }
        }
        return out;
    }

    /** Amount, takeaway count and dine-in count of the orders paid in [from, to). */
    static long[] sum(List<JSONObject> paid, long from, long to) {
        long[] s = new long[3];
        for (JSONObject o : paid) {
            long at = o.getLongValue("mer_payment_time");
            if (at < from || at >= to) continue;
            s[0] += o.getLongValue("real_price");
            s[Orders.takeaway(o) ? 1 : 2]++;
        }
        return s;
    }

    /** One window of revenueSum: the orders paid in [from, to). */
    static void window(JSONObject d, List<JSONObject> paid, long from, long to, String price, String all, String takeaway, String dineIn) {
        long[] s = sum(paid, from, to);
        d.put(price, "" + s[0]);
        d.put(all, "" + (s[1] + s[2]));
        d.put(takeaway, "" + s[1]);
        d.put(dineIn, "" + s[2]);
    }

    /** A paid order as a revenue record: what the merchant keeps, or, all refunded, what went back. */
    static JSONObject record(JSONObject o) {
        long kept = o.getLongValue("real_price"), refund = o.getLongValue("refund_price");
        String kind = Orders.takeaway(o) ? "外卖订单" : "到店订单";
        JSONObject r = new JSONObject(true);
        r.put("msg", kind + (kept > 0 ? "收入" : "退款"));
        r.put("time", o.getString("mer_payment_time"));
        r.put("type", kept > 0 ? (Orders.takeaway(o) ? "2" : "1") : "100");
        r.put("amount", "" + (kept > 0 ? kept : refund));
        r.put("status", refund == 0 ? "已收款" : kept == 0 ? "已退款" : "部分退款");
        r.put("order_index", o.getString("mer_order_index"));
        return r;
    }

    static JSONObject row(String msg, String type, String amount, String time) {
        JSONObject r = new JSONObject(true);
        r.put("msg", msg);
        r.put("time", time);
        r.put("type", type);
        r.put("amount", amount);
        return r;
    }

    static List<JSONObject> mine(JSONArray t, String key, JSONObject m) {
        List<JSONObject> out = new ArrayList<>();
        for (Object x : t) {
            if (Centre.mine((JSONObject) x, key, m)) out.add((JSONObject) x);
        }
        return out;
    }

    static JSONObject card(Backend b, JSONObject m) {
        List<JSONObject> cards = mine(b.table("money", "cards"), "merchant_id", m);
        return cards.isEmpty() ? null : cards.get(0);
    }

    static JSONObject agent(Backend b, JSONObject m) throws Backend.Fail {
        List<JSONObject> agents = mine(b.table("money", "agents"), "merchant_id", m);
        if (agents.isEmpty()) throw new Backend.Fail("您还不是代理商");
        return agents.get(0);
    }

    static List<JSONObject> profits(Backend b, String agent) {
        List<JSONObject> out = new ArrayList<>();
        for (Object x : b.table("money", "agent_profits")) {
            if (agent.equals(((JSONObject) x).getString("agent_id"))) out.add((JSONObject) x);
        }
        return out;
    }

    /** What can be withdrawn: the balance, or for extract_type 2 the agent's share less its withdrawals. */
    static long available(Backend b, JSONObject m, String type) throws Backend.Fail {
        if (!"2".equals(type)) return m.getLongValue("merchant_cash");
        long cash = 0;
        for (JSONObject p : profits(b, agent(b, m).getString("agent_id"))) cash += p.getLongValue("profit");
        for (JSONObject w : mine(b.table("money", "withdrawals"), "merchant_id", m)) {
            if ("2".equals(w.getString("extract_type"))) cash -= w.getLongValue("extract_money");
        }
        return cash;
    }

    static ZoneId zone() {
        return ZoneId.systemDefault();
    }

    /** Today by System.currentTimeMillis, the clock the app's dates come from too. */
    static LocalDate today() {
        return Instant.ofEpochMilli(System.currentTimeMillis()).atZone(zone()).toLocalDate();
    }

    /** The start of the day that is days from today, in unix seconds. */
    static long day(int days) {
        return epoch(today().plusDays(days));
    }

    static long epoch(LocalDate d) {
        return d.atStartOfDay(zone()).toEpochSecond();
    }
}
