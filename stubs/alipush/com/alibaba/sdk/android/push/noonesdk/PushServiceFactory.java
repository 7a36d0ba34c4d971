// Stand-in for Aliyun push (com.alibaba.sdk.android.push.noonesdk.PushServiceFactory): starts the
// stand-in push service and hands it out. init also gives ACCS its context, as the push SDK does.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.PushControlService;
import com.taobao.accs.ACCSManager;

public class PushServiceFactory {

    private static final CloudPushService cloudPushService = new CloudPushService();
    private static final PushControlService pushControlService = new PushControlService();

    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        ACCSManager.mContext = app;
    }

    public static CloudPushService getCloudPushService() {
        return cloudPushService;
    }

    public static PushControlService getPushControlService() {
        return pushControlService;
    }
}
