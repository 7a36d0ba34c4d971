/*
 * A centered popup shows upload progress for YunExamActivity as "current/total". It reads the
 * counters from YunExamActivity's companion values and from the activity's pressSize.
 */
package com.telvoto.ccmtv.yx.activity.yun

import android.content.Context
import android.widget.TextView
import com.telvoto.baselibrary.dialog.BaseCenterPopup
import com.telvoto.ccmtv.yx.R

class YunExamUploadPopup(private val activity: YunExamActivity, context: Context) :
        BaseCenterPopup(context, R.layout.dialog_upload) {
    var tvTip: TextView? = null

    override fun initPopupContent() {
        super.initPopupContent()
        tvTip = findViewById<TextView>(R.id.tv_tip)
        if (activity.isFirst) {
            // The shown count is countUploadImg + 1, and the total falls back to pressSize when
            // fileListSize is 0; for example, countUploadImg 2, fileListSize 0 and pressSize 5
            // give 3/5. Clearing isFirst means only the first initialization sets the text.
            tvTip!!.text = "上传中：" + (YunExamActivity.countUploadImg + 1) + "/" + if (YunExamActivity.fileListSize == 0) activity.pressSize else YunExamActivity.fileListSize
            activity.isFirst = false
        }
    }

    override fun notifyDataChanged() {
        super.notifyDataChanged()
        // This needs tvTip, which initPopupContent assigns.
        tvTip!!.text = "上传中：" + (YunExamActivity.countUploadImg + 1) + "/" + if (YunExamActivity.fileListSize == 0) activity.pressSize else YunExamActivity.fileListSize
    }
}
