// Stand-in for Aliyun push (com.alibaba.sdk.android.push.register.OppoRegister): the OPPO vendor
// channel, a device service that is not there; registering does nothing.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class OppoRegister {

    public static void register(Context context, String appId, String appKey) {
    }

    public static void registerAsync(Context context, String appId, String appKey) {
    }
}
