/*
 * Shows the question-bank home screen's buttons and sends each tap to a study screen through
 * ARouter. init makes this fragment the click listener of nine buttons, and onClick compares the
 * tapped view with each binding field in turn and builds the matching route path. Nothing is
 * loaded, so loadData is empty and the fragment keeps no state beyond its view binding.
 */
package com.example.examination_study.fragment

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.demo.common.base.BaseBindFragment
import com.example.examination_study.databinding.FragmentHomeQuestionBinding
import com.taobao.accs.ACCSManager

/**
 * 首页题库
 */
class HomeQuestionBankFragment : BaseBindFragment<FragmentHomeQuestionBinding>(),
    View.OnClickListener {

    companion object {

        /**
         * Creates the fragment with an empty arguments Bundle, so no values are passed in.
         */
        @JvmStatic
        fun newInstance(
        ): HomeQuestionBankFragment {
            val fragment = HomeQuestionBankFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Only views registered here call onClick, so a button handled in onClick but not listed here
     * never triggers its branch.
     */
    override fun init() {
        binding.btnWrongnote.setOnClickListener(this)
        binding.btnCollect.setOnClickListener(this)
        binding.btnNote.setOnClickListener(this)
        binding.btnDatika.setOnClickListener(this)
        binding.btnOrder.setOnClickListener(this)
        binding.btnStudyrecord.setOnClickListener(this)
        binding.btnVip.setOnClickListener(this)
        binding.btnZuti.setOnClickListener(this)
        binding.btnZutireview.setOnClickListener(this)
    }

    override fun loadData() {
    }

    /**
     * Views are compared by reference with the binding fields and the first match wins; a null or
     * unmatched view falls through every branch and nothing happens. Each route is opened with
     * ACCSManager.mContext as the navigation context, not with this fragment's activity.
     */
    override fun onClick(v: View?) {

        if (v == binding.btnWrongnote) {
            ARouter.getInstance().build("/study/ErrorBookActivity")
                .navigation(ACCSManager.mContext)
        } else if (v == binding.btnCollect) {
            ARouter.getInstance().build("/study/MyCollectActivity")
                .navigation(ACCSManager.mContext)
        } else if (v == binding.btnNote) {
            ARouter.getInstance().build("/study/ExamsChooseModeActivity")
                .navigation(ACCSManager.mContext)
        } else if (v == binding.btnDatika) {
            ARouter.getInstance().build("/study/AnswerSheetActivity")
                .navigation(ACCSManager.mContext)
        } else if (v == binding.btnOrder) {
            ARouter.getInstance().build("/stydu/MyOrderActivity")
                .navigation(ACCSManager.mContext)
        } else if (v == binding.btnStudyrecord) {
            ARouter.getInstance().build("/study/MyStudyRecordActivity")
                .navigation(ACCSManager.mContext)
        } else if (v == binding.btnVip) {
            ARouter.getInstance().build("/study/VIPCenterActivity")
                .navigation(ACCSManager.mContext)
        } else if (v == binding.btnZuti) {
            ARouter.getInstance().build("/study/DIYSetQuestionActivity")
                .navigation(ACCSManager.mContext)
        }else if (v == binding.btnZutireview){
            ARouter.getInstance().build("/study/DIYQuestionReviewActivity")
                .navigation(ACCSManager.mContext)
        }
    }

}
