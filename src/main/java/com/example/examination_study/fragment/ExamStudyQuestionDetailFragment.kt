/*
 * Inflates item_common_answer as its layout, and its data setup only defers to the base class.
 */
package com.example.examination_study.fragment

import android.os.Bundle
import android.view.View

import com.example.examination_study.R
import com.telvoto.baselibrary.base.BaseFragment

class ExamStudyQuestionDetailFragment:BaseFragment(),View.OnClickListener {

    override fun getContentLayoutId(): Int {
        return R.layout.item_common_answer
    }

    override fun initData() {
        super.initData()


    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    /**
     * newInstance attaches an empty argument Bundle, so arguments is non-null from the start.
     */
    companion object{
        @JvmStatic
        fun newInstance() =
            ExamStudyQuestionDetailFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }



}
