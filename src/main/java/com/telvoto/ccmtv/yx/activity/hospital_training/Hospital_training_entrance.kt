package com.telvoto.ccmtv.yx.activity.hospital_training

import android.widget.TextView
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.ccmtv.yx.R

/**
 * Hospital training (home shortcut "1"): the entry to the training's sections; the one in the tree
 * is the policies and regulations list (Policies_and_regulations2).
 */
class Hospital_training_entrance : BaseActivity() {

    override fun getContentLayoutId(): Int = R.layout.activity_hospital_training_entrance

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(getString(R.string.hospital_training))
        findViewById<TextView>(R.id.tv_policies).setOnClickListener {
            runActivity(this, Policies_and_regulations2::class.java)
        }
    }
}
