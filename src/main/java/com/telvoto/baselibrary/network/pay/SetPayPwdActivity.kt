/*
 * Screen for setting (type 0) or resetting a payment password, guarded by an SMS verification
 * code. initArgs reads the mode before initWidget uses it to label the screen and, in set mode, to
 * send users without a phone number to a phone-binding route. Three input fields share one watcher
 * that enables the save button only when all are filled. The send-code button posts a request and,
 * on status 1, starts a 60-second TimeCount that keeps the button locked. Saving validates the two
 * entries locally before posting them with the code, and onDestroy cancels the timer.
 */
package com.telvoto.baselibrary.network.pay

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.telvoto.baselibrary.R
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import org.json.JSONObject

class SetPayPwdActivity : BaseActivity() {
    /**
     * Created in initWidget before any click handler is wired; cancelled in onDestroy.
     */
    private var time: TimeCount? = null
    /**
     * 0 selects set mode; any other value selects reset mode.
     */
    private var type: Int = 0
    override fun getContentLayoutId(): Int {
        return R.layout.activity_set_pay_pwd
    }

    override fun initArgs(bundle: Bundle?): Boolean {
        // Extras must be present; a missing "type" key makes getInt return 0, which selects set
        // mode.
        type = bundle!!.getInt("type")
        return super.initArgs(bundle)
    }

    override fun initWidget() {
        super.initWidget()
        if (type == 0) {
            titleBar.title = "设置支付密码"
            findViewById<TextView>(R.id.tv_title_tip).text = "设置密码"
            var user_phone = Utils.getPhone()
            // finish() only schedules closing, so the lines below still run and the views are
            // still wired.
            if ((user_phone.isEmpty())) {
                UIToast.showMessage("您还未绑定手机号")
                ARouter.getInstance().build("/ccmtv/has_phone_num_activity").withString("Str_phonenum", "fromPwd")
                    .navigation()
                finish()
            }
        } else {
            titleBar.title = "重置支付密码"
            findViewById<TextView>(R.id.tv_title_tip).text = "修改密码"
        }
        val user_phone = Utils.getPhone()
        findViewById<TextView>(R.id.quick_login_phone).text = user_phone
        // 60000 ms ticking every 1000 ms gives about 60 label updates before onFinish re-enables
        // the button.
        time = TimeCount(60000, 1000)
        initClick()
        addTextChangeListener()
    }

    private fun initClick() {
        findViewById<TextView>(R.id.send_verification_code).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                sendVerificationCodeOnClick()
            }
        })

        findViewById<TextView>(R.id.save_button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                commitPwdSet()
            }

        })
        // setOnClickListener makes the view clickable, so this must come after it to start the
        // button disabled.
        findViewById<TextView>(R.id.save_button).isClickable = false
    }

    private fun addTextChangeListener() {
        // One watcher serves all three fields, so a change in any of them re-checks the button
        // state.
        val textWatcher: TextWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                changeButtonStatus()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        }

        findViewById<EditText>(R.id.pc_1).addTextChangedListener(textWatcher)
        findViewById<EditText>(R.id.et_pwd_1).addTextChangedListener(textWatcher)
        findViewById<EditText>(R.id.et_pwd_2).addTextChangedListener(textWatcher)
    }

    private fun changeButtonStatus() {
        // Only checks that each field is non-empty; the content rules are applied in commitPwdSet.
        if ((findViewById<EditText>(R.id.pc_1)).text.toString().length > 0 &&
            (findViewById<EditText>(R.id.et_pwd_1)).text.toString().length > 0 &&
            (findViewById<EditText>(R.id.et_pwd_2)).text.toString().length > 0
        ) {
            findViewById<TextView>(R.id.save_button).setBackgroundResource(R.drawable.yzm_bg_clickable)
            findViewById<TextView>(R.id.save_button).isClickable = true
        } else {
            findViewById<TextView>(R.id.save_button).setBackgroundResource(R.drawable.yzm_bg_unclickable)
            findViewById<TextView>(R.id.save_button).isClickable = false
        }
    }

    private fun sendVerificationCodeOnClick() {

        val url: String = Urls.CCMTVAPPTP
        val jsonObject: JSONObject = JSONObject()
        jsonObject.put("act", "sendSetPasswordSms")
        jsonObject.put("uid", Utils.getUid())
        // Expects a JSON body with a "data" object; parse errors are printed and the timer is not
        // started.
        OkGoUtils.post(url, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                try {
                    val data = JSONObject(result).getJSONObject("data")
                    if (data.getInt("status") == 1) {
                        // Safe to dereference because initWidget creates the timer before it
                        // registers this click handler.
                        time!!.start()
                    } else {
                        UIToast.showMessage(data.getString("errorMessage"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    // True when every character equals the first one
    private fun checkSame(str: String): Boolean {
        // Compares every character with the first: "111111" gives true and "112111" gives false at
        // index 2. An empty string skips the loop and gives true.
        val len: Int = str.length
        for (i in 0 until len) {
            if (str.get(i) != str.get(0)) {
                return false
            }
        }
        return true
    }

    private fun commitPwdSet() {
        // Checks run in order, stopping at the first failure: both entries equal, then length,
        // then not all the same character.
        if ((findViewById<EditText>(R.id.et_pwd_1)).text.toString() != (findViewById<EditText>(R.id.et_pwd_2)).text.toString()) {
            UIToast.showMessage("请确保两次密码相同")
            return
        }
        // Counts characters only: six passes, while five or seven stops here.
        if ((findViewById<EditText>(R.id.et_pwd_1)).text.length != 6) {
            UIToast.showMessage("请确保密码为6位数字")
            return
        }
        if (checkSame((findViewById<EditText>(R.id.et_pwd_1)).text.toString())) {
            UIToast.showMessage("密码不能为相同数字")
            return
        }

        val url: String = Urls.CCMTVAPPTP
        val jsonObject: JSONObject = JSONObject()
        jsonObject.put("act", "setPayPassword")
        jsonObject.put("uid", Utils.getUid())
        // The password and the SMS code are sent as the raw field text.
        jsonObject.put("password", (findViewById<EditText>(R.id.et_pwd_1)).text.toString())
        jsonObject.put("yzm", (findViewById<EditText>(R.id.pc_1)).text.toString())

        OkGoUtils.post(url, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                val data = JSONObject(result).getJSONObject("data")
                // An empty errorMessage means success; the activity finishes only then.
                if (data.getString("errorMessage") == "") {
                    UIToast.showMessage("设置成功")
                    this@SetPayPwdActivity.finish()
                } else {
                    UIToast.showMessage(data.getString("errorMessage"))
                }
            }
        })
    }

    override fun onDestroy() {
        // Stops pending ticks so they no longer update the views after the activity is destroyed.
        time?.cancel()
        super.onDestroy()
    }

    /**
     * Inner, so its callbacks can reach the activity's findViewById.
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            findViewById<TextView>(R.id.send_verification_code).text = "重新获取"
            findViewById<TextView>(R.id.send_verification_code).isClickable = true
        }

        override fun onTick(millisUntilFinished: Long) {
            findViewById<TextView>(R.id.send_verification_code).isClickable = false
            // Integer division truncates the seconds, so 59400 ms shows "59秒".
            findViewById<TextView>(R.id.send_verification_code).text = (millisUntilFinished / 1000).toString() + "秒"
        }
    }


}
