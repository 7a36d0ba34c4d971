/*
 * A centred popup whose label text and target depend on rnshow. The value "0" leads to
 * RealnameAuthenticationActivity, and any other value leads to IntegralMallActivity. Tapping the
 * label dismisses the popup, switches to system 1 and opens MainActivity2 when the current system
 * differs, then finishes the owning activity. The close icon only dismisses.
 */
package com.telvoto.ccmtv.yx.activity.upload

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.integral_mall.IntegralMallActivity
import com.telvoto.ccmtv.yx.activity.main.MainActivity2

class ReceiveDialog(
    private val activity: OneUploadAddAuthorActivity,
    var rnshow: String,
    context: Context,
    contentLayoutId: Int
) :
    BaseCenterPopupView(context, contentLayoutId) {
    override fun initPopupContent() {
        super.initPopupContent()
        val tv_receive_integral = findViewById<TextView>(R.id.tv_receive_integral)
        val cancel = findViewById<ImageView>(R.id.iv_dialog_cancle)
        if (rnshow == "0") {
            tv_receive_integral.text = "实名认证再领20积分"
        } else {
            tv_receive_integral.text = "花积分"
        }
        tv_receive_integral.setOnClickListener {
            // fastClick gates only the navigation. Dismissal, the system switch and finish still
            // run when it returns false.
            if (BaseActivity.fastClick()) {
                if (rnshow == "0") {
                    BaseActivity.runActivity(context, RealnameAuthenticationActivity::class.java)
                } else {
                    BaseActivity.runActivity(context, IntegralMallActivity::class.java)
                }
            }
            dismiss()
            // Switch back to system 1 and reopen the main screen
            if (Utils.getCurrentSystem() != 1) {
                Utils.saveCurrentSystem(1)
                // MainActivity2 receives the three keys with empty strings and is started from the
                // activity's mContext.
                val bundle = Bundle()
                bundle.putString("is_search_patch", "")
                bundle.putString("message", "")
                bundle.putString("push_url", "")
                BaseFragment.runActivity(activity.mContext, MainActivity2::class.java, bundle)
            }
            // finish runs whether or not the system was switched.
            activity.finish()
        }
        cancel.setOnClickListener {
            dismiss() }
    }
}
