/*
 * Shows the exam answer card as a positioned popup over the answer-sheet screen, using that
 * screen's card adapter in a five-column grid. It keeps a reference to the sheet and reads its
 * examination paper in onCreate, so the paper must already be loaded when the popup is shown. Its
 * back arrow only dismisses it.
 */
package com.telvoto.cloudlibrary.activity.collegeLearning.exam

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
 * The context is forced non-null with !!, so passing null throws before the popup is built.
 */
class AnswerSheetCardPopup(sheet: Colleage_Check_the_answer_sheet, context: Context?) :
        PositionPopupView(context!!) {
    private val sheet: Colleage_Check_the_answer_sheet
    protected override fun onCreate() {
        super.onCreate()
        // The answer_card layout has two headers, and this popup hides the first and shows the
        // second.
        val topLayout1 = findViewById<LinearLayout>(R.id.top_layout1)
        topLayout1.visibility = View.GONE
        val topLayout2 = findViewById<LinearLayout>(R.id.top_layout2)
        topLayout2.visibility = View.VISIBLE
        val arrowBack = findViewById<LinearLayout>(R.id.arrow_back2)
        val currNumText = findViewById<TextView>(R.id.curr_num_text2)
        val rvList = findViewById<RecyclerView>(R.id.rv_list)
        arrowBack.setOnClickListener { view: View? -> dismiss() }
        var count = 0.0
        for (b in sheet.examination_paper.answer_status.values) {
            if (b) {
                count++
            }
        }
        // The header wraps the paper's question_num in fixed text and passes it through the HTML
        // helper.
        currNumText.text = Utils.getHtml("共" + (sheet.examination_paper.question_num
                ) + "题")
        // This is the sheet's own adapter, so entries added by the paper-loading callback appear
        // here and the grid shares its state with the sheet.
        rvList.layoutManager = GridLayoutManager(sheet.mContext, 5)
        rvList.adapter = sheet.card_adapter
    }

    override fun getImplLayoutId(): Int {
        return R.layout.answer_card
    }

    init {
        this.sheet = sheet
    }
}
