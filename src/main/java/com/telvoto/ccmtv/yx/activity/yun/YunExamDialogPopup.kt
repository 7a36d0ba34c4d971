/*
 * Shows a one-button alert popup with the given tip text for YunExamActivity. Pressing the button
 * dismisses the dialog, then either stops the screen-recording service or backs out of the
 * activity.
 */
package com.telvoto.ccmtv.yx.activity.yun

import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.telvoto.ccmtv.yx.R
import com.lxj.xpopup.core.BasePopupView
import com.yorhp.recordlibrary.util.MediaProjectionHelper

class YunExamDialogPopup(private val tip: String, private val activity: YunExamActivity, context: Context) :
        BasePopupView(context) {
    override fun getInnerLayoutId(): Int {
        return R.layout.common_alert_dialog
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_common_tips).text = tip
        val view = findViewById<AppCompatTextView>(R.id.tv_common_ok)
        view.setOnClickListener {
            dialog.dismiss()
            // The tip text is compared with the screen-record permission string to choose the
            // branch, so any other tip leads to onBackPressed.
            if (tip == resources.getString(R.string.screen_record_permission_tips)) {
                MediaProjectionHelper.getInstance().stopService(activity)
            } else {
                activity.onBackPressed()
            }
        }
    }
}
