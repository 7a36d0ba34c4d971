/*
 * Sends POST requests through OkGo, each carrying the caller's JSON text as a twice Base64-encoded
 * "data" field and a twice Base64-encoded "datacheck" JSON object filled from values read via
 * Utils. Every call returns at once: OkGo runs the request and hands the response to the given
 * callback, whose convertResponse, onSuccess and onError decide what the caller sees. The methods
 * differ in callback type, in what goes into "datacheck", and in whether one or several files are
 * attached.
 */
package com.telvoto.baselibrary.network

import android.os.Build
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Base64utils
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.lzy.okgo.OkGo
import org.json.JSONException
import org.json.JSONObject
import java.io.File

object OkGoUtils_ks {

    // "data" carries the request body, "datacheck" the account credentials, both Base64-encoded twice
    fun post(url: String?, jsonParams: String?, callback: CommonStringCallback?) {
        // The encoding is applied twice, so the receiving side must decode twice to get the JSON
        // back; datacheck below is nested the same way.
        val base64 = Base64utils.getBase64(Base64utils.getBase64(jsonParams))
        val jsonObject = JSONObject()
        try {
            jsonObject.put("userAccount", Utils.getAccount())
            jsonObject.put("password", Utils.getPassword())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val base641 = Base64utils.getBase64(Base64utils.getBase64(jsonObject.toString()))
        OkGo.post<String>(url)
                .params("data", base64)
                .params("datacheck", base641)
                .execute(callback)
    }

    /**
     * Building and sending share one try block: if jsonParams is not a JSON object, such as the
     * default "", JSONObject() throws, the error is only printed, no request is sent and the
     * callback is never called.
     */
    fun post(url: String = "", jsonParams: String = "", callback: CommonStringLoadingCallback) {
        try {
            val base64 = Base64utils.getBase64(Base64utils.getBase64(jsonParams))
            val jsonObject = JSONObject(jsonParams)
            val dataCheck = JSONObject()
            // device and account details are only attached for requests made on behalf of a user
            if (jsonObject.has("uid")) {
                dataCheck.put("userAccount", Utils.getAccount())
                dataCheck.put("password", Utils.getPassword())
                dataCheck.put("mobphone", Utils.getPhone())
                dataCheck.put("version", Utils.packageName())
                dataCheck.put("model", Build.BRAND + Build.MODEL)
                dataCheck.put("systemversion", Build.VERSION.RELEASE)
                dataCheck.put("source", "Android")
            }
            LogUtil.e("\u63a5\u53e3\u6570\u636e\u4e0a\u884c", url + "\u300b\u300b" + jsonParams)
            // Without a "uid" key, dataCheck stays empty, so "{}" is what gets encoded here.
            val base641 = Base64utils.getBase64(Base64utils.getBase64(dataCheck.toString()))
            OkGo.post<String>(url)
                    .params("data", base64)
                    .params("datacheck", base641)
                    .execute(callback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the same credential datacheck as the first post and adds the file as an extra part
     * named "file".
     */
    fun uploadFile(url: String?, jsonParams: String?, file: File?, callback: CommonStringLoadingCallback?) {
        val base64 = Base64utils.getBase64(Base64utils.getBase64(jsonParams))
        val jsonObject = JSONObject()
        try {
            jsonObject.put("userAccount", Utils.getAccount())
            jsonObject.put("password", Utils.getPassword())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val base641 = Base64utils.getBase64(Base64utils.getBase64(jsonObject.toString()))
        OkGo.post<String>(url)
                .params("data", base64)
                .params("datacheck", base641)
                .params("file", file)
                .execute(callback)
    }

    fun uploadFiles(url: String?, jsonParams: String?, files: List<File>, callback: CommonStringLoadingCallback?) {
        val base64 = Base64utils.getBase64(Base64utils.getBase64(jsonParams))
        val jsonObject = JSONObject()
        try {
            jsonObject.put("userAccount", Utils.getAccount())
            jsonObject.put("password", Utils.getPassword())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val base641 = Base64utils.getBase64(Base64utils.getBase64(jsonObject.toString()))
        val request = OkGo.post<String>(url)
                .params("data", base64)
                .params("datacheck", base641)
        // An empty list adds no file parts, so only data and datacheck are posted.
        val size = files.size
        // each file is sent under its own key: file0, file1, ...
        for (i in 0 until size) {
            request.params("file$i", files[i])
        }
        request.execute(callback)
    }

}
