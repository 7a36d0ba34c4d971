/*
 * Overrides both the success and the error handler with empty bodies, so nothing here reacts to
 * the request's outcome.
 */
package com.telvoto.cloudlibrary.activity.collegeLearning.exam

import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.lzy.okgo.model.Response

class SaveExamActiveNumCallback : CommonStringCallback() {

    override fun onSuccess(data: String) {}

    override fun onError(response: Response<String>) {}
}
