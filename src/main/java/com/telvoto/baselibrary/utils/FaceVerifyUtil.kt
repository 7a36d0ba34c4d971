/*
 * Shows a non-cancelable face comparison dialog on the given activity and reports its outcome to a
 * FaceVerifyListener: the captured face list goes to onResult and an error message to onCancel.
 */
package com.telvoto.baselibrary.utils

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.face.FaceCompareDialog
import kotlin.LazyThreadSafetyMode

open class FaceVerifyUtil(val context: BaseActivity) {

    val instance: FaceVerifyUtil by lazy(LazyThreadSafetyMode.NONE) { FaceVerifyUtil(context)}

    private var listener: FaceVerifyListener? = null
    private var faceDialog: FaceCompareDialog? = null

    /**
     * The dialog is built once and reused; its callback reports to the listener from the latest call.
     */
    fun verify(listener: FaceVerifyListener) {
        this.listener = listener
        if (faceDialog == null){
            faceDialog = FaceCompareDialog(context)
            faceDialog?.setGetFace(object : FaceCompareDialog.GetFace {
                override fun getPhoto(faceList: java.util.ArrayList<String>) {
                   this@FaceVerifyUtil.listener?.onResult(faceList)
                }
                override fun error(msg: String) {
                    this@FaceVerifyUtil.listener?.onCancel(msg)
                }
            })
            // Back key and outside touches cannot close it, leaving only the dialog's own result
            // or error path, or dismiss().
            faceDialog?.setCancelable(false)
            faceDialog?.setCanceledOnTouchOutside(false)
        }
        faceDialog!!.show()
    }

    fun dismiss() {
        // Does nothing if verify was never called.
        faceDialog?.dismiss()
    }

    interface FaceVerifyListener{
        fun onResult(faceList: ArrayList<String>)
        fun onCancel(message: String)
    }

}
