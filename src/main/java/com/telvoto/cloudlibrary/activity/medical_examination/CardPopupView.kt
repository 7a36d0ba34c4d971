/*
 * Shows a positioned popup over the answer-sheet screen that lists the activity's answer card in a
 * five-column grid and labels the total question count. It reads the activity's loaded paper and
 * its card adapter directly, so the paper must already be set before this popup is created.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import com.lxj.xpopup.core.PositionPopupView

class CardPopupView(
    private val activity: Check_the_answer_sheet,
    context: Context,
) : PositionPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.answer_card
    }

    override fun onCreate() {
        super.onCreate()
        // The layout has two header bars; this popup uses the second one, with its own back arrow
        // and count text.
        findViewById<LinearLayout>(R.id.top_layout1).visibility = View.GONE
        findViewById<LinearLayout>(R.id.top_layout2).visibility = View.VISIBLE
        val arrowBackLayout = findViewById<LinearLayout>(R.id.arrow_back2)
        val currentQuestionText = findViewById<TextView>(R.id.curr_num_text2)
        val recyclerView = findViewById<RecyclerView>(R.id.rv_list)
        arrowBackLayout.setOnClickListener {
            dismiss()
        }
        val set = activity.examination_paper.answer_status.values
        for (s in set) {
        }
        // Displays the paper's question_num as the total, run through Utils.getHtml.
        currentQuestionText.text = Utils.getHtml("共" + activity.examination_paper.question_num + "题")
        recyclerView.layoutManager = GridLayoutManager(activity.mContext, 5)
        // The activity's own card_adapter instance is attached here, so data added to it elsewhere
        // also shows in this grid.
        recyclerView.adapter = activity.card_adapter
    }
}
