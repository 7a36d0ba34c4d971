package com.telvoto.ccmtv.yx.activity.message

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.widget.viewpager.MyFragmentStateAdapter
import com.telvoto.ccmtv.yx.R

/**
 * Messages (route /message/NewMessageActivity): two tabs, the hospital notices (NoticeFragment) and
 * the platform notices (PlatformMessageFragment).
 */
class NewMessageActivity : BaseActivity() {

    override fun getContentLayoutId(): Int {
        return R.layout.activity_new_message
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(getString(R.string.label_new_message_title))
        val pager = findViewById<ViewPager2>(R.id.vp_message)
        val fragments: MutableList<Fragment> = mutableListOf(NoticeFragment(), PlatformMessageFragment())
        pager.adapter = MyFragmentStateAdapter(this, fragments)
        val tabs = listOf(findViewById<AppCompatTextView>(R.id.tv_tab_notice), findViewById<AppCompatTextView>(R.id.tv_tab_platform))
        tabs.forEachIndexed { i, tab -> tab.setOnClickListener { pager.currentItem = i } }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                tabs.forEachIndexed { i, tab -> tab.isSelected = i == position }
            }
        })
    }
}
