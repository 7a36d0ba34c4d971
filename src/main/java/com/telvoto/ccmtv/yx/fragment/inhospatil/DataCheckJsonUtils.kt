/*
 * Collects account and device details into JSON and returns it Base64-encoded twice. The current
 * system, login state and a non-null uid decide whether the stored credentials, guest placeholders
 * or no credentials are included.
 */
package com.telvoto.ccmtv.yx.fragment.inhospatil

import android.os.Build

import com.telvoto.baselibrary.utils.Base64utils
import com.telvoto.baselibrary.utils.Utils

import org.json.JSONException
import org.json.JSONObject

open class DataCheckJsonUtils {



    @Throws(JSONException::class)
    fun getDataCheck(): String {
        val dataCheckJson = JSONObject()
        var account = ""
        var password = ""
        val currentSystem = Utils.getCurrentSystem()
        if (currentSystem == 1) {
            // Under system 1, stored values are used only when they are non-empty and the user is
            // logged in; otherwise guest placeholders fill in. Other systems take the stored
            // values as they are.
            account = if (Utils.getAccount().isNotEmpty() && Utils.isLogin()) {
                Utils.getAccount()
            } else {
                "游客"
            }
            password = if (Utils.getPassword().isNotEmpty() && Utils.isLogin()) {
                Utils.getPassword()
            } else {
                "123456"
            }
        } else {
            account = Utils.getAccount()
            password = Utils.getPassword()
        }
        // No credential fields are written when getUid is null. Otherwise getIsLogin chooses
        // between the resolved values plus login type and phone, or the guest pair.
        if(Utils.getUid()!=null){
            if(Utils.getIsLogin()){
                dataCheckJson.put("userAccount",account)
                dataCheckJson.put("password",password)
                dataCheckJson.put("sourceflag", Utils.getLogin_type())//登陆的类型
                dataCheckJson.put("mobphone", Utils.getPhone())//手机号
            }else{
                dataCheckJson.put("userAccount","游客")
                dataCheckJson.put("password","123456")
            }
        }

        dataCheckJson.put("source","Android")
        dataCheckJson.put("version",Utils.packageName()) //版本号
        dataCheckJson.put("model", Build.BRAND+ Build.MODEL)//手机型号
        dataCheckJson.put("systemversion", Build.VERSION.RELEASE)//安卓版本
        // The encoding is applied twice, so a reader must decode twice to get the JSON.
        val dataCheckJsonEn: String = Base64utils.getBase64(Base64utils.getBase64(dataCheckJson.toString()))
        return dataCheckJsonEn
    }
}
