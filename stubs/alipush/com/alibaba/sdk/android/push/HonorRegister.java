// Stand-in for Aliyun push (com.alibaba.sdk.android.push.HonorRegister): the Honor vendor channel, a
// device service that is not there; registering does nothing.
package com.alibaba.sdk.android.push;

import android.content.Context;

public class HonorRegister {

    public static void register(Context context) {
    }
}
