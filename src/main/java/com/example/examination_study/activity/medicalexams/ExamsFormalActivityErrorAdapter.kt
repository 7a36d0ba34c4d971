/*
 * Lists wrongly answered problems, each labelled with its serial number, and highlights the one
 * the activity currently holds in error_Section.
 */
package com.example.examination_study.activity.medicalexams

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.examination_study.R
import com.telvoto.baselibrary.model.Problem

/**
 * 答错题
 */
class ExamsFormalActivityErrorAdapter(val activity: ExamsFormalActivity, layoutResId: Int) :
    BaseQuickAdapter<Problem, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: Problem) {
        holder.setText(R.id.radio_text, "第${item.serial_number}题")
        holder.setBackgroundResource(
            R.id.radio_id,
            if (activity.error_Section === item) R.mipmap.exams2_10 else R.mipmap.exams2_07
        )
    }
}
