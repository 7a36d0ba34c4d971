/*
 * Confirms a new phone number with an SMS code. The number arrives in the bundle under new_phone
 * and is shown on screen. When the PhoneCode widget reports a complete code, update_phone posts a
 * telCheck request. A resend label, tv_timer, stays locked behind a one-second countdown, started
 * in initData and again after each successful updateTel request in getVerificationCode. The timer
 * field holds the latest countdown so onDestroy can cancel it. Countdown tasks touch views only
 * through runOnUiThread, because Timer runs them on its own thread.
 */
package com.telvoto.ccmtv.yx.activity.account

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.code.PhoneCode
import com.telvoto.ccmtv.yx.R
import com.lzy.okgo.model.Response
import java.util.Timer
import java.util.TimerTask
import org.json.JSONObject

class MyPhonerzActivity : BaseActivity() {
    /**
     * Refers to the most recently started countdown; getVerificationCode assigns a new Timer here.
     */
    var timer: Timer? = null
    /**
     * Filled in initArgs from new_phone; Bundle.getString gives null when that key is absent.
     */
    private var phone: String? = ""
    /**
     * Holds the last complete code from the widget, while update_phone reads the code from the
     * widget itself.
     */
    private var passStr: String = ""
    override fun initArgs(bundle: Bundle): Boolean {
        phone = bundle.getString("new_phone")
        return super.initArgs(bundle)
    }

    override fun initBefore() {
        super.initBefore()
        titleBar.setTitle(R.string.label_hasphone_19)
        titleBar.setLeftClickListener(View.OnClickListener {
            finish()
        })
    }

    override fun initWidget() {
        super.initWidget()
        val phonenumber = findViewById<TextView>(R.id.vc_phone_number)
        phonenumber.text = phone
        var phoneCode = findViewById<PhoneCode>(R.id.pc_1)
        // onSucess fires with the entered code and submits it at once; onInput is ignored.
        phoneCode.setOnInputListener(object : PhoneCode.OnInputListener {
            override fun onSucess(code: String) {
                passStr = code
                update_phone()
            }

            override fun onInput() {
            }
        })
        findViewById<TextView>(R.id.tv_timer).setOnClickListener {
            getVerificationCode(phone)
        }
    }

    /**
     * Sends the code shown in the widget together with phone and uid. When the status is not 1,
     * the server message is still shown and the screen stays open, so the code can be entered
     * again.
     */
    fun update_phone() {
        val url = Urls.CCMTVAPPTP
        val jsonObject = JSONObject()
        jsonObject.put("act","telCheck")
        val phonecode = findViewById<PhoneCode>(R.id.pc_1)
        jsonObject.put("verificationCode", phonecode.phoneCode )
        jsonObject.put("phone", phone )
        jsonObject.put("uid", Utils.getUid())
        OkGoUtils.post(url, jsonObject.toString(), object :CommonStringLoadingCallback(){
            override fun onSuccess(s: String) {
                try {
                    val jo = JSONObject(s)
                    val json = jo.getJSONObject("data")
                    UIToast.showMessage(json.getString("errorMessage"))
                    // The new phone is saved and the screen closed only when the reply's status is 1.
                    if (json.getInt("status") == 1) {
                        Utils.savePhone(phone)
                        finish()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
            }
        })
    }

    override fun initData() {
        super.initData()
        timer = Timer()
        // Worked timing: the task first runs at once, so countdown goes from 60 to 59 and the
        // label shows 59 plus the suffix. Runs at one-second steps then show 58 down to 1. The
        // 60th run, about 59 seconds in, sees 0, cancels the timer and restores the clickable
        // resend label.
        timer!!.schedule(object : TimerTask() {
            var countdown = 60
            override fun run() {
                countdown--
                if (countdown > 0) {
                    runOnUiThread(Runnable {
                        findViewById<TextView>(R.id.tv_timer).text = countdown.toString() + getString(R.string.label_forgetpass_8)
                        findViewById<TextView>(R.id.tv_timer).setClickable(false)
                    })
                } else {
                    timer!!.cancel()
                    runOnUiThread(Runnable {
                        findViewById<TextView>(R.id.tv_timer).text = getString(R.string.label_forgetpass_3)
                        findViewById<TextView>(R.id.tv_timer).setTextColor(resources.getColor(R.color.app_colorMainBlue))
                        findViewById<TextView>(R.id.tv_timer).setClickable(true)
                    })
                }
            }
        }, 0, 1000)
        var phoneCode = findViewById<PhoneCode>(R.id.pc_1)
        phoneCode.setPhoneCode()
    }

    /**
     * Requests a new code with act updateTel. Status 1 starts a fresh 60-step countdown like the
     * one in initData; this one also greys the label on every tick. Any other status puts the
     * label_hasphone_8 text on the label and shows the server message.
     */
    private fun getVerificationCode(phone: String?) {
        val url = Urls.CCMTVAPPTP
        val jsonObject = JSONObject()
        jsonObject.put("phone", phone)
        jsonObject.put("act", "updateTel")
        OkGoUtils.post(url, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(s: String) {
                try {
                    val jo = JSONObject(s)
                    val json = jo.getJSONObject("data")
                    val status = json.getInt("status")
                    if (status == 1) {
                        timer = Timer()
                        timer!!.schedule(object : TimerTask() {
                            var countdown = 60
                            override fun run() {
                                countdown--
                                if (countdown > 0) {
                                    runOnUiThread(Runnable {
                                        findViewById<TextView>(R.id.tv_timer).setText(countdown.toString() + getString(R.string.label_forgetpass_8))
                                        findViewById<TextView>(R.id.tv_timer).setTextColor(resources.getColor(R.color.app_Text_color_666))
                                        findViewById<TextView>(R.id.tv_timer).setClickable(false)
                                    })
                                } else {
                                    timer!!.cancel()
                                    runOnUiThread(Runnable {
                                        findViewById<TextView>(R.id.tv_timer).text = getString(R.string.label_forgetpass_3)
                                        findViewById<TextView>(R.id.tv_timer).setTextColor(resources.getColor(R.color.app_colorMainBlue))
                                        findViewById<TextView>(R.id.tv_timer).setClickable(true)
                                    })
                                }
                            }
                        }, 0, 1000)
                    } else {
                        findViewById<TextView>(R.id.tv_timer).text = getString(R.string.label_hasphone_8)
                        UIToast.showMessage(json.getString("errorMessage"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_phonerz
    }

    /**
     * Cancels the countdown held in the timer field before the activity goes away, so no later
     * tick of that timer updates its views.
     */
    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }
}
