/*
 * Handles OkGo string responses for callers whose onSuccess takes a non-null String.
 * convertResponse accepts a JSON object whose "code" equals ErrorEnum.SUCCESS_200, or one without
 * "code" whose "status" is absent or equal to ErrorEnum.SUCCESS; otherwise it throws with the raw
 * body as the message. OkGo passes the thrown exception to onError as response.exception. There
 * the body is parsed again, either to toast the server's message or, for a login status, to clear
 * stored login data and open the login screen.
 */
package com.telvoto.baselibrary.network.callback

import android.accounts.NetworkErrorException
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.telvoto.baselibrary.R
import com.telvoto.baselibrary.base.BaseApplication
import com.telvoto.baselibrary.network.api.ErrorEnum
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.convert.StringConvert
import okhttp3.Response
import org.json.JSONObject
import java.net.ConnectException

abstract class CommonTokenCallBack : AbsCallback<String>() {
    private var context: Context? = null
    private var convert = StringConvert()
    private var isShowToast = true

    // a non-JSON body, a "code" other than 200 or a "status" other than success is turned into an error carrying the raw body
    @Throws(Throwable::class)
    override fun convertResponse(response: Response): String {
        val s = convert.convertResponse(response)
        // The body is already read into s, so closing first releases the response even when a
        // check below throws.
        response.close()
        if (s != null && s.startsWith("{")) {
            val jsonObject = JSONObject(s)
            LogUtil.e("\u63a5\u53e3\u6570\u636e\u4e0b\u884c", s)
            // JSONObject or getInt failures, such as a malformed body or a non-numeric code, also
            // propagate and reach onError as the exception.
            if (jsonObject.has("code")) {
                if (jsonObject.getInt("code") == ErrorEnum.SUCCESS_200.code) {
                    jsonObject.optJSONArray("data")
                    return s
                } else {
                    throw IllegalStateException(s)
                }
            } else if (jsonObject.has("status") && jsonObject.getInt("status") != ErrorEnum.SUCCESS.code) {
                throw IllegalStateException(s)
            }
            return s
        }
        // Example: an empty body or "[...]" fails the "{" check and is thrown, and onError then
        // shows the generic server toast because the message is not a JSON object.
        throw IllegalStateException(s)
    }

    override fun onError(response: com.lzy.okgo.model.Response<String>?) {
        super.onError(response)
        // No connectivity takes priority over any exception type, and only the network toast is
        // shown.
        if (!Utils.isNetWorkAvailable(BaseApplication.getInstance())) {
            UIToast.showMessage(R.string.api_error_network_exception)
        } else if (response?.exception is NetworkErrorException) {
            UIToast.showMessage(R.string.api_error_network_exception)
        } else if (response?.exception is ConnectException) {
            UIToast.showMessage(R.string.api_error_server_exception)
        } else if (isShowToast) {
            try {
                val e = response?.exception
                if (e != null) {
                    val message = e.message
                    if (message != null) {
                        val obj = JSONObject(message)
                        if (obj.has("code")) {
                            if (obj.getInt("code") != ErrorEnum.SUCCESS_200.code) {
                                showMessage(obj)
                            } else if (obj.has("data") && obj.getJSONObject("data").has("status")) {
                                // getString returns numbers as text, so a status of 2 or "2" both
                                // clear login data and route to login, and the message inside data
                                // is still toasted afterwards.
                                if ("2" == obj.getJSONObject("data").getString("status")) {
                                    Utils.cleanUp()
                                    ARouter.getInstance().build("/login/LoginActivity")
                                            .withString("type", "changepass").navigation()
                                }
                                showMessage(obj.getJSONObject("data"))
                            } else {
                                showMessage(obj)
                            }
                        } else {
                            // A status equal to ErrorEnum.NEED_LOGIN triggers the same cleanup and
                            // routing, and the message toast still follows.
                            if (obj.has("status") && obj.getInt("status") == ErrorEnum.NEED_LOGIN.code) {
                                Utils.cleanUp()
                                ARouter.getInstance().build("/login/LoginActivity")
                                        .withString("type", "changepass").navigation()
                            }
                            showMessage(obj)
                        }
                    } else {
                        UIToast.showMessage(R.string.api_error_server_exception)
                    }
                } else {
                    UIToast.showMessage(R.string.api_error_server_exception)
                }
            } catch (e1: Exception) {
                e1.printStackTrace()
                UIToast.showMessage(R.string.api_error_server_exception)
            }
        }
    }

    /**
     * Only a non-null, non-empty body is forwarded to the subclass.
     */
    override fun onSuccess(response: com.lzy.okgo.model.Response<String>?) {
        val s = response?.body()
        if (s != null && "" != s) {
            onSuccess(s)
        }
    }

    /**
     * Uses the first key present in the order msg, message, errorMessage; e.g.
     * {"msg":"a","message":"b"} shows "a".
     */
    @Throws(Exception::class)
    fun showMessage(json: JSONObject) {
        if (json.has("msg")) {
            UIToast.showMessage(json.getString("msg"))
        } else if (json.has("message")) {
            UIToast.showMessage(json.getString("message"))
        } else if (json.has("errorMessage")) {
            UIToast.showMessage(json.getString("errorMessage"))
        }
    }

    /**
     * Receives the body as a non-null, non-empty string, because onSuccess(Response) filters out
     * null and empty bodies before calling it.
     */
    protected abstract fun onSuccess(result: String)
}
