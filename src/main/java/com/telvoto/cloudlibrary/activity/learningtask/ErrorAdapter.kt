/*
 * Binds each Problem to a row, labelling it with its serial number (for example 3 gives 第3题) and
 * choosing one of two background images by whether it is the problem held in
 * examText.error_Section.
 */
package com.telvoto.cloudlibrary.activity.learningtask

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.model.Problem
import com.telvoto.cloudlibrary.R

class ErrorAdapter(private val examText: Formal_examination_text, layoutId: Int) :
    BaseQuickAdapter<Problem, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: Problem) {
        holder.setText(
            R.id.radio_text,
            "第" + item.serial_number + "题"
        )
        holder.setBackgroundResource(
            R.id.radio_id,
            if (examText.error_Section === item)
                R.mipmap.exams2_10
            else
                R.mipmap.exams2_07
        )
    }
}
