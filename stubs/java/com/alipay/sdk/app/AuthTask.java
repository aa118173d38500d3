// Stand-in for the Alipay SDK (com.alipay.sdk.app), a sign-in service: this build has no Alipay,
// so every sign-in comes back as cancelled by the user (resultStatus "6001"), never as a success.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    private final Activity activity;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    /** Answers at once with resultStatus "6001", an empty result and a memo saying so. */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
