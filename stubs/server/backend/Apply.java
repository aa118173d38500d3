// Part of the backend stand-in (see Backend.java): the merchant's application and its review.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class Apply {

    /** The store details the merchant record carries under the same names (ApiZLGL reads them so). */
    private static final String[] STORE = {"merchant_name", "merchant_contacts", "merchant_worktime", "merchant_address",
            "merchant_longitude", "merchant_latitude", "merchant_industry_parent", "merchant_industry"};

    static void register(Backend b) {
        // The industries (the platform's list, from the data file): the top level for an empty
        // parent_index, else the children of that scope_index.
        b.mall("getCategory", req -> {
            JSONArray list = new JSONArray();
            for (Object o : b.table("apply", "categories")) {
                JSONObject c = (JSONObject) o;
                if (req.get("parent_index").equals(c.getString("parent_index"))) list.add(c);
            }
            JSONObject data = new JSONObject();
            data.put("list", list);
            return data;
        });

        // A first application makes the store (the merchant record) and keeps the application; a
        // resubmission updates both with what it sends. Either way the review starts again.
        b.mall("applyMerchant", req -> {
            JSONObject account = req.account();
            JSONObject merchant;
            JSONObject application = null;
            if (account.getString("merchant_id") == null || account.getString("merchant_id").isEmpty()) {
                merchant = new JSONObject();
                merchant.put("merchant_id", String.valueOf(b.nextId()));
                merchant.put("login_phone", account.getString("phone"));
                merchant.put("merchant_cash", "0");
                merchant.put("total_extract_cash", "0");
                merchant.put("extract_cash", "0");
                merchant.put("is_work_time", "0");
                merchant.put("wechat_appid", "");
                merchant.put("expire_time", "0");
                b.table("merchants").add(merchant);
                account.put("merchant_id", merchant.getString("merchant_id"));
            } else {
                merchant = b.merchant(req);
                for (Object o : b.table("apply", "applications")) {
                    if (merchant.getString("merchant_id").equals(((JSONObject) o).getString("merchant_id"))) application = (JSONObject) o;
                }
            }
            if (application == null) {
                application = new JSONObject();
                application.put("merchant_id", merchant.getString("merchant_id"));
                b.table("apply", "applications").add(application);
            }
            req.params.remove("token");
            req.params.remove("device");
            application.putAll(req.params);
            for (String key : STORE) merchant.put(key, application.getString(key));
            merchant.put("merchant_tel", application.getString("merchant_phone"));
            merchant.put("logo", application.getString("merchant_logo"));
            String now = String.valueOf(System.currentTimeMillis() / 1000);
            application.put("submit_time", now);
            account.put("merchant_status", 0);
            account.put("submit_time", now);
            account.remove("audit_time");
            return null;
        });
    }
}
