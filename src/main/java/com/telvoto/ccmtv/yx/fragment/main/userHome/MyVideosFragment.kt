/*
 * Shows a two-column grid of one user's videos, fetched page by page from the server, with
 * pull-to-refresh and load-more. The arguments from newInstance pick the video type, the video
 * class and whose videos are asked for. pullData builds the JSON request, and its callback either
 * replaces or extends videoList before handing it to the adapter. pageIndex is shared by all
 * paths: onResume and onRefresh set it to 1, onLoadmore raises it before the request, and onError
 * lowers it again after a failed load-more. Tapping a card opens the player with that item's aid.
 */
package com.telvoto.ccmtv.yx.fragment.main.userHome

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.UserVideoModel
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.MoshiHelper
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.itemView.VideoCard
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.user_statistics.UserHomesActivity
import com.telvoto.ccmtv.yx.activity.video.AliVodPlayerActivity
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_my_videos.*
import org.json.JSONObject

/**
 * 用户主页视频列表
 */
class MyVideosFragment : BaseFragment(), OnRefreshListener, OnLoadmoreListener {
    private var type = "1" //视频类型
    private lateinit var mAdapter: BaseQuickAdapter<UserVideoModel, BaseViewHolder> //列表适配器
    /**
     * pullData matches this against "FROM_USER", "FROM_OTHER" and "FROM_EXPERT"; any other value
     * sends the request with no uid at all.
     */
    private var from = ""
    private var video_class = ""
    //分页
    private var pageIndex = 1
    private val size = 10
    /**
     * Holds every page loaded so far; it is only cleared when a page-1 response arrives, so later
     * pages are appended to it.
     */
    private var videoList: MutableList<UserVideoModel> = ArrayList()

    companion object {
        const val TYPE_KEY = "TYPE_KEY"
        const val FROM_KEY = "FROM_KEY"
        const val VIDEO_CLASS_KEY = "VIDEO_CLASS_KEY"
        // All three values must be given, because initArgs reads each key with !! and a missing
        // one throws.
        fun newInstance(type: String,from : String,video_class : String): MyVideosFragment {
            val args = Bundle()
            args.putString(TYPE_KEY, type)
            args.putString(FROM_KEY, from)
            args.putString(VIDEO_CLASS_KEY, video_class)
            val fragment = MyVideosFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initArgs(bundle: Bundle?) {
        super.initArgs(bundle)
        bundle?.let {
            // If the bundle itself is null the defaults above are kept, but a bundle lacking any
            // of the keys throws here.
            type = it.getString(TYPE_KEY)!!
            from = it.getString(FROM_KEY)!!
            video_class = it.getString(VIDEO_CLASS_KEY)!!
        }
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)
        mEmptyView.bind(mRecyclerView)
        initRecycler()
        initRefresh()
    }

    private fun initRefresh() {
        val mCurEmptyHeaderView = ClassicsHeader(mContext)
        mCurEmptyHeaderView.setEnableLastTime(false)
        mRefreshLayout.setRefreshHeader(mCurEmptyHeaderView)
        mRefreshLayout.setEnableRefresh(true)
        mRefreshLayout.setOnRefreshListener(this)
        mRefreshLayout.setOnLoadmoreListener(this)
    }

    private fun initRecycler() {
        mRecyclerView.layoutManager = GridLayoutManager(mContext, 2)
        // Each cell binds one UserVideoModel to the VideoCard inside item_user_home_video_list.
        mAdapter = object : BaseQuickAdapter<UserVideoModel, BaseViewHolder>(R.layout.item_user_home_video_list) {
            override fun convert(holder: BaseViewHolder, item: UserVideoModel) {
                val videoCard = holder.getView<VideoCard>(R.id.video_card)
                videoCard.setUp(item.title, item.label_tag, item.picurl, item.posttime, item.hits)
                videoCard.setIntegral(mContext,item.integral,item.picurl)
            }
        }
        mRecyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val intent = Intent(context, AliVodPlayerActivity::class.java)
                // The position indexes the adapter's data, which is the list passed in by setList
                // in pullData.
                intent.putExtra("aid", mAdapter.data[position].aid)
                activity!!.startActivity(intent)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Coming back to the fragment reloads page 1, so any pages loaded before are dropped on
        // the next success.
        pageIndex = 1
        pullData()
    }

    private fun pullData() {
        val params = JSONObject()

        when(from) {
            "FROM_USER" -> {//自己的首页
                params.put("uid", Utils.getUid())
            }
            "FROM_OTHER" -> {
                // The cast requires the host to be UserHomesActivity; another host throws here.
                params.put("uid",(activity as UserHomesActivity).uidOrAid)
            }
            "FROM_EXPERT" -> {
                params.put("uid",Utils.getUid())
                // For an expert page both ids are sent: the signed-in uid and the activity's id as
                // aid.
                params.put("aid",(activity as UserHomesActivity).uidOrAid)
            }
        }

        //用户课程
        params.put("act", "getuserdocumentation")
        params.put("page", pageIndex)
        params.put("limit", size)
        params.put("type", type)
        params.put("video_class", video_class)

        OkGoUtils.post(Urls.CCMTVAPPTP, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(s: String) {
                // One callback serves both refresh and load-more, so whichever indicator is
                // running is stopped.
                if (mRefreshLayout.isLoading) {
                    mRefreshLayout.finishLoadmore()
                }
                if (mRefreshLayout.isRefreshing) {
                    mRefreshLayout.finishRefresh()
                }
                val `object` = JSONObject(s)
                val dataObj = `object`.getJSONObject("data")
                //列表数据
                val dataArr = dataObj.getJSONArray("data")
                //解析列表
                val tempLiveList: List<UserVideoModel> = MoshiHelper.getInstance().convertJsonArr(UserVideoModel::class.java, dataArr.toString())
                //判断  如果加载第一页数据
                if (pageIndex == 1) {
                    videoList.clear()
                } else if (tempLiveList.size < size) {
                    //判断数据是否到最后一页
                    UIToast.showMessage("已经加载全部数据")
                }
                videoList.addAll(tempLiveList)
                mAdapter.setList(videoList)
                // Shows the empty view when the combined list has no items, otherwise the list.
                mEmptyView.triggerOkOrEmpty(mAdapter.data.size > 0)
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                if (mRefreshLayout.isLoading) {
                    // Undoes the advance from onLoadmore, e.g. a failed page 3 goes back to 2 so
                    // the next load-more asks for 3 again; a failed refresh leaves it at 1.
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
        // The page number advances before the request. onError rolls it back.
        pageIndex++
        pullData()
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_my_videos
    }

    override fun onDestroy() {
        // Resets paging so nothing carries over if the instance is reused.
        pageIndex =1
        super.onDestroy()
    }
}
