/*
 * A loading callback whose success handler ignores the returned string.
 */
package com.demo.guide.activity

import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback

class GuideArticleDetailsReadDurationCallback : CommonStringLoadingCallback() {
    override fun onSuccess(s: String) {
    }
}
