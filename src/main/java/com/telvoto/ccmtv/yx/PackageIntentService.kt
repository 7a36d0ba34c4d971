/*
 * Runs one-time startup of the third-party SDKs on an IntentService worker thread, not the main
 * thread. onCreate puts the service in the foreground on Android O and later. onHandleIntent then
 * resets two stored user flags and calls initPackage, which starts each SDK in turn. Vendor push
 * registration (initPush) does not run during that pass: it runs later, from the push control
 * connection listener set up in initCloudChannel. The IntentService stops itself once its queue of
 * intents is empty.
 */
package com.telvoto.ccmtv.yx

import android.app.IntentService
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.Log

import com.alibaba.netspeed.network.Diagnosis
import com.alibaba.sdk.android.push.HonorRegister
import com.alibaba.sdk.android.push.PushControlService
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.alibaba.sdk.android.push.register.MeizuRegister
import com.alibaba.sdk.android.push.register.MiPushRegister
import com.alibaba.sdk.android.push.register.OppoRegister
import com.alibaba.sdk.android.push.register.VivoRegister
import com.demo.common.X5CorePreLoadService
import com.demo.common.base.Application
import com.demo.common.enums.ServiceIdEnum
import com.imooc.lib_base.helper.NotificationHelper
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.mob.MobSDK
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

class PackageIntentService : IntentService("PackageIntentService") {
    override fun onCreate() {
        super.onCreate()
        // On Android O and later, a service started through startForegroundService must call
        // startForeground soon or the system ends the app. Doing it in onCreate covers every
        // intent the service receives, using the id from ServiceIdEnum.DOWNLOAD_ARIMG_SERVICE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notification = NotificationHelper.bindService()
            startForeground(ServiceIdEnum.DOWNLOAD_ARIMG_SERVICE.id, notification)
        }
    }

    /**
     * Called on the IntentService worker thread, one intent at a time. The two Utils flags are
     * written before any SDK starts.
     */
    override fun onHandleIntent(intent: Intent?) {
        Utils.setBrowseFlag("")
        Utils.saveIsPersonRecommand(true)
        initPackage()
    }


    private fun initPackage(){

        // submitPolicyGrantResult(true) reports privacy-policy consent to MobSDK right after init,
        // before any other Mob call in this class.
        MobSDK.init(Application.getInstance(), "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET")
        MobSDK.submitPolicyGrantResult(true, null)

        // initCloudChannel creates the notification channel first and then starts the push SDK.
        initCloudChannel(Application.getInstance())
        /**
         * 初始化bugly
         */
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)

        // Uses the same O split as onCreate, because plain startService from the background is
        // restricted from Android O on.
        val intent = Intent(applicationContext, X5CorePreLoadService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }

        // The device type is DEVICE_TYPE_PHONE and the last argument is passed as an empty string.
        UMConfigure.init(
            Application.getInstance(),
            "YOUR_UMENG_APP_KEY",
            "Android",
            UMConfigure.DEVICE_TYPE_PHONE, ""
        )

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        // The only diagnosis option sent is "devices" = "android". Both middle arguments of
        // Diagnosis.init are null.
        val option: MutableMap<String, String> = HashMap()
        option["devices"] = "android"

        Diagnosis.init("YOUR_DIAGNOSIS_CONFIG",null,null,option)


    }


    /**
     * Returns true only when the process name equals the package name, ignoring case, so in the
     * main process and not in named sub-processes. A null process name gives false.
     */
    fun isAppProcess(): Boolean {
        val processName = Application.getProcessName()
        return processName != null && processName.equals(packageName, ignoreCase = true)
    }

    /**
     * The parameter hides the service's own applicationContext property. initPush runs inside
     * onConnect, so vendor channels are registered only after a connection, and again on every
     * later onConnect callback.
     */
    private fun initCloudChannel(applicationContext: Context) {
        // 创建notificationChannel
        createNotificationChannel()
        PushServiceFactory.init(applicationContext)
        val pushService = PushServiceFactory.getCloudPushService()
        PushServiceFactory.getPushControlService()
            .setConnectionChangeListener(object : PushControlService.ConnectionChangeListener {
                override fun onConnect() {
                    Log.d("AliyunPush", "Aliyun Push connected")
                    // 设置log输出级别
                    pushService.setLogLevel(2)
                    // 各设备厂商注册
                    initPush()
                }

                override fun onDisconnect(errorCode: String?, msg: String?) {
                    Log.d(
                        "AliyunPush",
                        "Aliyun Push disconnect, errorCode: $errorCode, msg: $msg"
                    )
                }
            })
    }

    /**
     * Does nothing below Android O, where notification channels do not exist. The group and the
     * channel both use id "1". Calling this again with the same id does not change the importance
     * of an existing channel.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val notificationChannelGroup = NotificationChannelGroup("1", "notification channel")
            manager.createNotificationChannelGroup(notificationChannelGroup)
            val notificationChannel =
                NotificationChannel("1", "notification channel", NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.description = "notification description"
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true)
            notificationChannel.vibrationPattern =
                longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            manager.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * 初始化厂商通道
     */
    fun initPush() {
        // The registrations run in order inside one try. An exception from any of them skips the
        // ones after it and reaches the catch.
        try {
            MiPushRegister.register(
                Application.getInstance(),
                "YOUR_MIPUSH_APP_ID",
                "YOUR_MIPUSH_APP_KEY"
            )
//            HUAWEI厂商
            HuaWeiRegister.register(Application.getInstance())
//            OPPO厂商
            OppoRegister.registerAsync(
                Application.getInstance(),
                "YOUR_OPPO_APP_KEY",
                "YOUR_OPPO_APP_SECRET"
            )

            MeizuRegister.registerAsync(Application.getInstance(), "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY")
//            VIVO厂商
            VivoRegister.registerAsync(Application.getInstance())
//            荣耀
            HonorRegister.register(Application.getInstance())

        } catch (e: java.lang.Exception) {
           Log.e("AliyunPush", "Vendor push registration failed", e)
           UIToast.showMessage(e.toString())
        }
    }
}
