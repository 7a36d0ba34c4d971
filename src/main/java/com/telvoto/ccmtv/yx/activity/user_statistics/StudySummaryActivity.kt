package com.telvoto.ccmtv.yx.activity.user_statistics

import android.widget.TextView
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.ccmtv.yx.R

/**
 * 学习总结: the figures that StudySummaryFragment passes — videos watched, articles read, hours
 * online, days in a row, the summary text and the login days.
 */
class StudySummaryActivity : BaseActivity() {

    override fun initBefore() {
        super.initBefore()
        titleBar.setTitle("学习总结")
    }

    override fun initWidget() {
        super.initWidget()
        findViewById<TextView>(R.id.tv_summary_video_num).text = "观看视频：" + (intent.getStringExtra("video_num") ?: "0")
        findViewById<TextView>(R.id.tv_summary_article_num).text = "阅读文章：" + (intent.getStringExtra("article_num") ?: "0")
        findViewById<TextView>(R.id.tv_summary_online_time).text = "在线时长：" + (intent.getStringExtra("total_online_time") ?: "0") + "小时"
        findViewById<TextView>(R.id.tv_summary_continue_days).text = "连续学习：" + (intent.getStringExtra("continueDays") ?: "0") + "天"
        findViewById<TextView>(R.id.tv_summary_depict).text = intent.getStringExtra("depict") ?: ""
        findViewById<TextView>(R.id.tv_summary_login_list).text =
            (intent.getStringArrayListExtra("loginList") ?: arrayListOf<String>()).joinToString("\n")
    }

    override fun getContentLayoutId(): Int = R.layout.activity_study_summary
}
