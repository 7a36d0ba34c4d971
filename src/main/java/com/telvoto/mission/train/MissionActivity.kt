/*
 * Hosts three NewMissionListFragment tabs in a ViewPager linked to a SlidingTabLayout. The
 * fragments are created with arguments 2, 1 and 3 and are titled by the titles array in the same
 * order. initWidget builds the fragments and adapter once, while onResume toggles layout1 each
 * time the screen returns, depending on whether Utils.getUid() is empty.
 */
package com.telvoto.mission.train

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.mission.R
import com.telvoto.mission.fragment.NewMissionListFragment

class MissionActivity : BaseActivity() {

    private val mFragmentList = ArrayList<Fragment>()
    private var progressFragment: NewMissionListFragment? = null
    private var noStartFragment: NewMissionListFragment? = null
    private var finishFragment: NewMissionListFragment? = null
    /**
     * Indexed by page position, so it needs at least as many entries as mFragmentList.
     */
    private val titles = arrayOf("进行中", "未开始", "已结束")
    private lateinit var mAdapter: ViewPagerAdapter
    override fun getContentLayoutId(): Int {
        return R.layout.activity_my_mission
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setLeftVisible(true)
        titleBar.setRightVisible(true)
        titleBar.setTitle(R.string.mission_exam_title)
        progressFragment = NewMissionListFragment.newInstance(2)
        // Fragments are added in tab order, so the list index is the page position.
        mFragmentList.add(progressFragment!!)
        noStartFragment = NewMissionListFragment.newInstance(1)
        mFragmentList.add(noStartFragment!!)
        finishFragment = NewMissionListFragment.newInstance(3)
        mFragmentList.add(finishFragment!!)
        mAdapter = ViewPagerAdapter(supportFragmentManager, mFragmentList, titles)
        findViewById<ViewPager>(R.id.mainViewPager).adapter = mAdapter
        // The adapter is set before linking the tab layout so it can read the page count and
        // titles from it.
        findViewById<SlidingTabLayout>(R.id.tl_1).setViewPager(findViewById<ViewPager>(R.id.mainViewPager))
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so layout1 follows the uid even if it changed while another
        // screen was open.
        val uid = Utils.getUid()
        if (uid.isNotEmpty()) {
            findViewById<LinearLayout>(R.id.layout1).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.layout1).visibility = View.GONE
        }
    }

    /**
     * Holds fragment instances made up front, so getItem returns them rather than building new
     * ones; fm must be non-null or the !! throws.
     */
    private class ViewPagerAdapter(fm: FragmentManager?, private val mFragmentList: List<Fragment>,
                                   private val titles: Array<String>?) : FragmentPagerAdapter(fm!!) {
        override fun getCount(): Int {
            return mFragmentList.size
        }

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        /**
         * A null titles array gives every page an empty title.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            super.getPageTitle(position)
            return titles?.get(position) ?: ""
        }
    }
}
