/*
 * On success, closes the given popup and then toasts the errorMessage field of the JSON body.
 * JSONObject throws if the body is not a JSON object or lacks that key, but by then the popup has
 * already closed.
 */
package com.telvoto.cloudlibrary.activity.collegeLearning.exam

import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.lxj.xpopup.core.BasePopupView
import org.json.JSONObject

class QuestionFeedbackCallback(
    private val xPopup: BasePopupView,
) : CommonStringLoadingCallback() {

    override fun onSuccess(data: String) {
        xPopup.dismiss()
        UIToast.showMessage(JSONObject(data).getString("errorMessage"))
    }
}
