// Part of the backend stand-in (see Backend.java): platform goods, cart, delivery addresses, purchase orders and delivery.
//
// The platform's goods ("goods", other parties' data) sit in categories ("classes"); a goods has SKUs
// (goods_sku_price: price sku_cost_price in fen, stock sku_inventory, sku_info "property:value,..." of
// goods_sku_property and goods_sku_values), goods_status "2" while on sale, goods_type "1" for the printer
// offered in the printer list, and a freight in fen, charged when it is bought alone (submitOrder; the cart's
// list shows none). The merchant's cart ("carts") and delivery addresses
// ("addresses") are kept by merchant_id. A purchase order ("orders") keeps the address and the goods lines
// as bought; order_status: 0 cancelled, 1 unpaid, 2 to ship, 3 leaving the warehouse, 4 partly shipped,
// 5 shipped, 6 received. Times are unix seconds, "0" for a step not reached. The couriers' tracking of the
// parcels (express_number of a goods line) is "express", read by order/searchExpress (Orders.java).
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

class Purchase {

    static void register(Backend b) {
        // ActivityJH: the categories with the goods on sale.
        b.mall("classifyGoodsList", req -> {
            b.merchant(req);
            JSONArray list = new JSONArray();
            for (Object c : b.table("purchase", "classes")) {
                JSONArray goods = new JSONArray();
                for (Object g : b.table("purchase", "goods")) {
                    JSONObject x = (JSONObject) g;
                    if (onSale(x) && x.getString("class_id").equals(((JSONObject) c).getString("id"))) goods.add(goodsView(x));
                }
                list.add(new JSONObject(true).fluentPut("id", ((JSONObject) c).get("id"))
                        .fluentPut("name", ((JSONObject) c).get("name")).fluentPut("goods_list", goods));
            }
            return new JSONObject().fluentPut("list", list);
        });
        b.mall("addMerCart", req -> {
            String mid = b.merchant(req).getString("merchant_id");
            JSONObject goods = goods(b, req.get("goods_index"));
            JSONObject sku = sku(goods, req.get("sku_index"));
            int count = req.num("goods_count", 0);
            if (count <= 0) throw new Backend.Fail("请选择购买数量");
            JSONObject cart = null;
            for (JSONObject c : mine(b, "carts", mid)) {
                if (c.getString("sku_index").equals(sku.getString("sku_index"))) cart = c;
            }
            if (cart == null) {
                cart = new JSONObject(true).fluentPut("cart_index", String.valueOf(b.nextId())).fluentPut("merchant_id", mid)
                        .fluentPut("goods_index", goods.getString("goods_index")).fluentPut("sku_index", sku.getString("sku_index"))
                        .fluentPut("goods_count", "0");
                b.table("purchase", "carts").add(cart);
            }
            count += cart.getIntValue("goods_count");
            if (count > sku.getIntValue("sku_inventory")) throw new Backend.Fail("库存不足");
            cart.put("goods_count", String.valueOf(count));
            return "";
        });
        b.mall("merCartList", req -> {
            JSONArray list = new JSONArray();
            for (JSONObject c : mine(b, "carts", b.merchant(req).getString("merchant_id"))) {
                JSONObject goods = goods(b, c.getString("goods_index"));
                JSONObject sku = sku(goods, c.getString("sku_index"));
                list.add(new JSONObject(true).fluentPut("cart_index", c.get("cart_index")).fluentPut("goods_index", c.get("goods_index"))
                        .fluentPut("sku_index", c.get("sku_index")).fluentPut("goods_name", goods.get("goods_name"))
                        .fluentPut("goods_norms", sku.get("sku_name")).fluentPut("goods_count", c.get("goods_count"))
                        .fluentPut("goods_price", sku.get("sku_cost_price")).fluentPut("sku_inventory", sku.get("sku_inventory"))
                        .fluentPut("goods_icon", icon(goods)).fluentPut("goods_status", goods.get("goods_status")));
            }
            return new JSONObject().fluentPut("cartList", list);
        });
        b.mall("updateMerCartQuantity", req -> {
            JSONObject c = cart(b, req, req.get("cart_index"));
            int count = req.num("count", -1);
            if (count < 0) throw new Backend.Fail("请选择购买数量");
            if (count > sku(goods(b, c.getString("goods_index")), c.getString("sku_index")).getIntValue("sku_inventory")) {
                throw new Backend.Fail("库存不足");
            }
            c.put("goods_count", String.valueOf(count));
            return "";
        });
        // One cart row, or with an empty cart_index the whole cart.
        b.mall("deleteMerCart", req -> {
            String mid = b.merchant(req).getString("merchant_id");
            if (req.get("cart_index").isEmpty()) b.table("purchase", "carts").removeAll(mine(b, "carts", mid));
            else b.table("purchase", "carts").remove(cart(b, req, req.get("cart_index")));
            return "";
        });
        // ActivityQRQD: the cart rows named become one order.
        b.mall("submitMerOrder", req -> {
            JSONObject address = address(b, req);
            List<JSONObject> lines = new ArrayList<>();
            List<JSONObject> carts = new ArrayList<>();
            for (String index : req.need("cart_index", "请选择商品").split(",")) {
                JSONObject c = cart(b, req, index);
                carts.add(c);
                lines.add(line(b, c.getString("goods_index"), c.getString("sku_index"), c.getIntValue("goods_count")));
            }
            JSONObject o = order(b, req, address, lines, 0); // the list shows no freight: none is charged
            b.table("purchase", "carts").removeAll(carts);
            JSONArray list = new JSONArray();
            list.add(new JSONObject().fluentPut("order_index", o.get("order_index")));
            return new JSONObject().fluentPut("list", list).fluentPut("order_total_price", o.get("order_total_price"));
        });

        // The printer offer: ActivityDYJLB asks for the goods of a type, BuyerGoodsDetailActivity shows it.
        b.mall("goods/getGoodsOne", req -> {
            for (Object g : b.table("purchase", "goods")) {
                JSONObject x = (JSONObject) g;
                if (onSale(x) && x.getString("goods_type").equals(req.get("goods_type"))) return x.getString("goods_index");
            }
            throw new Backend.Fail("暂无商品");
        });
        b.mall("goodsInfo", req -> {
            JSONObject goods = goods(b, req.get("goods_index"));
            if (!onSale(goods)) throw new Backend.Fail("商品已下架");
            JSONObject v = goodsView(goods);
            v.putAll(JSON.parseObject(goods.toJSONString()));
            v.put("goods_cost", v.get("goods_price"));
            return v;
        });
        // BuyerGoodsDetailActivity's "buy now": what the order will be, before it is made.
        b.mall("order/getOrderInfo", req -> {
            b.merchant(req);
            JSONObject l = line(b, req.get("goods_index"), req.get("sku_index"), req.num("goods_count", 0));
            int freight = goods(b, req.get("goods_index")).getIntValue("freight");
            JSONObject list = new JSONObject(true).fluentPut("goods_name", l.get("goods_name")).fluentPut("sku_name", l.get("goods_norms"))
                    .fluentPut("goods_cost", l.get("goods_price")).fluentPut("goods_icon", l.get("goods_icon"));
            int goodsPrice = l.getIntValue("goods_price") * l.getIntValue("goods_count");
            return new JSONObject(true).fluentPut("list", list).fluentPut("order_goods_price", String.valueOf(goodsPrice))
                    .fluentPut("yunfei_price", String.valueOf(freight)).fluentPut("order_total_price", String.valueOf(goodsPrice + freight));
        });
        b.mall("submitOrder", req -> {
            JSONObject address = address(b, req);
            List<JSONObject> lines = new ArrayList<>();
            lines.add(line(b, req.get("goods_index"), req.get("sku_index"), req.num("goods_count", 0)));
            JSONObject o = order(b, req, address, lines, goods(b, req.get("goods_index")).getIntValue("freight"));
            return new JSONObject(true).fluentPut("order_index", o.get("order_index")).fluentPut("order_total_price", o.get("order_total_price"));
        });

        // Delivery addresses (ActivitySHDZ, ActivitySHDZSZ): the default first; the one named by address_id
        // first when it is given (BuyerGoodsQRDDActivity shows the first).
        b.mall("address/user_address_list", req -> {
            List<JSONObject> list = mine(b, "addresses", b.merchant(req).getString("merchant_id"));
            list.sort(Comparator.comparing((JSONObject a) -> !a.getString("address_id").equals(req.get("address_id")))
                    .thenComparing(a -> !"1".equals(a.getString("default_address"))));
            JSONArray out = new JSONArray();
            for (JSONObject a : list) out.add(((JSONObject) a.clone()).fluentPut("full_address", full(a)));
            return new JSONObject().fluentPut("list", out);
        });
        b.mall("address/user_address_save", req -> {
            String mid = b.merchant(req).getString("merchant_id");
            JSONObject a = req.get("address_id").isEmpty() ? new JSONObject(true) : myAddress(b, req, req.get("address_id"));
            JSONObject fields = new JSONObject(true).fluentPut("contacts", req.need("contacts", "请填写收货人"))
                    .fluentPut("phone", req.need("phone", "请填写手机号码"))
                    .fluentPut("province_name", req.need("province_name", "请选择所在地区"))
                    .fluentPut("city_name", req.get("city_name")).fluentPut("county_name", req.get("county_name"))
                    .fluentPut("address", req.need("address", "请填写详细地址"));
            a.putAll(fields);
            if (!a.containsKey("address_id")) {
                a.put("address_id", String.valueOf(b.nextId()));
                a.put("merchant_id", mid);
                b.table("purchase", "addresses").add(a);
            }
            a.put("default_address", "0");
            if ("1".equals(req.get("default_address"))) setDefault(b, mid, a);
            return a;
        });
        b.mall("address/user_address_del", req -> b.table("purchase", "addresses").remove(myAddress(b, req, req.get("address_id"))));
        b.mall("address/user_address_default", req -> {
            setDefault(b, b.merchant(req).getString("merchant_id"), myAddress(b, req, req.get("address_id")));
            return "";
        });

        // Purchase orders (BuyerOrderListActivity tabs: 0 all, 1 unpaid, 2 to ship, 3 to receive, 4 received).
        b.mall("order/mallOrderList", req -> {
            String[] tabs = {"0123456", "1", "23", "45", "6"};
            String keep = tabs[Math.max(0, Math.min(4, req.num("type", 0)))];
            List<JSONObject> all = new ArrayList<>();
            for (JSONObject o : mine(b, "orders", b.merchant(req).getString("merchant_id"))) {
                if (keep.contains(o.getString("order_status"))) all.add(o);
            }
            all.sort(Comparator.comparingLong((JSONObject o) -> o.getLongValue("order_time")).reversed());
            JSONArray list = new JSONArray();
            for (JSONObject o : Orders.page(req, all)) list.add(orderView(b, o));
            return new JSONObject().fluentPut("list", list);
        });
        b.mall("mallOrderInfo", req -> orderView(b, myOrder(b, req)));
        // Cancels an unpaid order, or refunds one paid but not shipped yet.
        b.mall("order/cancelOrder", req -> {
            JSONObject o = myOrder(b, req);
            if (!"12".contains(o.getString("order_status"))) throw new Backend.Fail("订单当前状态不能取消");
            o.put("order_status", "0");
            o.put("cancel_time", now());
            return "";
        });
        b.mall("confirmOrder", req -> {
            JSONObject o = myOrder(b, req);
            if (!"5".equals(o.getString("order_status"))) throw new Backend.Fail("订单还未发货");
            o.put("order_status", "6");
            o.put("confirm_time", now());
            return "";
        });
        // ConfirmPaymentActivity (type 2): the payment order for WeChat Pay or Alipay, which answer unpaid.
        b.mall("pay/mallOrder", req -> {
            JSONObject o = myOrder(b, req);
            if (!"1".equals(o.getString("order_status"))) throw new Backend.Fail("订单当前状态不能支付");
            if (!o.getString("order_total_price").equals(req.get("order_money"))) throw new Backend.Fail("支付金额有误");
            String index = o.getString("order_index");
            if ("1".equals(req.get("pay_type"))) {
                // partnerid and sign are fixed text, prepayid is only the order index behind a
                // prefix, and no package field is sent, whereas a WeChat Pay app payment needs a
                // prepay id issued by WeChat Pay and a sign computed over the request, so the
                // WeChat SDK cannot complete a payment from these values.
                return new JSONObject(true).fluentPut("partnerid", "stand-in").fluentPut("prepayid", "wx" + index)
                        .fluentPut("noncestr", index).fluentPut("timestamp", now()).fluentPut("sign", "stand-in");
            }
            // This returns only out_trade_no and total_amount, for example
            // out_trade_no=42&total_amount=12.5 for an order of 1250 fen, whereas the Alipay SDK
            // expects an order string that carries the app id, method and business content and is
            // signed by the merchant.
            if ("2".equals(req.get("pay_type"))) return "out_trade_no=" + index + "&total_amount=" + o.getLongValue("order_total_price") / 100.0;
            throw new Backend.Fail("请选择支付方式");
        });
        b.mall("pay/getOrderStatus", req -> {
            if ("0".equals(myOrder(b, req).getString("payment_time"))) throw new Backend.Fail("订单未支付");
            return "";
        });
    }

    static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    static boolean onSale(JSONObject goods) {
        return "2".equals(goods.getString("goods_status"));
    }

    static String icon(JSONObject goods) {
        return goods.getString("goods_icon").split(",")[0];
    }

    static JSONObject goods(Backend b, String index) throws Backend.Fail {
        JSONObject g = Centre.find(b.table("purchase", "goods"), "goods_index", index);
        if (g == null) throw new Backend.Fail("商品不存在");
        return g;
    }

    static JSONObject sku(JSONObject goods, String index) throws Backend.Fail {
        JSONObject s = Centre.find(goods.getJSONArray("goods_sku_price"), "sku_index", index);
        if (s == null) throw new Backend.Fail("请选择规格");
        return s;
    }

    /** A goods as ApiFL reads it: its price is its first SKU's; stock 1 while some SKU has stock. */
    static JSONObject goodsView(JSONObject goods) {
        JSONArray skus = goods.getJSONArray("goods_sku_price");
        int stock = 0;
        for (Object s : skus) stock += ((JSONObject) s).getIntValue("sku_inventory");
        JSONObject v = new JSONObject(true);
        for (String k : new String[]{"goods_index", "goods_name", "goods_intro"}) v.put(k, goods.get(k));
        v.put("goods_icon", icon(goods));
        v.put("goods_price", skus.getJSONObject(0).get("sku_cost_price"));
        v.put("stock", stock > 0 ? "1" : "0");
        for (String k : new String[]{"goods_sku_price", "goods_sku_property", "goods_sku_values"}) v.put(k, JSON.parseArray(goods.getString(k)));
        return v;
    }

    /** A goods line of an order to be made: refused when off sale or short of stock. */
    static JSONObject line(Backend b, String goodsIndex, String skuIndex, int count) throws Backend.Fail {
        JSONObject goods = goods(b, goodsIndex);
        JSONObject sku = sku(goods, skuIndex);
        if (!onSale(goods)) throw new Backend.Fail("商品已下架");
        if (count <= 0) throw new Backend.Fail("请选择购买数量");
        if (count > sku.getIntValue("sku_inventory")) throw new Backend.Fail("库存不足");
        return new JSONObject(true).fluentPut("goods_index", goodsIndex).fluentPut("sku_index", skuIndex)
                .fluentPut("goods_name", goods.get("goods_name")).fluentPut("goods_norms", sku.get("sku_name"))
                .fluentPut("goods_price", sku.getString("sku_cost_price")).fluentPut("goods_count", String.valueOf(count))
                .fluentPut("goods_icon", icon(goods)).fluentPut("express_name", "").fluentPut("express_number", "");
    }

    /** Makes an unpaid order of these lines to this address. */
    static JSONObject order(Backend b, Backend.Req req, JSONObject address, List<JSONObject> lines, int freight) throws Backend.Fail {
        int goodsPrice = 0;
        for (JSONObject l : lines) goodsPrice += l.getIntValue("goods_price") * l.getIntValue("goods_count");
        String index = String.valueOf(b.nextId());
        JSONObject o = new JSONObject(true);
        o.put("order_index", index);
        o.put("order_id", "CG" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + index);
        o.put("merchant_id", b.merchant(req).getString("merchant_id"));
        o.put("order_status", "1");
        o.put("order_contacts", address.get("contacts"));
        o.put("order_phone", address.get("phone"));
        o.put("order_address", full(address));
        o.put("order_remark", req.get("order_remark"));
        o.put("order_time", now());
        for (String t : new String[]{"payment_time", "send_time", "confirm_time", "cancel_time"}) o.put(t, "0");
        o.put("order_goods_price", String.valueOf(goodsPrice));
        o.put("order_freight_price", String.valueOf(freight));
        o.put("order_total_price", String.valueOf(goodsPrice + freight));
        o.put("goods_list", new JSONArray(new ArrayList<>(lines)));
        b.table("purchase", "orders").add(o);
        return o;
    }

    /** An order as ApiDDLBean and ApiBuyerDDXQ read it; each line says whether its goods is still on sale. */
    static JSONObject orderView(Backend b, JSONObject o) {
        JSONObject v = JSON.parseObject(o.toJSONString());
        for (Object x : v.getJSONArray("goods_list")) {
            JSONObject l = (JSONObject) x;
            JSONObject g = Centre.find(b.table("purchase", "goods"), "goods_index", l.getString("goods_index"));
            l.put("goods_status", g != null && onSale(g) ? "2" : "3");
        }
        return v;
    }

    static String full(JSONObject a) {
        return a.getString("province_name") + a.getString("city_name") + a.getString("county_name") + a.getString("address");
    }

    static void setDefault(Backend b, String mid, JSONObject a) {
        for (JSONObject x : mine(b, "addresses", mid)) x.put("default_address", "0");
        a.put("default_address", "1");
    }

    /** The records of a table of this block that belong to this merchant. */
    static List<JSONObject> mine(Backend b, String table, String mid) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : b.table("purchase", table)) {
            if (mid.equals(((JSONObject) o).getString("merchant_id"))) out.add((JSONObject) o);
        }
        return out;
    }

    static JSONObject mineBy(Backend b, Backend.Req req, String table, String key, String value, String missing) throws Backend.Fail {
        for (JSONObject o : mine(b, table, b.merchant(req).getString("merchant_id"))) {
            if (o.getString(key).equals(value)) return o;
        }
        throw new Backend.Fail(missing);
    }

    static JSONObject cart(Backend b, Backend.Req req, String index) throws Backend.Fail {
        return mineBy(b, req, "carts", "cart_index", index, "购物车中没有该商品");
    }

    static JSONObject myAddress(Backend b, Backend.Req req, String id) throws Backend.Fail {
        return mineBy(b, req, "addresses", "address_id", id, "地址不存在");
    }

    static JSONObject myOrder(Backend b, Backend.Req req) throws Backend.Fail {
        return mineBy(b, req, "orders", "order_index", req.get("order_index"), "订单不存在");
    }

    /** The delivery address named by user_address_id: an order needs one. */
    static JSONObject address(Backend b, Backend.Req req) throws Backend.Fail {
        return myAddress(b, req, req.need("user_address_id", "请选择收货地址"));
    }
}
