package com.telvoto.cloudlibrary.activity.medical_examination

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BasePopupView
import com.telvoto.baselibrary.model.Problem
import com.telvoto.baselibrary.model.Question_Types
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.cloudlibrary.R

/**
 * 试卷内纠错弹窗: the four error types and a note for the chosen question. In list mode the grid
 * offers the questions on screen; one at a time, the question shown is the one reported.
 */
@SuppressLint("ViewConstructor")
class ErrorProblemPopup(val outer: Formal_examination2, context: Context) : BasePopupView(context) {

    override fun getInnerLayoutId(): Int = R.layout.item_error_problem

    override fun onCreate() {
        super.onCreate()
        val errorGrid = findViewById<RecyclerView>(R.id.error_grid)
        val errorBg = findViewById<View>(R.id.error_grid_bg)
        val icons = listOf(R.id.err_type_1_icon, R.id.err_type_2_icon, R.id.err_type_3_icon, R.id.err_type_4_icon).map { findViewById<ImageView>(it) }
        val layouts = listOf(R.id.err_type_1_layout, R.id.err_type_2_layout, R.id.err_type_3_layout, R.id.err_type_4_layout).map { findViewById<LinearLayout>(it) }
        val describe = findViewById<EditText>(R.id.transparent_ed2)
        val errs = BooleanArray(4)
        findViewById<TextView>(R.id.transparent_text2).setOnClickListener(ErrorProblemClickListener(this))
        findViewById<TextView>(R.id.transparent_text1).setOnClickListener {
            if (errs.none { it }) {
                UIToast.showMessage(R.string.label_medical_examination_82)
                dismiss()
            } else if (outer.error_Section.itemType == 0) {
                UIToast.showMessage(R.string.label_medical_examination_112)
            } else {
                outer.questionFeedback(describe.text.toString(), errs[0], errs[1], errs[2], errs[3], this)
            }
        }
        for (i in 0..3) {
            layouts[i].setOnClickListener {
                errs[i] = !errs[i]
                icons[i].setImageResource(if (errs[i]) R.mipmap.check_yes else R.mipmap.check_no)
            }
        }
        errorGrid.layoutManager = GridLayoutManager(outer.mContext, 3)
        errorGrid.adapter = outer.error_adapter
        if (outer.pattern) {
            // 列表模式: the questions now on screen, without their title rows and the footer.
            val s = outer.linearLayout.findFirstVisibleItemPosition()
            val e = outer.linearLayout.findLastVisibleItemPosition()
            outer.error_adapter.data.clear()
            for (i in s..e) {
                val problem = outer.adapter.getItem(i)
                if (problem.itemType != Question_Types.COMMON_QUESTIONS_TITLE.type
                    && problem.itemType != Question_Types.COMMON_ANSWER_QUESTIONS_TITLE.type
                    && problem.itemType != Question_Types.PUBLIC_CASE_ANALYSIS_TITLE.type
                    && problem.itemType != Question_Types.CASE_ANALYSIS_OBJECTIVE_TITLE.type
                    && problem.itemType != Question_Types.FOOTERVIEW.type
                ) {
                    outer.error_adapter.addData(problem)
                }
            }
            errorGrid.visibility = View.VISIBLE
            errorBg.visibility = View.VISIBLE
        } else {
            errorGrid.visibility = View.GONE
            errorBg.visibility = View.GONE
            outer.error_Section = outer.adapter.getItem(if (outer.adapter.itemCount > 2) 1 else 0)
        }
    }
}
