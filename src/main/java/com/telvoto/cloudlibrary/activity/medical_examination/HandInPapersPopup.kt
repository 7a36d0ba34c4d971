/*
 * Shows the centered dialog for leaving or submitting on the answering screen. The close text only
 * dismisses it, while the submit text starts hand-in on the outer Formal_examination2.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import android.content.Context
import android.view.View
import android.widget.TextView
import com.telvoto.cloudlibrary.R
import com.lxj.xpopup.core.CenterPopupView

/**
* 答卷界面的离开和交卷弹窗
* */
internal class HandInPapersPopup(private val outer: Formal_examination2, context: Context?) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.submit_toast2
    override fun onCreate() {
        super.onCreate()
        val closeText: TextView = findViewById(R.id.close_text)
        val submitText: TextView = findViewById(R.id.submit_text)
        submitText.setText(R.string.label_medical_examination_1)
        closeText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                //取消事件
                dismiss()
            }
        })
        submitText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The face path needs is_Face and is_camera_errer exactly "0", and it sets is_last
                // to 2 before getFileName. Otherwise examination_script1 is called. Neither branch
                // dismisses this dialog.
                if (outer.is_Face && outer.is_camera_errer.equals("0")) {
                    outer.showLoadingDialog(false)
                    outer.is_last = 2
                    outer.getFileName()
                } else {
                    outer.examination_script1()
                }
            }
        })
    }
}
