// Part of the backend stand-in (see Backend.java): merchant centre figures, store open and closed, plan
// and annual fee, sales ranking.
package backend;

import com.alibaba.fastjson.JSONObject;

class Centre {

    static void register(Backend b) {
        b.mall("merchantIntro", req -> {
            JSONObject m = b.merchant(req);
            JSONObject data = new JSONObject(m);
            data.put("message", b.table("notices"));
            return data;
        });
    }
}
