/*
 * Shows a paged, pull-to-refresh list of document entries fetched from the server for a chosen
 * user. `newInstance` puts three strings into the arguments, `initArgs` reads them back, and
 * `initWidget` wires the list and the refresh layout. `onResume`, `onRefresh` and `onLoadmore`
 * first set `pageIndex` and then call `pullData`. `pullData` posts one JSON request, and its
 * callback replaces or extends `videoList` before handing it to the adapter.
 */
package com.telvoto.ccmtv.yx.fragment.main.userHome

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.R as CommonR
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.UserDocumentModel
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.MoshiHelper
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.medlineData.Article_details
import com.telvoto.ccmtv.yx.activity.user_statistics.UserHomesActivity
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_my_document_my.*
import org.json.JSONObject

class MyDocumentFragment: BaseFragment(), OnRefreshListener, OnLoadmoreListener {
    companion object {
        /**
         * Stores the three values under the companion keys that `initArgs` reads back.
         */
        fun newInstance(type:String,from:String,video_class:String): MyDocumentFragment {
            val bundle:Bundle= Bundle()
            bundle.putString(TYPE_KEY,type)
            bundle.putString(FROM_KEY,from)
            bundle.putString(VIDEO_CLASS_KEY,video_class)
            val fragment=MyDocumentFragment()
            fragment.arguments=bundle
            return fragment
        }

        const val TYPE_KEY: String="TYPE_KEY"
        const val FROM_KEY: String="FROM_KEY"
        const val VIDEO_CLASS_KEY: String="VIDEO_CLASS_KEY"
    }
    private var from: String=""
    /**
     * Used when no arguments bundle arrives; it is sent as the request's type field.
     */
    private var type: String="1"
    private var video_class:String=""
    /**
     * One-based page number sent to the server. It is reset to 1 on resume and refresh, raised by
     * load-more, and lowered again when a load-more request fails.
     */
    private var pageIndex: Int = 1
    /**
     * Page size sent as the limit. A later page with fewer items than this is taken to mean the
     * list is complete.
     */
    private val size = 10
    /**
     * Holds every page loaded so far; each response pushes the whole list to the adapter.
     */
    private var videoList:MutableList<UserDocumentModel> = mutableListOf()
    private lateinit var mAdapter: BaseQuickAdapter<UserDocumentModel, BaseViewHolder>
    override fun getContentLayoutId(): Int {
        return R.layout.fragment_my_document_my
    }

    override fun initArgs(bundle: Bundle?) {
        super.initArgs(bundle)
        if (bundle != null) {
            // When a bundle is present, all three keys must be in it, or the non-null assertions
            // throw.
            type = bundle!!.getString(TYPE_KEY)!!
            from = bundle!!.getString(FROM_KEY)!!
            video_class = bundle!!.getString(VIDEO_CLASS_KEY)!!
        }
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)
        // Binds the empty-state view to the list so it can switch between content and an empty
        // placeholder.
        mEmptyView.bind(mRecyclerView)
        initRecycler()
        initRefresh()
    }

    private fun initRefresh() {
        mRefreshLayout.setRefreshHeader(ClassicsHeader(mContext).setEnableLastTime(false))
        mRefreshLayout.setEnableRefresh(true)
        mRefreshLayout.setOnRefreshListener(this)
        mRefreshLayout.setOnLoadmoreListener(this)
    }

    private fun initRecycler() {
        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mAdapter = object : BaseQuickAdapter<UserDocumentModel, BaseViewHolder>(R.layout.item_user_home_document) {
            override fun convert(holder: BaseViewHolder, item: UserDocumentModel) {
                holder.setText(R.id.item_tv_title, item.title)
                holder.setText(R.id.item_tv_content,item.videoclass)
                holder.getView<ImageView>(CommonR.id.item_iv_icon).loadImage(item.picurl, true)
            }
        }
        mRecyclerView.adapter = mAdapter
        // Opens the detail screen with the tapped entry's aid, taken from the adapter's current
        // data.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            runActivity(mContext, Article_details::class.java, Bundle().apply {
                putString("aid", mAdapter.data[position].aid)
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads from page 1. Pages loaded earlier are dropped once that response
        // arrives.
        pageIndex = 1
        pullData()
    }
    private fun pullData() {
        val obj = JSONObject()
        // The uid source depends on `from`. The FROM_OTHER and FROM_EXPERT cases cast the host
        // activity to UserHomesActivity, so they need that host. Any other value sends no uid at
        // all.
        when (from) {
            "FROM_USER" -> obj.put("uid", Utils.getUid())
            "FROM_OTHER" -> obj.put("uid", (activity as UserHomesActivity).uidOrAid)
            "FROM_EXPERT" -> {
                obj.put("uid", Utils.getUid())
                obj.put("aid", (activity as UserHomesActivity).uidOrAid)
            }
        }
        obj.put("act", "getuserdocumentation")
        obj.put("page", pageIndex)
        obj.put("limit", size)
        obj.put("type", type)

        OkGoUtils.post(Urls.CCMTVAPPTP, obj.toString(), object : CommonStringLoadingCallback() {

            override fun onSuccess(result: String) {
                // Ends whichever indicator started this request, whether load-more or refresh.
                if (mRefreshLayout.isLoading) {
                    mRefreshLayout.finishLoadmore()
                }
                if (mRefreshLayout.isRefreshing) {
                    mRefreshLayout.finishRefresh()
                }
                val resultObj = JSONObject(result)
                val dataObj = resultObj.getJSONObject("data")
                // The response must look like {"data":{"data":[...]}}. If either object is
                // missing, getJSONObject or getJSONArray throws.
                val dataList=MoshiHelper.getInstance().convertJsonArr(UserDocumentModel::class.java,dataObj.getJSONArray("data").toString())

                // Page 1 replaces the list and later pages append to it. For example, if page 3
                // returns 4 items, 4 < 10, so the toast shows and the list grows by 4.
                if (pageIndex == 1 ) {
                    videoList.clear()
                } else {
                    if (dataList.size < size) {
                        UIToast.showMessage("已经加载全部数据")
                    }
                }
                videoList.addAll(dataList)
                mAdapter.setList(videoList)
                // Shows the empty state only when no rows remain after this update.
                mEmptyView.triggerOkOrEmpty(mAdapter.data.size > 0)
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                if (mRefreshLayout.isLoading) {
                    // Undoes the increment from `onLoadmore`, so the next load-more asks for the
                    // same page again.
                    pageIndex--
                    mRefreshLayout.finishLoadmore()
                }
                if (mRefreshLayout.isRefreshing) {
                    mRefreshLayout.finishRefresh()
                }
            }

        })
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        pageIndex = 1
        pullData()
    }

    override fun onLoadmore(refreshlayout: RefreshLayout) {
        // Moves to the next page before requesting it. `onError` reverts this if the request
        // fails.
        pageIndex++
        pullData()
    }

    override fun onDestroy() {
        // Leaves the page counter at its first page when the fragment is destroyed.
        pageIndex = 1
        super.onDestroy()
    }
}
