/*
 * Stores the tapped Problem as the screen's error_Section, then redraws the whole ErrorAdapter so
 * its rows can show the new selection.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.telvoto.baselibrary.model.Problem

class ErrorItemClickListener(
    private val thisApply: ErrorAdapter,
    private val formalExamination: Formal_examination2
) :
    OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast throws if the item is not a Problem.
        val list=adapter.getItem(position) as Problem
        formalExamination.error_Section=list
        thisApply.notifyDataSetChanged()
    }

}
