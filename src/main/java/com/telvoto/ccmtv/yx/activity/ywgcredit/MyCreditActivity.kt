/*
 * Hosts four credit-list fragments in a ViewPager with four tappable titles, and shows the user's
 * total credit above them. Tapping a title or swiping both go through clean, which greys every
 * title and then highlights the selected one with its indicator. The total is fetched by getData
 * on start and again on each resume. The fragments can also overwrite it through reflashTotal
 * whenever they load a page.
 */
package com.telvoto.ccmtv.yx.activity.ywgcredit

import android.graphics.Color
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.ywgcredit.bean.MyCredieBean
import kotlinx.android.synthetic.main.activity_mycredit.*

import org.json.JSONObject

class MyCreditActivity : BaseActivity(), View.OnClickListener {
    /**
     * Filled in initWidget; the pager adapter holds this same list object, so tab order equals
     * insertion order.
     */
    var mFragmentList: ArrayList<Fragment> = ArrayList()
    /**
     * Created during construction, when supportFragmentManager is already available; it is
     * attached to the pager only in initWidget.
     */
    var mFragmentAdapter: FragmentAdapter = object : FragmentAdapter(supportFragmentManager, mFragmentList) {}

    override fun getContentLayoutId(): Int {
        return R.layout.activity_mycredit
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle("我的学分")
        mFragmentList.add(MyCredit1stFragment.newInstance("4"))
        mFragmentList.add(MyCredit2stFragment.newInstance("3"))
        mFragmentList.add(MyCredit3stFragment.newInstance("1"))
        mFragmentList.add(MyCredit4stFragment.newInstance("2"))
        id_tv_study_record_title1.setOnClickListener(this)
        id_tv_study_record_title2.setOnClickListener(this)
        id_tv_study_record_title3.setOnClickListener(this)
        id_tv_study_record_title4.setOnClickListener(this)
        // Keeps one page on each side of the current page alive.
        vp_mycredit.setOffscreenPageLimit(1)
        vp_mycredit.setAdapter(mFragmentAdapter)
        // Swipes update the title highlight; taps call clean themselves before switching pages.
        vp_mycredit.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(p0: Int) {
                clean(p0)
            }
        })
    }
    override fun initData() {
        super.initData()
        getData()
    }

    override fun onResume() {
        super.onResume()
        // hadload becomes 1 only inside getData, so resume refetches the total only after a first
        // fetch has happened.
        if (hadload == 1) {
            getData()
        }
    }
    override fun onClick(v: View?) {
        // The !! throws if a null view is passed; only the four titles registered above use this
        // listener.
        when (v!!.id) {
            R.id.id_tv_study_record_title1 -> {
                clean(0)
                vp_mycredit.setCurrentItem(0)
            }
            R.id.id_tv_study_record_title2 -> {
                clean(1)
                vp_mycredit.setCurrentItem(1)
            }
            R.id.id_tv_study_record_title3 -> {
                clean(2)
                vp_mycredit.setCurrentItem(2)
            }
            R.id.id_tv_study_record_title4 -> {
                clean(3)
                vp_mycredit.setCurrentItem(3)
            }
        }
    }



    /**
     * All four titles are reset first, so exactly one is highlighted for p0 in 0..3, and none for
     * any other value.
     */
    private fun clean(p0: Int) {
        id_tv_study_record_title1.setTextColor(Color.parseColor("#3e3e3e"))
        id_iv_study_record_title1.visibility = View.INVISIBLE
        id_tv_study_record_title2.setTextColor(Color.parseColor("#3e3e3e"))
        id_iv_study_record_title2.visibility = View.INVISIBLE
        id_tv_study_record_title3.setTextColor(Color.parseColor("#3e3e3e"))
        id_iv_study_record_title3.visibility = View.INVISIBLE
        id_tv_study_record_title4.setTextColor(Color.parseColor("#3e3e3e"))
        id_iv_study_record_title4.visibility = View.INVISIBLE
        when (p0) {
            0 -> {
                id_tv_study_record_title1.setTextColor(Color.parseColor("#3897f9"))
                id_iv_study_record_title1.visibility = View.VISIBLE
            }
            1 -> {
                id_tv_study_record_title2.setTextColor(Color.parseColor("#3897f9"))
                id_iv_study_record_title2.visibility = View.VISIBLE
            }
            2 -> {
                id_tv_study_record_title3.setTextColor(Color.parseColor("#3897f9"))
                id_iv_study_record_title3.visibility = View.VISIBLE
            }
            3 -> {
                id_tv_study_record_title4.setTextColor(Color.parseColor("#3897f9"))
                id_iv_study_record_title4.visibility = View.VISIBLE
            }
        }
    }


    /**
     * The !! throws immediately if no FragmentManager is given. getItem indexes the list directly,
     * so positions beyond its size throw.
     */
    open class FragmentAdapter(fm: FragmentManager?, fragmentList: List<Fragment>) : FragmentPagerAdapter(fm!!) {
        var fragmentList: List<Fragment> = fragmentList
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

    }
    var hadload = 0
    /**
     * Always asks for page "1" and uses only totalCredit from the reply. Because onError is not
     * overridden, a failed request leaves the shown total unchanged.
     */
    fun getData() {
        hadload = 1

        OkGoUtils.post<String>(Urls.CCMTVAPPTP, JSONObject().apply {
            put("act", "getMyCreditList")
            // The status is read from MyCredit1stFragment's companion, not from the page currently
            // shown.
            put("status", MyCredit1stFragment.getStatus())
            put("page", "1")
            put("uid", Utils.getUid())
        }.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                try {
                    val data: MyCredieBean = Gson().fromJson<MyCredieBean>(result, MyCredieBean::class.java)
                    tv_total.text = data.data.data.totalCredit.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Called by fragments after each successful load. The null check skips the update when the
     * view is not available.
     */
    fun reflashTotal(num:String) {
        if (tv_total != null)
            tv_total.text = num
    }
}
