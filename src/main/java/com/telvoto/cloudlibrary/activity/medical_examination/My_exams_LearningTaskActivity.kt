/*
 * Screen that sets its title bar from the "title" extra and fills a TitleViewPager with three
 * My_exams_Fragment tabs. The tabs differ only by the "type" argument: 1 for in progress, 2 for
 * not yet begun and 3 for completed.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.widget.viewpager.TitleViewPager
import com.telvoto.cloudlibrary.R

class My_exams_LearningTaskActivity : BaseActivity() {
    // getter renamed to avoid clashing with Activity.getTitle()
    var title: String = ""
        @JvmName("getTitle_2") get
    override fun initArgs(bundle: Bundle?): Boolean {
        // Defaults to an empty title without a "title" entry, or without extras (the web page's "exam").
        title = bundle?.getString("title", "") ?: ""
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_my_exams_learningtask
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(title)
        // Each tab gets its own new fragment and Bundle. The label string and the "type" value
        // must stay paired for the tab to list the right exams.
        findViewById<TitleViewPager>(R.id.pager).put(getString(R.string.label_medical_examination_have_in_hand), My_exams_Fragment().apply {
            var bundle = Bundle()
            bundle.putInt("type", 1)//进行中
            arguments = bundle
        } as Fragment?)
        findViewById<TitleViewPager>(R.id.pager).put(getString(R.string.label_medical_examination_not_yet_begun), My_exams_Fragment().apply {
            var bundle = Bundle()
            bundle.putInt("type", 2)//待开始
            arguments = bundle
        } as Fragment?)
        findViewById<TitleViewPager>(R.id.pager).put(getString(R.string.label_medical_examination_completed), My_exams_Fragment().apply {
            var bundle = Bundle()
            bundle.putInt("type", 3)//已结束
            arguments = bundle
        } as Fragment?)
        // load is called only after all three put calls, so the pager is built with the full set
        // of tabs.
        findViewById<TitleViewPager>(R.id.pager).load()
    }


}
