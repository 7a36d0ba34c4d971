/*
 * A CommonStringCallback whose onSuccess and onError are both empty, so the request's result and
 * its failures are ignored.
 */
package com.example.examination_study.activity.medicalexams

import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.lzy.okgo.model.Response

class ExamsFormalActivitySaveExamActiveNumCallback : CommonStringCallback() {
    /**
     * 数据获取成功
     */
    override fun onSuccess(result: String) {}

    /**
     * 数据请求错误
     */
    override fun onError(response: Response<String>) {}
}
