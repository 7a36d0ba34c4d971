package com.telvoto.ccmtv.yx.activity.user_statistics

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.user_statistics.adapter.FragmentAdapter
import com.telvoto.ccmtv.yx.activity.user_statistics.fragment.ArticleRecordFragment
import com.telvoto.ccmtv.yx.activity.user_statistics.fragment.StudySummaryFragment
import com.telvoto.ccmtv.yx.activity.user_statistics.fragment.VideoRecordFragment

/**
 * 学习记录: the watched videos, the read articles and the study summary as tabs. Extras: "type"
 * ("video" or "article") picks the first tab shown, "fromTitle" the title (历史记录 from the home page).
 */
class StudyRecordListActivity : BaseActivity() {

    override fun initBefore() {
        super.initBefore()
        titleBar.setTitle(intent.getStringExtra("fromTitle") ?: "学习记录")
    }

    override fun initWidget() {
        super.initWidget()
        val fragments: List<Fragment> = listOf(VideoRecordFragment(), ArticleRecordFragment(), StudySummaryFragment())
        val titles = listOf("视频", "文章", "学习总结")
        val pager = findViewById<ViewPager>(R.id.vp_study_record)
        pager.adapter = FragmentAdapter(supportFragmentManager, fragments, titles)
        findViewById<SlidingTabLayout>(R.id.tl_study_record).setViewPager(pager)
        pager.currentItem = if ("article" == intent.getStringExtra("type")) 1 else 0
    }

    override fun getContentLayoutId(): Int = R.layout.activity_study_record_list
}
