/*
 * Completes a WeChat sign-in by attaching the WeChat identity from the launch bundle to an account
 * the user names by username and password. initArgs fills unionid, nickname and headimgurl, and
 * ulogin later sends them with the typed credentials in one JSON post, so the arguments must be
 * read before the bind button is tapped. The eye icon flips the password field between masked and
 * plain text, tracked by passType. A reply carrying a uid is passed on to login_json, and any
 * other reply shows the server's error message.
 */
package com.telvoto.ccmtv.yx.activity.account

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.widget.bottom.CRoundedButton
import com.telvoto.ccmtv.yx.R
import org.json.JSONObject

/**
 * Binds a WeChat account to an existing username/password login.
 */
class Wechat_login_binding_userpwdActivity : BaseActivity() {
    /**
     * False means the password is treated as masked, so the first tap on the eye icon reveals it.
     */
    private var passType = false
    var unionid=""
    var nickname=""
    var headimgurl=""
    override fun initArgs(bundle: Bundle): Boolean {
        // Absent keys fall back to empty strings, so the request still carries all three fields.
        unionid = bundle.getString("unionid", "")
        nickname = bundle.getString("nickname", "")
        headimgurl = bundle.getString("headimgurl", "")
        return super.initArgs(bundle)
    }
    override fun getContentLayoutId(): Int {
        return R.layout.wechat_login_binding_userpwd
    }

    override fun initWidget() {
        super.initWidget()
        findViewById<CRoundedButton>(R.id.binding).onReanButtonListeners(findViewById<EditText>(R.id.quick_login_phone),findViewById<EditText>(R.id.pc_1))
        findViewById<ImageView>(R.id.iv_pwd).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Icon and transformation change together on each tap, keeping the picture in step
                // with what the field shows.
                if (!passType){
                    findViewById<ImageView>(R.id.iv_pwd).setImageResource(R.mipmap.pwd_open)
                    findViewById<EditText>(R.id.pc_1).transformationMethod = HideReturnsTransformationMethod.getInstance()
                    passType = true
                }else{
                    passType = false
                    findViewById<ImageView>(R.id.iv_pwd).setImageResource(R.mipmap.pwd_close)
                    findViewById<EditText>(R.id.pc_1).transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
        })
        findViewById<CRoundedButton>(R.id.binding).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                ulogin()
            }
        })
    }
    fun ulogin() {
        val url: String = Urls.CCMTVAPPTP

        val obj = JSONObject()
        obj.put("act", "ulogin")
        // Both fields are read at tap time, untrimmed.
        obj.put("username", findViewById<EditText>(R.id.quick_login_phone).text.toString())
        obj.put("password", findViewById<EditText>(R.id.pc_1).text.toString())
        obj.put("unionid", unionid)
        obj.put("nickname", nickname)
        obj.put("headimgurl", headimgurl)
        
        val requestBody: String = obj.toString()

        OkGoUtils.post(url, requestBody, object : CommonStringLoadingCallback() {
            override fun onSuccess(s: String) {
                // The user object sits two levels down, under data.data, while the error text is
                // read from the outer data object instead.
                val obj_data = JSONObject(s)
                val data = obj_data.getJSONObject("data")
                val user = data.getJSONObject("data")
                if (user.has("uid")) {
                    login_json(this@Wechat_login_binding_userpwdActivity, user, "","quick_login")
                } else {
                    UIToast.showMessage(JSONObject(s).getJSONObject("data").getString("errorMessage"))
                    
                }
            }
        })
    }
    
}
