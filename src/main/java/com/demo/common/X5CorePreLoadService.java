/*
 * Sets up the X5 web core on a background intent thread. onCreate moves the service to the
 * foreground on API 26 and up, onHandleIntent calls initX5, and initX5 gives QbSdk a callback that
 * stops the service when the core reports it is not X5. It then allows the core download over any
 * network and sets a listener that only logs download and install progress.
 */
package com.demo.common;

import android.app.IntentService;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.demo.common.enums.ServiceIdEnum;
import com.imooc.lib_base.helper.NotificationHelper;
import com.telvoto.baselibrary.utils.LogUtil;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;

public class X5CorePreLoadService extends IntentService {
    private static final String TAG = "X5CorePreLoadService";

    public X5CorePreLoadService() {
        super("someName");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Application starts this service with startForegroundService on API 26+, and the platform
        // requires such a service to call startForeground soon after, so this check matches the
        // one there.
        if (Build.VERSION.SDK_INT >= 26) {
            startForeground(ServiceIdEnum.X5COREPRELOADSERVICE.id, NotificationHelper.INSTANCE.bindService());
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        LogUtil.e("x5", "开启x5service");
        initX5();
    }

    private void initX5() {
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean isX5) {
                Log.d("app", " onViewInitFinished is " + isX5);
                LogUtil.e("测试1", isX5 + "");
                // A false isX5 stops the service here; a true one leaves stopping to IntentService
                // once the intent is handled.
                if (!isX5) {
                    X5CorePreLoadService.this.stopSelf();
                }
            }

            @Override
            public void onCoreInitFinished() {
                LogUtil.e("测试1", "onCoreInitFinished");
            }
        };
        QbSdk.initX5Environment(getApplicationContext(), cb);
        // Lets the core download go ahead without Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.setTbsListener(new TbsListener() {
            @Override
            public void onDownloadFinish(int i) {
                LogUtil.e("x5", "内核下载完成");
            }

            @Override
            public void onInstallFinish(int i) {
                LogUtil.e("x5", "内核安装完成");
            }

            @Override
            public void onDownloadProgress(int i) {
                LogUtil.e("x5", "内核下载进度:" + i);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
