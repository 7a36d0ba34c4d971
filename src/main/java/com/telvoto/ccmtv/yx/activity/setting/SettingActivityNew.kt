/*
 * Runs the settings screen: it shows the version label and the cache size, sets the red hint dots,
 * and sends each settings row to its screen or to login. Setup runs through initWidget, which sets
 * the title and then calls initView and initListener. initData sends network posts whose callbacks
 * toggle the verification and update dots and save the user's profile fields. Checking for updates
 * compares the server's version number with the installed one. Logging out first posts an exit
 * check, then shows a confirm popup that unbinds push, clears stored data, broadcasts a home
 * refresh and closes the screen.
 */
package com.telvoto.ccmtv.yx.activity.setting

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BaseApplication
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.BadgeUtil
import com.telvoto.baselibrary.utils.DataCleanManager
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.dialog.ClearCacheCustomDialog
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.account.AboutOwnActivity
import com.telvoto.ccmtv.yx.activity.account.LoginActivity
import com.telvoto.ccmtv.yx.activity.splash.UpdateCustomDialog
import com.telvoto.ccmtv.yx.activity.upload.RealnameAuthenticationActivity
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
import com.lxj.xpopup.XPopup

import com.alibaba.sdk.android.push.CommonCallback

import java.io.File

import org.json.JSONObject

/**
 *
 *@Description: 设置
 *
 */class SettingActivityNew : BaseActivity() {
    /**
     * Holds the logout confirmation popup built in quit_login, replaced by a new instance on every
     * call.
     */
    private var centerPopupView1: BaseCenterPopupView? = null
    override fun initWidget() {
        super.initWidget()


        titleBar.setTitle(R.string.label_setting_1)
        // initView runs before initListener, so labels and row visibility are set before any click
        // handler can fire.
        initView()
        initListener()
    }

    private fun initView() {
        (findViewById(R.id.tv_showversion) as TextView).setText(resources.getString(R.string.label_setting_13) + Utils.getversionName())
        // The cache directory is created if it is missing, so getCacheSize always has a directory
        // to measure.
        val file = File(cacheDir.toString())
        if (!file.exists()) {
            file.mkdirs()
        }
        // Stays null if measuring throws; the cache label then shows no text instead of crashing
        // the screen.
        var cacheSize: String? = null
        try {
            cacheSize = DataCleanManager.getCacheSize(file)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        (findViewById(R.id.tv_cache) as TextView).setText(cacheSize)
        // A non-empty uid counts as signed in and shows the logout row; an empty uid hides it.
        val uid = Utils.getUid()
        if (uid.length > 0) {
            (findViewById(R.id.is_show_login) as LinearLayout).setVisibility(View.VISIBLE)
        } else {
            (findViewById(R.id.is_show_login) as LinearLayout).setVisibility(View.GONE)
        }

        // A non-empty unionid hides the account red dot; an empty one shows it.
        val unionid = Utils.getUnionid()
        if (unionid.length > 0) {
            (findViewById(R.id.iv_zhzl_red_dians) as TextView).setVisibility(View.GONE)
        } else {
            (findViewById(R.id.iv_zhzl_red_dians) as TextView).setVisibility(View.VISIBLE)
        }
    }
    private fun initListener() {
        // The account row opens without a login check, unlike the real-name and about rows below.
        findViewById<LinearLayout>(R.id.my_Personal).setOnClickListener (View.OnClickListener {
            runActivity(mContext, SettingActivityAccount::class.java)
        })
        findViewById<LinearLayout>(R.id.my_real_name).setOnClickListener(View.OnClickListener {
            // Signed-out users are sent to LoginActivity instead of the real-name screen.
            val isLogin = Utils.isLogin()
            if (isLogin) {
                runActivity(mContext,RealnameAuthenticationActivity::class.java)
            } else {
                runActivity(mContext, LoginActivity::class.java)
            }
        })
        findViewById<LinearLayout>(R.id.layout_clearcache).setOnClickListener(View.OnClickListener {
            // The dialog reports the new size string through ClearCache, which rewrites the same
            // tv_cache label set in initView.
            ClearCacheCustomDialog(this@SettingActivityNew, R.style.mystyle, R.layout.clearcachecustomdialog,
                object : ClearCacheCustomDialog.IOnClearCacheListener {
                    override fun ClearCache(cacheSize: String) {
                        (findViewById(R.id.tv_cache) as TextView).text = cacheSize
                    }
                }).show()
        })

        findViewById<LinearLayout>(R.id.layout_checknew).setOnClickListener(View.OnClickListener {
            updateDownApp()
        })
        findViewById<LinearLayout>(R.id.layout_aboutown).setOnClickListener(View.OnClickListener {
            val isLogin = Utils.isLogin()
            if (isLogin) {
                runActivity(mContext, AboutOwnActivity::class.java)
            } else {
                runActivity(mContext, LoginActivity::class.java)
            }
        })
        // Logout does not open the popup directly; the server's exitVerification call must succeed
        // first.
        findViewById<LinearLayout>(R.id.is_show_login).setOnClickListener(View.OnClickListener {
            isCan_quit_login()
        })
        findViewById<LinearLayout>(R.id.usual_setting).setOnClickListener(View.OnClickListener {
            runActivity(mContext, SettingActivityUsual::class.java)
        })
        findViewById<LinearLayout>(R.id.safe_privace).setOnClickListener(View.OnClickListener {
            runActivity(mContext, SettingActivitySafePrivacy::class.java)
        })
        findViewById<LinearLayout>(R.id.help_feedback).setOnClickListener(View.OnClickListener {
            runActivity(mContext,SettingActivityHelpFeedback::class.java)
        })
    }

    fun updateDownApp() {
        // The manual update check adds a source=ANDROID query and posts act updateDownApp, the
        // same request initData sends for the update dot.
        val url = Urls.CCMTVAPPTP.toString() + "?source=ANDROID"
        val jsonObject = JSONObject()
        jsonObject.put("act", "updateDownApp")
        OkGoUtils.post(url, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                // The download link comes from data.startPageData.download_apk, while data.data is
                // a string holding JSON and is parsed a second time.
                val data = JSONObject(result).getJSONObject("data")
                val downUrl = data.getJSONObject("startPageData").getString("download_apk")
                val versiondata = JSONObject(data.getString("data"))
                // Example: server version 25 against installed 24 opens the update dialog; a
                // server version of 24 or lower only shows the up-to-date toast.
                if (versiondata.getInt("version") <= Utils.getVersion(this@SettingActivityNew)) {
                    UIToast.showMessage(R.string.label_setting_14)
                } else {
                    val customDialog = UpdateCustomDialog(this@SettingActivityNew, R.style.myupgrade, R.layout.must_upcustomdialog2,versiondata.getString("des"), downUrl)
                    // Not cancelable, so the back key cannot close the update dialog.
                    customDialog.setCancelable(false)
                    customDialog.show()
                }
            }
        })
    }

    fun isCan_quit_login() {
        val url = Urls.CCMTVAPPTP
        val jsonObject = JSONObject()
        jsonObject.put("act", "exitVerification")
        jsonObject.put("uid", Utils.getUid())
        // The response body is not read; quit_login runs whenever CommonStringLoadingCallback
        // delivers onSuccess.
        OkGoUtils.post(url, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                quit_login()
            }
        })
    }

    private fun quit_login() {

        // The popup inflates dialog_quit, and initPopupContent wires its confirm and cancel
        // buttons once the content exists.
        centerPopupView1 = object : BaseCenterPopupView(this@SettingActivityNew, R.layout.dialog_quit) {
            override fun initPopupContent() {
                super.initPopupContent()
                val tvconfirm = findViewById<TextView>(R.id.tv_confirm)
                val tvcancel = findViewById<TextView>(R.id.tv_canal)
                tvconfirm.setOnClickListener(View.OnClickListener {
                    // Both push callbacks are empty, so local cleanup goes ahead at once without
                    // waiting for the unbind result.
                    BaseApplication.getCloudPushService().unbindAccount(object : CommonCallback {
                        override fun onSuccess(s:String) {

                        }
                        override fun onFailed(s:String, s1:String) {
                        }
                    })
                    Utils.cleanUp() //退出登录 清除信息
                    BadgeUtil.removeBadgeCount(this@SettingActivityNew)
                    // The stored doc-exam flag is reset to false as part of logging out.
                    Utils.saveIsdocexam(false)
                    //退出登录刷新首页
                    val intent_refresh1 = Intent()
                    // The action string refresh_home must match the home screen receiver's filter,
                    // or the home page will not refresh.
                    intent_refresh1.setAction("refresh_home")
                    sendBroadcast(intent_refresh1)
                    // The popup is dismissed before finish so it does not outlive the activity.
                    dismiss()
                    finish()
                })
                tvcancel.setOnClickListener(View.OnClickListener { dismiss() })
            }
        }
        val builder = XPopup.Builder(this@SettingActivityNew)
        // Back key, outside touch and a shaded background are enabled, so the user can leave
        // without choosing either button.
        builder.dismissOnBackPressed(true) //按返回键是否关闭弹窗
            .dismissOnTouchOutside(true) //点击外部是否关闭弹窗
            .hasShadowBg(true) //是否有阴影背景
            .asCustom(centerPopupView1).show()
    }

    override fun initData() {
        super.initData()
        // Signed-in users get the real-name dot from hasUserVerified; signed-out users always see
        // the dot.
        val uid: String = Utils.getUid()
        if (uid.length > 0) {
            val url = Urls.CCMTVAPPTP
            val jsonObject = JSONObject()
            jsonObject.put("act", "hasUserVerified")
            jsonObject.put("uid", Utils.getUid())
            OkGoUtils.post(url, jsonObject.toString(), object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String) {
                    // The flag sits under data.data.verified; "0" shows the dot and any other
                    // value, for example "1", hides it.
                    val data = JSONObject(result).getJSONObject("data").getJSONObject("data")
                    val isVerified: String = data.getString("verified")
                    if (isVerified == "0") {
                        (findViewById(R.id.iv_smrz_red_dians) as TextView).setVisibility(View.VISIBLE)
                    } else {
                        (findViewById(R.id.iv_smrz_red_dians) as TextView).setVisibility(View.GONE)
                    }
                }
            })
        } else {
            (findViewById(R.id.iv_smrz_red_dians) as TextView).setVisibility(View.VISIBLE)
        }


        // Same request as updateDownApp, but it only toggles the update dot: the dot shows only
        // when the server version is strictly greater, so 24 against 24 hides it.
        val url = Urls.CCMTVAPPTP.toString() + "?source=ANDROID"
        val jsonObject = JSONObject()
        jsonObject.put("act", "updateDownApp")
        OkGoUtils.post(url, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                val data = JSONObject(result).getJSONObject("data")
                val versiondata = JSONObject(data.getString("data"))
                if (versiondata.getInt("version") > Utils.getVersion(this@SettingActivityNew)) {
                    (findViewById(R.id.iv_jcgx_red_dians) as TextView).setVisibility(View.VISIBLE)
                } else {
                    (findViewById(R.id.iv_jcgx_red_dians) as TextView).setVisibility(View.GONE)
                }
            }
        })

        // The profile refresh runs only for a signed-in uid, since the request needs it.
        val uid1: String = Utils.getUid()
        if (uid1.length > 0) {
            getUserInfo()
        }
    }

    /**
     * Fetches the profile from CCMTVAPP, a different endpoint from the other calls, and writes
     * each field into Utils storage; no view on this screen is updated.
     */
    fun getUserInfo() {
        val url = Urls.CCMTVAPP
        val jsonObject = JSONObject()
        jsonObject.put("act","getUserInfo" )
        jsonObject.put("uid", Utils.getUid())
        OkGoUtils.post(url, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result1: String) {
                val data = JSONObject(result1).getJSONObject("data")
                // Server keys map to storage under their own names, for example keshilbxb to the
                // department max id and my_694 to zhicheng.
                Utils.saveDanwei(data.getString("danwei"))
                Utils.saveDepartmentMaxId(data.getString("keshilbxb"))
                Utils.saveAddress(data.getString("address"))
                Utils.saveZhicheng(data.getString("my_694"))
                Utils.saveHyleibie(data.getString("hyleibie"))
                Utils.saveStrBigKeShi(data.getString("keshilb"))
                Utils.saveStrSmallKeShi(data.getString("keshi"))
                Utils.saveReal_name(data.getString("truename"))
                Utils.saveSex(data.getString("sex"))
                Utils.savePhone(data.getString("mobphone"))
                Utils.saveAccount(data.getString("username"))
                Utils.saveMob_yz(data.getString("mob_yz"))
                Utils.savePersonalmoney(data.getString("personalmoney"))
                // Only the exact string "1" stores true; "0" or any other value stores false.
                Utils.saveVipFlag(data.getString("vipflg") == "1")
                // has() is checked first, so a missing currentDayMonyFlg key stores false without
                // calling getString.
                Utils.saveCurrentDayMonyFlg(data.has("currentDayMonyFlg") && data.getString("currentDayMonyFlg") == "1")
                Utils.saveCountmoney(data.getString("countmoney"))
                Utils.saveCountpersonalmoney(data.getString("countpersonalmoney"))
                Utils.saveUserIcon(data.getString("icon"))
                Utils.saveVipEndTime(data.getString("vip_end_time"))
                // money is read as an int and stored as text, so 120 is saved as "120".
                Utils.saveIntegral(data.getInt("money").toString())
                // The nested hosName object supplies both the hospital id and the stored city
                // name.
                Utils.saveHospitalId(data.getJSONObject("hosName").getString("id"))
                Utils.saveCityname(data.getJSONObject("hosName").getString("name"))
            }
        })
    }

    /**
     * Supplies the layout that holds every view id this activity looks up.
     */
    override fun getContentLayoutId(): Int {
        return R.layout.activity_setting_new
    }


}
