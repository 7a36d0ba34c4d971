package com.telvoto.cloudlibrary.activity.learningtask

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.cloudlibrary.R

/**
 * 考试说明
 */
class Examination_instructions : BaseActivity() {


    /**
     * Only supplies the layout; all behaviour comes from BaseActivity.
     */
    override fun getContentLayoutId(): Int = R.layout.activity_examination_instructions

}
