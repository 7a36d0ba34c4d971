package com.telvoto.baselibrary.widget.fill_in_the_blanks

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvoto.baselibrary.model.Examination_paper
import com.telvoto.baselibrary.model.Problem

/**
 * Fill-in-the-blank question. In the question text every "$$" or run of three or more
 * underscores is a blank; tapping a blank asks for its answer. The answers are kept in
 * problem.user_answer joined by "$$", and the paper's answer_status marks the question answered
 * once any blank is filled. With editable false (or type 2, review) the answers are only shown.
 */
class FillBlankView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val content = TextView(context)
    private lateinit var problem: Problem
    private var paper: Examination_paper? = null
    private var adapter: RecyclerView.Adapter<*>? = null
    private var editable = true
    private val pieces = mutableListOf<String>()
    private val answers = mutableListOf<String>()

    init {
        orientation = VERTICAL
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        content.setTextColor(Color.parseColor("#333333"))
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun initData(problem: Problem, type: Int, adapter: RecyclerView.Adapter<*>?, examination_paper: Examination_paper, editable: Boolean = true) {
        this.problem = problem
        this.adapter = adapter
        this.paper = examination_paper
        this.editable = editable && type != 2
        pieces.clear()
        pieces.addAll(BLANK.split(problem.problem))
        val saved = problem.user_answer.split(SEPARATOR)
        answers.clear()
        for (i in 0 until pieces.size - 1) answers.add(saved.getOrElse(i) { "" })
    }

    /** Draws the question with its blanks and current answers. */
    fun setData() {
        val text = SpannableStringBuilder()
        pieces.forEachIndexed { i, piece ->
            text.append(piece)
            if (i < answers.size) {
                val start = text.length
                text.append(if (answers[i].isEmpty()) "______" else " ${answers[i]} ")
                text.setSpan(ForegroundColorSpan(Color.parseColor("#3897F9")), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (editable) text.setSpan(BlankSpan(i), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        content.text = text
        content.movementMethod = if (editable) LinkMovementMethod.getInstance() else null
    }

    private fun fill(index: Int, answer: String) {
        answers[index] = answer.trim()
        problem.user_answer = if (answers.all { it.isEmpty() }) "" else answers.joinToString(SEPARATOR)
        paper?.let {
            if (problem.user_answer.isNotEmpty()) {
                it.answer_status[problem.title_serial_number] = true
            } else {
                it.answer_status.remove(problem.title_serial_number)
            }
        }
        setData()
        adapter?.notifyDataSetChanged()
    }

    private inner class BlankSpan(private val index: Int) : ClickableSpan() {
        override fun onClick(widget: View) {
            val input = EditText(context)
            input.setText(answers[index])
            input.setSelection(input.text.length)
            AlertDialog.Builder(context)
                .setTitle("第${index + 1}空")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定") { _, _ -> fill(index, input.text.toString()) }
                .show()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
        }
    }

    companion object {
        private val BLANK = Regex("\\$\\$|_{3,}")
        private const val SEPARATOR = "$$"
    }
}
