// Stand-in for ShareSDK (cn.sharesdk.framework), a third-party sign-in service: the user signs in at
// once as one WeChat user (openid "wx-openid-demo"), whose profile reaches the listener's onComplete.
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {

    /** The action code passed to the listener with the user's profile. */
    private static final int ACTION_USER_INFOR = 8;

    private final String name;
    private PlatformActionListener listener;
    private boolean authorized;

    protected Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** No single sign-on client exists here, so the setting changes nothing. */
    public void SSOSetting(boolean disabled) {
    }

    /** Forgets the sign-in, so the next showUser or authorize signs in again. */
    public void removeAccount(boolean removeCookie) {
        authorized = false;
    }

    /** Signs in when not yet signed in, then hands the profile to onComplete. */
    public void showUser(String account) {
        authorized = true;
        HashMap<String, Object> user = new HashMap<>();
        user.put("openid", "wx-openid-demo");
        user.put("unionid", "wx-unionid-demo");
        user.put("nickname", "微信用户");
        user.put("headimgurl", "");
        listener.onComplete(this, ACTION_USER_INFOR, user);
    }

    /** Signs in; already signed in (by showUser), there is nothing more to report. */
    public void authorize() {
        if (!authorized) showUser(null);
    }
}
