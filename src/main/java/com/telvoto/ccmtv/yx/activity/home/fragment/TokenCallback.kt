package com.telvoto.ccmtv.yx.activity.home.fragment

import com.telvoto.baselibrary.model.AliInfo
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import org.json.JSONObject

/**
 * The reply of getVideoCredential: the new video credential replaces the home tab's, and the next
 * renewal is timed from its expiry.
 */
class TokenCallback(private val mainFragment: HomeMainFragment) : CommonStringCallback(false) {
    override fun onSuccess(result: String) {
        val data = JSONObject(result).getJSONObject("data")
        mainFragment.aliInfo = mainFragment.gson.fromJson(data.toString(), AliInfo::class.java)
        mainFragment.getVideoToken()
    }
}
