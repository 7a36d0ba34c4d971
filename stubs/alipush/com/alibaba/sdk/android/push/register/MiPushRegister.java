// Stand-in for Aliyun push (com.alibaba.sdk.android.push.register.MiPushRegister): the Xiaomi vendor
// channel, a device service that is not there; registering does nothing.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class MiPushRegister {

    public static void register(Context context, String appId, String appKey) {
    }
}
