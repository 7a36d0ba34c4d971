/*
 * Handles the reply to a question-feedback request. On success it closes the popup it was given
 * and shows the server's errorMessage as a toast.
 */
package com.telvoto.cloudlibrary.activity.collegeLearning.exam

import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.lxj.xpopup.core.BasePopupView

import org.json.JSONObject

//试卷纠错的接口回调
class AnswerSheetQuestionFeedbackCallback(
        private val xPopup: BasePopupView
) : CommonStringLoadingCallback() {
    /**
     * The popup is dismissed before parsing, so it is already closed even if errorMessage is
     * missing and getString throws.
     */
    override fun onSuccess(s: String) {
        xPopup.dismiss()
        UIToast.showMessage(JSONObject(s).getString("errorMessage"))
    }
}
