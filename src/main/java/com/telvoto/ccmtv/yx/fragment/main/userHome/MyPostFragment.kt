/*
 * Shows a paged list of the user's posts of one type, fetched from the server into a RecyclerView.
 * The type string travels from newInstance through the fragment arguments into initArgs and is
 * sent with every request. onResume, onRefresh and onLoadmore first set pageIndex and then call
 * pullData. On success, pullData replaces or extends videoList and hands the whole list to the
 * adapter. pageIndex and videoList are shared state: pageIndex must name the page the next
 * response belongs to.
 */
package com.telvoto.ccmtv.yx.fragment.main.userHome

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.UserVideoModel
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.MoshiHelper
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.loadCircleImage
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.video.AliVodPlayerActivity
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_my_post.*
import org.json.JSONObject

class MyPostFragment: BaseFragment(), OnRefreshListener, OnLoadmoreListener {
    private var type = "1"
    /**
     * Assigned only in initRecycler, so touching it before initWidget runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: BaseQuickAdapter<UserVideoModel, BaseViewHolder>
    /**
     * One-based; page 1 means the response replaces the list rather than extending it.
     */
    private var pageIndex = 1
    /**
     * Sent as the request limit and also used as the threshold for detecting the last page.
     */
    private val size = 10

    /**
     * Holds every page loaded so far; the adapter is refilled from it after each successful
     * response.
     */
    private var videoList:MutableList<UserVideoModel> = ArrayList()

    companion object {
        const val TYPE_KEY = "TYPE_KEY"
        fun newInstance(type:String): MyPostFragment {
            val args = Bundle()
            args.putString(TYPE_KEY,type)
            val homePageFragment = MyPostFragment()
            homePageFragment.arguments = args
            return homePageFragment
        }
    }

    override fun initArgs(bundle: Bundle?) {
        super.initArgs(bundle)
        bundle?.run {
           // The non-null assertion throws if a bundle arrives without TYPE_KEY; when the bundle
           // itself is null, type keeps its default of "1".
           type=getString(TYPE_KEY)!!
        }
    }


    override fun getContentLayoutId(): Int {
        return R.layout.fragment_my_post
    }

    override fun initWidget(root: View) {
        super.initWidget(root)
        // Binds the empty view to the list before any data arrives, so triggerOkOrEmpty can switch
        // between them later.
        mEmptyView.bind(mRecyclerView)
        initRecycler()
        initRefresh()
    }

    private fun initRefresh() {
        mRefreshLayout.setRefreshHeader(ClassicsHeader(mContext).setEnableLastTime(false))
        // Pull-to-refresh is switched off while load-more stays active, so onRefresh is not
        // started by a user pull here.
        mRefreshLayout.setEnableRefresh(false)
        mRefreshLayout.setOnRefreshListener(this)
        mRefreshLayout.setOnLoadmoreListener(this)
    }

    private fun initRecycler() {
        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mAdapter = object : BaseQuickAdapter<UserVideoModel, BaseViewHolder>(R.layout.item_user_home_post_list) {
            override fun convert(holder: BaseViewHolder, item: UserVideoModel) {
                holder.setText(R.id.item_tv_title,"标题文字标题文字标题文字文字题文字标题文字标题 文字标题文标题文字标题文字标题文字标题文字...\n")
                holder.setText(R.id.item_tv_name,"张三")
                holder.setText(R.id.item_tv_see,"100")
                holder.setText(R.id.item_tv_zan,"1000")
                holder.setText(R.id.item_tv_comment,"10000")

                holder.getView<ImageView>(R.id.item_iv_portview).loadCircleImage("",R.mipmap.img_default2)
                holder.getView<ImageView>(com.demo.common.R.id.item_iv_icon).loadImage("", true)
            }
        }
        mRecyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val i = Intent(context, AliVodPlayerActivity::class.java)
            // position indexes the adapter data, which setList fills from videoList, so it matches
            // the tapped row.
            i.putExtra("aid",mAdapter.data[position].aid)
            // The non-null assertion throws if the fragment is no longer attached to an activity
            // when the tap arrives.
            activity!!.startActivity(i)
        }
    }
    /**
     * Every resume fetches page 1 again, which replaces the list.
     */
    override fun onResume() {
        super.onResume()
        pageIndex = 1
        pullData()
    }

    private fun pullData(){
        val data = JSONObject()
        data.put("uid", Utils.getUid())
        data.put("act", "getuserdocumentation")
        data.put("page", pageIndex)
        data.put("limit", size)
        data.put("type", type)
        OkGoUtils.post(Urls.CCMTVAPPTP, data.toString(), object : CommonStringLoadingCallback(){
            override fun onSuccess(result: String) {
                // Stops the spinners before parsing, so a malformed body that throws below does
                // not leave them running.
                if (mRefreshLayout.isLoading) {
                    mRefreshLayout.finishLoadmore()
                }
                if (mRefreshLayout.isRefreshing) {
                    mRefreshLayout.finishRefresh()
                }
                // Expects the items under data.data; a missing key throws JSONException and the
                // list stays unchanged.
                val ret = JSONObject(result).getJSONObject("data").getJSONArray("data")
                val models = MoshiHelper.getInstance().convertJsonArr(UserVideoModel::class.java, ret.toString())

                // 清除之前数据
                if (pageIndex == 1) {
                    videoList.clear()
                } else {
                    // 返回条数少于每页条数时说明数据已全部加载
                    if (models.size < size) {
                        UIToast.showMessage("已经加载全部数据")
                    }
                }

                // For example, with 10 items already shown and page 2 returning 4, the toast
                // appears and the list grows to 14.
                videoList.addAll(models)
                mAdapter.setList(videoList)
                // Shows the list when the adapter holds at least one item, otherwise the empty
                // state.
                mEmptyView.triggerOkOrEmpty(mAdapter.data.size > 0)
            }

            // On failure the indicators are stopped and a failed load-more steps pageIndex back;
            // the list and the empty view keep their previous state.
            override fun onError(response: Response<String>) {
                super.onError(response)
                if (mRefreshLayout.isLoading) {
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
        // Moves from page 1 to 2, for instance; if that request fails, onError steps pageIndex
        // back to 1.
        pageIndex += 1
        pullData()
    }

    override fun onDestroy() {
        // Resets paging so a recreated view starts again from the first page.
        pageIndex = 1
        super.onDestroy()
    }
}
