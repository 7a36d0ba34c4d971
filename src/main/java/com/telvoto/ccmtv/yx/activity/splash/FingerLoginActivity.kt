/*
 * Shows a fingerprint login screen for the saved account and starts the prompt as soon as the
 * widgets are set up. A successful check posts the stored account and password to the login
 * endpoint. The reply is written into saved login state, then the flow branches on the type from
 * the launch bundle. Type 2 opens or returns to LLClientMainActivity. Any other type binds push
 * for a non-empty uid and then either fetches the gp role first or goes straight to MainActivity2.
 * Each step starts only from the previous step's callback: verify, log in, save, navigate.
 */
package com.telvoto.ccmtv.yx.activity.splash

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.sdk.android.push.CommonCallback
import com.demo.popular.activity.main.LLClientMainActivity
import com.demo.popular.activity.main.fragment.HomeFragment
import com.demo.popular.activity.main.fragment.MineFragment
import com.lorrovel.biometricprompt.fingerprint.FingerprintCallback
import com.lorrovel.biometricprompt.fingerprint.FingerprintVerifyManager
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BaseApplication
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.main.MainActivity2
import com.telvoto.ccmtv.yx.old.utils.SharedPreferencesTools
import com.lzy.okgo.model.Response

import org.json.JSONException
import org.json.JSONObject

class FingerLoginActivity : BaseActivity() {

    /**
     * Read from the launch bundle key "type" and left at 0 when there is no bundle or key. It is
     * sent as user_port, saved as the current login system, and the value 2 selects the client
     * branch in tologin.
     */
    var type = 0

    /**
     * Copies type before the widgets are built and returns the base class result, so that result
     * still decides whether setup goes on.
     */
    override fun initArgs(bundle: Bundle?): Boolean {
        if (bundle != null) {
            type = bundle.getInt("type")
        }
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_fingerlogin
    }

    /**
     * Only onSucceeded moves on to tologin. Every other outcome just shows a message or dialog and
     * keeps the screen open, so the user can tap the fingerprint icon again.
     */
    private val fingerprintCallback: FingerprintCallback = object : FingerprintCallback {
        override fun onSucceeded() {
            UIToast.showMessage("验证成功")
            tologin()
        }

        override fun onFailed() {
            UIToast.showMessage("验证失败")
        }

        override fun onUsepwd() {
            UIToast.showMessage(getString(R.string.fingerprint_usepwd))
        }

        override fun onCancel() {
            UIToast.showMessage(getString(R.string.fingerprint_cancel))
        }

        override fun onHwUnavailable() {
            UIToast.showMessage(getString(R.string.biometricprompt_finger_hw_unavailable))
        }

        // The dialog can't be cancelled, so the user must choose. The negative button opens the
        // system fingerprint enrollment settings and the positive one only dismisses.
        override fun onNoneEnrolled() {
            LogUtil.e("指纹", "onNoneEnrolled")
            AlertDialog.Builder(this@FingerLoginActivity)
                    .setTitle(getString(R.string.biometricprompt_tip))
                    .setMessage(getString(R.string.biometricprompt_finger_add))
                    .setCancelable(false)
                    .setNegativeButton(getString(R.string.biometricprompt_finger_add_confirm),
                            object : DialogInterface.OnClickListener {
                                override fun onClick(dialog: DialogInterface?, which: Int) {
                                    startActivity(Intent(Settings.ACTION_FINGERPRINT_ENROLL))
                                }
                            })
                    .setPositiveButton(getString(R.string.biometricprompt_cancel),
                            object : DialogInterface.OnClickListener {
                                override fun onClick(dialog: DialogInterface, which: Int) {
                                    dialog.dismiss()
                                }
                            })
                    .create()
                    .show()
        }
    }

    override fun initWidget() {
        super.initWidget()
        hideTitleBar()
        // Each tap builds a new verify manager that reports to the shared fingerprintCallback and
        // tints with colorPrimary.
        findViewById<AppCompatImageView>(R.id.iv_fingerlogin).setOnClickListener {
            FingerprintVerifyManager.Builder(this)
                    .callback(fingerprintCallback)
                    .fingerprintColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    .build()
        }
        findViewById<AppCompatImageView>(R.id.login_x).setOnClickListener {
            finish()
        }
        // Routes to the password login page and finishes, so going back doesn't return to this
        // screen.
        findViewById<AppCompatTextView>(R.id.tv_more).setOnClickListener {
            ARouter.getInstance().build("/login/LoginActivity").navigation(mContext)
            finish()
        }
        findViewById<AppCompatTextView>(R.id.tv_tel).text = Utils.getAccount()
        // Simulates a tap so the prompt appears at once. It must run after the listener on the
        // same view is set above.
        findViewById<AppCompatImageView>(R.id.iv_fingerlogin).performClick()
    }

    /**
     * Takes no user input: account and password come from the values saved in Utils, with act
     * ulogin and the screen's type as user_port.
     */
    fun tologin() {
        var url = Urls.CCMTVAPPTP
        val map = JSONObject()
        map.put("userAccount", Utils.getAccount())
        map.put("password", Utils.getPassword())
        map.put("act", "ulogin")
        map.put("user_port", type)

        OkGoUtils.post(url, map.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                val jsonBean = JSONObject(result)
                // Expects a reply shaped like {data:{data:{...}}}. uid and userName are read with
                // getString, so both must be present for the saves below to run.
                val data = jsonBean.getJSONObject("data").getJSONObject("data")

                Utils.saveIsLogin(true)//保存登录状态为已经登录
                Utils.saveCurrentLoginSystem(type)
                LogUtil.e("我要看的数据", result)
                Utils.saveUid(data.getString("uid"))
                Utils.saveAccount(data.getString("userName"))
                Utils.savePassword(Utils.getPassword())
                // Phone is first set from userName. In the non-2 branch, a mobphone field later
                // overwrites it.
                if (data.has("userName")) {
                    Utils.savePhone(data.getString("userName"))
                }

                // Client branch. It flags the home and mine fragments and the head for refresh and
                // selects tab 0. If the current system is already 2, finishing returns to the
                // existing client screen; otherwise the system marker is switched to 2 and the
                // client main activity is started.
                if (type == 2) {
                    HomeFragment.needRefresh = true
                    MineFragment.needRefresh = true
                    MineFragment.needRefreshHead = true
                    LLClientMainActivity.toPosition = 0
                    if (Utils.getCurrentSystem() == 2) {
                        finish()
                    } else {
                        Utils.saveCurrentSystem(2)
                        BaseFragment.runActivity(mContext, LLClientMainActivity::class.java)
                        finish()
                    }
                } else {

                    Utils.saveUid(data.getString("uid"))//保存用户ID
                    Utils.saveLogin_type("account_login")
                    Utils.saveLogin_type_name("account_login")

                    if (data.has("mobphone")) {
                        Utils.savePhone(data.getString("mobphone"))
                    }

                    // Push binding happens only for a non-empty uid. updateUserVersion runs only
                    // after the bind succeeds, and bind failures are ignored.
                    if (!Utils.getUid().isEmpty()) {
                        BaseApplication.getCloudPushService().bindAccount(Utils.getUid(), object : CommonCallback {
                            override fun onSuccess(response: String) {
                                updateUserVersion()
                            }

                            override fun onFailed(errorCode: String, errorMessage: String) {
                            }
                        })
                    }
                    // True only when the key exists and its string is exactly "1". For example,
                    // "0" or a missing key both save false.
                    Utils.saveIsdocexam(data.has("isdocexam") && data.getString("isdocexam") == "1")
                    val isdocexam = Utils.getIsdocexam()
                    // Exam users must fetch their gp role first, and that request does the
                    // navigation itself.
                    if (isdocexam) {
                        getgpRole()
                    } else {
                        val intent = Intent()
                        // Sent before finishing in both paths, so an already open main screen can
                        // react.
                        intent.action = "position_home"// 动作字符串常量，接收到以后做相应的动作
                        sendBroadcast(intent)//发送广播
                        // Same check as the client branch but for system 1: finish when already
                        // there, otherwise switch the marker and start MainActivity2.
                        if (Utils.getCurrentSystem() == 1) {
                            finish()
                        } else {
                            Utils.saveCurrentSystem(1)
                            // Extras are fixed placeholders: empty strings and needChangePassWord
                            // false.
                            runActivity(mContext, MainActivity2::class.java, Bundle().apply {
                                this.putString("is_search_patch", "")
                                this.putString("message", "")
                                this.putString("push_url", "")
                                this.putBoolean("needChangePassWord", false)
                            })
                            finish()
                        }
                    }
                }
            }
        })
    }

    /**
     * Reports the platform as android with the account as cid and new set to 1. The reply is
     * ignored, and the try only guards building and posting the request.
     */
    fun updateUserVersion() {
        LogUtil.e("卡卡西updateUserVersion登录", Utils.getUid())

        if (!Utils.getUid().isEmpty()) {
            try {
                val map = JSONObject()
                map.put("act", "updateUserVersion")
                map.put("uid", Utils.getUid())
                map.put("version", "android")
                map.put("cid", Utils.getAccount())
                map.put("new", "1")

                OkGoUtils.post(Urls.CCMTVAPP_GpApi, map.toString(), object : CommonStringCallback() {
                    override fun onSuccess(result: String) {
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * 获取用户 gp 角色并进入首页
     */
    fun getgpRole() {
        // Looks up the gp role for the uid read through SharedPreferencesTools rather than Utils,
        // then navigates home. The outer catch covers only building the request.
        try {
            var url = Urls.CCMTVAPP_GpApi
            val map = JSONObject()
            map.put("act", "gpRole")
            map.put("uid", SharedPreferencesTools.getUid(mContext))
            OkGoUtils.post(url, map.toString(), object : CommonStringCallback() {
                override fun onSuccess(result: String) {
                    try {
                        val jsonBean = JSONObject(result)
                        val data = jsonBean.getJSONObject("data")
                        val jsonObject = data.getJSONObject("data")
                        // gp_type is stored before navigation, so the main screen can read it once
                        // it opens.
                        Utils.saveGp_type(jsonObject.getString("gp_type"))

                        val intent = Intent()
                        intent.action = "position_home"// 动作字符串常量，接收到以后做相应的动作
                        sendBroadcast(intent)//发送广播

                        // Sets the logged-in flag again, then uses the same system 1 check as
                        // tologin.
                        Utils.saveIsLogin(true)
                        if (Utils.getCurrentSystem() == 1) {
                            finish()
                        } else {
                            Utils.saveCurrentSystem(1)
                            runActivity(mContext, MainActivity2::class.java, Bundle().apply {
                                this.putString("is_search_patch", "")
                                this.putString("message", "")
                                this.putString("push_url", "")
                                this.putBoolean("needChangePassWord", false)
                            })
                            finish()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Utils.cleanUp()
                        UIToast.showMessage("登录失败")
                    }
                }

                // On a network error, Utils.cleanUp is called with no message, and the user stays
                // on this screen.
                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    Utils.cleanUp()
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }


    }

}
