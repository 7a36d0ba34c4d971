/*
 * Shows four pages of the same goods fragment in a ViewPager, each given a different "type"
 * argument from 0 to 3, under a row of four text tabs. The starting page is the "position" value
 * stored by initArgs, which initWidget then applies to the pager. Tab clicks move the pager, and
 * each page change calls changeTextColor, so the highlighted tab follows the pager whether the
 * user taps a tab or swipes.
 */
package com.telvoto.ccmtv.yx.activity.integral_mall

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.ccmtv.yx.R
import kotlinx.android.synthetic.main.activity_integral_mall_classification.*

class IntegralMallClassification : BaseActivity(){
    // Starting page index, 0 unless initArgs finds a "position" value.
    var position = 0
    // Built lazily on first use in initWidget, so the four fragments are created once per activity
    // instance and then handed out by getItem. List order is page order, and page i gets type i
    // (for example, page 2 carries type 2).
    val mFragmentAdapter: FragmentAdapter by lazy{
        FragmentAdapter(supportFragmentManager, mutableListOf<Fragment>().apply {
            val latestGoods = Latest_goods().apply {
                arguments = Bundle().apply {
                    putInt("type", 0)
                }
            }
            add(latestGoods)

            add(Latest_goods().apply {
                arguments = Bundle().apply {
                    putInt("type", 1)
                }
            })

            add(Latest_goods().apply {
                arguments = Bundle().apply {
                    putInt("type", 2)
                }
            })

            add(Latest_goods().apply {
                arguments = Bundle().apply {
                    putInt("type", 3)
                }
            })
        })
    }

    override fun initArgs(bundle: Bundle): Boolean {
        // A missing key gives 0, the first page.
        position = bundle.getInt("position",0)
        return super.initArgs(bundle)
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(R.string.label_integral_1)
        // With four pages, a limit of 4 covers every other page, so no page is destroyed when the
        // user swipes away from it.
        mainViewPager.offscreenPageLimit = 4
        mainViewPager.adapter = mFragmentAdapter
        // The current item is set before the listener below is added, so onPageSelected does not
        // fire for the starting page.
        mainViewPager.currentItem = position
        // Colors the starting tab directly because the listener is not attached yet. It reads the
        // intent extra under the same "position" key with the same default.
        changeTextColor(intent.getIntExtra("position",0))
        mainViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                changeTextColor(position)
                // Calls onResume on the selected fragment from the adapter's list, outside the
                // normal lifecycle. For example, swiping from page 0 to page 2 runs page 2's
                // onResume.
                mFragmentAdapter.getItem(position).onResume()
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // The four tabs map to pages 0 to 3 in order. Passing true animates the scroll, and the
        // resulting onPageSelected recolors the tabs.
        findViewById<TextView>(R.id.item_ongoing0).setOnClickListener {
            mainViewPager.setCurrentItem(0, true)
        }

        findViewById<TextView>(R.id.item_ongoing).setOnClickListener {
            mainViewPager.setCurrentItem(1, true)
        }

        findViewById<TextView>(R.id.item_completed).setOnClickListener {
            mainViewPager.setCurrentItem(2, true)
        }

        findViewById<TextView>(R.id.item_expired).setOnClickListener {
            mainViewPager.setCurrentItem(3, true)
        }
    }

    // Turns the tab at position blue and the other three grey, and shows only the matching
    // underline. A position outside 0 to 3 matches no branch and leaves every view unchanged.
    private fun changeTextColor(position: Int) {
        if (position == 0) {
            findViewById<TextView>(R.id.item_ongoing0).setTextColor(Color.parseColor("#3897F9"))
            findViewById<TextView>(R.id.item_ongoing).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.item_completed).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.item_expired).setTextColor(Color.parseColor("#333333"))

            findViewById<View>(R.id.v_line0).visibility = View.VISIBLE
            findViewById<View>(R.id.v_line1).visibility = View.INVISIBLE
            findViewById<View>(R.id.v_line2).visibility = View.INVISIBLE
            findViewById<View>(R.id.v_line3).visibility = View.INVISIBLE
        } else if (position == 1) {

            findViewById<TextView>(R.id.item_ongoing0).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.item_ongoing).setTextColor(Color.parseColor("#3897F9"))
            findViewById<TextView>(R.id.item_completed).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.item_expired).setTextColor(Color.parseColor("#333333"))

            findViewById<View>(R.id.v_line0).visibility = View.INVISIBLE
            findViewById<View>(R.id.v_line1).visibility = View.VISIBLE
            findViewById<View>(R.id.v_line2).visibility = View.INVISIBLE
            findViewById<View>(R.id.v_line3).visibility = View.INVISIBLE
        } else if (position == 2) {
            findViewById<TextView>(R.id.item_ongoing0).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.item_ongoing).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.item_completed).setTextColor(Color.parseColor("#3897F9"))
            findViewById<TextView>(R.id.item_expired).setTextColor(Color.parseColor("#333333"))

            findViewById<View>(R.id.v_line0).visibility = View.INVISIBLE
            findViewById<View>(R.id.v_line1).visibility = View.INVISIBLE
            findViewById<View>(R.id.v_line2).visibility = View.VISIBLE
            findViewById<View>(R.id.v_line3).visibility = View.INVISIBLE
        } else if (position == 3) {
            findViewById<TextView>(R.id.item_ongoing0).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.item_ongoing).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.item_completed).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.item_expired).setTextColor(Color.parseColor("#3897F9"))

            findViewById<View>(R.id.v_line0).visibility = View.INVISIBLE
            findViewById<View>(R.id.v_line1).visibility = View.INVISIBLE
            findViewById<View>(R.id.v_line2).visibility = View.INVISIBLE
            findViewById<View>(R.id.v_line3).visibility = View.VISIBLE
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_integral_mall_classification
    }

    // Serves pages from a fixed list, so getItem returns the same instance for an index every
    // time. The FragmentManager must be non-null, because the !! throws otherwise.
    class FragmentAdapter(fm: FragmentManager?, var fragmentList: List<Fragment>) :
        FragmentPagerAdapter(fm!!) {
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        /**
         * The page count is the list size, which is 4 here.
         */
        override fun getCount(): Int {
            return fragmentList.size
        }
    }
}
