/*
 * Runs the first step of phone registration: the user enters a phone number, asks the server to
 * send an SMS code, types the code, and the code is checked before moving on to set a password.
 * The `type` read from the launch arguments picks the title and is sent as `user_port` in both
 * requests. The `TimeCount` countdown starts only after the send-code request succeeds, and it
 * keeps the send button unclickable for about a minute. Two text watchers apply one shared rule to
 * enable the next-step button. The agreement text gets coloured, clickable spans that open web
 * pages.
 */
package com.telvoto.ccmtv.yx.activity.account

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity
import com.lzy.okgo.model.Response
import kotlinx.android.synthetic.main.activity_register.*

import org.json.JSONObject

/**
 * description ：验证码界面
 */
class RegisterActivity : BaseActivity() {
    /**
     * Created in initWidget, and getVerificationCode dereferences it with `!!`, so a code request
     * must not happen before initWidget runs; onDestroy cancels it.
     */
    private var time: TimeCount? = null
    private var type: Int = 0

    override fun getContentLayoutId(): Int {
        return R.layout.activity_register
    }

    override fun initArgs(bundle: Bundle?): Boolean {
        // Read from the "type" extra; 1 selects the 医护注册 title and any other value selects 大众注册,
        // and the value is also forwarded to the server and to SetPasswordActivity.
        type = bundle!!.getInt("type")
        return super.initArgs(bundle)
    }

    /**
     * Posts act=sendMesg with source uregister; on success it shows the server's
     * `data.errorMessage` text and starts the countdown, and on error it resets the send button
     * label to label_login_3.
     */
    private fun getVerificationCode(phoneStr: String) {
        val url = Urls.CCMTVAPPTP
        val json = JSONObject()
        json.put("phone", phoneStr)
        json.put("act", "sendMesg")
        json.put("source", "uregister")
        json.put("user_port", type)
        OkGoUtils.post(url, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                val reObj = JSONObject(result)
                val data = reObj.getJSONObject("data")
                UIToast.showMessage(data.getString("errorMessage"))
                time!!.start()
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                send_verification_code.text = getString(R.string.label_login_3)
            }
        })
    }
    override fun initWidget() {
        super.initWidget()
        if (type == 1) {
            this.titleBar.setTitle("医护注册")
        } else {
            this.titleBar.setTitle("大众注册")
        }
        login_phonenumber.setText("")
        //按钮是否可点击
        //电话输入监听
        login_phonenumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // The next-step button is enabled only when the trimmed phone text is exactly 11
            // characters and the trimmed code is longer than 3; e.g. 11 digits with "1234" enables
            // it, while "123" disables it. Both watchers repeat this check, so an edit in either
            // field re-evaluates it.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val s = login_phonenumber.text.toString()
                val p1 = pc_1.text.trim()
                if (s.trim().toString().length == 11 && p1.trim().length > 3) {
                    btn_get_verification_code.setBackgroundResource(R.drawable.button_bg1)
                    btn_get_verification_code.isClickable = true
                } else {
                    btn_get_verification_code.setBackgroundResource(R.drawable.button_bg3)
                    btn_get_verification_code.isClickable = false
                }
            }
        })
        // Mirrors the phone watcher, so typing the code can enable the button without touching the
        // phone field.
        pc_1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val s = login_phonenumber.text.toString()
                val p1 = pc_1.text.trim()
                if (s.trim().toString().length == 11 && p1.trim().length > 3) {
                    btn_get_verification_code.setBackgroundResource(R.drawable.button_bg1)
                    btn_get_verification_code.isClickable = true
                } else {
                    btn_get_verification_code.setBackgroundResource(R.drawable.button_bg3)
                    btn_get_verification_code.isClickable = false
                }
            }
        })
        // Runs 60000 ms in 1000 ms ticks; each tick shows whole seconds left, truncated by integer
        // division.
        time = TimeCount(60000, 1000)
        val spannable = SpannableStringBuilder()
        spannable.append(getString(R.string.label_register_3))
        val span = ForegroundColorSpan(resources.getColor(R.color.app_colorMainBlue))
        val span2 = ForegroundColorSpan(resources.getColor(R.color.app_colorMainBlue))
        // These character offsets are fixed positions inside label_register_3, so that string must
        // be at least 34 characters long. If its wording changes, these offsets and the clickable
        // ones below must be moved to match.
        spannable.setSpan(span, 8, 19, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannable.setSpan(span2, 19, 34, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                runActivity(mContext, ActivityWebActivity::class.java, Bundle().apply {
                    this.putString("title", getString(R.string.label_setting_15))
                    this.putString("url", Urls.userprivacy)
                })
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.app_colorMainBlue)
                ds.isUnderlineText = false
            }
        }
        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                runActivity(mContext, ActivityWebActivity::class.java, Bundle().apply {
                    this.putString("title", getString(R.string.label_setting_20))
                    this.putString("url", "https://www.portal.example/tp/Loginreg/Moblogin/agreement/agid/11")
                })
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.app_colorMainBlue)
                ds.isUnderlineText = false
            }
        }
        // The clickable ranges 9–18 and 20–33 sit inside the coloured ranges. The first opens
        // Urls.userprivacy titled label_setting_15, and the second opens the fixed agreement page
        // titled label_setting_20.
        spannable.setSpan(clickableSpan, 9, 18, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannable.setSpan(clickableSpan2, 20, 33, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        user_agreement.text = spannable
        // Without LinkMovementMethod the ClickableSpan onClick handlers would not receive taps.
        user_agreement.movementMethod = LinkMovementMethod.getInstance()
        // Tapping the agreement text toggles the consent checkbox, which must be checked before a
        // code can be requested.
        user_agreement.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                login_checkbox.isChecked = !login_checkbox.isChecked
            }

        })
        btn_get_verification_code.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                codecheck()
            }

        })
        // The button starts disabled until one of the watchers above finds valid input.
        btn_get_verification_code.isClickable = false
        // The checks run in order: an empty phone (which also focuses the field), then an invalid
        // number via Utils.validatePhoneNumber, then an unchecked agreement. The request is sent
        // only if all three pass.
        send_verification_code.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (TextUtils.isEmpty(login_phonenumber.text.toString())) {
                    UIToast.showMessage(R.string.label_login_22)
                    login_phonenumber.requestFocus()
                } else if (!Utils.validatePhoneNumber(login_phonenumber.text.toString())) {
                    UIToast.showMessage(R.string.label_login_21)
                } else if (!login_checkbox.isChecked) {
                    UIToast.showMessage(R.string.label_login_20)
                } else {
                    this@RegisterActivity.getVerificationCode(login_phonenumber.text.toString())
                }
            }
        })

    }

    /**
     * Posts act=codecheck with the phone and entered code. On success it shows the server message,
     * opens SetPasswordActivity with phoneStr and type, and finishes this screen so Back does not
     * return here.
     */
    private fun codecheck() {
        val url = Urls.CCMTVAPPTP
        val json = JSONObject()
        json.put("act", "codecheck")
        json.put("phone", login_phonenumber.text.toString())
        json.put("verificationCode", pc_1.text.toString())
        json.put("source", "uregister")
        json.put("user_port", type)
        OkGoUtils.post(url, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                val reObj = JSONObject(result)
                val data = reObj.getJSONObject("data")
                UIToast.showMessage(data.getString("errorMessage"))
                if (type == 1) {
                    runActivity(mContext, SetPasswordActivity::class.java, Bundle().apply {
                        this.putString("phoneStr", login_phonenumber.text.toString())
                        this.putInt("type", type)
                    })
                } else {
                    runActivity(mContext, SetPasswordActivity::class.java, Bundle().apply {
                        this.putString("phoneStr", login_phonenumber.text.toString())
                        this.putInt("type", type)
                    })
                }
                finish()
            }
        })
    }

    /**
     * Cancelling before super stops further ticks from touching this activity's views after it is
     * destroyed.
     */
    override fun onDestroy() {
        time?.cancel()
        super.onDestroy()
    }

    /**
     * An inner class so its callbacks can reach the activity's views and getString.
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * When the count ends, the send button is re-enabled with the label_register_13 text and
         * the anniu3 background.
         */
        override fun onFinish() {
            send_verification_code.text = getString(R.string.label_register_13)
            send_verification_code.isClickable = true
            send_verification_code.setBackgroundResource(R.drawable.anniu3)
        }

        /**
         * For example, 42500 ms left shows "42秒"; the button stays unclickable on every tick.
         */
        override fun onTick(millisUntilFinished: Long) {
            send_verification_code.isClickable = false
            send_verification_code.text = (millisUntilFinished / 1000).toString() + "秒"
            send_verification_code.setBackgroundResource(R.drawable.anniu4)
        }
    }
}
