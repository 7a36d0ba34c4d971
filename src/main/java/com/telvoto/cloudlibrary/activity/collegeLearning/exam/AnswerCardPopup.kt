/*
 * Shows the exam's answer card in a positioned popup: a count of answered questions against the
 * total, above a five-column grid. It reads the answer status and question count from the shared
 * Colleage_Formal_examination2. It also reuses that object's card_adapter, so the grid shows
 * whatever that adapter currently holds, refreshed on each creation.
 */
package com.telvoto.cloudlibrary.activity.collegeLearning.exam

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import com.lxj.xpopup.core.PositionPopupView

class AnswerCardPopup(
    private val formalExamination: Colleage_Formal_examination2,
    context: Context,
) : PositionPopupView(context) {

    override fun getImplLayoutId() = R.layout.answer_card

    override fun onCreate() {
        super.onCreate()
        val layout1 = findViewById<LinearLayout>(R.id.arrow_back2)
        val view2 = findViewById<TextView>(R.id.curr_num_text)
        val view4 = findViewById<RecyclerView>(R.id.rv_list)
        layout1.setOnClickListener { dismiss() }
        var anw = 0
        // Only values equal to true are counted, so statuses true, null, true give 2, shown as
        // 2/question_num with the count wrapped in a font tag.
        for (flag in formalExamination.examination_paper.answer_status.values) {
            if (flag == true) anw++
        }
        view2.text = Utils.getHtml("<font  color='#3897f9'>" + anw + "</font>/" + formalExamination.examination_paper.question_num)
        view4.layoutManager = GridLayoutManager(formalExamination.mContext, 5)
        view4.adapter = formalExamination.card_adapter
        formalExamination.card_adapter.notifyDataSetChanged()
    }
}
