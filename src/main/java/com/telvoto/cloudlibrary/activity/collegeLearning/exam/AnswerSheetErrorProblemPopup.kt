/*
 * Lets the user report errors in one question through a popup with four toggleable error types and
 * a free-text field. Each type row flips a local flag and swaps its icon between checked and
 * unchecked. Saving with no type selected shows a message and dismisses the popup. Otherwise it
 * passes the text, the four flags, this popup and the problem to the sheet's questionFeedback and
 * leaves the popup open.
 */
package com.telvoto.cloudlibrary.activity.collegeLearning.exam

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telvoto.baselibrary.model.Problem
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.cloudlibrary.R
import com.lxj.xpopup.core.BasePopupView

//显示纠错界面
class AnswerSheetErrorProblemPopup(private val sheet: Colleage_Check_the_answer_sheet, private val errorSection:Problem, context: Context? ) : BasePopupView(context) {
    override fun getInnerLayoutId(): Int {
        return R.layout.item_error_problem
    }

    override fun onCreate() {
        super.onCreate()
        // The error grid and its background in the shared layout are hidden, so only the four type
        // rows and the text field are used.
        val view = findViewById<RecyclerView>(R.id.error_grid)
        view.visibility=View.GONE
        val view1= findViewById<View>(R.id.error_grid_bg)
        view1.visibility=View.GONE
        // Cancel is bound to transparent_text2 and save to transparent_text1.
        val cancel = findViewById<TextView>(R.id.transparent_text2)
        val save = findViewById<TextView>(R.id.transparent_text1)
        val err1Layout = findViewById<LinearLayout>(R.id.err_type_1_layout)
        val err1Icon = findViewById<ImageView>(R.id.err_type_1_icon)
        val err2Layout = findViewById<LinearLayout>(R.id.err_type_2_layout)
        val err2Icon = findViewById<ImageView>(R.id.err_type_2_icon)
        val err3Layout = findViewById<LinearLayout>(R.id.err_type_3_layout)
        val err3Icon = findViewById<ImageView>(R.id.err_type_3_icon)
        val err4Layout = findViewById<LinearLayout>(R.id.err_type_4_layout)
        val err4Icon = findViewById<ImageView>(R.id.err_type_4_icon)
        val view2 = findViewById<EditText>(R.id.transparent_ed2)
        // The selection state lives in local vars captured by the click lambdas, so it starts all
        // false each time onCreate runs.
        var err1 = false
        var err2 = false
        var err3 = false
        var err4 = false
        cancel.setOnClickListener(View.OnClickListener { view: View? -> dismiss() })
        save.setOnClickListener(View.OnClickListener { view: View? ->
            if (!err1 && !err2 && !err3 && !err4) {
                UIToast.showMessage(R.string.label_medical_examination_82)
                dismiss()
                return@OnClickListener
            }
            // The popup is not dismissed on this path. It is passed along so the feedback reply
            // can close it.
            sheet.questionFeedback(view2.text.toString(), err1, err2, err3, err4, this@AnswerSheetErrorProblemPopup, errorSection)
        })
        // Each tap toggles the row, so two taps return it to unchecked with check_no.
        err1Layout.setOnClickListener(View.OnClickListener {
            err1 = !err1
            err1Icon.setImageResource(if (err1) R.mipmap.check_yes else R.mipmap.check_no)
        })
        err2Layout.setOnClickListener(View.OnClickListener {
            err2 = !err2
            err2Icon.setImageResource(if (err2) R.mipmap.check_yes else R.mipmap.check_no)
        })
        err3Layout.setOnClickListener(View.OnClickListener {
            err3 = !err3
            err3Icon.setImageResource(if (err3) R.mipmap.check_yes else R.mipmap.check_no)
        })
        err4Layout.setOnClickListener(View.OnClickListener {
            err4 = !err4
            err4Icon.setImageResource(if (err4) R.mipmap.check_yes else R.mipmap.check_no)
        })
    }
}
