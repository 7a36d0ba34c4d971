// Stand-in for ShareSDK (cn.sharesdk.tencent.qq.QQ): the QQ platform; see Platform.
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {

    public static final String NAME = "QQ";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected String getClientName() {
        return "QQ";
    }
}
