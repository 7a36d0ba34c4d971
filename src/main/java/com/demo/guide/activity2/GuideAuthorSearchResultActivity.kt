/*
 * Shows a paged list of publications filtered by the team name passed in the launching bundle.
 * getData posts queryParams, which include the current page number. Each result entry is wrapped
 * with a view type of 1, 2 or 3 chosen by its tag. Page 1 replaces the list and later pages are
 * appended. Pull-to-refresh resets page to 1 and load-more increments it before calling getData.
 * Tapping a row navigates through ARouter to the article details screen with the entry's id.
 */
package com.demo.guide.activity2

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.common.base.BaseBindActivity
import com.demo.guide.R
import com.demo.guide.adapter2.GuideHomeToolsAdapter
import com.demo.guide.databinding.ActivityGuideAuthorSearchResultBinding
import com.demo.guide.model.GuideHomeToolsResponse
import com.demo.guide.model.GuideSearchInitItem
import com.demo.guide.model.GuideToolsItemResponse
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import java.util.ArrayList

import org.json.JSONObject

/**
 * 按制定查询搜索结果
 */
class GuideAuthorSearchResultActivity : BaseBindActivity<ActivityGuideAuthorSearchResultBinding>(), OnItemClickListener,
    OnRefreshLoadMoreListener {

    /**
     * These filters other than team stay empty strings here but are still sent in every request.
     */
    private var query: String = ""
    private var depart: String = ""
    private var team: String = ""
    private var disease: String = ""
    private var year: String = ""
    private var type: String = ""
    private var sort: String = ""

    /**
     * One-based page number; onRefresh and onLoadMore set it before calling getData, and
     * queryParams reads it at call time.
     */
    private var page = 1
    /**
     * Read once, when the activity object is constructed.
     */
    private var uid: String = Utils.getUid()

    private lateinit var guideToolsAdapter: GuideHomeToolsAdapter
    /**
     * Sent as the page size and reused as the end-of-data threshold in getData.
     */
    private val size = 10;
    override fun initArgs(bundle: Bundle?): Boolean {
        if (bundle != null) {
            // A missing key leaves team empty; init shows this value as the title, so it must be
            // set before init runs.
            team = bundle.getString("aruthorname", "")
        }
        return super.initArgs(bundle)
    }

    override fun init() {
        binding.titleTv.text = team
        binding.titleTv.requestFocus()
        binding.titleBackImg.setOnClickListener { finish() }
        guideToolsAdapter = GuideHomeToolsAdapter()
        binding.rvDepart.layoutManager = LinearLayoutManager(_mActivity)
        guideToolsAdapter.setOnItemClickListener(this)
        binding.rvDepart.adapter = guideToolsAdapter
        guideToolsAdapter.setEmptyView(R.layout.emp_view)
        binding.sfGdReflash.setOnRefreshLoadMoreListener(this)
    }

    override fun initBindData() {
        getData()
    }

    fun getData() {
        // Cleared before every request so that, after the end has been reached, a refresh can load
        // further pages again.
        binding.sfGdReflash.resetNoMoreData()
        showLoading()
        OkGoUtils.post(Urls.CCMTVAPPTP, queryParams().toString(), object : CommonStringCallback() {
            override fun onSuccess(s: String?) {
                try {
                    // 防止返回数据时，该页面已退出，导致报错
                    if (_mActivity == null || _mActivity.isDestroyed) {
                        return
                    }
                    hideLoading()
                    val json = JSON.parseObject(
                        s,
                        GuideHomeToolsResponse::class.java
                    )
                    var guidelist = ArrayList<GuideToolsItemResponse>()
                    // A status other than "1" yields an empty guidelist, which on page 1 clears
                    // the list and also ends paging, since 0 < size.
                    if (json.data.status == "1") {
                        for (guide in json.data.data.list) {
                            // The tag is compared as text: "1" maps to type 1, "2" maps to type 2,
                            // and any other value maps to type 3.
                            if (guide.tag.toString() == "1") {
                                guidelist.add(GuideToolsItemResponse(guide, 1))
                            } else if (guide.tag.toString() == "2") {
                                guidelist.add(GuideToolsItemResponse(guide, 2))
                            } else {
                                guidelist.add(GuideToolsItemResponse(guide, 3))
                            }
                        }
                    }
                    if (page == 1) {
                        guideToolsAdapter.setList(guidelist)
                    } else {
                        guideToolsAdapter.addData(guidelist)
                    }
                    // Example: with size 10, a page of 7 entries marks no more data. A full page
                    // of 10 allows another load-more, which may return 0 entries and then stop.
                    if (guidelist.size < size) {
                        binding.sfGdReflash.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.sfGdReflash.finishLoadMore()
                    }
                    // Called on every successful pass so the pull-to-refresh indicator closes,
                    // whichever action started the request.
                    binding.sfGdReflash.finishRefresh()
                } catch (e: Exception) {
                    // Any exception while parsing or updating is logged, the remaining steps of
                    // the update are skipped, and the indicators are closed.
                    LogUtil.e("数据异常", e.toString())
                    binding.sfGdReflash.finishLoadMore()
                    binding.sfGdReflash.finishRefresh()
                }
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                hideLoading()
                if (page > 1) {
                    page -= 1
                }
                binding.sfGdReflash.finishLoadMore()
                binding.sfGdReflash.finishRefresh()
            }
        })
    }

    private fun queryParams(): JSONObject {
        val json = JSONObject()
        json.put("act", "queryPublicationNew")
        json.put("query", query)
        json.put("depart", depart)
        json.put("team", team)
        json.put("disease", disease)
        json.put("year", year)
        json.put("type", type)
        json.put("sort", sort)
        json.put("size", size)
        json.put("page", page)
        json.put("uid", uid)
        return json
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item's guideTools is cast to GuideSearchInitItem; a null id is sent as 0.
        var data = adapter.getItem(position) as GuideToolsItemResponse
        ARouter.getInstance().build("/guide/GuideArticleDetailsActivity")
            .withInt(
                "id", (data.guideTools as GuideSearchInitItem).id ?: 0
            )
            .navigation(_mActivity)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resets to the first page so the next response replaces the whole list.
        page = 1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advanced before the request so queryParams sends the next page, and the response is
        // appended.
        page += 1
        getData()
    }
}
