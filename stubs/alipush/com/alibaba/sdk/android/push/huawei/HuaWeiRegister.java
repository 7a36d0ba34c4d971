// Stand-in for Aliyun push (com.alibaba.sdk.android.push.huawei.HuaWeiRegister): the Huawei vendor
// channel, a device service that is not there; registering does nothing.
package com.alibaba.sdk.android.push.huawei;

import android.content.Context;

public class HuaWeiRegister {

    public static void register(Context context) {
    }
}
