/*
 * Loading string callback for the share fallback request. Both its success and error handlers are
 * empty, so responses are discarded.
 */
package com.telvoto.ccmtv.yx.activity.yun

import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.lzy.okgo.model.Response

/**
 * 分享成功的兜底回调
 */
class ExamShareFallBackCallback : CommonStringLoadingCallback() {

    override fun onError(response: Response<String>?) {

    }

    override fun onSuccess(s: String?) {

    }

}
