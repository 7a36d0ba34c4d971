/*
 * Links a WeChat identity (unionid, nickname, headimgurl from the launch bundle) to a phone
 * number. Typing an 11-character number asks the server whether it is already bound and stores the
 * answer in is_bindwx. The send-code button requests an SMS only when that answer is "0", and a
 * successful send starts a 60-second countdown on the button. The binding button posts phone, code
 * and WeChat data: a reply with uid saves login state and leaves, while a reply without one opens
 * WechatLoginBindingPopup, which reads fields back from this activity. Every request goes to
 * Urls.CCMTVAPPTP, with the "act" field choosing the operation.
 */
package com.telvoto.ccmtv.yx.activity.account

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.lxj.xpopup.XPopup
import com.lzy.okgo.model.Response
import kotlinx.android.synthetic.main.wechat_login_binding.*

import org.json.JSONObject

class Wechat_login_bindingActivity : BaseActivity() {
    /**
     * Created in initWidget, started only after a code send succeeds, and cancelled in onDestroy.
     */
    private var time: TimeCount? = null

    /**
     * Starts at "1", so sending a code is refused with label_login_43 until a binding check has
     * returned "0". It holds the last server answer and changes only when a new check replies.
     */
    var is_bindwx = "1"

    /**
     * Public so WechatLoginBindingPopup can read them; each becomes "" when the bundle lacks the
     * key.
     */
    var unionid = ""
    var nickname = ""
    var headimgurl = ""

    override fun initArgs(bundle: Bundle): Boolean {
        unionid = bundle.getString("unionid", "")
        nickname = bundle.getString("nickname", "")
        headimgurl = bundle.getString("headimgurl", "")
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.wechat_login_binding
    }

    override fun initWidget() {
        super.initWidget()
        time = TimeCount(60000, 1000)
        // Checks run in order: empty number shows a toast and focuses the field, invalid format
        // shows a toast, unbound number requests a code, otherwise the already-bound toast shows.
        send_verification_code.setOnClickListener {
            if (TextUtils.isEmpty(quick_login_phone.text.toString())) {
                UIToast.showMessage(R.string.label_login_22)
                quick_login_phone.requestFocus()
                return@setOnClickListener
            } else if (!Utils.validatePhoneNumber(quick_login_phone.text.toString())) {
                UIToast.showMessage(R.string.label_login_21)
            } else if (is_bindwx == "0") {
                getVerificationCode(quick_login_phone.text.toString())
            } else {
                UIToast.showMessage(R.string.label_login_43)
            }
        }
        // Posts whatever is in the fields, with no local check of phone or code first.
        binding.setOnClickListener {
            checkMobphoneRegisterStatus()
        }

        quick_login_phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Fires on every edit that leaves exactly 11 characters, so deleting and retyping
                // the last digit sends another check.
                if (s.length == 11) {
                    checkMobphoneBindingUnionid()
                }
                // The same test appears in the code field's watcher, so the binding button is
                // enabled whichever field is completed last.
                if (quick_login_phone.text.length == 11) {
                    if (pc_1.text.isNotEmpty()) {
                        binding.setTextBG(true)
                    }
                }
            }
        })
        pc_1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (quick_login_phone.text.length == 11) {
                    if (pc_1.text.isNotEmpty()) {
                        binding.setTextBG(true)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Expects the reply shaped as data.data.is_bindwx, with the message at data.errorMessage; a
     * missing key makes the org.json getters throw.
     */
    fun checkMobphoneBindingUnionid() {
        val url: String = Urls.CCMTVAPPTP
        val jsonObject = org.json.JSONObject()
        jsonObject.put("mobphone", quick_login_phone.text.toString())
        jsonObject.put("act", "checkMobphoneBindingUnionid")
        OkGoUtils.post(url, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(str: String) {
                val result = JSONObject(str)
                val data = result.getJSONObject("data")
                // Overwrites the stored flag with each reply; a value of "1" also shows the
                // server's message.
                is_bindwx = data.getJSONObject("data").getString("is_bindwx")
                if (data.getJSONObject("data").getString("is_bindwx") == "1") {
                    UIToast.showMessage(data.getString("errorMessage"))
                }
            }
        })
    }

    fun checkMobphoneRegisterStatus() {
        val url: String = Urls.CCMTVAPPTP
        val jsonObject = org.json.JSONObject()
        jsonObject.put("mobphone", quick_login_phone.text.toString())
        jsonObject.put("phone_vercode", pc_1.text.toString())
        jsonObject.put("unionid",unionid)
        jsonObject.put("headimgurl", headimgurl)
        jsonObject.put("act", "checkMobphoneRegisterStatus")
        OkGoUtils.post(url, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(str: String) {
                val json = JSONObject(str)
                val result = json.getJSONObject("data").getJSONObject("data")
                // The presence of uid decides the outcome: a logged-in account versus the choice
                // popup.
                if (result.has("uid")) {
                    val uid = result.getString("uid")
                    Utils.saveUid(uid)
                    Utils.saveAccount(result.getString("userName"))
                    Utils.saveLogin_type("quick_login")
                    Utils.saveLogin_type_name("weChat")
                    Utils.savePhone(quick_login_phone.text.toString())
                    // Counts as true only when isdocexam is present and equals "1"; e.g. "0" or a
                    // missing key saves false.
                    Utils.saveIsdocexam(result.has("isdocexam") && result.getString("isdocexam") == "1")
                    // Users with that flag go to getgpRole. Others trigger the "position_home"
                    // broadcast, close this screen and call finishLogin.
                    if (Utils.getIsdocexam()) {
                        getgpRole(this@Wechat_login_bindingActivity)
                    } else {
                        sendBroadcast(Intent().setAction("position_home"))
                        finish()
                        finishLogin()
                    }
                }else{
                    showPopup()
                }
            }
        })
    }

    /**
     * Sends the number under "phone", not "mobphone" as the other requests do. On success it shows
     * the server message and starts the countdown, which relies on initWidget having created the
     * timer.
     */
    private fun getVerificationCode(phoneStr: String) {
        val url: String = Urls.CCMTVAPPTP
        val jsonObject = org.json.JSONObject()
        jsonObject.put("phone", phoneStr)
        jsonObject.put("act", "sendMesg")
        OkGoUtils.post(url, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(str: String) {
                val json = JSONObject(str)
                val result = json.getJSONObject("data")
                UIToast.showMessage(result.getString("errorMessage"))
                time!!.start()
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                // On failure the button text is reset to label_login_3 and no countdown starts.
                send_verification_code.text = getString(R.string.label_login_3)
            }
        })
    }

    /**
     * 定义一个倒计时的内部类
     */
    inner class TimeCount @JvmOverloads constructor(
        millisInFuture: Long, countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {// 参数依次为总时长,和计时的时间间隔
        override fun onFinish() { // 计时完毕时触发
            // Makes the button clickable again and restores its normal text and background.
            send_verification_code.text = getString(R.string.label_register_13)
            send_verification_code.isClickable = true
            send_verification_code.setBackgroundResource(R.drawable.anniu3)
        }

        override fun onTick(millisUntilFinished: Long) { // 计时过程显示
            send_verification_code.isClickable = false
            // Integer division of the remaining time, e.g. 59400 ms left shows 59秒.
            val strTime = (millisUntilFinished / 1000).toString() + "秒"
            send_verification_code.text = strTime
            send_verification_code.setBackgroundResource(R.drawable.anniu4)
        }
    }

    override fun onDestroy() {
        // Stops ticks from touching the button's views after the activity is gone.
        time?.cancel()
        super.onDestroy()
    }

    fun showPopup() {
        // Passes this activity so the popup's buttons can read the typed phone, code and WeChat
        // fields.
        XPopup.Builder(mContext).asCustom(WechatLoginBindingPopup(this, mContext)).show()
    }
}
