package com.demo.community.scope

import android.os.Bundle
import com.lzy.okgo.model.Response

interface RequestCallBack {

    /**
     * Success hands results over packed in an Android Bundle.
     */
    fun onSuccess(bundle: Bundle)
    /**
     * Failure passes on the OkGo string response.
     */
    fun onFailed(response: Response<String>?)
}
