package com.telvoto.cloudlibrary.activity.collegeLearning.exam

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView

import com.lxj.xpopup.core.BasePopupView
import com.telvoto.cloudlibrary.R

/**
 * 考试时间到: the exam's time is up; its button leads to handing in the paper.
 */
@SuppressLint("ViewConstructor")
class ExaminationInstructionsTimingPopup(private val formalExamination: Colleage_Formal_examination2, context: Context) : BasePopupView(context) {
    override fun getInnerLayoutId(): Int = R.layout.examination_instructions_timing

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.item_submit).setOnClickListener { formalExamination.hand_in_papersXpopup() }
    }
}
