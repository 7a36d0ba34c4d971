/*
 * Custom-zone fragment that shows one image and, when it is tapped, opens the DIY question setup
 * screen with this fragment's id as "sid". The id arrives in the arguments Bundle from newInstance
 * and is read in init.
 */
package com.example.examination_study.fragment

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.demo.common.base.BaseBindFragment
import com.example.examination_study.databinding.FragmentQuestionTrueCustomBinding

/**
 *+++++++++++++++自定义专区----（一）
 */
class QuestionTrueCustomFragment : BaseBindFragment<FragmentQuestionTrueCustomBinding>() {

    /**
     * Starts at -1, but init always overwrites it from the arguments. A value passed to setId
     * before init is therefore lost.
     */
    private var id = -1
    fun setId(qid: Int) {
        this.id = qid
    }

    companion object {

        @JvmStatic
        fun newInstance(
            id: Int
        ): QuestionTrueCustomFragment {
            val fragment = QuestionTrueCustomFragment()
            val bundle = Bundle()
            bundle.putInt("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun init() {
        // If the arguments Bundle is null, the !! throws. If the Bundle has no "id" key, getInt
        // returns 0.
        this.id = arguments?.getInt("id")!!
        binding.questionTrueCustomImg.setOnClickListener {
            // The id is read when the tap happens, so a setId call after init changes the "sid"
            // that gets sent.
            ARouter.getInstance().build("/study/DIYSetQuestionActivity")
                .withInt("sid", id)
                .navigation(_mActivity)
        }
    }

    override fun loadData() {

    }

}
