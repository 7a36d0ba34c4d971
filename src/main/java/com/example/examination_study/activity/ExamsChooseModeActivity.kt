/*
 * Shows the answer-mode chooser. initBindData makes this activity the click listener for the title
 * back arrow and the three mode tiles. onClick then either closes the screen or opens the exam
 * list through an ARouter path, with the tapped mode as testmodel (exercise 0, test 1, memory 2).
 */
package com.example.examination_study.activity

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.demo.common.base.BaseBindActivity
import com.example.examination_study.databinding.ActivityExamsChooseModelBinding

class ExamsChooseModeActivity : BaseBindActivity<ActivityExamsChooseModelBinding>(),
    View.OnClickListener {
    override fun initBindData() {
        binding.title.titleBackImg.setOnClickListener(this)
        binding.title.titleTv.text = "作答模式"
        binding.flMemoryModel.setOnClickListener(this)
        binding.flExerciseModel.setOnClickListener(this)
        binding.flTestModel.setOnClickListener(this)
    }

    /**
     * Views are matched by reference against the binding. A null or unrecognised view falls
     * through every branch and does nothing.
     */
    override fun onClick(v: View?) {
        if(v==binding.title.titleBackImg){
            finish()
        }else if(v == binding.flExerciseModel){
            ARouter.getInstance().build("/study/ExamsHomeActivity").withInt("testmodel", 0).navigation(mContext)
        } else if(v == binding.flTestModel){
            ARouter.getInstance().build("/study/ExamsHomeActivity").withInt("testmodel", 1).navigation(mContext)
        } else if(v == binding.flMemoryModel){
            ARouter.getInstance().build("/study/ExamsHomeActivity").withInt("testmodel", 2).navigation(mContext)
        }
    }

    override fun init() {
    }

    override fun initData() {
        super.initData()
    }
}
