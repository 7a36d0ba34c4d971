/*
 * Keeps one lazily built, synchronized-initialized shared instance holding the current live model.
 */
package com.telvoto.ccmtv.yx.activity.medlineLive.bean

class LiveShareBean {
    var liveModel: LiveModel? = null

    companion object {
        val liveShareBean: LiveShareBean by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LiveShareBean() }
    }
}
