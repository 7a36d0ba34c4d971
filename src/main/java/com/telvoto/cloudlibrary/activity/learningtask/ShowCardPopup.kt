/*
 * Answer-card panel that reports how many questions are answered and lays the screen's shared card
 * adapter out in a five-column grid. The answered count is the number of true values in
 * answer_status, shown in colour before question_num, for example 12/50.
 */
package com.telvoto.cloudlibrary.activity.learningtask

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import com.lxj.xpopup.core.PositionPopupView

class ShowCardPopup(private val examText: Formal_examination_text, context: Context) :
    PositionPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.answer_card
    }

    override fun onCreate() {
        super.onCreate()
        val arrow_back2 = findViewById<LinearLayout>(R.id.arrow_back2)
        val curr_num_text = findViewById<TextView>(R.id.curr_num_text)
        val rv_list = findViewById<RecyclerView>(R.id.rv_list)

        arrow_back2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })

        // Entries that are false are not counted, so questions never opened and questions marked
        // unanswered count the same.
        val intgeT = examText.examination_paper.answer_status.values.count { it }

        curr_num_text.text = Utils.getHtml("<font  color='#3897f9'>" + intgeT + "</font>" +
                "/" + examText.examination_paper.question_num)

        rv_list.layoutManager = GridLayoutManager(examText.mContext, 5)
        // The adapter belongs to the exam screen and is reattached on every opening, and
        // notifyDataSetChanged redraws it with the current state.
        rv_list.adapter = examText.card_adapter
        examText.card_adapter.notifyDataSetChanged()
    }
}
