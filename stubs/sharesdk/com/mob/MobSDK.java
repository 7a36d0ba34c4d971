// Stand-in for MobSDK (com.mob.MobSDK): start-up of the Mob share service. No service is there, so
// init and the privacy-policy answer are kept and nothing else is done.
package com.mob;

import android.content.Context;

public class MobSDK {

    private static Context context;
    private static boolean policyGranted;

    public static void init(Context appContext, String appKey, String appSecret) {
        context = appContext == null ? null : appContext.getApplicationContext();
    }

    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        policyGranted = granted;
    }

    public static Context getContext() {
        return context;
    }
}
