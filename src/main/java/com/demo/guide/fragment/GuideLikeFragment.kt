/*
 * A paged list of the user's liked or favorited publications, chosen by the "type" argument given
 * to newInstance. init connects the adapter, the empty view and the refresh listener. loadData
 * posts queryParams(), which reads the current page. onRefresh resets page to 1 and onLoadMore
 * increments it, both before loading. A result for page 1 replaces the list, and any later page is
 * appended to it. Tapping an item opens the article detail route with that publication's id.
 */
package com.demo.guide.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.common.base.BaseBindFragment
import com.demo.guide.R
import com.demo.guide.adapter.GuideToolsAdapter
import com.demo.guide.databinding.FragmentGuideLikeBinding
import com.demo.guide.model.GuideToolsItemResponse
import com.demo.guide.model.GuideToolsListResponse
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Utils
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.json.JSONObject

class GuideLikeFragment : BaseBindFragment<FragmentGuideLikeBinding>(), OnItemClickListener,
    OnRefreshLoadMoreListener {
    private var param1: String? = null
    private lateinit var guideToolsAdapter: GuideToolsAdapter

    /**
     * The page number starts at 1. It is changed before loadData runs, so queryParams always sends
     * the page being requested.
     */
    private var page = 1

    /**
     * Used both as the requested page size and as the threshold that decides whether more pages
     * remain.
     */
    private val size = 10

    companion object {
        @JvmStatic
        fun newInstance(param1: String) =
            GuideLikeFragment().apply {
                arguments = Bundle().apply {
                    putString("type", param1)
                }
            }
    }

    override fun init() {
        arguments?.let {
            // Stored here and later sent as "type" with every request.
            param1 = it.getString("type")
        }
        guideToolsAdapter = GuideToolsAdapter()
        guideToolsAdapter.setOnItemClickListener(this)
        binding.guideLikeRv.layoutManager = LinearLayoutManager(_mActivity)
        binding.guideLikeRv.adapter = guideToolsAdapter
        guideToolsAdapter.setEmptyView(R.layout.emp_view)
        binding.refresh.setOnRefreshLoadMoreListener(this)
    }

    override fun loadData() {
        OkGoUtils.post(Urls.CCMTVAPPTP, queryParams().toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(responed: String) {
                //Activity是否销毁
                if (_mActivity == null || _mActivity.isDestroyed) {
                    return
                }
                var response = JSON.parseObject(
                    responed,
                    GuideToolsListResponse::class.java
                )
                var list = mutableListOf<GuideToolsItemResponse>()
                // A status other than "1" leaves the list empty. On page 1 that clears the
                // adapter, so the empty view shows, and load-more is marked finished.
                if (response.data?.status == "1") {
                    if (!response.data!!.data?.publication?.list.isNullOrEmpty()) {
                        response.data!!.data?.publication?.list?.forEach {
                            list.add(GuideToolsItemResponse(it))
                        }
                    }
                }
                if (page == 1) {
                    guideToolsAdapter.setList(list)
                } else {
                    guideToolsAdapter.addData(list)
                }
                // Example: with size 10, a page of 7 items marks no more data. A full page of 10
                // allows another load-more, and if that next page comes back empty, that is when
                // no more data is marked.
                if (list.size < size) {
                    binding.refresh.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refresh.finishLoadMore()
                }
                // Called for every response, so a pull-to-refresh spinner stops whether the call
                // was a refresh or a load-more.
                binding.refresh.finishRefresh()
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                if (page > 1) page--
                binding.refresh.finishRefresh(false)
                binding.refresh.finishLoadMore(false)
            }
        })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data =
            adapter.getItem(position) as GuideToolsItemResponse
        // The cast expects every item in this list to wrap a publication GuideItem. A null id is
        // sent as 0.
        var data1 = data.guideTools as GuideToolsListResponse.Data.Data1.Publication.GuideItem
        ARouter.getInstance().build("/guide/GuideArticleDetailsActivity")
            .withInt("id", data1.id ?: 0)
            .navigation(_mActivity)
    }

    private fun queryParams(): JSONObject {
        return JSONObject().run {
            put("act", "getLikedorFavoritePublication")
            put("uid", Utils.getUid())
            put("type", param1)
            put("query", "")
            put("size", size)
            put("page", page)
            this
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // queryParams reads the incremented value, so this request asks for the next page.
        page++
        loadData()
    }

}
