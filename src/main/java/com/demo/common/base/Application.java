/*
 * Sets up app-wide services at startup and keeps static handles that other code reads. onCreate
 * starts foreground tracking, notifications and the DBFlow database, then fills ARouter's route
 * cache before ARouter.init, starts X5CorePreLoadService and turns off the hidden API warning.
 * getProcessName reads the static instance set in onCreate, so it and isAppProcess must run after
 * that. Two binder fields hold upload-service binders behind static accessors, and
 * SophixStubApplication clears needFix.
 */
package com.demo.common.base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.demo.common.X5CorePreLoadService;
import com.demo.common.upload.service.MyUploadVideoService;
import com.demo.common.upload.service.Upload_Video_Service;
import com.imooc.lib_base.helper.NotificationHelper;
import com.telvoto.baselibrary.base.BaseApplication;
import com.telvoto.baselibrary.callback.ForegroundCallbacks;
import com.telvoto.baselibrary.utils.Utils;
import com.raizlabs.android.dbflow.config.BaseGeneratedDatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.taobao.sophix.SophixManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

public class Application extends BaseApplication {
    /** The route tables that ARouter's compiler wrote for the app's modules and ARouter's own. */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$popular",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$popular",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$chatgpt",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$medical_scale",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$mission",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$examination_study",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$cloudlibrary",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$community",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$guide",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
    };
    /**
     * Binder of MyUploadVideoService, stored through setBinder(MyUploadVideoService.MyBinder) and
     * read by getBinder; null until set.
     */
    private static MyUploadVideoService.MyBinder binder;
    private static Application instance;
    /**
     * Starts true; SophixStubApplication sets it false when a patch load reports that a restart is
     * needed.
     */
    public static boolean needFix = true;
    private static Upload_Video_Service.MyBinder mbinder;

    @Override
    public void onCreate() {
        super.onCreate();
        ForegroundCallbacks.init(this);
        ForegroundCallbacks.init(this);
        NotificationHelper.INSTANCE.initHelper(this);
        // getProcessName reads instance, so calling it before this line would throw a
        // NullPointerException.
        instance = this;
        FlowManager.init(FlowConfig.builder(this).addDatabaseHolder(BaseGeneratedDatabaseHolder.class).build());
        // Must run before ARouter.init, because init reads the cache written here to find the
        // route tables.
        cacheRouteTables();
        ARouter.init(this);
        Intent preWebviewIntent = new Intent(getApplicationContext(), X5CorePreLoadService.class);
        // API 26 and up needs startForegroundService for this start, and the service answers with
        // startForeground in its onCreate.
        if (Build.VERSION.SDK_INT >= 26) {
            startForegroundService(preWebviewIntent);
        } else {
            startService(preWebviewIntent);
        }
        closeAndroid10Dialog();
    }

    /**
     * ARouter.init finds the route tables by scanning the APK's dex files, which a run on the JVM
     * (Robolectric) doesn't have, or, for an app version it has seen, reads their names from its
     * cache. The cache is filled here with the tables that are in the build, for this version, so
     * that init loads them.
     */
    private void cacheRouteTables() {
        Set<String> tables = new HashSet<>();
        for (String table : ROUTE_TABLES) {
            try {
                // Loading by name shows that the module's table class is on the classpath, so the
                // cache lists only classes that can be loaded.
                Class.forName(table);
                tables.add(table);
            } catch (ClassNotFoundException e) {
                // that module is not in the build
            }
        }
        try {
            // The version name and code are stored with the set so that ARouter takes the cache as
            // belonging to the running version; if the lookup throws, nothing is written.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, tables)
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .apply();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public boolean isAppProcess() {
        String processName = getProcessName();
        // Compares the name, ignoring case, with the package name, which is the name of the app's
        // main process; a null name from getProcessName gives false.
        return processName != null && processName.equalsIgnoreCase(getPackageName());
    }

    public static String getProcessName() {
        int pid = Process.myPid();
        ActivityManager am = (ActivityManager) instance.getSystemService("activity");
        // Scans the running processes for the one whose pid equals this process's pid; returns
        // null when none matches.
        for (ActivityManager.RunningAppProcessInfo process : am.getRunningAppProcesses()) {
            try {
                if (process.pid == pid) {
                    return process.processName;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Asks the Sophix manager set up in SophixStubApplication to query for and load a new patch.
     */
    public static void checkAliHotFix() {
        SophixManager.getInstance().queryAndLoadNewPatch();
    }

    @Override
    public void showAccountView(Context context) {
        super.showAccountView(context);
        Utils.cleanUp();
    }

    public static MyUploadVideoService.MyBinder getBinder() {
        return binder;
    }

    public static void setBinder(MyUploadVideoService.MyBinder binder2) {
        binder = binder2;
    }

    public static Upload_Video_Service.MyBinder get_Binder() {
        return mbinder;
    }

    /**
     * Overload of setBinder chosen by argument type; it fills mbinder, which get_Binder reads,
     * while the other overload fills binder.
     */
    public static void setBinder(Upload_Video_Service.MyBinder binder2) {
        mbinder = binder2;
    }

    public void closeAndroid10Dialog() {
        try {
            Class<?> cls = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = cls.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Gets the current ActivityThread through its hidden static currentActivityThread
            // method and sets its mHiddenApiWarningShown field to true, so the platform treats the
            // hidden API warning as already shown. Any failure, such as the field being absent on
            // a given Android version, is only printed.
            Class clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThread = currentActivityThread.invoke(null, new Object[0]);
            Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
