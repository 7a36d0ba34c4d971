package com.telvoto.ccmtv.yx.activity.medal

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.medal.bean.MedalDetialBean

/**
 * 勋章详情: shows the medal that MedalListActivity passed under "medalDetialActivity_detial_key" —
 * its icon (lit when achieved), name, description, condition and progress.
 */
class MedalDetialActivity : BaseActivity() {

    override fun initBefore() {
        super.initBefore()
        titleBar.setTitle("勋章详情")
    }

    override fun initWidget() {
        super.initWidget()
        val bean = intent.getSerializableExtra("medalDetialActivity_detial_key") as? MedalDetialBean
        val medal = bean?.data ?: return
        findViewById<TextView>(R.id.tv_medal_name).text = medal.name
        findViewById<TextView>(R.id.tv_medal_about).text = medal.about
        findViewById<TextView>(R.id.tv_medal_condition).text = medal.condition
        findViewById<TextView>(R.id.tv_medal_completion).text = "完成度：" + medal.completion
        Glide.with(this).load(if ("1" == medal.achieve) medal.icon else medal.d_icon)
            .into(findViewById<ImageView>(R.id.iv_medal_icon))
    }

    override fun getContentLayoutId(): Int = R.layout.activity_medal_detial
}
