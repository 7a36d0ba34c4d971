/*
 * The base of the app's Application: keeps the instance for the code that has no context at hand,
 * starts the toasts, hands out the push service, and sends a user without a session to the login
 * screen.
 */
package com.telvoto.baselibrary.base;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import org.matomo.sdk.Matomo;
import org.matomo.sdk.Tracker;
import org.matomo.sdk.TrackerBuilder;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.LogUtil;
import com.telvoto.baselibrary.utils.Utils;

public class BaseApplication extends Application {
    /** The app part's login screen; base can't import it. */
    public static final String LOGIN_ACTIVITY = "com.telvoto.ccmtv.yx.activity.account.LoginActivity";

    private static BaseApplication instance;
    private Tracker tracker;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static CloudPushService getCloudPushService() {
        return PushServiceFactory.getCloudPushService();
    }

    /** The analytics tracker; events go to the server's matomo.php, site 1. */
    public synchronized Tracker getTracker() {
        if (tracker == null) {
            tracker = TrackerBuilder.createDefault(Urls.baseUrl + "matomo.php", 1).build(Matomo.getInstance(this));
        }
        return tracker;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        UIToast.init(this);
    }

    /** Clears the stored user and opens the login screen (named by class, as base can't import it). */
    public void showAccountView(Context context) {
        Utils.cleanUp();
        Context from = context != null ? context : this;
        Intent intent = new Intent().setClassName(from, LOGIN_ACTIVITY);
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            from.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.e("BaseApplication", "no login screen: " + e);
        }
    }
}
