// Stand-in for ShareSDK's WeChat platform (cn.sharesdk.wechat.friends): the sign-in stand-in of
// Platform under the name "Wechat".
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME);
    }
}
