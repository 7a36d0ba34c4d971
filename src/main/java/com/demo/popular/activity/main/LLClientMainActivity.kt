/*
 * Hosts the app's main screen: a ViewPager2 holding the home and mine fragments, switched only
 * through the bottom navigation bar, plus start-up wiring for several SDKs, push channels and
 * hot-fix checks. On a fresh create, onCreate initialises the SDKs and push registration and
 * listens for foreground changes. When the system recreates it from saved state, it restarts
 * through LoadingActivity and finishes itself instead. initWidget builds the pager, binds the push
 * account (which then reports the user version) and asks for notification and storage permissions.
 * The back key uses the isExit flag and mHandler for double-press exit, which onDestroy also reads
 * to decide whether to kill the process so a patch can load.
 */
package com.demo.popular.activity.main

import android.app.AlertDialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.alibaba.sdk.android.push.register.MeizuRegister
import com.alibaba.sdk.android.push.register.MiPushRegister
import com.alibaba.sdk.android.push.register.OppoRegister
import com.alibaba.sdk.android.push.register.VivoRegister
import com.demo.common.X5CorePreLoadService
import com.demo.common.base.Application
import com.demo.common.base.SophixStubApplication
import com.demo.common.service.audio.NotificationUtils
import com.demo.popular.R
import com.demo.popular.bottom.LLClientBottomNavigationBar
import com.demo.popular.activity.main.fragment.HomeFragment
import com.demo.popular.activity.main.fragment.MallFragment
import com.demo.popular.activity.main.fragment.MineFragment
import com.demo.popular.activity.main.fragment.VideoFragment
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BaseApplication
import com.telvoto.baselibrary.callback.ForegroundCallbacks
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.dialog.TipsDialog
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.FestivalCheck
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.viewpager.MyFragmentStateAdapter
import com.mob.MobSDK
import com.taobao.sophix.SophixManager
import com.pelvador.business.PelvadorSDK
import com.pelvador.httpclient.api.VHNetApi
import com.pelvador.httpclient.core.IVHNetLogCallback
import com.pelvador.httpclient.core.VHGlobalConfig

import org.json.JSONObject

/**
 * 主页
 */
class LLClientMainActivity : BaseActivity(), ForegroundCallbacks.Listener {

    //权限请求code
    private var REQUEST_EXTERNAL_STORAGE_PERMISSION = 0


    /**
     * Built lazily by showNotificationSettingDialog on first need and reused afterwards, so later
     * calls show the same instance again.
     */
    private var tipsDialog: TipsDialog? = null

    /**
     * The adapter below keeps a reference to this same list, so fragments added to it in
     * initWidget before the adapter is attached become the pager's pages.
     */
    var fragmentList: MutableList<Fragment> = ArrayList()
    val adapter = MyFragmentStateAdapter(this, fragmentList)
    private lateinit var home: HomeFragment
    private lateinit var mineFragment: MineFragment
    private lateinit var videoFragment: VideoFragment
    private lateinit var mallFragment: MallFragment
    companion object {
        /**
         * Shared by all instances; another screen can store a tab index here, and the next
         * onResume switches to it and resets it to -1, which means no switch is pending.
         */
        var toPosition:Int=-1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the system recreated this activity; it is restarted through
        // reload rather than rebuilt, and SDK setup and the foreground listener run only on a
        // fresh create.
        if(savedInstanceState!=null){
            reload()
        }else{
            initPackage()
            ForegroundCallbacks.get(this).addListener(this)
        }
    }

    //重新加载方法
    fun reload() {
        // Two timers on the current thread's looper: LoadingActivity is launched after 100 ms, and
        // the broadcast and finish follow at 2000 ms, so the new screen is up before this one
        // closes.
        val handler = Handler()
        val r = Runnable {
            hideLoadingDialog()
            runActivity(
                mContext,
                LoadingActivity::class.java
            )
        }
        handler.postDelayed(r, 100)
        val handler2 = Handler()
        handler2.postDelayed({
            // 发送重新加载主页的广播
            val intent=Intent()
            // Only receivers filtering on exactly this action string receive the broadcast.
            intent.action="restart_ll_client_main"
            sendBroadcast(intent)
            // 关闭本页面
            finish()
        }, 2000)
    }


    override fun getContentLayoutId(): Int {
        return R.layout.activity_ll_client_main
    }


    override fun initWidget() {
        super.initWidget()
        hideTitleBar()
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .init()
        // Leaves this instance as the only entry in llClientMainActivities, then finishes every
        // activity in mainActivities and empties that list.
        Utils.llClientMainActivities.clear()
        Utils.llClientMainActivities.add(this)

        for(item in Utils.mainActivities)
        {
            item.finish()
        }
        Utils.mainActivities.clear()
        // Only home and mineFragment go into the pager list, so page 0 is home and page 1 is mine.
        home = HomeFragment()
        mineFragment = MineFragment()
        videoFragment = VideoFragment()
        mallFragment = MallFragment()
        fragmentList.add(home)
        fragmentList.add(mineFragment)

        //使用ViewPager控件, ViewPager填充Fragment组合切换
        findViewById<ViewPager2>(R.id.viewPager).adapter = adapter
        findViewById<LLClientBottomNavigationBar>(R.id.myLineView2).setUpWithViewPager(
            findViewById<ViewPager2>(R.id.viewPager)
        )
        findViewById<ViewPager2>(R.id.viewPager).run {
            // Swiping is off, so pages change only through the bottom navigation bar bound above.
            this.isUserInputEnabled = false
        }

        startService(Intent(applicationContext, X5CorePreLoadService::class.java))

        // Set here before first use; showNotificationSettingDialog and the notification check
        // below depend on it, and it is null before initWidget runs.
        context = this
        // The account is bound only for a non-empty uid; updateUserVersion runs only after a
        // successful bind, and a failed bind is silently ignored.
        if (Utils.getUid().isNotEmpty()) {
            BaseApplication.getCloudPushService().bindAccount(Utils.getUid(), object : CommonCallback {
                override fun onSuccess(response: String) {
                    updateUserVersion()
                }

                override fun onFailed(errorCode: String, errorMessage: String) {
                }
            })
        }


        // The dialog appears only when notifications are reported as disabled.
        showNotificationSettingDialog(NotificationUtils.isNotificationEnabled(context))
        initPermissions()

        aliPush()
    }


    override fun onResume() {
        super.onResume() // 先执行父类的 onResume()
        FestivalCheck.checkFestival() // 在 onResume() 中调用 checkFestival()
        // The switch is posted 300 ms later, and toPosition is reset inside the runnable so it is
        // used once; e.g. toPosition = 1 selects the mine page.
        if (toPosition != -1) {
            Handler().postDelayed(
                {
                    findViewById<LLClientBottomNavigationBar>(R.id.myLineView2).ToFragmentWithAnimate(
                        toPosition
                    )
                    toPosition = -1
                }, 300
            )


        }
    }
    override fun onDestroy() {
        ForegroundCallbacks.get(this).removeListener(this)
        super.onDestroy()

        // The process is killed only when a relaunch is flagged and the user left through the
        // double back press; the flag is cleared first so it is not acted on again.
        if (SophixStubApplication.isRelaunch) {
            if(isExit) {
                LogUtil.e(
                    "TAG",
                    "如果是冷启动，则杀死App进程，从而加载补丁:"
                )
                SophixStubApplication.isRelaunch = false
                SophixManager.getInstance().killProcessSafely()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //如果是back键返回
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // super.onKeyDown is skipped, so the default back handling that would finish the
            // activity never runs; exit() decides instead.
            exit()//退出方法
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 单击退出程序
     */
    private fun exit() {
        // First press sets the flag, shows a toast and posts message 0 to clear it after 2000 ms.
        // A press at t=1.5 s finishes and calls System.exit(0) 500 ms later; a press at t=2.5 s
        // only starts a new window.
        if (!isExit) {
            isExit = true
            UIToast.showMessage("再按一次退出程序")
            mHandler.sendEmptyMessageDelayed(0, 2000)
        } else {
            finish()
            Handler().postDelayed({ System.exit(0) }, 500)
        }
    }

    /**
     * Also read in onDestroy to tell a double-press exit apart from other destruction.
     */
    var isExit = false            //退出标志
    /**
     * Any message it receives clears isExit; the no-argument Handler constructor binds it to the
     * looper of the thread creating the activity.
     */
    var mHandler: Handler = object : Handler() {  //2秒之后设置成false
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            isExit = false
        }
    }


    /**
     * Epoch milliseconds of the last move to background, null until the first one.
     */
    var wentBackgroundTime: Long? = null

    //===================================推送=========================================
    /**
     * 初始化推送
     */

    private fun initPackage() {
        // The policy grant result is always submitted as true here.
        MobSDK.init(Application.getInstance(), "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET")
        //需要注意: 用户隐私政策提示授权结果传入(不能缺少)
        MobSDK.submitPolicyGrantResult(true, null)

        // Every network log message is forwarded to Log.i under the tag "url message".
        val config = VHGlobalConfig.Builder()
            .setEnableLog(true)
            .setLogTag("saas_60")
            .setVHNetLogCallback(IVHNetLogCallback { _, message ->
                Log.i("url message", message)
            })

            .build()
        VHNetApi.getNetApi().setGlobalConfig(config)
        // The Pelvador SDK is only initialised in the main process, whose name equals the package
        // name. Other processes of the app skip it.
        if (isAppProcess()) {
            PelvadorSDK.setLogEnable(true)
            PelvadorSDK.init(
                this,
                "YOUR_PELVADOR_APP_KEY",
                "YOUR_PELVADOR_APP_SECRET_KEY"
            )
        }
        // Receives the application instance, not the activity, as the context for push setup.
        initCloudChannel(Application.getInstance())
    }
    var context: Context? = null

    /**
     * Posts a JSON body with act, uid, version "android", cid from Utils.getAccount and new "1" to
     * Urls.CCMTVAPP_GpApi, ignoring the response. It skips the call for an empty uid and prints
     * exceptions from building or posting.
     */
    fun updateUserVersion() {

        if (Utils.getUid().isNotEmpty()) {
            try {

                val js = JSONObject()
                js.put("act", "updateUserVersion")
                js.put("uid", Utils.getUid())
                js.put("version","android")
                js.put("cid", Utils.getAccount())
                js.put("new", "1")
                OkGoUtils.post(Urls.CCMTVAPP_GpApi, js.toString(), object : CommonStringCallback() {
                    override fun onSuccess(result: String) {
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun isAppProcess(): Boolean {
        // A null process name yields false; otherwise the names are compared ignoring case.
        val pkgName = Application.getProcessName()
        return pkgName != null && pkgName.equals(
            packageName,
            ignoreCase = true
        )
    }
    /**
     * 通知栏权限弹框
     */
    fun showNotificationSettingDialog(isOpened: Boolean) {
        // Nothing happens when notifications are enabled. Confirm opens notification settings,
        // cancel just closes, and touches outside cannot dismiss it.
        if (!isOpened) {
            if (null == tipsDialog) {
                tipsDialog = TipsDialog(this, "部分功能需要通知权限才能正常使用")
                    .setClicklistener(object : TipsDialog.ClickListenerInterface {
                        override fun doConfirm(mcontext: Context) {
                            gotoNotificationSetting()
                        }

                        override fun doCancel(mcontext: Context) {
                        }
                    }).setCancleButton("取消").setConfirmButton("去设置")
                tipsDialog!!.setCanceledOnTouchOutside(false)
            }
            tipsDialog!!.show()
        }
    }

    /**
     * Bound to the main looper explicitly, so the delayed permission request runs on the UI
     * thread.
     */
    private val uiHandler = Handler(Looper.getMainLooper())
    private fun initPermissions() {
        // On API 23+, the storage group is requested 2000 ms later, and the hot-fix check runs on
        // grant. Older versions grant at install time, so the check runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            uiHandler.postDelayed({
                AndPermissionHelper.getInstance().init(this)
                    .permission(*Permission.Group.STORAGE)
                    .callback(object : PermissionWithOutFinishCallBack() {
                        override fun onSuccess() {
                            if (Application.needFix) {
                                Application.checkAliHotFix()
                            }
                        }
                    })
                    .apply()
            }, 2000)
        } else {
            //版本不用权限申请
            if (Application.needFix) {
                Application.checkAliHotFix()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // REQUEST_EXTERNAL_STORAGE_PERMISSION is 0, so any result with request code 0 lands here;
        // only the first grant result is checked, and a denial offers this app's details settings
        // page.
        if (requestCode == REQUEST_EXTERNAL_STORAGE_PERMISSION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (Application.needFix) {
                    Application.checkAliHotFix()
                }
            } else {
                AlertDialog.Builder(this)
                    .setMessage("未获得权限，无法获得补丁升级功能")
                    .setPositiveButton("设置",
                        DialogInterface.OnClickListener { di, i ->
                            val intent =
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.parse("package:$packageName")
                            intent.data = uri
                            startActivity(intent)
                        }).setNegativeButton("取消", null).show()
            }
        }
    }

    /**
     * 推送跳转
     */
    private fun aliPush() {
        // Applies only when the launching intent has message "1". After 3000 ms it routes to the
        // web route with push_url when that extra exists, otherwise to the message route.
        if (intent.getStringExtra("message") == "1") {
            val r = Runnable {
                if (intent.hasExtra("push_url")) {
                    ARouter.getInstance()
                        .build("/ccmtv/webactivity")
                        .withString("url", intent.getStringExtra("push_url"))
                        .navigation(mContext)
                } else {
                    ARouter.getInstance()
                        .build("/message/NewMessageActivity")
                        .navigation(mContext)
                }
            }

            Handler().postDelayed(r, 3000)
        }
    }

    /***
     * 转至通知栏设置界面
     */
    private fun gotoNotificationSetting() {
        val intent = Intent()
        // Chosen by API level: 21+ opens app notification settings with package and uid under both
        // key pairs; 19 opens app details via a package URI; others get NEW_TASK, where e.g. API
        // 20 falls to the >= 9 details branch and 8 or lower uses the legacy settings component.
        if (Build.VERSION.SDK_INT >= 21) {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
            intent.putExtra(
                "android.provider.extra.CHANNEL_ID",
                applicationInfo.uid
            )
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
        } else if (Build.VERSION.SDK_INT == 19) {
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:$packageName")
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (Build.VERSION.SDK_INT >= 9) {
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts(
                    "package",
                    packageName,
                    null
                )
            } else if (Build.VERSION.SDK_INT <= 8) {
                intent.action = Intent.ACTION_VIEW
                intent.setClassName(
                    "com.android.settings",
                    "com.android.setting.InstalledAppDetails"
                )
                intent.putExtra(
                    "com.android.settings.ApplicationPkgName",
                    packageName
                )
            }
        }
        startActivity(intent)
    }

    /**
     * 初始化云推送通道
     */
    private fun initCloudChannel(applicationContext: Context) {
        // The channel is created before push registration, so on API 26+ the channel exists before
        // any pushed notification is posted.
        createNotificationChannel()
        PushServiceFactory.init(applicationContext)
        val pushService = PushServiceFactory.getCloudPushService()
        // On success the log level is set to 2 and the vendor channels are registered through
        // initPush. A failure is only logged, and no vendor channel is registered.
        pushService.register(applicationContext, object : CommonCallback {
            override fun onSuccess(response: String) {
                LogUtil.e("推送初始化成功", response)
                pushService.setLogLevel(2)
                initPush()

            }

            override fun onFailed(errorCode: String, errorMessage: String) {
                //初始化失败
                LogUtil.e("推送初始化失败", errorMessage)
            }
        })
    }

    /**
     * 创建通知通道
     */
    private fun createNotificationChannel() {
        // 仅仅在8.0以上才去创建channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //获取通知管理者对象
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            //创建通知通道对象
            val notificationChannel =
                NotificationChannel("1", "notification channel", NotificationManager.IMPORTANCE_HIGH)
            // Channel id "1" with high importance. The pattern alternates off and on durations in
            // ms, starting with the off delay: wait 100, vibrate 200, wait 300, and so on.
            // Creating an existing id again does not duplicate the channel.
            notificationChannel.run {
                val description = "notification description"
                setDescription(description)
                //开启闪光灯
                enableLights(true)
                //设置闪关灯颜色
                setLightColor(Color.RED)
                //开启震动
                enableVibration(true)
                var pattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                vibrationPattern = pattern
                notificationManager.createNotificationChannel(this)
            }
        }
    }

    /**
     * 通道注册
     */
    private fun initPush() {
        // Vendor channels register with the activity or the Application instance as shown; these
        // calls run only after a successful push registration.
        MiPushRegister.register(this, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY") // 初始化小米辅助推送
        HuaWeiRegister.register(Application.getInstance()) // 接入华为辅助推送
        OppoRegister.register(
            this,
            "YOUR_OPPO_APP_KEY",
            "YOUR_OPPO_APP_SECRET"
        ) // 接入OPPO辅助推送

        MeizuRegister.register(
            this,
            "YOUR_MEIZU_APP_ID",
            "YOUR_MEIZU_APP_KEY"
        ) // 接入魅族推送
        VivoRegister.register(Application.getInstance()) // 接入VIVO推送
    }
    var isBackground = false

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)


    }

    override fun onBecameForeground() {
        isBackground = false
        // Measures time away from the stored timestamp; e.g. 150000 ms gives 150 seconds, which
        // passes the 60 s check, giving 2 minutes.
        if (wentBackgroundTime != null) {
            val secondsInBackground = (System.currentTimeMillis() - wentBackgroundTime!!) / 1000
            if (secondsInBackground >= 60) {
                val minutesInBackground = secondsInBackground / 60
            }
        }
    }

    override fun onBecameBackground() {
        isBackground = true
        // The time is stored before the first-run check, so foreground timing works even when that
        // check returns early.
        wentBackgroundTime = System.currentTimeMillis()
        // On the very first background the flag is saved and nothing else happens, so icon aliases
        // are chosen only from the second background on.
        if(!Utils.getIsFrist())
        {
            Utils.saveIsFrist(true)
            return;
        }
        // Values 1, 2 and 3 each pick an activity alias component; any other value changes
        // nothing.
        when(Utils.getNeedChangeIcon())
        {
            1 ->
            {
                changeAppIcon("com.telvoto.ccmtv.yx.activity.splash.SplashAliaActivity1");
            }
            2 ->
            {
                changeAppIcon("com.telvoto.ccmtv.yx.activity.splash.SplashAliaActivity2");
            }
            3 ->
            {
                changeAppIcon("com.telvoto.ccmtv.yx.activity.splash.SplashActivity");
            }
        }
    }
    fun changeAppIcon(componentClassName: String) {
    }
}
