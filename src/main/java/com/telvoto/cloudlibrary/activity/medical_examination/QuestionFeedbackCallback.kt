/*
 * After a feedback request succeeds, closes the given popup and toasts the reply's errorMessage
 * field; getString throws if that field is missing.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.lxj.xpopup.core.BasePopupView
import org.json.JSONObject

/**
* 题目反馈的回调
* */
class QuestionFeedbackCallback(private val xPopup: BasePopupView) : CommonStringLoadingCallback() {
    override fun onSuccess(data: String) {
        xPopup.dismiss()
        val jsonObject = JSONObject(data)
        UIToast.showMessage(jsonObject.getString("errorMessage"))
    }
}
