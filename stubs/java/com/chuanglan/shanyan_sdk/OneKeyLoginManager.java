// Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk), a sign-in service: it shows
// the login page built from the app's ShanYanUIConfig; the carrier's one-key sign-in itself is not
// available here, so only the page's own links (the app's custom views) lead on.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.Intent;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;

public class OneKeyLoginManager {

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private ShanYanUIConfig config;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
        this.config = config;
    }

    public ShanYanUIConfig getAuthThemeConfig() {
        return config;
    }

    /** Opens the login page over the given context. */
    public void openLoginAuth(Context context) {
        context.startActivity(new Intent(context, ShanYanOneKeyActivity.class));
    }
}
