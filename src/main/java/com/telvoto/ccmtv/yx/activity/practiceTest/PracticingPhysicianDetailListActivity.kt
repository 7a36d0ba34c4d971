/*
 * Shows a paged, two-column grid of video cards for one entry identified by fid, with the screen
 * title coming from the launch bundle. pullData posts an act/fid/page request, parses the
 * response's data array with Moshi into list, and then hands that list to mAdapter. The page field
 * is shared state: onRefresh sets it to 1, onLoadmore raises it before calling pullData, and
 * onError rolls it back when a later page fails. Tapping a card opens the player screen with that
 * item's aid.
 */
package com.telvoto.ccmtv.yx.activity.practiceTest

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.PracticeDetailModel
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.widget.itemView.VideoCard
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.video.AliVodPlayerActivity
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import kotlinx.android.synthetic.main.medical_congress_page.*

import org.json.JSONObject

/**
 * 执业医生认证考试详情
 */
class PracticingPhysicianDetailListActivity : BaseActivity(), OnRefreshListener,
    OnLoadmoreListener {
    private var title: String = ""
    private var fid: String = ""
    /**
     * A 1-based page index. It is changed before the request is sent, so it already names the page
     * being fetched when the callback runs.
     */
    private var page = 1
    /**
     * Holds every page loaded since the last refresh. The adapter is always given this whole list,
     * not only the newest page.
     */
    private var list = mutableListOf<PracticeDetailModel>()
    private lateinit var mAdapter: BaseQuickAdapter<PracticeDetailModel, BaseViewHolder>
    companion object {
        // Bundle keys that callers use to pass fid and the title. Both are read in initArgs.
        const val FID_KEY = "FID_KEY"
        const val TITLE_KEY = "TITLE_KEY"
    }

    override fun initArgs(bundle: Bundle?): Boolean {
        if (bundle != null) {
            title = "${bundle.getString(TITLE_KEY)}"
            fid = "${bundle.getString(FID_KEY)}"
        }
        return super.initArgs(bundle)
    }

    override fun initBefore() {
        super.initBefore()
        // Uses the title filled in by initArgs. When no bundle was given, the title stays empty.
        getTitleBar().setTitle(title)
    }

    override fun initWidget() {
        super.initWidget()
        initView()
    }

    override fun initData() {
        super.initData()
        pullData()
    }

    private fun initView() {
        mEmptyView.bind(mRecyclerView)
        mRefreshLayout.setOnRefreshListener(this)
        mRefreshLayout.setOnLoadmoreListener(this)
        // With auto load-more off, the next page is requested only by the user's pull-up gesture,
        // not when the list is scrolled to the bottom.
        mRefreshLayout.setEnableAutoLoadmore(false)
        mRecyclerView.layoutManager = GridLayoutManager(mContext, 2)

        mAdapter = object : BaseQuickAdapter<PracticeDetailModel, BaseViewHolder>(R.layout.medical_congress_item) {
            override fun convert(holder: BaseViewHolder, item: PracticeDetailModel) {
                holder.getView<VideoCard>(R.id.video_card).setUp(
                    item.title,
                    item.label,
                    item.picurl
                )
            }
        }
        mRecyclerView.adapter = mAdapter
        // The aid of the tapped row is passed under the "aid" key to the player screen.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            runActivity(mContext,AliVodPlayerActivity::class.java, Bundle().apply {
                putString("aid", mAdapter.data[position].aid)
            })
        }
    }

    private fun pullData() {
        val params = JSONObject()
        params.put("act", "examDocQualificationDetails")
        params.put("fid", fid)
        params.put("page", page)
        OkGoUtils.post(Urls.CCMTVAPP, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                val jsonObject = JSONObject(result)
                val dataArr = jsonObject.getJSONArray("data")
                // Both the refresh and the load-more indicators are checked and stopped, so the
                // indicator ends whichever gesture started the request.
                if (mRefreshLayout.isRefreshing) {
                    mRefreshLayout.finishRefresh()
                }
                if (mRefreshLayout.isLoading) {
                    mRefreshLayout.finishLoadmore()
                }
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                val listType = Types.newParameterizedType(
                    MutableList::class.java, PracticeDetailModel::class.java)
                val adapter: JsonAdapter<List<PracticeDetailModel>> = moshi.adapter(listType)
                val entities = adapter.fromJson(dataArr.toString()) as ArrayList<PracticeDetailModel>
                // Page 1 means a first load or a refresh, so earlier rows are dropped. On a later
                // page, an empty array shows a no-more-data toast, but the page counter is not
                // lowered.
                if (page == 1) {
                    list.clear()
                } else if (entities.size == 0) {
                    UIToast.showMessage("暂无更多数据")
                }
                list.addAll(entities)
                mAdapter.setList(list)
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                // Undoes the increment from onLoadmore so that a retry asks for the same page. For
                // example, if loading page 3 fails, page goes back to 2 and the next pull-up
                // requests 3 again. Page 1 is never lowered.
                if (page > 1) {
                    page -= 1
                }
                if (mRefreshLayout.isRefreshing) {
                    mRefreshLayout.finishRefresh()
                }
                if (mRefreshLayout.isLoading) {
                    mRefreshLayout.finishLoadmore()
                }
            }
        })
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        // Resetting to page 1 makes onSuccess clear the accumulated list before adding the new
        // rows.
        page = 1
        pullData()
    }

    override fun onLoadmore(refreshlayout: RefreshLayout) {
        page += 1
        pullData()
    }

    override fun getContentLayoutId(): Int {
        return R.layout.medical_congress_page
    }
}
