package com.telvoto.ccmtv.yx.activity.home.listener

/** Asked to reload the home tab (broadcasts "refresh_home" and "position_home"). */
interface OnHomeRefreshListener {
    fun onRefresh()
}
