// Stand-in for the Alipay SDK (com.alipay.sdk.app), a sign-in service: the user signs in at once as
// one Alipay user (user_id "2088000000000001"), with a new auth code each time.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class AuthTask {

    private static final AtomicInteger codes = new AtomicInteger();

    private final Activity activity;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    /** Answers resultStatus "9000" with result_code 200, an auth code and the user id. */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("result", "success=true&result_code=200&auth_code=auth-code-" + codes.incrementAndGet()
                + "&user_id=2088000000000001");
        result.put("memo", "");
        return result;
    }
}
