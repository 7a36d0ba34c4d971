/*
 * Binds a sectioned answer-sheet list: header rows show an entry's title, and child rows show the
 * title plus a colour flag that reflects whether the activity's examination_paper has recorded
 * that item's id as answered.
 */
package com.example.examination_study.activity.medicalexams

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.examination_study.R
import com.telvoto.baselibrary.model.Answer_sheet
import com.telvoto.baselibrary.widget.textview.BaseShapeTextView

/**
 * 答题卡
 */
class ExamsFormalActivityCardAdapter(
    val activity: ExamsFormalActivity,
    layoutResId: Int,
    sectionHeadResId: Int
) : BaseSectionQuickAdapter<Answer_sheet, BaseViewHolder>(layoutResId, sectionHeadResId) {

    override fun convert(holder: BaseViewHolder, item: Answer_sheet) {
        holder.setText(R.id.tv_child, item.title)
        // The flag is true only when answer_status holds item.id mapped to true; a missing id or a
        // false value leaves it false.
        holder.getView<BaseShapeTextView>(R.id.tv_child).formal_textColor2 =
            activity.examination_paper.answer_status.containsKey(item.id) && activity.examination_paper.answer_status[item.id] == true
    }

    override fun convertHeader(helper: BaseViewHolder, item: Answer_sheet) {
        helper.setText(R.id.tv_header, item.title)
    }

}
