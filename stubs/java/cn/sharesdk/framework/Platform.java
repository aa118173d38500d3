// Stand-in for ShareSDK (cn.sharesdk.framework), a third-party sign-in service: this build has no
// sign-in service, so showUser and authorize answer at once through the listener's onError and
// never succeed.
package cn.sharesdk.framework;

public class Platform {

    /** The action codes passed to the listener. */
    private static final int ACTION_AUTHORIZING = 1;
    private static final int ACTION_USER_INFOR = 8;

    private final String name;
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** No single sign-on client exists here, so the setting changes nothing. */
    public void SSOSetting(boolean disabled) {
    }

    /** No account is ever stored, so there is nothing to remove. */
    public void removeAccount(boolean removeCookie) {
    }

    public void showUser(String account) {
        reportUnavailable(ACTION_USER_INFOR);
    }

    public void authorize() {
        reportUnavailable(ACTION_AUTHORIZING);
    }

    private void reportUnavailable(int action) {
        listener.onError(this, action,
                new Throwable(name + " sign-in is not available in this build"));
    }
}
