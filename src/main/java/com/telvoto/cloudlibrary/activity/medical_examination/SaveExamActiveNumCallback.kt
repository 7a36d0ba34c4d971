/*
 * Callback for the saveExamActiveNum request whose success and error handlers are both empty, so
 * any response is ignored.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.lzy.okgo.model.Response

/**
* saveExamActiveNum 请求的回调，结果不做处理
* */
class SaveExamActiveNumCallback : CommonStringCallback() {
    override fun onSuccess(data: String?) {

    }

    override fun onError(response: Response<String>?) {
    }
}
