package com.telvoto.ccmtv.yx.activity.home.fragment

import com.demo.popular.activity.main.LLClientMainActivity
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.Utils
import org.json.JSONObject

/**
 * The reply of getminedata for the home shortcut type "12", the switch to the public version: with
 * the user's patient account known it switches at once, else it asks the server for one first
 * (ccmtvChangeToPatient), as the mine tab's switch does.
 */
class PlatformMineCallback(private val mainFragment: HomeMainFragment) : CommonStringCallback() {
    override fun onSuccess(result: String) {
        val userinfo = JSONObject(result).getJSONObject("data").getJSONObject("data").getJSONObject("userinfo")
        val patientUid = userinfo.optString("patient_uid")
        if (patientUid.isEmpty() || patientUid == "0") {
            OkGoUtils.post(Urls.CCMTVAPPTP, JSONObject().apply {
                put("act", "ccmtvChangeToPatient")
                put("uid", Utils.getUid())
            }.toString(), object : CommonStringCallback() {
                override fun onSuccess(result: String) {
                    switchTo(JSONObject(result).getJSONObject("data").getJSONObject("data").getString("patient_uid"))
                }
            })
        } else {
            switchTo(patientUid)
        }
    }

    private fun switchTo(patientUid: String) {
        val activity = mainFragment.activity ?: return
        Utils.saveUid(patientUid)
        Utils.saveCurrentSystem(2)
        BaseActivity.runActivity(activity, LLClientMainActivity::class.java)
        activity.finish()
    }
}
