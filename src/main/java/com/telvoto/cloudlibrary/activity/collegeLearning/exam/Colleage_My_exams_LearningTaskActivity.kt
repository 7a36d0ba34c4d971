/*
 * Shows a screen with a title bar and a tabbed pager of three Colleage_My_exams_Fragment
 * instances. The instances are labelled in progress, not yet begun and completed, and get an int
 * "type" of 1, 2 and 3 in that order. The title comes from the launch bundle.
 */
package com.telvoto.cloudlibrary.activity.collegeLearning.exam

import android.os.Bundle

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.widget.viewpager.TitleViewPager
import com.telvoto.cloudlibrary.R

class Colleage_My_exams_LearningTaskActivity : BaseActivity(){
    /**
     * The getter is renamed because a Kotlin getTitle() returning String would clash with
     * Activity.getTitle().
     */
    @get:JvmName("getTitle_2")
    var title=""

    override fun initArgs(bundle: Bundle): Boolean {
        // A missing "title" key leaves the title empty.
        title= bundle.getString("title","");
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int = R.layout.activity_my_exams_learningtask

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(title)
        val pager:TitleViewPager = findViewById(R.id.pager)
        var bundle: Bundle
        var title: String =
            getString(R.string.label_medical_examination_have_in_hand)
        // Each tab gets its own fragment and its own bundle, and only the "type" value differs
        // between them. Tabs appear in the order they are put.
        var fragment: Colleage_My_exams_Fragment = Colleage_My_exams_Fragment()
        bundle = Bundle()
        bundle.putInt("type", 1)
        fragment.setArguments(bundle)
        pager.put(title, fragment)
        title = getString(R.string.label_medical_examination_not_yet_begun)
        fragment = Colleage_My_exams_Fragment()
        bundle = Bundle()
        bundle.putInt("type", 2)
        fragment.setArguments(bundle)
        pager.put(title, fragment)
        title = getString(R.string.label_medical_examination_completed)
        fragment = Colleage_My_exams_Fragment()
        bundle = Bundle()
        bundle.putInt("type", 3)
        fragment.setArguments(bundle)
        pager.put(title, fragment)
        // Called once, after all three put calls, so the pager is built with every tab.
        pager.load()
    }
}
