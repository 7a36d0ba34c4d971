/*
 * Parses a JSON reply about another device and, when data.status is "0", stops the exam countdown
 * and shows a centered popup whose confirm button ends the Formal_examination2 screen. Success
 * replies and error replies follow the same path, but each builds its own popup class. Both popups
 * reach formalExamination back through this callback.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.cloudlibrary.R
import com.lxj.xpopup.XPopup
import com.lzy.okgo.model.Response
import org.json.JSONObject

class CheckOtherDeviceCallback(formalExamination: Formal_examination2) : CommonStringCallback() {
    /**
     * Internal so the popups can finish the screen through this callback.
     */
    internal var formalExamination: Formal_examination2 = formalExamination
    override fun onSuccess(result: String) {
        val obj= JSONObject(result)
        // getJSONObject and getString throw if data or status is missing, unlike the opt calls in
        // onError.
        when(obj.getJSONObject("data").getString("status")){
            "0"->{
                formalExamination.timeUtils.stopCountdown()
                // The whole reply is passed, so OtherDeviceSuccessPopView reads data.errorMessage
                // itself.
                val popView=OtherDeviceSuccessPopView(this,obj,formalExamination.mContext,R.layout.dialog_other_device_quit)
                // Only back or the confirm button closes the popup; a touch outside does not.
                XPopup.Builder(formalExamination.mContext)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(true)
                    .asCustom(popView).show()
            }
            "1"->{

            }
        }
    }

    override fun onError(response: Response<String>?) {
        // the exception message carries the server's JSON reply
        val errorMessage = response!!.exception.message
        // A message that is not valid JSON, such as plain network error text, ends the handler
        // with no popup.
        val jsonObject = try {
            JSONObject(errorMessage)
        } catch (e: Exception) {
            return
        }
        val data = jsonObject.optJSONObject("data") ?: return
        val status = data.optString("status")
        when(status){
            "0"->{
                formalExamination.timeUtils.stopCountdown()
                // Only the inner data object is passed here, so OtherDeviceErrorPopView reads
                // errorMessage at its top level.
                val popView=OtherDeviceErrorPopView(this,data,formalExamination.mContext,R.layout.dialog_other_device_quit)
                XPopup.Builder(formalExamination.mContext)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(true)
                    .asCustom(popView).show()
            }
        }

    }
}
