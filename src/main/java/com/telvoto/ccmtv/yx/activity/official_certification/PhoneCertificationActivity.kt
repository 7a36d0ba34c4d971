/*
 * Binds a responsible person's phone number to a department or institution certification by means
 * of an SMS code. initArgs turns the incoming "type" into typeWords, which is sent with each
 * request that carries a type. initData then pre-fills the phone field from the server. An input
 * of exactly 11 characters enables the send button. sendVerifyCode requests the SMS and, on
 * success, starts a 60-second TimeCount that keeps that button locked. Any non-blank code enables
 * the bind button, which calls verifyCommit. verifyCommit shows the server's message and closes
 * the screen. The countdown lives in the time field and is cancelled in onDestroy.
 */
package com.telvoto.ccmtv.yx.activity.official_certification

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.bottom.CRoundedButton
import com.telvoto.ccmtv.yx.R
import org.json.JSONObject

class PhoneCertificationActivity : BaseActivity() {
    /**
     * This is the value sent as "type" to the server. It is set once in initArgs.
     */
    private var typeWords = ""
    private var type = 0
    override fun initArgs(bundle: Bundle): Boolean {
        type = bundle.getInt("type")
        // Only 1 maps to "department". Every other value maps to "institution", including 0, which
        // Bundle.getInt returns when the key is missing.
        if(type == 1) {
            typeWords = "department"
        }else{
            typeWords = "institution"
        }
        return super.initArgs(bundle)
    }
    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle("负责人手机认证")

        // Adjusts the inflated layout for this screen: the tips row is hidden and the bind button
        // gets its own title.
        findViewById<LinearLayout>(R.id.ll_tips).visibility = View.GONE
        findViewById<CRoundedButton>(R.id.binding).setTitleText("立即绑定")
        //验证码
        time = TimeCount(60000, 1000)
        // Both the background and the clickability follow the trimmed length. For example, "138
        // 0000 0000" keeps its inner spaces, is 13 characters long and disables the button. The
        // check counts characters, not digits.
        findViewById<EditText>(R.id.quick_login_phone).addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val editTexts =  findViewById<EditText>(R.id.quick_login_phone).text.toString()
                if (editTexts.trim().length == 11){
                    findViewById<TextView>(R.id.send_verification_code).setBackgroundResource(R.drawable.button_bg1)
                    findViewById<TextView>(R.id.send_verification_code).isClickable = true
                }else{
                    findViewById<TextView>(R.id.send_verification_code).setBackgroundResource(R.drawable.button_bg3);
                    findViewById<TextView>(R.id.send_verification_code).isClickable = false
                }
            }
        })

        // Any non-blank text enables binding. The code's length and content are not checked.
        findViewById<EditText>(R.id.pc_1).addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val editText =  findViewById<EditText>(R.id.pc_1).text.toString()
                if (editText.trim().length == 0){
                    findViewById<CRoundedButton>(R.id.binding).setTextBG(false);
                    findViewById<CRoundedButton>(R.id.binding).isClickable = false
                }else{
                    findViewById<CRoundedButton>(R.id.binding).setTextBG(true);
                    findViewById<CRoundedButton>(R.id.binding).isClickable = true
                }
            }
        })
        findViewById<TextView>(R.id.send_verification_code).setOnClickListener {
            sendVerifyCode(findViewById<EditText>(R.id.quick_login_phone).text.toString())
        }
        // The watcher fires only on changes, so the send button's initial state is set here from
        // the current text. The later setText in pullData triggers the watcher.
        findViewById<TextView>(R.id.send_verification_code).isClickable = findViewById<EditText>(R.id.quick_login_phone).text.toString().trim().length == 11
        findViewById<CRoundedButton>(R.id.binding).setOnClickListener {
            verifyCommit(findViewById<EditText>(R.id.quick_login_phone).text.toString(),findViewById<EditText>(R.id.pc_1).text.toString())
        }
    }

    override fun initData() {
        super.initData()
        pullData()
    }
    /**
     * Posts act=getOfficialAuthPhone with uid and typeWords. The returned data.data.mobphone
     * replaces the phone field's text.
     */
    private fun pullData(){
        val jsonObject = JSONObject()
        jsonObject.put("act", "getOfficialAuthPhone")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("type", typeWords)
        OkGoUtils.post(Urls.CCMTVAPPTP, jsonObject.toString()
            , object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String) {
                    LogUtil.e("pullData", result)
                    val mobphone = JSONObject(result).getJSONObject("data").getJSONObject("data").getString("mobphone")
                    findViewById<EditText>(R.id.quick_login_phone).setText(mobphone)
                }
            })
    }

    override fun getContentLayoutId(): Int {
        return R.layout.wechat_login_binding
    }

    /**
     * Cancels the countdown before the activity is torn down, so no later onTick or onFinish
     * updates its views.
     */
    override fun onDestroy() {
        time?.cancel()
        super.onDestroy()
    }

    /**
     * This is null until initWidget creates it. The !! in sendVerifyCode depends on initWidget
     * having run first.
     */
    private  var time: TimeCount? = null
    /**
     * It is an inner class so that its callbacks can reach the activity's findViewById and
     * getString. With 60000 ms and a 1000 ms interval, it ticks about once per second for a
     * minute.
     */
    inner class TimeCount(millisInFuture:Long, countDownInterval:Long):CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Restores the label_register_13 text, makes the button clickable again and swaps in the
         * anniu3 background.
         */
        override fun onFinish() {//计时完毕时触发
            findViewById<TextView>(R.id.send_verification_code).text = getString(R.string.label_register_13)
            findViewById<TextView>(R.id.send_verification_code).isClickable = true
            findViewById<TextView>(R.id.send_verification_code).setBackgroundResource(R.drawable.anniu3)
        }

        /**
         * Clickability is forced off on every tick. Seconds come from integer division, so 59400
         * ms displays as 59.
         */
        override fun onTick(millisUntilFinished:Long) {//计时过程显示
            findViewById<TextView>(R.id.send_verification_code).isClickable = false
            findViewById<TextView>(R.id.send_verification_code).text = (millisUntilFinished / 1000).toString() + "秒"
            findViewById<TextView>(R.id.send_verification_code).setBackgroundResource(R.drawable.anniu4)
        }
    }

    /**
     * Sends act=app_sendsms with the untrimmed phone text and no uid. A status of 1 starts the
     * countdown and moves focus to the code field. Any other status shows errorMessage. Parse
     * errors are caught and only printed.
     */
    fun sendVerifyCode(phoneNo:String){
        val url = com.telvoto.baselibrary.config.Urls.CCMTVAPPTP
        val jsonObject = JSONObject()
        jsonObject.put("act", "app_sendsms")
        jsonObject.put("mobphone", phoneNo)
        OkGoUtils.post(url, jsonObject.toString(), object
            : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                try {
                    val `object` = JSONObject(result).getJSONObject("data")
                    val status = `object`.getInt("status")
                    if (status == 1) {
                        time!!.start()
                        findViewById<EditText>(R.id.pc_1).requestFocus()
                    } else {
                        UIToast.showMessage(`object`.getString("errorMessage"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Posts the bind request with uid, typeWords, the phone and the code under "yzm". Whenever
     * onSuccess runs, the reply's data.errorMessage is shown and the activity finishes, whatever
     * status the reply carries.
     */
    fun verifyCommit(phoneNo:String,code:String){
        val jsonObject = JSONObject()
        jsonObject.put("act", "officialAuthBindPhone")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("type", typeWords)
        jsonObject.put("mobphone", phoneNo)
        jsonObject.put("yzm", code)
        OkGoUtils.post(Urls.CCMTVAPPTP, jsonObject.toString()
            , object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String) {
                    LogUtil.e("pullData", result)
                    val msg = JSONObject(result).getJSONObject("data").getString("errorMessage")
                    UIToast.showMessage(msg)
                    finish()
                }
            })
    }

}
