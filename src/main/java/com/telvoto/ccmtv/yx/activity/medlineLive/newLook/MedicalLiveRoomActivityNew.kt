/*
 * Sets up the live screen. It hides the base title bar, makes the navigation bar transparent with
 * dark status and navigation icons, and sizes a spacer view to the status bar height. It then
 * places three LiveListFragment pages, in modes 1, 2 and 3, in a ViewPager linked to a
 * SlidingTabLayout. Finally it sizes the header image and pushes top_live down by the toolbar's
 * measured height.
 */
package com.telvoto.ccmtv.yx.activity.medlineLive.newLook

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toolbar

import androidx.viewpager.widget.ViewPager

import com.gyf.immersionbar.ImmersionBar
import com.kevin.slidingtab.SlidingTabLayout
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.activity.user_statistics.adapter.FragmentAdapter

/**
 * 医学直播
 */
class MedicalLiveRoomActivityNew : BaseActivity() {

    override fun initWidget() {
        super.initWidget()
        hideTitleBar()
        ImmersionBar.with(this).transparentNavigationBar().statusBarDarkFont(true)
            .navigationBarDarkIcon(true).init()
        // The spacer matches the status bar height, so the content below it clears the status bar
        // area.
        findViewById<View>(com.telvoto.ccmtv.yx.R.id.view_title_bar).layoutParams.height =
            Utils.getStatusBarHeight(mContext)
        findViewById<LinearLayout>(com.telvoto.ccmtv.yx.R.id.ic_back).setOnClickListener { finish() }


        // The number passed in chooses each page's card mode. fragmentList and titlesList are
        // handed together to FragmentAdapter, so their orders must match.
        var livingFragment = LiveListFragment.newInstance(1)
        var liveTmFragment = LiveListFragment.newInstance(2)
        var bookingeFragment = LiveListFragment.newInstance(3)

        var fragmentList: MutableList<LiveListFragment> = ArrayList()
        fragmentList.add(livingFragment)
        fragmentList.add(liveTmFragment)
        fragmentList.add(bookingeFragment)
        var titlesList = ArrayList<String>()
        titlesList.add("正在直播")
        titlesList.add("直播预告")
        titlesList.add("直播回顾")

        findViewById<ViewPager>(com.telvoto.ccmtv.yx.R.id.pager_live).adapter =
            FragmentAdapter(supportFragmentManager, fragmentList, titlesList)
        // With three pages, a limit of 3 keeps every page within range of the current one.
        findViewById<ViewPager>(com.telvoto.ccmtv.yx.R.id.pager_live).offscreenPageLimit =
            3
        findViewById<SlidingTabLayout>(com.telvoto.ccmtv.yx.R.id.stl_department).setTabMode(1)
        findViewById<SlidingTabLayout>(com.telvoto.ccmtv.yx.R.id.stl_department).setupWithViewPager(
            findViewById(com.telvoto.ccmtv.yx.R.id.pager_live)
        )
        val img_title = findViewById<ImageView>(com.telvoto.ccmtv.yx.R.id.img_title)
        val params = img_title.layoutParams
        // The header image is 60% of screen width tall: 1080 px gives 648 px.
        params.height = (Utils.getScreenWidth(mContext as Activity) * 0.6).toInt()

        // Measuring with UNSPECIFIED specs lets the toolbar report its natural height now, before
        // any layout pass, when measuredHeight would still be 0.
        val w = View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED
        )
        val h = View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED
        )
        findViewById<Toolbar>(com.telvoto.ccmtv.yx.R.id.tbToolbar).measure(
            w,
            h
        )
        // This cast requires top_live to sit directly in a FrameLayout. Its top margin equals the
        // toolbar height, so it starts below the toolbar.
        val lp = findViewById<LinearLayout>(com.telvoto.ccmtv.yx.R.id.top_live).layoutParams as FrameLayout.LayoutParams
        lp.topMargin = findViewById<Toolbar>(com.telvoto.ccmtv.yx.R.id.tbToolbar).measuredHeight
    }

    override fun getContentLayoutId(): Int = com.telvoto.ccmtv.yx.R.layout.activity_medical_live_room_new

}
