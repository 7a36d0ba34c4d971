/*
 * Answer home screen that only sets the title "答题" and closes when the back arrow is tapped. init
 * and initBindData log under TAG, and initData adds nothing beyond the base call.
 */
package com.example.examination_study.activity

import android.util.Log
import android.view.View
import com.demo.common.base.BaseBindActivity
import com.example.examination_study.databinding.ActivityExamsAnswerBinding

/**
 *答题主页
 *
 */
class ExamsAnswerActivity :BaseBindActivity<ActivityExamsAnswerBinding>(), View.OnClickListener {

    override fun init() {
        Log.d(TAG, "init: ")

    }

    override fun initBindData() {
        Log.d(TAG, "initBindData: ")
        binding.title.titleBackImg.setOnClickListener(this)
        binding.title.titleTv.setText("答题")
    }

    override fun onClick(v: View) {
        when(v){
            binding.title.titleBackImg->{
                finish()
            }
        }
    }

    override fun initData() {
        super.initData()
    }

    /**
     * Initialized at construction, so it is ready before the Log.d calls in init and initBindData.
     */
    val TAG="卡卡西"


}
