/*
 * Shows the current user's own publications for one type id as a paged list with pull-to-refresh
 * and load-more, and lets each row be opened, edited, toggled or deleted. init sets up the
 * RecyclerView, adapter, empty view and listeners. loadData, onRefresh and onLoadMore set the
 * shared page counter and then call getData, which posts a query and either replaces or appends
 * rows. The row buttons post their own actions and update only that adapter row. init must run
 * before any load or click, because those paths use guideMyAdapter.
 */
package com.demo.guide.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.common.base.BaseBindFragment
import com.demo.guide.R
import com.demo.guide.adapter.GuideMyAdapter
import com.demo.guide.databinding.FragmentGuideMyBinding
import com.demo.guide.model.GuideToolsListResponse
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.json.JSONObject

/**
 * Bundle key under which newInstance stores the type id that init reads back into param1.
 */
private const val ARG_PARAM1 = "param1"

class GuideMyFragment : BaseBindFragment<FragmentGuideMyBinding>(),
    OnRefreshLoadMoreListener, OnItemClickListener, OnItemChildClickListener {
    /**
     * Sent as type_id in every list query; stays null when the fragment has no arguments.
     */
    private var param1: String? = null

    /**
     * One-based page number shared by every load path: loadData and onRefresh reset it to 1, and
     * onLoadMore increments it before requesting.
     */
    private var page: Int = 1
    /**
     * Page size sent to the server, and also the threshold used to detect the last page.
     */
    private val size: Int = 10

    /**
     * Assigned in init; reading it earlier throws.
     */
    lateinit var guideMyAdapter: GuideMyAdapter



    override fun init() {
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
        }

        binding.guideMyRv.layoutManager = LinearLayoutManager(_mActivity)
        guideMyAdapter = GuideMyAdapter()
        binding.guideMyRv.adapter = guideMyAdapter
        guideMyAdapter.setEmptyView(R.layout.emp_view)

        binding.refresh.setOnRefreshLoadMoreListener(this)
        guideMyAdapter.setOnItemClickListener(this)
        guideMyAdapter.setOnItemChildClickListener(this)


    }

    fun getData(){
        OkGoUtils.post(Urls.CCMTVAPPTP,queryParams().toString(),object : CommonStringLoadingCallback(){
            override fun onSuccess(result: String?) {
                // The response can arrive after the screen has closed, so the UI update is skipped
                // once the activity is gone.
                if (_mActivity == null || _mActivity.isDestroyed){
                    return
                }
                val responsse = JSON.parseObject(result,GuideToolsListResponse::class.java)
                // A missing field anywhere in the chain gives an empty list, so a first page with
                // no data clears the rows and the empty view shows.
                val list = responsse.data?.data?.publication?.list ?: ArrayList()
                if (page == 1){
                    guideMyAdapter.setList(list)
                }else{
                    guideMyAdapter.addData(list)
                }


                // A page shorter than the requested size means there is nothing more to load
                val loadedCount = responsse.data?.data?.publication?.list?.size ?: 0
                // With size 10, a reply of 7 rows turns load-more off, while exactly 10 keeps it
                // on, so a final full page costs one more request that returns fewer rows.
                if (loadedCount < size){
                    binding.refresh.finishLoadMoreWithNoMoreData()
                }else{
                    binding.refresh.finishLoadMore()
                }
                // Called after every successful reply so the refresh header stops whichever
                // gesture started the load.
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

    override fun loadData() {
        page = 1
        getData()
    }

    /**
     * page and size are read when this runs, so the page counter must already be set before
     * getData is called.
     */
    private fun queryParams(): JSONObject {
        val param = JSONObject()
        param.put("act", "getMyPublication")
        param.put("uid", Utils.getUid())
        param.put("type_id", param1)
        param.put("query","")
        param.put("size", size)
        param.put("page", page)
        return param
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String) =
            GuideMyFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request so queryParams asks for the following page.
        page++
        getData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = guideMyAdapter.getItem(position)
        val postcard = ARouter.getInstance().build("/guide/GuideArticleDetailsActivity")
        // A null item id is passed to the detail screen as 0.
        postcard.withInt("id",item.id ?: 0).navigation(_mActivity)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = guideMyAdapter.getItem(position)
        when(view.id){
            // Toggles the publication on the server, writes the returned status into the item (0
            // if absent) and rebinds the same position.
            R.id.guide_my_review ->{
                val url = Urls.CCMTVAPPTP
                val json = JSONObject()
                json.put("act", "onorOffPublication")
                json.put("uid", Utils.getUid())
                json.put("id", item.id)

                OkGoUtils.post(url, json.toString(), object : CommonStringLoadingCallback() {
                    override fun onSuccess(s: String) {
                        val response = JSON.parseObject(s, GuideToolsListResponse::class.java)
                        item.status = response.data?.data?.status?.toInt() ?: 0
                        guideMyAdapter.setData(position,item)
                        UIToast.showMessage(response.data?.data?.result)
                    }
                })
            }

            R.id.guide_my_edit ->{
                LogUtil.e("卡卡西","编辑")
                val postcard = ARouter.getInstance().build("/guide/GuideUploadActivity")
                postcard.withInt("id",item.id ?: 0).navigation(_mActivity)
            }

            // Deletes on the server, and only after a successful reply removes that item object
            // from the adapter and shows the server's message.
            R.id.guide_my_delete ->{

                val url = Urls.CCMTVAPPTP
                val json = JSONObject()
                json.put("act", "deletePublication")
                json.put("uid", Utils.getUid())
                json.put("id", item.id)

                OkGoUtils.post(url, json.toString(), object : CommonStringLoadingCallback() {
                    override fun onSuccess(s: String) {
                        val response = JSON.parseObject(s, GuideToolsListResponse::class.java)
                    guideMyAdapter.remove(item)
                        UIToast.showMessage(response.data?.errorMessage)
                    }
                })
            }
        }
    }


}
