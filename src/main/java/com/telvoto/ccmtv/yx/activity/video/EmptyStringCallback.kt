/*
 * String callback whose success handler ignores the response completely.
 */
package com.telvoto.ccmtv.yx.activity.video

import com.telvoto.baselibrary.network.callback.CommonStringCallback

/**
 * Description:  无回调
 */

class EmptyStringCallback : CommonStringCallback() {
    override fun onSuccess(response: String?) {

    }
}
