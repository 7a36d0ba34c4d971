/*
 * Posts a request for guide types and, once the reply arrives, builds a leading "全部" tab plus one
 * tab per returned type. Each tab is backed by a GuideMyFragment created with that type's id. The
 * pager, the mediator and the selection listener are wired only inside the success callback, so
 * until then the screen shows just its title. Selection toggles each tab's underline and its text
 * colour.
 */
package com.demo.guide.activity

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSON
import com.demo.common.base.BaseBindActivity
import com.demo.common.base.CommVpActivityAdapter
import com.demo.guide.R
import com.demo.guide.databinding.ActivityGuideMyBinding
import com.demo.guide.databinding.ItemGuideTabViewBinding
import com.demo.guide.fragment.GuideMyFragment
import com.demo.guide.model.MyGuideTypeResponse
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import org.json.JSONObject

class GuideMyActivity : BaseBindActivity<ActivityGuideMyBinding>(),
    TabLayoutMediator.TabConfigurationStrategy, TabLayout.OnTabSelectedListener {

    /**
     * tabList and fragmentList run in parallel: index i of each belongs to the same tab, and
     * onConfigureTab reads tabList by position.
     */
    private val tabList = ArrayList<String>()

    private val fragmentList = ArrayList<Fragment>()

    override fun init() {
        binding.title.titleTv.text = "我的指南"
    }

    override fun initBindData() {
        val url: String = Urls.CCMTVAPPTP
        val jsonObject = JSONObject()
        // The request body is a JSON object whose act is "getPublicationTypeApp", posted to
        // Urls.CCMTVAPPTP.
        jsonObject.put("act", "getPublicationTypeApp")

        OkGoUtils.post(url, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(s: String) {
                val guideTypeResponse = JSON.parseObject(s, MyGuideTypeResponse::class.java)

                // "全部" uses an empty type id and always sits at position 0. With returned types A
                // and B, the tabs become 全部, A, B at positions 0, 1, 2.
                tabList.add("全部")
                fragmentList.add(GuideMyFragment.newInstance(""))

                for (data in guideTypeResponse.data.data) {
                    tabList.add(data.name)
                    fragmentList.add(GuideMyFragment.newInstance(data.typeId))
                }

                binding.guideMyTab.addOnTabSelectedListener(this@GuideMyActivity)
                binding.guideMyVp.adapter = CommVpActivityAdapter(fragmentList, this@GuideMyActivity)
                TabLayoutMediator(
                    binding.guideMyTab,
                    binding.guideMyVp,
                    this@GuideMyActivity
                ).attach()
            }

        })

    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        ItemGuideTabViewBinding.inflate(layoutInflater).apply {
            tabViewTv.text = tabList[position]
            // Only position 0 starts underlined. Text colour is not set here, so it comes from the
            // layout until the first select or unselect event.
            tabViewLine.visibility = if (position == 0) View.VISIBLE else View.INVISIBLE
            tabViewLine.setBackgroundResource(R.drawable.shap_3897f9_4)
            tab.customView = root
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        ItemGuideTabViewBinding.bind(tab?.customView!!).apply {
            tabViewLine.visibility = View.VISIBLE
            // The selected tab gets mainBlue text and the underline. onTabUnselected reverses this
            // with no_select_text_color and a cleared background.
            tabViewTv.setTextColor(ContextCompat.getColor(_mActivity, R.color.mainBlue))
            tabViewLine.setBackgroundResource(R.drawable.shap_3897f9_4)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        ItemGuideTabViewBinding.bind(tab?.customView!!).apply {
            tabViewLine.visibility = View.INVISIBLE
            tabViewTv.setTextColor(ContextCompat.getColor(_mActivity, R.color.no_select_text_color))
            tabViewLine.setBackgroundResource(0)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}


    /**
     * Each time the activity pauses, the inherited enterUrl is assigned this screen's page address
     * before the base onPause runs.
     */
    override fun onPause() {
        enterUrl =
            "https://www.guide-portal.example/upload_files/new_upload_files/medical_guidelines/#/Index/Myguide"
        super.onPause()
    }
}
