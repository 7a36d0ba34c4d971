/*
 * Shows the user's saved items as four swipeable tabs, each backed by its own collection fragment.
 * initBefore sets the title bar text, then initWidget builds the fragment list and binds it, along
 * with the tab titles, to the sliding tab layout over the pager. Each fragment is created with its
 * own type string, "1" to "4".
 */
package com.telvoto.ccmtv.yx.activity.collection

import androidx.fragment.app.Fragment

import com.flyco.tablayout.SlidingTabLayout
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.fragment.main.collection.ArticleCollectionFragment
import com.telvoto.ccmtv.yx.fragment.main.collection.MeetingCollectionFragment
import com.telvoto.ccmtv.yx.fragment.main.collection.StudyPackageCollectionFragment
import com.telvoto.ccmtv.yx.fragment.main.collection.VideoCollectionFragment
import com.telvoto.ccmtv.yx.old.widget.ViewPagerSlide

class MyCollectionsActivity : BaseActivity() {

    /**
     * Tab titles are matched to mFragmentList by index, so both must keep the same length and
     * order.
     */
    private val titles= arrayOf("视频", "会议", "精品课", "文章")
    private val mFragmentList = ArrayList<Fragment>()

    override fun initBefore() {
        super.initBefore()
        titleBar.setTitle("我的收藏")
    }
    override fun initWidget() {
        super.initWidget()
        mFragmentList.add(VideoCollectionFragment.newInstance("1"))
        mFragmentList.add(MeetingCollectionFragment.newInstance("2"))
        mFragmentList.add(StudyPackageCollectionFragment.newInstance("3"))
        mFragmentList.add(ArticleCollectionFragment.newInstance("4"))
        // The fragments must be in the list before this call, because it binds the pager, the
        // titles, the activity and the fragments in one step.
        findViewById<SlidingTabLayout>(R.id.mTabLayout).setViewPager(findViewById<ViewPagerSlide>(R.id.mViewPager),titles,this,mFragmentList)
    }
    override fun getContentLayoutId(): Int {
        return R.layout.activity_my_collections_kt
    }

}
