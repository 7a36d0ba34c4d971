/*
 * Shows a titled pager with three Live_video_Fragment tabs, each told which list to load through
 * an integer "type" argument. initArgs stores the title, which initWidget then applies to the
 * title bar. The tabs are put in order with types 1, 0 and 2, so tab position does not equal type.
 */
package com.telvoto.cloudlibrary.activity.live_video

import android.os.Bundle
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.widget.viewpager.TitleViewPager
import com.telvoto.cloudlibrary.R

class Live_videoActivity : BaseActivity() {

    // 避免与 Activity.getTitle() 冲突
    @get:JvmName("getTitle_2")
    var title:String = ""

    override fun initArgs(bundle: Bundle): Boolean {
        // Falls back to "" when the bundle has no title.
        title = bundle.getString("title","")
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int = R.layout.activity_my_exams_learningtask

    override fun initWidget() {
        super.initWidget()
        getTitleBar().setTitle(title)
        val viewPager = findViewById<TitleViewPager>(R.id.pager)
        viewPager.put(getString(R.string.label_medical_examination_have_in_hand), Live_video_Fragment().apply {
            arguments = Bundle().apply {
                putInt("type", 1)
            }
        })
        findViewById<TitleViewPager>(R.id.pager).put(getString(R.string.label_medical_examination_not_yet_begun), Live_video_Fragment().apply {
            arguments = Bundle().apply {
                putInt("type", 0)
            }
        })
        findViewById<TitleViewPager>(R.id.pager).put(getString(R.string.label_medical_examination_completed), Live_video_Fragment().apply {
            arguments = Bundle().apply {
                putInt("type", 2)
            }
        })
        // Called after all three puts, so the pager is loaded with the full tab set.
        findViewById<TitleViewPager>(R.id.pager).load()
    }
}
