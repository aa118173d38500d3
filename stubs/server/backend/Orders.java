// Part of the backend stand-in (see Backend.java): dine-in, takeaway and shop orders, refunds, logistics, promotion records.
//
// Customers' orders are the table orders.orders of the data file, one record an order, named like the
// order beans (ApiDDXQ, ApiWMDDXQ): money in fen (total_price; preference_price = first_cash + man_cash;
// mer_order_price, what the customer is to pay; real_price, what the merchant keeps: the paid amount less
// refunds), times in unix seconds (0 for a step not reached: mer_order_time, mer_payment_time,
// receive_time, send_time, out_meal_time, complete_time, cancel_time), list the dish lines.
// mer_order_type 0 reservation and 1 table are dine-in orders, whose state is mer_status (-1 cancelled,
// 0 unpaid, 1 meal to serve, 2 served, 3 and 4 done, 5 refunded); 2 delivery and 3 pickup are takeaway
// orders, whose state is mer_order_status (-1 cancelled, 0 unpaid, 1 to accept, 2 to send out,
// 3 delivering, 4 done, 5 refunded). An order is paid when mer_payment_time is not 0.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

class Orders {

    static final int PAGE = 20;

    static void register(Backend b) {
        // The orders tab and ActivityDDLB: tab 0 all, 1 unpaid, 2 meal to serve, 3 done; or an order number.
        b.mall("new/getOrderList", req -> {
            String tab = req.get("mer_status");
            String number = req.get("mer_order_id");
            return page(req, list(b, req, o -> !takeaway(o) && o.getString("mer_order_id").contains(number)
                    && (tab.equals("1") ? status(o) == 0 : tab.equals("2") ? status(o) == 1
                    : !tab.equals("3") || status(o) == 3 || status(o) == 4), o -> view(b, o)));
        });
        b.mall("new/getOrderInfo", req -> view(b, find(b, req)));
        b.mall("merchant/refundMerOrder", req -> {
            JSONObject o = find(b, req);
            int money = req.num("refund_money", 0);
            if (!canRefund(o)) throw new Backend.Fail("该订单不可退款");
            if (money <= 0) throw new Backend.Fail("请输入退款金额");
            if (money > o.getIntValue("real_price")) throw new Backend.Fail("退款金额不能大于实付金额");
            o.put("real_price", o.getIntValue("real_price") - money);
            o.put("refund_price", o.getIntValue("refund_price") + money);
            o.put("mer_status", 5);
            return "";
        });

        // ActivityXSDDGL's tabs (order_status 0 all, else the shop state: mer_order_status + 1) and ActivityXXDP_DDXQ.
        b.mall("merMallOrderList", req -> {
            int s = req.num("order_status", 0);
            String shop = b.merchant(req).getString("merchant_name");
            return page(req, list(b, req, o -> takeaway(o) && (s == 0 || status(o) == s - 1), o -> shopView(o, shop)));
        });
        b.mall("merMallOrderInfo", req -> shopView(find(b, req), b.merchant(req).getString("merchant_name")));
        b.mall("confirmReceiveOrder", step(b, 1, 2, "receive_time"));
        b.mall("confirmSend", step(b, 2, 3, "send_time"));
        b.mall("confirmMerOrder", step(b, 3, 4, "complete_time"));
        b.mall("confirmOutMeal", step(b, 1, 2, "out_meal_time"));
        b.mall("completeOrder", step(b, 2, 3, "complete_time"));
        b.mall("merchant/cancelOrder", req -> {
            JSONObject o = find(b, req);
            if (status(o) < 0 || status(o) > 2) throw new Backend.Fail("订单当前状态不能取消");
            o.put(takeaway(o) ? "mer_order_status" : "mer_status", -1);
            o.put("cancel_time", now());
            if (o.getIntValue("mer_payment_time") != 0) {
                o.put("refund_price", o.getIntValue("refund_price") + o.getIntValue("real_price"));
                o.put("real_price", 0);
            }
            return "";
        });
        b.mall("delMerOrder", req -> {
            JSONObject o = find(b, req);
            if (status(o) != -1) throw new Backend.Fail("只能删除已取消的订单");
            b.table("orders", "orders").remove(o);
            return "";
        });
        // The pay screen: the methods are WeChat Pay and Alipay, which are billing: the order stays unpaid.
        b.mall("merPayType", req -> b.table("orders", "pay_types"));
        b.mall("payMerOrder", req -> {
            throw new Backend.Fail("支付未完成，订单仍待支付");
        });

        // FragmentXSDJD/XSDPS (order_type 0: takeaway by mer_order_status) and FragmentXXYWC/XXTK (1: dine-in by mer_status).
        b.mall("myDishesOrder", req -> {
            boolean t = req.get("order_type").equals("0");
            int s = req.num("order_status", 0);
            JSONObject data = new JSONObject();
            data.put("list", page(req, list(b, req, o -> takeaway(o) == t && status(o) == s, o -> view(b, o))));
            return data;
        });
        b.mall("myDishesOrderInfo", req -> view(b, find(b, req)));

        // DiscountsRecordActivity: paid orders with a first-order discount (type 1), a full reduction (2) or a gift (3).
        b.mall("order/getUHList", req -> {
            String key = req.get("type").equals("1") ? "first_cash" : req.get("type").equals("2") ? "man_cash" : "is_zp";
            return page(req, list(b, req, o -> o.getIntValue("mer_payment_time") != 0 && o.getIntValue(key) > 0, o -> view(b, o)));
        });
        // ActivityCKWL: the courier's tracking of a parcel, from the data file (shop orders' and purchase orders').
        b.mall("order/searchExpress", req -> {
            for (String area : new String[]{"orders", "purchase"}) for (Object e : b.table(area, "express")) {
                JSONObject x = (JSONObject) e;
                if (x.getString("express_number").equals(req.get("express_number"))) {
                    JSONObject result = new JSONObject();
                    result.put("number", x.get("express_number"));
                    result.put("expName", x.get("express_company"));
                    result.put("list", x.get("list"));
                    JSONObject data = new JSONObject();
                    data.put("result", result);
                    return data;
                }
            }
            throw new Backend.Fail("暂无物流信息");
        });
    }

    static boolean takeaway(JSONObject o) {
        return o.getIntValue("mer_order_type") >= 2;
    }

    static int status(JSONObject o) {
        return o.getIntValue(takeaway(o) ? "mer_order_status" : "mer_status");
    }

    static boolean canRefund(JSONObject o) {
        return !takeaway(o) && status(o) >= 1 && status(o) <= 4 && o.getIntValue("mer_payment_time") != 0
                && o.getIntValue("real_price") > 0;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Moves an order from one state to the next and stamps the time of that step. */
    static Backend.Endpoint step(Backend b, int from, int to, String time) {
        return req -> {
            JSONObject o = find(b, req);
            if (status(o) != from) throw new Backend.Fail("订单状态已变更，请刷新");
            o.put(takeaway(o) ? "mer_order_status" : "mer_status", to);
            o.put(time, now());
            return "";
        };
    }

    /** The signed-in merchant's order named by order_index, mer_order_index or order_id. */
    static JSONObject find(Backend b, Backend.Req req) throws Backend.Fail {
        String id = b.merchant(req).getString("merchant_id");
        String index = req.get("order_index");
        if (index.isEmpty()) index = req.get("mer_order_index");
        if (index.isEmpty()) index = req.get("order_id");
        for (Object x : b.table("orders", "orders")) {
            JSONObject o = (JSONObject) x;
            if (o.getString("merchant_id").equals(id) && o.getString("mer_order_index").equals(index)) return o;
        }
        throw new Backend.Fail("订单不存在");
    }

    /** The signed-in merchant's orders that pass, newest first, each as its reply shape. */
    static List<JSONObject> list(Backend b, Backend.Req req, Predicate<JSONObject> keep,
                                 Function<JSONObject, JSONObject> shape) throws Backend.Fail {
        String id = b.merchant(req).getString("merchant_id");
        List<JSONObject> all = new ArrayList<>();
        for (Object x : b.table("orders", "orders")) {
            JSONObject o = (JSONObject) x;
            if (o.getString("merchant_id").equals(id) && keep.test(o)) all.add(o);
        }
        all.sort(Comparator.comparingLong((JSONObject o) -> o.getLongValue("mer_order_time")).reversed());
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : all) out.add(shape.apply(o));
        return out;
    }

    /** Page "page" (from 0) of PAGE rows. */
    static <T> List<T> page(Backend.Req req, List<T> rows) {
        int from = Math.min(rows.size(), req.num("page", 0) * PAGE);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE)));
    }

    /** An order as the mer_* beans read it (ApiDDLB, ApiDDXQ, ApiWMDDXQ, ApiXSDDLB, DiscountsRecord ...). */
    static JSONObject view(Backend b, JSONObject o) {
        JSONObject v = (JSONObject) o.clone();
        for (String t : new String[]{"mer_payment_time", "receive_time", "send_time", "out_meal_time", "complete_time", "cancel_time"}) {
            v.put(t, o.getIntValue(t));
        }
        v.put("can_refund", canRefund(o) ? 1 : 0);
        v.put("mer_id", o.get("merchant_id"));
        v.put("goods_list", JSON.parseArray(o.getString("list"))); // a copy: a shared object would go out as a $ref
        v.put("goods_count", o.getJSONArray("list").size());
        for (Object u : b.table("orders", "users")) {
            if (((JSONObject) u).getString("user_id").equals(o.getString("mer_order_user"))) v.putAll((JSONObject) u);
        }
        return v;
    }

    /** A takeaway order as the shop beans read it (ApiXXDPDDLB, ApiXXDP_DDXQ). */
    static JSONObject shopView(JSONObject o, String shop) {
        JSONObject v = new JSONObject();
        v.put("order_index", o.get("mer_order_index"));
        v.put("order_id", o.get("mer_order_id"));
        v.put("order_status", status(o) + 1);
        v.put("order_type", o.getIntValue("mer_order_type") == 3 ? 1 : 0);
        v.put("order_total_price", o.get("mer_order_price"));
        v.put("merchant_name", shop);
        v.put("take_phone", o.get("receive_phone"));
        v.put("order_contacts", o.get("receive_name"));
        v.put("order_phone", o.get("receive_phone"));
        v.put("order_address", o.get("receive_addres"));
        v.put("order_remark", o.get("remark"));
        v.put("order_time", o.getIntValue("mer_order_time"));
        v.put("payment_time", o.getIntValue("mer_payment_time"));
        v.put("confirm_time", o.getIntValue("complete_time"));
        JSONArray goods = new JSONArray();
        for (Object x : o.getJSONArray("list")) {
            JSONObject l = (JSONObject) x;
            JSONObject g = new JSONObject();
            g.put("goods_name", l.get("dishes_name"));
            g.put("goods_price", l.get("dishes_price"));
            g.put("goods_norms", l.getString("dishes_norms"));
            g.put("goods_count", l.get("dishes_count"));
            g.put("goods_icon", l.get("dishes_url"));
            goods.add(g);
        }
        v.put("goods_list", goods);
        return v;
    }
}
