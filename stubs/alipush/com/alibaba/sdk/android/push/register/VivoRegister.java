// Stand-in for Aliyun push (com.alibaba.sdk.android.push.register.VivoRegister): the vivo vendor
// channel, a device service that is not there; registering does nothing.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class VivoRegister {

    public static void register(Context context) {
    }

    public static void registerAsync(Context context) {
    }
}
