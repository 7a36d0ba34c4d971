/*
 * Shows a feedback screen whose tabs and pages are built from a server reply. initWidget styles
 * the bars, wires the two buttons that open other screens, and fades the header image as the page
 * scrolls. initData then calls getFeedback, which posts a request and turns each returned category
 * into one tab title and one ListFragment. The titles and fragmentList fields are filled together
 * and then handed to the pager adapter. The content stays hidden until that build finishes.
 */
package com.telvoto.ccmtv.yx.activity.feedback

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.finalteam.toolsfinal.adapter.FragmentAdapter
import com.demo.common.widget.MyNestedScrollView
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.kevin.slidingtab.SlidingTabLayout
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.feedback.data.DataTitle
import com.telvoto.ccmtv.yx.activity.feedback.data.DataTitleItem
import com.telvoto.ccmtv.yx.activity.feedback.fragment.ListFragment
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import org.json.JSONObject

class FeedbackMain : BaseActivity() {

    /**
     * Filled in step with titles, in the same order, so each fragment has the tab label at the
     * same index.
     */
    val fragmentList = ArrayList<Fragment>()
    private val titles: MutableList<String> = ArrayList()

    val gson: Gson = Gson()

    override fun initWidget() {
        super.initWidget()

        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .navigationBarColor(R.color.app_background_colro_f0f0f0)
            .flymeOSStatusBarFontColor(R.color.black)
            .navigationBarDarkIcon(true)
            .init()
        titleBar.setTitle(R.string.label_feedback_2)


        titleBar.setRightText(R.string.label_feedback_1)
        titleBar.setRightVisible(true)

        // The title-bar action and the new-feedback button both pass type 1, but each opens a
        // different screen.
        titleBar.setRightClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 1)
            runActivity(mContext, My_feedback::class.java, bundle)
        }

        findViewById<TextView>(R.id.new_feedback).setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 1)
            runActivity(mContext, MyYjfkActivity::class.java, bundle)
        }


        findViewById<MyNestedScrollView>(R.id.my_scroll).topOffSet = Utils.dp2px(mContext, 20f)
        // The image alpha is 1 minus scrollY / (content height - viewport height). For example,
        // with 1500 content, a 1000 viewport and scrollY 250, the degree is 0.5 and the alpha is
        // 0.5. At the bottom the alpha reaches 0.
        findViewById<MyNestedScrollView>(R.id.my_scroll).setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->

            val height = findViewById<MyNestedScrollView>(R.id.my_scroll).getChildAt(0).measuredHeight

            //滑动进度
            val degree: Float = scrollY.toFloat() / (height - v!!.measuredHeight)

            findViewById<ImageView>(R.id.img_bg).alpha = 1 - degree

        })


    }

    override fun initData() {
        super.initData()

        getFeedback()
    }

    private fun getFeedback() {
        // INVISIBLE keeps the layout's space but hides the empty pager and tabs until onSuccess
        // shows them.
        findViewById<LinearLayout>(R.id.ll_all).visibility = View.INVISIBLE
        val url: String = Urls.CCMTVAPPTP
        val jsonObject = JSONObject()
        jsonObject.put("act", "getFeedback")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("id", 1)
        OkGoUtils.post(url, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                val jsonObject1 = JSONObject(result)
                // getJSONObject and getJSONArray throw if the data.data path is missing.
                val dataObject = jsonObject1.getJSONObject("data")
                val dataArray = dataObject.getJSONArray("data")
                // This assignment compiles only because DataTitle is a List<DataTitleItem>.
                val list: List<DataTitleItem> = gson.fromJson(dataArray.toString(), DataTitle::class.java)

                for (value in list) {
                    titles.add(value.name)
                    fragmentList.add(ListFragment.newInstance(value.id))
                }
                findViewById<ViewPager>(R.id.view_pager).adapter = FragmentAdapter(supportFragmentManager, fragmentList, titles)
                // Keeps up to five pages on each side alive, so switching tabs does not rebuild
                // their fragments.
                findViewById<ViewPager>(R.id.view_pager).offscreenPageLimit = 5
                // Done after the adapter is set, so the tabs have pages to bind to.
                findViewById<SlidingTabLayout>(R.id.stl).setupWithViewPager(findViewById<ViewPager>(R.id.view_pager))
                findViewById<LinearLayout>(R.id.ll_all).visibility = View.VISIBLE
            }
        })
    }

    override fun getContentLayoutId(): Int {
        return R.layout.feedback_main
    }
}
