// Part of the backend stand-in (see Backend.java): store profile, regions, help, about, feedback, third-party accounts, customer reviews.
// The platform's regions, common questions and about-us settings, and the customers' comments on the
// merchant's orders, come from the data file's "profile" block; feedback is kept there too.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class Profile {

    /** What updateMerchantInfo may change on the merchant record (getMerchantInfo reads them there). */
    private static final String[] STORE = {"merchant_name", "merchant_tel", "merchant_worktime", "merchant_address",
            "merchant_longitude", "merchant_latitude", "logo"};

    static void register(Backend b) {
        // The store profile: the merchant record, with the names of its industries.
        b.mall("getMerchantInfo", req -> {
            JSONObject data = (JSONObject) b.merchant(req).clone();
            data.put("merchant_industry_parent_name", industry(b, data.getString("merchant_industry_parent")));
            data.put("merchant_industry_name", industry(b, data.getString("merchant_industry")));
            return data;
        });
        b.mall("updateMerchantInfo", req -> {
            JSONObject m = b.merchant(req);
            JSONObject info = JSON.parseObject(req.need("info", "参数错误"));
            if (info.getString("merchant_name") == null || info.getString("merchant_name").trim().isEmpty()) {
                throw new Backend.Fail("请填写门店名称");
            }
            for (String key : STORE) {
                if (info.containsKey(key)) m.put(key, info.getString(key));
            }
            return "";
        });

        // Regions: provinces (parent "0"), their cities, the cities' districts.
        b.on("api/region.php?c=getProvinceList", req -> regions(b, "0"));
        b.on("api/region.php?c=getCityList", req -> regions(b, req.need("province_id", "请选择省份")));
        b.on("api/region.php?c=getCountryList", req -> regions(b, req.need("city_id", "请选择城市")));
        b.mall("getAddressList", req -> {
            JSONArray list = new JSONArray();
            for (Object o : regions(b, req.get("id").isEmpty() ? "0" : req.get("id")).getJSONArray("list")) {
                JSONObject r = (JSONObject) o;
                list.add(new JSONObject(true).fluentPut("id", r.getString("region_id"))
                        .fluentPut("value", r.getString("region_name")).fluentPut("code", r.getString("region_id")));
            }
            return list;
        });

        // Help: the common questions, 20 a page from page 1; about us: the asked keys of the settings.
        b.on("OffStoreMapi/api.php?c=common_issue/issueListV2", req -> {
            List<JSONObject> all = new ArrayList<>();
            for (Object o : b.table("profile", "issues")) all.add((JSONObject) o);
            return Centre.page(all, req.num("page", 1) - 1, req.num("limit", 20));
        });
        b.on("OffStoreMapi/api.php?c=configJson/getBaseConfigV2", req -> {
            JSONObject config = b.db.getJSONObject("profile").getJSONObject("config");
            JSONObject data = new JSONObject(true);
            for (String key : req.get("key").split(",")) data.put(key, config.getString(key) == null ? "" : config.getString(key));
            return data;
        });

        // Feedback: the merchant's, newest first, waiting (status "1") until the platform answers.
        b.mall("account/addFeedback", req -> {
            JSONObject f = new JSONObject(true);
            f.put("feedback_index", String.valueOf(b.nextId()));
            f.put("merchant_id", b.merchant(req).getString("merchant_id"));
            f.put("feedback_type", "意见反馈");
            f.put("feedback_content", req.need("feedback_content", "请填写反馈内容"));
            f.put("feedback_addtime", String.valueOf(System.currentTimeMillis() / 1000));
            f.put("feedback_answer", "");
            f.put("status", "1");
            b.table("profile", "feedbacks").add(f);
            return "";
        });
        b.mall("account/getFeedbackList", req -> {
            List<JSONObject> list = mine(b, "feedbacks", b.merchant(req), null);
            list.sort(Comparator.comparingLong((JSONObject f) -> f.getLongValue("feedback_addtime")).reversed());
            return Centre.page(list, req.num("page", 0), req.num("limit", 20));
        });

        // Third-party sign-in: binds (status 1) or unbinds (status 0) the account's WeChat (type 1)
        // or Alipay (type 2) id, by which account/checkOpenidStatus and checkAliStatus sign in.
        b.mall("account/bindAccount", req -> {
            JSONObject a = req.account();
            String type = req.get("type");
            if (!type.equals("1") && !type.equals("2")) throw new Backend.Fail("参数错误");
            String key = type.equals("1") ? "wechat_openid" : "ali_user_id";
            String name = type.equals("1") ? "微信" : "支付宝";
            if ("0".equals(req.get("status"))) {
                a.remove(key);
                return "";
            }
            String id = req.need(type.equals("1") ? "openid" : "ali_user_id", name + "授权失败");
            for (Object o : b.table("accounts")) {
                if (o != a && id.equals(((JSONObject) o).getString(key))) throw new Backend.Fail("该" + name + "已绑定其他账号");
            }
            a.put(key, id);
            return "";
        });

        // Customers' comments on the merchant's orders: pending (comment_status "0"), approved ("1")
        // or rejected ("2"); newest first, 10 a page from page 0.
        b.mall("mall_comment/getCommentList", req -> {
            List<JSONObject> list = mine(b, "comments", b.merchant(req), req.get("type"));
            list.sort(Comparator.comparingLong((JSONObject c) -> c.getLongValue("comment_time")).reversed());
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : Centre.page(list, req.num("page", 0), 10)) {
                JSONObject row = (JSONObject) c.clone();
                row.put("dishesOrderList", dishes(b, c));
                out.add(row);
            }
            return out;
        });
        b.mall("mall_comment/changeComment", req -> {
            JSONObject c = comment(b, req);
            String type = req.get("type");
            if (!type.equals("1") && !type.equals("2")) throw new Backend.Fail("参数错误");
            if (!"0".equals(c.getString("comment_status"))) throw new Backend.Fail("该评论已审核");
            c.put("comment_status", type);
            return "";
        });
        b.mall("mall_comment/replyComment", req -> {
            JSONObject c = comment(b, req);
            String reply = req.need("reply", "请输入回复的内容");
            if (!"1".equals(c.getString("comment_status"))) throw new Backend.Fail("审核通过的评论才能回复");
            c.put("comment_reply", reply);
            return "";
        });
        // The store's reviews as customers see them: the approved comments, 20 a page from page 0.
        b.mall("merchant/getMerCommentList", req -> {
            List<JSONObject> list = mine(b, "comments", b.merchant(req), "1");
            list.sort(Comparator.comparingLong((JSONObject c) -> c.getLongValue("comment_time")).reversed());
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : Centre.page(list, req.num("page", 0), 20)) {
                JSONObject row = (JSONObject) c.clone();
                JSONArray dishes = dishes(b, c);
                row.put("goods_name", dishes.isEmpty() ? "" : dishes.getJSONObject(0).getString("dishes_name"));
                row.put("commemt_image", c.get("comment_images"));
                out.add(row);
            }
            return out;
        });
    }

    private static String industry(Backend b, String index) {
        JSONObject c = Centre.find(b.table("apply", "categories"), "scope_index", String.valueOf(index));
        return c == null ? "" : c.getString("scope_name");
    }

    private static JSONObject regions(Backend b, String parent) {
        JSONArray list = new JSONArray();
        for (Object o : b.table("profile", "regions")) {
            JSONObject r = (JSONObject) o;
            if (parent.equals(r.getString("parent_id"))) {
                list.add(new JSONObject(true).fluentPut("region_id", r.getString("region_id")).fluentPut("region_name", r.getString("region_name")));
            }
        }
        return new JSONObject().fluentPut("list", list);
    }

    /** The merchant's records of a table of this block, those with this comment_status when one is given. */
    private static List<JSONObject> mine(Backend b, String table, JSONObject m, String status) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : b.table("profile", table)) {
            JSONObject r = (JSONObject) o;
            if (Centre.mine(r, "merchant_id", m) && (status == null || status.equals(r.getString("comment_status")))) out.add(r);
        }
        return out;
    }

    private static JSONObject comment(Backend b, Backend.Req req) throws Backend.Fail {
        JSONObject c = Centre.find(b.table("profile", "comments"), "comment_index", req.get("comment_index"));
        if (c == null || !Centre.mine(c, "merchant_id", b.merchant(req))) throw new Backend.Fail("评论不存在");
        return c;
    }

    /** The dishes of the commented order (from the orders block). */
    private static JSONArray dishes(Backend b, JSONObject c) {
        JSONArray out = new JSONArray();
        JSONObject order = Centre.find(b.table("orders", "orders"), "mer_order_index", c.getString("comment_order_id"));
        if (order == null || order.getJSONArray("list") == null) return out;
        for (Object o : order.getJSONArray("list")) {
            JSONObject line = (JSONObject) o;
            out.add(new JSONObject(true).fluentPut("dishes_index", line.getString("dishes_index"))
                    .fluentPut("dishes_name", line.getString("dishes_name")).fluentPut("dishes_price", line.getString("dishes_price"))
                    .fluentPut("dishes_url", line.getString("dishes_url")));
        }
        return out;
    }
}
