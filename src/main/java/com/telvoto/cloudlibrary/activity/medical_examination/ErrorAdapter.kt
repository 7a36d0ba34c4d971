package com.telvoto.cloudlibrary.activity.medical_examination

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.model.Problem
import com.telvoto.cloudlibrary.R

/**
 * Colours the entry for the problem held in activity.error_Section. The comparison is by
 * reference, not by equality.
 */
class ErrorAdapter(var activity: Formal_examination2,layoutResId: Int) : BaseQuickAdapter<Problem,BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: Problem) {
        holder.setText(R.id.radio_text, "第${item.serial_number}题")
        holder.setBackgroundResource(
            R.id.radio_id, if (activity.error_Section === item) {
                 R.mipmap.exams2_10
            }else{
                R.mipmap.exams2_07
            }
        )
    }

}
