/*
 * Completes a login. login_json stores the returned user fields, then closes the login screens
 * directly or, for accounts flagged isdocexam, first fetches a role through getgpRole. Both paths
 * broadcast position_home, finish the calling activity and then every activity in
 * Utils.loginActivities. getWechatUserinfo separately fetches the WeChat profile through ShareSDK
 * and passes unionid, icon and nickname to a function supplied by the caller.
 */
package com.telvoto.ccmtv.yx.activity.account

import android.content.Intent

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.old.utils.SharedPreferencesTools
import com.telvoto.ccmtv.yx.token.UserToken
import com.lzy.okgo.model.Response

import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

/**
 * 获取用户角色
 */

fun getgpRole(activity: BaseActivity): Unit = with(activity) {

    try {
        var json = JSONObject()
        json.put("act","gpRole")
        json.put("uid", SharedPreferencesTools.getUid(this))
        // Posts act gpRole with the stored uid. The broadcast and the closing of the login screens
        // happen only after gp_type has been saved.
        OkGoUtils.post(Urls.CCMTVAPP_GpApi, json.toString(),object:CommonStringCallback(){
            override fun onSuccess(s: String) {
                try {
                    var json = JSONObject(s)
                    var rolejson = json.getJSONObject("data").getJSONObject("data")
                    Utils.saveGp_type(rolejson.getString("gp_type"))
                    val intent =  Intent()
                    intent.action = "position_home"
                    sendBroadcast(intent)
                    finish()
                    finishLogin()

                } catch (e: JSONException) {
                    // A missing data.data or gp_type lands here. Stored login state is cleared
                    // through Utils.cleanUp, a failure toast is shown, and the login screens stay
                    // open.
                    e.printStackTrace()
                    Utils.cleanUp()
                    UIToast.showMessage("登录失败")
                }
            }

            // A network error also clears stored state through Utils.cleanUp, but shows no toast
            // here.
            override fun onError(response: Response<String>?) {
                super.onError(response)
                Utils.cleanUp()
            }
        })
    } catch (e: JSONException) {
        e.printStackTrace()
    }
}
/**
 * 登录成功数据解析
 */
@Throws(JSONException::class)
fun login_json(activity: BaseActivity, data: JSONObject,phone:String = "",Login_type:String): Unit = with(activity) {
    Utils.saveUid(data.getString("uid"))
    UserToken.instance.toSave(data)
    Utils.saveAccount(data.getString("userName"))
    Utils.saveLogin_type(Login_type)
    // The mobphone value from the response takes priority. When it is absent, the phone argument
    // is stored instead, and that argument defaults to empty.
    Utils.savePhone(if (data.has("mobphone"))data.getString("mobphone") else phone)
    // Only the string "1" counts as true. Any other value, or a missing key, stores false.
    Utils.saveIsdocexam(if (data.has("isdocexam"))data.getString("isdocexam").equals("1") else false)

    if (Utils.getIsdocexam()){
        getgpRole(this)
    }else {
        val intent =  Intent()
        intent.action = "position_home"
        sendBroadcast(intent)
        finish()
        finishLogin()
    }
}
fun finishLogin(){
    val loginActivities: List<BaseActivity> =
            Utils.loginActivities
    // Calls finish on each activity in Utils.loginActivities. An empty list does nothing.
    for (activity in loginActivities) {
        activity.finish()
    }
}

/**
 * 获取微信用户信息
 */
fun getWechatUserinfo(activity: BaseActivity, checkUnionidBindingUser:(String,String,String)->Unit): Unit = with(activity) {

    var plat: Platform = ShareSDK.getPlatform(Wechat.NAME)
    ShareSDK.setActivity(this)
    // The listener has to be attached before showUser, which is the call that starts the profile
    // request.
    plat.setPlatformActionListener(object : PlatformActionListener {
        override fun onError(platform: Platform, i: Int, throwable: Throwable) {
            throwable.printStackTrace()
            // The error message is compared exactly with the exception name to detect a missing
            // client. Any other message is shown as it is.
            if (throwable.message.equals("WechatClientNotExistException")){
                UIToast.showMessage("您正在使用微信登录，请先安装微信")
            }else {
                UIToast.showMessage(throwable.message)
            }
        }

        override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
              // The profile is exported from the platform's db as JSON. getString throws
              // JSONException if unionid, icon or nickname is absent, and the three values are
              // passed to the callback in that order.
              var json = JSONObject(platform.getDb().exportData())

            platform.getDb().userName

            checkUnionidBindingUser(json.getString("unionid"),
                    json.getString("icon"),
                    json.getString("nickname")
                    )


        }

        override fun onCancel(platform: Platform, i: Int) {}
    })
    //获取资料
    plat.showUser(null)
}
