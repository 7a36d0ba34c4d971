/*
 * Network callback for recording sign-point data; a successful response body is only passed to
 * LogUtil.e.
 */
package com.telvoto.cloudlibrary.activity.learningtask

import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.LogUtil

/**
 * 记录签到数据的回调
 */
class SignNumRecordCallback: CommonStringCallback() {
    override fun onSuccess(result: String?) {
        LogUtil.e("签到点", result)
    }

}
