/*
 * Collects an error report for one problem. The report has four on/off error categories plus a
 * free-text description and is handed to the activity's questionFeedback. The toggle flags are
 * local variables captured by the click-listener closures, so every onCreate starts with all four
 * unchecked. Confirm does not close the popup when something is selected. It passes the popup
 * itself along, so the closing happens on the activity side.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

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

class ErrorProblemPopupView(private val activity: Check_the_answer_sheet, private val error_section: Problem, context: Context) : BasePopupView(context) {
    override fun getInnerLayoutId(): Int {
        return R.layout.item_error_problem
    }

    override fun onCreate() {
        super.onCreate()
        val errorGrid = findViewById<RecyclerView>(R.id.error_grid)
        val errorBg = findViewById<View>(R.id.error_grid_bg)
        val cancel = findViewById<TextView>(R.id.transparent_text2)
        val confirm = findViewById<TextView>(R.id.transparent_text1)
        val err_type_1_layout = findViewById<LinearLayout>(R.id.err_type_1_layout)
        val err_type_1_icon = findViewById<ImageView>(R.id.err_type_1_icon)
        val err_type_2_layout = findViewById<LinearLayout>(R.id.err_type_2_layout)
        val err_type_2_icon = findViewById<ImageView>(R.id.err_type_2_icon)
        val err_type_3_layout = findViewById<LinearLayout>(R.id.err_type_3_layout)
        val err_type_3_icon = findViewById<ImageView>(R.id.err_type_3_icon)
        val err_type_4_layout = findViewById<LinearLayout>(R.id.err_type_4_layout)
        val err_type_4_icon = findViewById<ImageView>(R.id.err_type_4_icon)
        val problem_describe = findViewById<EditText>(R.id.transparent_ed2)
        // These flags live only in the listener closures below. They are the single source for
        // both the icons and the values sent on confirm.
        var err_type_1 = false
        var err_type_2 = false
        var err_type_3 = false
        var err_type_4 = false
        cancel.setOnClickListener {
            dismiss()
        }
        confirm.setOnClickListener {
            // With no category chosen, nothing is sent. A message is shown and the popup closes.
            if (!err_type_1 && !err_type_2 && !err_type_3 && !err_type_4) {
                UIToast.showMessage(R.string.label_medical_examination_82)
                dismiss()
                return@setOnClickListener
            }
            // The description may be empty; only the category check above gates submission. The
            // problem this popup was built for goes with the report.
            activity.questionFeedback(problem_describe.text.toString(), err_type_1, err_type_2, err_type_3, err_type_4, this, error_section)
        }
        // Each row flips its flag and then sets the icon from the new value, so the check mark
        // always matches what will be submitted.
        err_type_1_layout.setOnClickListener {
            err_type_1 = !err_type_1
            err_type_1_icon.setImageResource(if (err_type_1) R.mipmap.check_yes else R.mipmap.check_no)
        }
        err_type_2_layout.setOnClickListener {
            err_type_2 = !err_type_2
            err_type_2_icon.setImageResource(if (err_type_2) R.mipmap.check_yes else R.mipmap.check_no)
        }
        err_type_3_layout.setOnClickListener {
            err_type_3 = !err_type_3
            err_type_3_icon.setImageResource(if (err_type_3) R.mipmap.check_yes else R.mipmap.check_no)
        }
        err_type_4_layout.setOnClickListener {
            err_type_4 = !err_type_4
            err_type_4_icon.setImageResource(if (err_type_4) R.mipmap.check_yes else R.mipmap.check_no)
        }
        // The error grid and its background exist in the layout, but this popup hides them and
        // uses only the checkbox rows and text field.
        errorGrid.visibility = View.GONE
        errorBg.visibility = View.GONE
    }
}
