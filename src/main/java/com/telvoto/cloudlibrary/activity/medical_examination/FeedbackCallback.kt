/*
 * Closes the given popup when a request succeeds, then shows the response's errorMessage field as
 * a toast.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.lxj.xpopup.core.BasePopupView

import org.json.JSONObject

class FeedbackCallback(private val xPopup: BasePopupView) : CommonStringLoadingCallback() {
    override fun onSuccess(result: String) {
        xPopup.dismiss()
        // getString throws if errorMessage is missing, and by then the popup is already closed.
        val json = JSONObject(result)
        UIToast.showMessage(json.getString("errorMessage"))
    }
}
