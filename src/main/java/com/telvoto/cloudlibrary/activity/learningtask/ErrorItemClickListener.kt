/*
 * Saves each tapped list item as error_Section on the examination screen, then redraws
 * errorAdapter, which may be a different adapter from the one that received the tap.
 */
package com.telvoto.cloudlibrary.activity.learningtask

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.telvoto.baselibrary.model.Problem

class ErrorItemClickListener(
    private val errorAdapter: BaseQuickAdapter<*, *>,
    private val formalExaminationText: Formal_examination_text
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Throws ClassCastException if the tapped item is not a Problem.
        val section = adapter.getItem(position) as Problem

        formalExaminationText.error_Section = section

        errorAdapter.notifyDataSetChanged()
    }
}
