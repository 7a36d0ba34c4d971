/*
 * Request outcome callback; on failure it passes the OkGo string response along with a Bundle.
 */
package com.demo.chatgpt.callback

import android.os.Bundle
import com.lzy.okgo.model.Response

interface RequestCallBack {
    fun onSuccess(data: Bundle, response: RequestCallBack)
    fun onFailed(data: Bundle, response: Response<String>?)
}
