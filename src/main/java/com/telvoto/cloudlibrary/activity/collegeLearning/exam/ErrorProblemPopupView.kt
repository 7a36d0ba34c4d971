/*
 * Shows a popup for reporting errors in exam questions. There are four error-type toggles, a text
 * field, a clear action and a submit action. The toggles and the submit listener share the same
 * BooleanRef flags, so submit reads whatever the user last ticked. When the exam's pattern flag is
 * set, the popup fills the exam's shared error_adapter with the question rows currently on screen
 * and shows them in a three-column grid. Otherwise the grid is hidden and the exam's error_Section
 * is chosen directly from the adapter.
 */
package com.telvoto.cloudlibrary.activity.collegeLearning.exam

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telvoto.baselibrary.model.Problem
import com.telvoto.baselibrary.model.Question_Types
import com.telvoto.cloudlibrary.R
import com.lxj.xpopup.core.BasePopupView

import kotlin.jvm.internal.Ref

@SuppressLint("ViewConstructor")
class ErrorProblemPopupView(private val examination: Colleage_Formal_examination2, context: Context)
    : BasePopupView(context) {

    /** The exam screen, as the popup's listeners read it. */
    val formalExamination: Colleage_Formal_examination2 get() = examination

    override fun getInnerLayoutId(): Int = R.layout.item_error_problem

    override fun onCreate() {
        super.onCreate()
        val errorGrid = findViewById<RecyclerView>(R.id.error_grid)
        val transparent_text2 = findViewById<TextView>(R.id.transparent_text2)
        val transparent_text1 = findViewById<TextView>(R.id.transparent_text1)
        val err_type_1_layout = findViewById<LinearLayout>(R.id.err_type_1_layout)
        val err_type_1_icon = findViewById<ImageView>(R.id.err_type_1_icon)
        val err_type_2_layout = findViewById<LinearLayout>(R.id.err_type_2_layout)
        val err_type_2_icon = findViewById<ImageView>(R.id.err_type_2_icon)
        val err_type_3_layout = findViewById<LinearLayout>(R.id.err_type_3_layout)
        val err_type_3_icon = findViewById<ImageView>(R.id.err_type_3_icon)
        val err_type_4_layout = findViewById<LinearLayout>(R.id.err_type_4_layout)
        val err_type_4_icon = findViewById<ImageView>(R.id.err_type_4_icon)
        val transparent_ed2 = findViewById<EditText>(R.id.transparent_ed2)
        val error_grid_bg = findViewById<View>(R.id.error_grid_bg)
        // Selection state shared between the toggle listeners and the submit listener
        val err1 = Ref.BooleanRef()
        val err2 = Ref.BooleanRef()
        val err3 = Ref.BooleanRef()
        val err4 = Ref.BooleanRef()
        transparent_text2.setOnClickListener(ErrorProblemClearListener(this))
        transparent_text1.setOnClickListener(ErrorProblemSubmitListener(this,
            err1, err2, err3, err4, transparent_ed2))

        err_type_1_layout.setOnClickListener(ErrorType1ToggleListener(err1, err_type_1_icon))

        err_type_2_layout.setOnClickListener(ErrorType2ToggleListener(err2, err_type_2_icon))
        err_type_3_layout.setOnClickListener(ErrType3Listener(err3,err_type_3_icon))
        err_type_4_layout.setOnClickListener(ErrType4Listener(err4,err_type_4_icon))
        // error_adapter belongs to the exam screen and is reused, which is why its data is cleared
        // below before refilling.
        errorGrid.layoutManager = GridLayoutManager(examination.mContext, 3)
        errorGrid.adapter = examination.error_adapter
        // The range runs from the first to the last visible item. If the top child is scrolled
        // more than 100 px above the list and another item follows, the start moves down one. For
        // example, with first visible 4, child top -150 and itemCount 10, the range starts at 5.
        if (examination.pattern) {
            val first = examination.findViewById<RecyclerView>(R.id.examination_recycler).getChildAt(0)
            var s = examination.linearLayout.findFirstVisibleItemPosition()
            if (first.top < -100
                && examination.adapter.itemCount > examination.linearLayout.findFirstVisibleItemPosition() + 1) {
                s = examination.linearLayout.findFirstVisibleItemPosition() + 1
            }
            val e = examination.linearLayout.findLastVisibleItemPosition()
            examination.error_adapter.data.clear()
            // Adapter positions are used as indexes into examination_paper.problems, so the two
            // must line up. Title rows and the footer are skipped, so only question rows reach the
            // grid.
            for (i in s..e) {
                val problem = examination.examination_paper.problems[i]
                if (problem.itemType == Question_Types.COMMON_QUESTIONS_TITLE.type
                    || problem.itemType == Question_Types.COMMON_ANSWER_QUESTIONS_TITLE.type
                    || problem.itemType == Question_Types.PUBLIC_CASE_ANALYSIS_TITLE.type
                    || problem.itemType == Question_Types.CASE_ANALYSIS_OBJECTIVE_TITLE.type
                    || problem.itemType == Question_Types.FOOTERVIEW.type
                ) {
                } else {
                    examination.error_adapter.addData(problem)
                }
            }
            errorGrid.visibility = View.VISIBLE
            error_grid_bg.visibility = View.VISIBLE
        } else {
            errorGrid.visibility = View.GONE
            error_grid_bg.visibility = View.GONE
            // With more than two items, item 1 is chosen; otherwise item 0 is chosen. For example,
            // itemCount 3 picks item 1. The item must be a Problem, or the cast throws.
            if (examination.adapter.itemCount > 2) {
                examination.error_Section = examination.adapter.getItem(1) as Problem
            } else {
                examination.error_Section = examination.adapter.getItem(0) as Problem
            }
        }
    }
}

/**
 * Flips the type 3 flag and swaps the icon to match. The flag object is the one also given to the
 * submit listener.
 */
internal class ErrType3Listener(private val err3: Ref.BooleanRef, private val err_type_3_icon: ImageView)
    : View.OnClickListener {

    override fun onClick(view: View) {
        err3.element = !err3.element
        err_type_3_icon.setImageResource(if (err3.element) R.mipmap.check_yes else R.mipmap.check_no)
    }
}

/**
 * The same as the type 3 toggle, but for the type 4 flag and icon.
 */
internal class ErrType4Listener(private val err4: Ref.BooleanRef, private val err_type_4_icon: ImageView)
    : View.OnClickListener {

    override fun onClick(view: View) {
        err4.element = !err4.element
        err_type_4_icon.setImageResource(if (err4.element) R.mipmap.check_yes else R.mipmap.check_no)
    }
}
