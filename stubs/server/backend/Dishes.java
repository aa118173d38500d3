// Part of the backend stand-in (see Backend.java): dishes, categories, specs, attributes, set meals, stock and losses.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Tables of the "dishes" block, each row keyed by merchant_id: classify (categories), dishes
 * (prices in fen, dishes_status "0" on sale / "1" off sale, sku_id and attributes_id "0" when
 * none), skus (spec groups), attributes (attribute groups), taocan (set meals, tao_can_content the
 * dish ids joined by ","), stock (the merchant's goods by category, per-spec counts) and losses.
 */
class Dishes {

    static void register(Backend b) {
        // Categories: merchant_type "0" lists, "1" renames, "2" adds.
        b.mall("addDishesClassify", req -> {
            String mid = mid(b, req);
            String type = req.get("merchant_type");
            if ("0".equals(type)) {
                JSONArray list = new JSONArray();
                for (JSONObject c : mine(b, "classify", mid)) list.add(classify(c));
                return data("list", list);
            }
            String name = req.need("dishes_classify_name", "请输入分类名称");
            if ("1".equals(type)) {
                find(b, "classify", "dishes_classify_id", req.get("dishes_classify_id"), mid).put("dishes_classify_name", name);
                return "";
            }
            JSONObject c = row(mid, "dishes_classify_id", b.nextId());
            c.put("dishes_classify_name", name);
            b.table("dishes", "classify").add(c);
            return data("dishes_classify_id", c.getString("dishes_classify_id"));
        });
        b.mall("delDishesClassify", req -> {
            String mid = mid(b, req);
            JSONObject c = find(b, "classify", "dishes_classify_id", req.get("dishes_classify_id"), mid);
            for (JSONObject d : mine(b, "dishes", mid)) {
                if (d.getString("dishes_classify_id").equals(c.getString("dishes_classify_id"))) {
                    throw new Backend.Fail("该分类下还有商品，不能删除");
                }
            }
            b.table("dishes", "classify").remove(c);
            return "";
        });

        // The menu by category: dishes on sale, or with dishes_status "1" those taken off sale
        // (then only the categories holding some).
        b.mall("dishesList", req -> {
            String mid = mid(b, req);
            String status = "1".equals(req.get("dishes_status")) ? "1" : "0";
            JSONArray list = new JSONArray();
            for (JSONObject c : mine(b, "classify", mid)) {
                JSONArray dishes = new JSONArray();
                for (JSONObject d : mine(b, "dishes", mid)) {
                    if (d.getString("dishes_classify_id").equals(c.getString("dishes_classify_id"))
                            && status.equals(d.getString("dishes_status"))) {
                        dishes.add(d);
                    }
                }
                if (status.equals("1") && dishes.isEmpty()) continue;
                JSONObject g = classify(c);
                g.put("dishes_list", dishes);
                list.add(g);
            }
            return data("list", list);
        });
        b.mall("new/addModifyDishes", req -> {
            String mid = mid(b, req);
            String name = req.need("dishes_name", "请输入商品名称");
            String price = req.need("dishes_price", "请输入商品价格");
            if (req.num("dishes_price", 0) <= 0) throw new Backend.Fail("请输入商品价格");
            find(b, "classify", "dishes_classify_id", req.get("dishes_classify_id"), mid);
            JSONObject d;
            if (req.get("dishes_id").isEmpty()) {
                d = row(mid, "dishes_id", b.nextId());
                d.put("dishes_sale", "0");
                d.put("dishes_status", "0");
                b.table("dishes", "dishes").add(d);
            } else {
                d = find(b, "dishes", "dishes_id", req.get("dishes_id"), mid);
            }
            d.put("dishes_name", name);
            d.put("dishes_price", price);
            d.put("dishes_classify_id", req.get("dishes_classify_id"));
            d.put("dishes_desc", req.get("dishes_desc"));
            d.put("dishes_url", req.get("dishes_url"));
            d.put("sku_id", req.get("sku_id").isEmpty() ? "0" : req.get("sku_id"));
            d.put("attributes_id", req.get("attributes_id").isEmpty() ? "0" : req.get("attributes_id"));
            d.put("dishes_limit", "1".equals(req.get("dishes_limit")) ? "1" : "0");
            d.put("dishes_count", req.get("dishes_count").isEmpty() ? "0" : req.get("dishes_count"));
            return d.getString("dishes_id");
        });
        b.mall("new/getDishesInfo", req -> {
            String mid = mid(b, req);
            JSONObject d = (JSONObject) find(b, "dishes", "dishes_id", req.get("dishes_id"), mid).clone();
            for (JSONObject c : mine(b, "classify", mid)) {
                if (c.getString("dishes_classify_id").equals(d.getString("dishes_classify_id"))) {
                    d.put("dishes_classify_name", c.getString("dishes_classify_name"));
                }
            }
            return d;
        });
        b.mall("offDishes", req -> status(b, req, "1"));
        b.mall("onDishes", req -> status(b, req, "0"));

        // Spec groups: type "3" loads, "1" creates, "2" updates; data is the JSON of the rows.
        b.mall("new/addModifySku", req -> {
            String mid = mid(b, req);
            if ("3".equals(req.get("type"))) return find(b, "skus", "sku_id", req.get("sku_id"), mid);
            String title = req.need("sku_title", "规格类型不能为空");
            JSONArray rows = JSON.parseArray(req.get("data"));
            if (rows == null || rows.isEmpty()) throw new Backend.Fail("请至少添加一条规格");
            JSONObject s = "1".equals(req.get("type")) ? row(mid, "sku_id", b.nextId())
                    : find(b, "skus", "sku_id", req.get("sku_id"), mid);
            if ("1".equals(req.get("type"))) b.table("dishes", "skus").add(s);
            s.put("sku_title", title);
            s.put("sku", rows);
            return data("sku_id", s.getString("sku_id"));
        });

        // Attribute groups: an empty attributes_id is a new group without options.
        b.mall("new/getAttributesList", req -> {
            String mid = mid(b, req);
            if (req.get("attributes_id").isEmpty()) {
                JSONObject none = data("attributes_title", "");
                none.put("list", new JSONArray());
                return none;
            }
            return find(b, "attributes", "attributes_id", req.get("attributes_id"), mid);
        });
        b.mall("new/addModifyAttributes", req -> {
            String mid = mid(b, req);
            String title = req.need("attributes_title", "属性类型不能为空");
            JSONArray options = JSON.parseArray(req.get("data"));
            if (options == null || options.isEmpty()) throw new Backend.Fail("请至少选择一个属性");
            JSONObject a = "1".equals(req.get("type")) ? row(mid, "attributes_id", b.nextId())
                    : find(b, "attributes", "attributes_id", req.get("attributes_id"), mid);
            if ("1".equals(req.get("type"))) b.table("dishes", "attributes").add(a);
            for (Object o : options) {
                JSONObject option = (JSONObject) o;
                if (option.getString("attributes_son_id") == null || option.getString("attributes_son_id").isEmpty()) {
                    option.put("attributes_son_id", String.valueOf(b.nextId()));
                }
            }
            a.put("attributes_title", title);
            a.put("list", options);
            return data("attributes_id", a.getString("attributes_id"));
        });

        // Set meals.
        b.mall("taocan/taoListInfo", req -> {
            String mid = mid(b, req);
            JSONArray list = new JSONArray();
            for (JSONObject t : mine(b, "taocan", mid)) {
                JSONObject out = (JSONObject) t.clone();
                JSONArray dishes = new JSONArray();
                for (JSONObject d : mine(b, "dishes", mid)) {
                    if (ids(t).contains(d.getString("dishes_id"))) dishes.add(d);
                }
                out.put("dishes_list", dishes);
                list.add(out);
            }
            return data("list", Orders.page(req, list));
        });
        b.mall("taocan/getDishesList", req -> {
            String mid = mid(b, req);
            List<String> chosen = new ArrayList<>();
            for (JSONObject t : mine(b, "taocan", mid)) {
                if (t.getString("tao_can_id").equals(req.get("tao_can_id"))) chosen = ids(t);
            }
            JSONArray list = new JSONArray();
            for (JSONObject c : mine(b, "classify", mid)) {
                JSONArray dishes = new JSONArray();
                for (JSONObject d : mine(b, "dishes", mid)) {
                    if (d.getString("dishes_classify_id").equals(c.getString("dishes_classify_id"))
                            && "0".equals(d.getString("dishes_status"))) {
                        JSONObject out = (JSONObject) d.clone();
                        out.put("is_status", chosen.contains(d.getString("dishes_id")));
                        dishes.add(out);
                    }
                }
                if (dishes.isEmpty()) continue;
                JSONObject g = classify(c);
                g.put("dishes_list", dishes);
                list.add(g);
            }
            return data("list", Orders.page(req, list));
        });
        // A tao_can_id that names none of the merchant's set meals (the add path sends none) adds one.
        b.mall("taocan/addEditTaoCan", req -> {
            String mid = mid(b, req);
            String name = req.need("tao_can_name", "请输入套餐名称");
            String content = req.need("tao_can_content", "请选择商品");
            for (String id : content.split(",")) find(b, "dishes", "dishes_id", id, mid);
            JSONObject t = null;
            for (JSONObject o : mine(b, "taocan", mid)) {
                if (o.getString("tao_can_id").equals(req.get("tao_can_id"))) t = o;
            }
            if (t == null) {
                t = row(mid, "tao_can_id", b.nextId());
                b.table("dishes", "taocan").add(t);
            }
            t.put("tao_can_name", name);
            t.put("tao_can_content", content);
            t.put("tao_can_price", req.get("tao_can_price").isEmpty() ? "0" : req.get("tao_can_price"));
            return "";
        });
        // Renames, or with tao_can_price sets the price.
        b.mall("taocan/editTaocanName", req -> {
            JSONObject t = find(b, "taocan", "tao_can_id", req.get("tao_can_id"), mid(b, req));
            if (!req.get("tao_can_price").isEmpty()) t.put("tao_can_price", req.get("tao_can_price"));
            else t.put("tao_can_name", req.need("tao_can_name", "请输入套餐名称"));
            return "";
        });
        b.mall("taocan/editTaocanDishes", req -> {
            JSONObject t = find(b, "taocan", "tao_can_id", req.get("tao_can_id"), mid(b, req));
            List<String> left = ids(t);
            left.remove(req.get("dishes_id"));
            t.put("tao_can_content", String.join(",", left));
            return "";
        });
        b.mall("taocan/delTaocan", req -> {
            b.table("dishes", "taocan").remove(find(b, "taocan", "tao_can_id", req.get("tao_can_id"), mid(b, req)));
            return "";
        });

        // Stock: the merchant's goods by category; a goods' count is the sum of its specs' counts.
        b.mall("getManagementStock", req -> {
            JSONArray list = new JSONArray();
            for (JSONObject c : mine(b, "stock", mid(b, req))) {
                JSONObject out = (JSONObject) JSON.parse(c.toJSONString());
                for (Object g : out.getJSONArray("goods_list")) {
                    int count = 0;
                    for (Object s : ((JSONObject) g).getJSONArray("goods_sku")) count += ((JSONObject) s).getIntValue("merchant_goods_count");
                    ((JSONObject) g).put("merchant_goods_count", String.valueOf(count));
                }
                list.add(out);
            }
            return data("list", list);
        });
        // A loss takes its number off the spec's stock.
        b.mall("setMerchantLoss", req -> {
            String mid = mid(b, req);
            JSONObject goods = null;
            JSONObject sku = null;
            for (JSONObject c : mine(b, "stock", mid)) {
                for (Object g : c.getJSONArray("goods_list")) {
                    for (Object s : ((JSONObject) g).getJSONArray("goods_sku")) {
                        JSONObject so = (JSONObject) s;
                        if (so.getString("merchant_goods_id").equals(req.get("goods_id"))
                                && so.getString("merchant_goods_sku_index").equals(req.get("sku_id"))) {
                            goods = (JSONObject) g;
                            sku = so;
                        }
                    }
                }
            }
            if (sku == null) throw new Backend.Fail("商品不存在");
            int number = req.num("loss_number", 0);
            if (number <= 0) throw new Backend.Fail("请输入报损数量");
            if (number > sku.getIntValue("merchant_goods_count")) throw new Backend.Fail("报损数量不能超过库存");
            JSONObject loss = row(mid, "loss_id", b.nextId());
            loss.put("goods_id", req.get("goods_id"));
            loss.put("sku_id", req.get("sku_id"));
            loss.put("goods_name", goods.getString("merchant_goods_name"));
            loss.put("good_jinghan", sku.getString("sku_name"));
            loss.put("goods_icon", goods.getString("merchant_sku_pic"));
            loss.put("loss_reason", req.need("loss_reason", "请选择报损原因"));
            loss.put("loss_number", String.valueOf(number));
            loss.put("loss_time", req.need("loss_time", "请选择报损时间"));
            loss.put("loss_remarks", req.get("loss_remarks"));
            loss.put("loss_pic", req.need("loss_pic", "上传图片凭证"));
            sku.put("merchant_goods_count", String.valueOf(sku.getIntValue("merchant_goods_count") - number));
            b.table("dishes", "losses").add(loss);
            return "";
        });
        // Losses, newest first, 20 a page from page 0.
        b.mall("getMerchantLoss", req -> {
            List<JSONObject> all = mine(b, "losses", mid(b, req));
            JSONArray page = new JSONArray();
            for (int i = all.size() - 1 - req.num("page", 0) * 20, n = 0; i >= 0 && n < 20; i--, n++) page.add(all.get(i));
            return page;
        });
    }

    private static String mid(Backend b, Backend.Req req) throws Backend.Fail {
        return b.merchant(req).getString("merchant_id");
    }

    private static List<JSONObject> mine(Backend b, String table, String mid) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : b.table("dishes", table)) {
            if (mid.equals(((JSONObject) o).getString("merchant_id"))) out.add((JSONObject) o);
        }
        return out;
    }

    private static JSONObject find(Backend b, String table, String key, String id, String mid) throws Backend.Fail {
        for (JSONObject o : mine(b, table, mid)) {
            if (o.getString(key).equals(id)) return o;
        }
        throw new Backend.Fail("classify".equals(table) ? "请选择商品分类" : "记录不存在");
    }

    private static JSONObject row(String mid, String key, int id) {
        JSONObject o = data(key, String.valueOf(id));
        o.put("merchant_id", mid);
        return o;
    }

    private static JSONObject data(String key, Object value) {
        JSONObject o = new JSONObject(true);
        o.put(key, value);
        return o;
    }

    private static JSONObject classify(JSONObject c) {
        JSONObject g = data("dishes_classify_id", c.getString("dishes_classify_id"));
        g.put("dishes_classify_name", c.getString("dishes_classify_name"));
        g.put("dishes_merchant_id", c.getString("merchant_id"));
        g.put("dishes_del", "0");
        return g;
    }

    private static List<String> ids(JSONObject taocan) {
        List<String> out = new ArrayList<>();
        for (String id : taocan.getString("tao_can_content").split(",")) {
            if (!id.isEmpty()) out.add(id);
        }
        return out;
    }

    private static Object status(Backend b, Backend.Req req, String status) throws Backend.Fail {
        find(b, "dishes", "dishes_id", req.get("dishes_id"), mid(b, req)).put("dishes_status", status);
        return "";
    }
}
