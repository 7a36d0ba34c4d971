/*
 * Receives the server's reply to one answer upload and only logs it. On failure it logs the
 * question's title_serial_number, and nothing is retried or shown to the user.
 */
package com.example.examination_study.activity.medicalexams

import com.telvoto.baselibrary.model.Problem
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.lzy.okgo.model.Response

class SubmitServerCallback(private val problem: Problem) : CommonStringCallback(){
    override fun onSuccess(result: String?) {
        LogUtil.e("用户作答-提交服务器下行", result)
    }

    override fun onError(response: Response<String>?) {
        LogUtil.e("用户作答-失败", problem.title_serial_number)
    }
}
