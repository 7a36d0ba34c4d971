/*
 * A CommonStringLoadingCallback that takes no action on either the string result or an error.
 */
package com.telvoto.ccmtv.yx.activity.medicffferfragment

import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.lzy.okgo.model.Response

class ShareFallBackCallback: CommonStringLoadingCallback() {
    override fun onSuccess(t: String) {
    }

    override fun onError(response: Response<String>) {}
}
