// Stand-in for ShareSDK (cn.sharesdk.wechat.friends.Wechat): the Wechat platform; see Platform.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected String getClientName() {
        return "Wechat";
    }
}
