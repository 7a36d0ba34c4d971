package com.telvoto.ccmtv.yx.activity.home.listener

/** Told when the home tab has finished loading its data. */
interface OnFinishLoadingListener {
    fun finishLoading()
}
