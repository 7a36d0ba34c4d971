/*
 * Shows the answer-card popup: it counts answered questions from the outer screen's answer_status
 * map, shows that count against question_num, and lays out the shared card_adapter in a
 * five-column grid. The paper data and adapter belong to Formal_examination2, so this popup only
 * reads them and refreshes the adapter.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import com.lxj.xpopup.core.PositionPopupView

/**
* 显示总的答题卡弹窗
* */
@SuppressLint("ViewConstructor")
class AnswerCardPopup(private val outer: Formal_examination2, context: Context?) : PositionPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.answer_card
    }
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onCreate() {
        super.onCreate()
        val arrow_back: LinearLayout = findViewById(R.id.arrow_back2)
        val curr_num_text: TextView = findViewById(R.id.curr_num_text)
        val rv_list: RecyclerView = findViewById(R.id.rv_list)
        arrow_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dismiss()
            }
        })
        var curr_num = 0
        // Each true value adds one to the count; for example, values true, false, true give 2.
        for (i in outer.examination_paper.answer_status.values){
            curr_num += if(i) 1 else 0
        }
        curr_num_text.setText(Utils.getHtml("<font  color='#3897f9'>$curr_num</font>/" + outer.examination_paper.question_num))
        rv_list.layoutManager = GridLayoutManager(outer.mContext, 5)
        rv_list.adapter = outer.card_adapter
        // The adapter is owned by the outer screen, so the grid is refreshed each time the popup
        // is created.
        outer.card_adapter.notifyDataSetChanged()
    }
}
