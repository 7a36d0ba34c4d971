/*
 * Shows the user's collections as a tab strip over a ViewPager, with one page per department
 * returned by the server. init sets the title and wires the right-hand button. initBindData posts
 * the department request and, on success, fills parallel tab-name and fragment lists, then
 * attaches the adapter and a TabLayoutMediator. The mediator calls onConfigureTab to inflate a
 * custom view for each tab. The select and unselect callbacks later restyle that view as bold
 * mainBlue or as plain text in the unselected color.
 */
package com.example.medical_scale.activity

import android.graphics.Typeface
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.demo.common.base.BaseBindActivity
import com.demo.common.base.CommVpActivityAdapter
import com.example.medical_scale.R
import com.example.medical_scale.databinding.ActivityMsMyBinding
import com.example.medical_scale.databinding.ItemMsTabViewBinding
import com.example.medical_scale.model.MSHomeDepartResponse
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback

import org.json.JSONObject

/**
 * 我的收藏
 */
class MsMyCollectActivity : BaseBindActivity<ActivityMsMyBinding>(),
    TabLayoutMediator.TabConfigurationStrategy,
    TabLayout.OnTabSelectedListener,
    View.OnClickListener {

    /**
     * tabList and fragmentList are appended together, so index i names and holds the same
     * department's page; onConfigureTab reads tabList by ViewPager position.
     */
    private val tabList = arrayListOf<String>()
    private val fragmentList = arrayListOf<Fragment>()
    override fun init() {
        binding.titleTv.text = "我的收藏"
        binding.titleTvRight.setOnClickListener(this)
    }

    override fun initBindData() {
        //科室列表
        OkGoUtils.post(Urls.CCMTVAPPTP, JSONObject().apply {
            put("act", "getMedicalScalesKeshi")
        }.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                val data = JSON.parseObject(result, MSHomeDepartResponse::class.java)
                // Each entry of data.data.data adds one tab title and one MsMyCollectFragment
                // keyed by its ksName; an empty list yields no pages.
                for (item in data.data.data) {
                    tabList.add(item.ksName)
                    fragmentList.add(MsMyCollectFragment.newInstance(item.ksName))
                }
                // The listener and the adapter are set before attach, because the mediator builds
                // its tabs from the adapter's item count and calls onConfigureTab when attached.
                binding.guideMyTab.addOnTabSelectedListener(this@MsMyCollectActivity)
                binding.guideMyVp.adapter = CommVpActivityAdapter(fragmentList, this@MsMyCollectActivity)
                TabLayoutMediator(
                    binding.guideMyTab,
                    binding.guideMyVp,
                    this@MsMyCollectActivity
                ).attach()
            }
        })

    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val itemMsTabViewBinding = ItemMsTabViewBinding.inflate(layoutInflater)
        itemMsTabViewBinding.tabViewTv.text = tabList[position]
        tab.customView = itemMsTabViewBinding.root
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Restyling relies on the custom view that onConfigureTab set; bind finds tabViewTv inside
        // that existing view rather than inflating a new layout.
        val itemMsTabViewBinding = ItemMsTabViewBinding.bind(tab?.customView!!)
        itemMsTabViewBinding.tabViewTv.typeface = Typeface.DEFAULT_BOLD
        itemMsTabViewBinding.tabViewTv.setTextColor(ContextCompat.getColor(_mActivity, R.color.mainBlue))
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val itemMsTabViewBinding = ItemMsTabViewBinding.bind(tab?.customView!!)
        itemMsTabViewBinding.tabViewTv.typeface = Typeface.DEFAULT
        itemMsTabViewBinding.tabViewTv.setTextColor(
            ContextCompat.getColor(
                _mActivity,
                R.color.no_select_text_color
            )
        )
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Only the right title button is handled; it opens the /medicalscale/MSSearchActivity route
     * with FROMTAG set to 2.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.titleTvRight -> ARouter.getInstance()
                .build("/medicalscale/MSSearchActivity")
                .withString("FROMTAG", "2")
                .navigation()
        }
    }
}
