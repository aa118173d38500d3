// Stand-in for ShareSDK (cn.sharesdk.framework): hands out the platform stand-ins (only WeChat).
package cn.sharesdk.framework;

import android.app.Activity;

import cn.sharesdk.wechat.friends.Wechat;

public final class ShareSDK {

    private ShareSDK() {
    }

    /** The WeChat platform for Wechat.NAME, null for any other name. */
    public static Platform getPlatform(String name) {
        return Wechat.NAME.equals(name) ? new Wechat() : null;
    }

    /** No platform screen is ever opened, so the activity is not needed. */
    public static void setActivity(Activity activity) {
    }
}
