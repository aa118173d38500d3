// Part of the backend stand-in (see Backend.java): accounts, sign-in and the merchant's review state.
package backend;

import com.alibaba.fastjson.JSONObject;

class Account {

    static void register(Backend b) {
        b.mall("account/getClientAgreement", req -> b.db.getJSONObject("agreement"));
        b.mall("merchantCheck", req -> {
            JSONObject a = req.account();
            JSONObject data = new JSONObject();
            data.put("merchant_status", a.getIntValue("merchant_status"));
            data.put("submit_time", a.getString("submit_time"));
            data.put("audit_time", a.getString("audit_time"));
            return data;
        });
    }
}
