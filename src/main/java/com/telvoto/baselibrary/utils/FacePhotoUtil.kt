/*
 * Looks up the current user's stored face photo on the server and saves its address locally
 * through Utils.saveFacePhoto. checkPhoto records the user info and launches getBasePhoto on an IO
 * coroutine. The request callback posts the response to a Handler as message 1, so parseBaseInfo
 * runs on the handler's thread. When that lookup yields no photo, getOldBase may fall back to
 * checkOldPhoto, whose response returns as message 0 for parseOldPhoto. The companion userInfo
 * string is shared by these steps, so checkPhoto must run before the rest.
 */
package com.telvoto.baselibrary.utils

import android.os.Handler
import android.os.Message
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.api.ErrorEnum
import com.telvoto.baselibrary.network.callback.CommonLoadingCallback
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject

class FacePhotoUtil {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later checkPhoto calls
     * can still launch.
     */
    private val asyncScope = CoroutineScope(Dispatchers.IO + SupervisorJob())


    companion object {
        // 创建一个静态变量保存该类的实例；
        private var instance: FacePhotoUtil? = null
        // Set by checkPhoto; getBasePhoto reads its uid and getOldBase uses its emptiness to
        // decide on the fallback.
        private var userInfo = ""
        // Returns the one shared instance, creating it on the first call.
        fun getInstance(): FacePhotoUtil {
            if (null == instance) {
                synchronized(this) {
                    instance = FacePhotoUtil()
                }
            }
            return instance!!
        }

    }

    fun checkPhoto() {
        userInfo = Utils.getNewUserInfo()
        val uid = Utils.getUid()
        // With no stored uid, no request is made at all.
        if (uid.isNotEmpty()) {
            asyncScope.launch {
                // getBasePhoto only enqueues a post, so the coroutine ends once the request is
                // issued; the result arrives later through the callback.
                async { getBasePhoto() }.await()
            }
        }
    }


    /**
     * 查询活体库
     */
    private fun getBasePhoto(){
        val url: String = Urls.CERTIFBASEPHOTO
        val jsonObject = JSONObject()
        var uid: String = ""
        if (userInfo.isNotEmpty()){
            val userObj = JSONObject(userInfo)
            if (userObj.has("uid")) {
                uid = userObj.getString("uid")
            }
        }
        // The uid from userInfo wins; Utils.getUid() is used when userInfo is empty or has no
        // "uid" key.
        if (uid.isNotEmpty()) {
            jsonObject.put("userId", uid)
        } else {
            jsonObject.put("userId", Utils.getUid())
        }
        jsonObject.put("source", Utils.getSource())
        jsonObject.put("channelId", Utils.getChannelId())

        OkGoUtils.post(url, jsonObject.toString(), object : CommonLoadingCallback() {
            override fun onSuccess(response: String?) {
                // A null response posts nothing, so neither parsing nor the fallback happens.
                response?.run {
                    sendMessage(1, this)
                }
            }
        })
    }

    private fun parseBaseInfo(response: String){
        try {
            if (response.isNotEmpty()) {
                val jsonObject = JSONObject(response)
                // Only code 200 with a non-empty data.photo saves a photo; any other code, a
                // missing data object or an empty photo goes to getOldBase.
                if (jsonObject.has("code") && jsonObject.getInt("code") == ErrorEnum.SUCCESS_200.code) {
                    var dataObj: JSONObject? = null
                    if (jsonObject.has("data")) {
                        dataObj = jsonObject.getJSONObject("data")
                    }
                    var photo: String = ""
                    if (dataObj != null && dataObj.has("photo")) {
                        photo = dataObj.getString("photo")
                    }
                    if (photo.isNotEmpty()) {
                        // Drops the query part, so "a.jpg?t=1" is saved as "a.jpg", keyed by
                        // Utils.getUid() rather than the uid that was sent.
                        if (photo.contains("?")) {
                            photo = photo.substring(0, photo.indexOf("?"))
                        }
                        Utils.saveFacePhoto(Utils.getUid(), photo)
                    } else {
                        // 走老方法走取值
                       getOldBase()
                    }
                }else{
                    // 走老方法走取值
                    getOldBase()
                }
            }
        }catch (e: Exception){
            // A body that is not JSON is printed and nothing is saved; an empty response is
            // ignored without the fallback.
            e.printStackTrace()
        }
    }

    /**
     * 走老方法走取值
     */
    private fun getOldBase(){
        // The old lookup runs only when userInfo is empty.
        if (userInfo.isEmpty()){
            asyncScope.launch {
                async { checkOldPhoto() }.await()
            }
        }
    }

    /**
     * 老方法查询个人信息存底照片
     */
    private fun checkOldPhoto() {
        val mPostAdd: String = Urls.Medical_examination
        val jsonObject = JSONObject()
        jsonObject.put("act", "checkUserFace")
        // Sends {"act":"checkUserFace","uid":<uid>} to the medical examination address.
        jsonObject.put("uid", Utils.getUid())
        OkGoUtils.post(mPostAdd, jsonObject.toString(), object : CommonStringCallback() {
            override fun onSuccess(response: String) {
                sendMessage(0, response)
            }
        })
    }

    private fun parseOldPhoto(response: String){
        try {
            val jsonObject = JSONObject(response)
            // If data exists but its photo is missing or empty, an empty string is saved; if data
            // is absent, nothing is saved.
            if (jsonObject.has("data")) {
                val obJson = jsonObject.getJSONObject("data")
                if (obJson.has("photo")) {
                    var urlPhoto = obJson.getString("photo")
                    if (urlPhoto.isNotEmpty()) {
                        if (urlPhoto.contains("?")) {
                            urlPhoto = urlPhoto.substring(0, urlPhoto.indexOf("?"))
                        }
                        Utils.saveFacePhoto(Utils.getUid(), urlPhoto)
                    } else {
                        Utils.saveFacePhoto(Utils.getUid(), "")
                    }
                } else {
                    Utils.saveFacePhoto(Utils.getUid(), "")
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * The what code chooses the parser in handler: 1 for the base lookup, 0 for the old one.
     */
    private fun sendMessage(mwhat: Int, result: String){
        val msg = Message.obtain()
        msg.what = mwhat
        msg.obj = result
        handler.sendMessage(msg)
    }


    /**
     * Handler() binds to the Looper of the thread that creates this object, so both parsers run
     * there.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    parseOldPhoto(msg.obj as String)
                }
                1 -> {
                    parseBaseInfo(msg.obj as String)
                }
            }
        }
    }


}
