/*
 * Wraps JumingFaceDialog for a host activity. verify creates the dialog once, makes it
 * non-cancelable and shows it, and later calls reuse the same dialog. A captured face url is
 * passed into the page of an ActivityWebActivity host through JavaScript. Errors, including
 * "close", go to FaceVerifyListener.onCancel, and both paths dismiss the dialog.
 */
package com.telvoto.ccmtv.yx.face

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity

import java.util.ArrayList

class JumingVerifyUtil(val context: BaseActivity) {
    private var faceDialog: JumingFaceDialog? = null
    private var listener: FaceVerifyListener? = null
    val instance: JumingVerifyUtil by lazy(LazyThreadSafetyMode.NONE) { JumingVerifyUtil(context) }

    /**
     * 人脸弹框
     */
    fun verify(listener: FaceVerifyListener) {
        this.listener = listener
        if (faceDialog == null) {
            this.faceDialog = JumingFaceDialog(context)

            faceDialog!!.setGetFace(object : JumingFaceDialog.GetFace {
                override fun getPhoto(faceUrl: String) {
                    // Only ActivityWebActivity hosts receive the url; the dialog is dismissed
                    // for any host.
                    if(context is ActivityWebActivity){
                        val jdinterface = (context as ActivityWebActivity).javaScriptInterface!!
                        // 转义后作为 JS 字符串参数传入
                        val escapedUrl = faceUrl.replace("\\", "\\\\").replace("'", "\\'")
                        jdinterface.webView.evaluateJavascript("javascript:faceAcceptanceJD(" + "'" + escapedUrl + "');") { s ->
                            LogUtil.e("TAG", s)
                        }
                    }
                    dismiss()

                }
                override fun error(msg: String) {
                    this@JumingVerifyUtil.listener?.onCancel(msg)
                    dismiss()
                }
            })
            faceDialog!!.setCancelable(false)
            faceDialog!!.setCanceledOnTouchOutside(false)
        }

        faceDialog!!.show()
    }

    /**
     * 关闭弹框
     */
    fun dismiss() {
        faceDialog?.dismiss()
    }

    interface FaceVerifyListener {
        fun onCancel(message: String)
        fun onResult(faceList: ArrayList<String>)
    }

}
