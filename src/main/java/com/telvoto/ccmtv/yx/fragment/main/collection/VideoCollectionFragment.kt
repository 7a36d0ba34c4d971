/*
 * Shows a paged, pull-to-refresh list of the videos in one collection, whose id comes from the
 * fragment arguments. Each page is requested as a JSON post carrying the user's uid and parsed
 * with Moshi. Rows build up in mCollectionList and are pushed into a BaseQuickAdapter, and the
 * empty view toggles on whether the adapter holds rows. Swiping a row reveals a right-side delete
 * item that asks for confirmation and removes the row once the server answers, while tapping a row
 * opens the player with its aid. mAdapter is lateinit and assigned in initWidget, so pulldata and
 * deleteItem rely on initWidget having run first.
 */
package com.telvoto.ccmtv.yx.fragment.main.collection

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.VideoCollectionListModel
import com.telvoto.baselibrary.model.VideoCollectionModel
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.EmptyView
import com.telvoto.baselibrary.widget.itemView.VideoCard
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.search.CustomActivity
import com.telvoto.ccmtv.yx.activity.video.AliVodPlayerActivity
import com.telvoto.baselibrary.widget.dialog.ActionSheetDialog
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.android.synthetic.main.fragment_video_collection_kt.*
import org.json.JSONObject

class VideoCollectionFragment : BaseFragment(), OnRefreshListener, OnLoadmoreListener {
    /**
     * Sent as "id" in every page request; stays empty when there are no arguments or no ID_KEY
     * entry.
     */
    private var collectionId = ""
    /**
     * One-based page number; while it is 1, the next successful response replaces the accumulated
     * rows instead of adding to them.
     */
    private var pageIndex = 1
    /**
     * Page size, sent to the server as "limit".
     */
    private val size = 10
    /**
     * Rows gathered across all loaded pages; it is handed whole to the adapter and kept in step
     * with it when a row is deleted.
     */
    private val mCollectionList = ArrayList<VideoCollectionModel>()
    private lateinit var mAdapter: BaseQuickAdapter<VideoCollectionModel, BaseViewHolder>

    override fun initArgs(bundle: Bundle?) {
        super.initArgs(bundle)
        // A null bundle and a missing key both leave collectionId as "".
        collectionId = bundle?.getString(ID_KEY, "") ?: ""
    }

    override fun initWidget(root: View) {
        super.initWidget(root)
        mRefreshLayout.setRefreshHeader(ClassicsHeader(mContext).setEnableLastTime(false))
        // The retry action does not reload this list; it opens CustomActivity with fixed extras
        // (type "home", empty video_class, mode "5").
        mEmptyView.bind(mRecyclerView)
        mEmptyView.setRetryListener(object : EmptyView.RetryListener {
            override fun retry() {
                val intent = Intent(activity, CustomActivity::class.java)
                intent.putExtra("type", "home")
                intent.putExtra("video_class", "")
                intent.putExtra("mode", "5")
                startActivity(intent)
            }
        })
        mRefreshLayout.setOnRefreshListener(this)
        mRefreshLayout.setOnLoadmoreListener(this)

        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator)
        mRecyclerView.setOnItemMenuClickListener(object : OnItemMenuClickListener {
            override fun onItemClick(menuBridge: SwipeMenuBridge, adapterPosition: Int) {
                // 任何操作前先关闭菜单。
                menuBridge.closeMenu()
                // 左侧还是右侧菜单：
                val direction: Int = menuBridge.direction

                // Only the first item of the right-side menu acts, which is the single delete item
                // that swipeMenuCreator adds.
                if (direction == SwipeRecyclerView.RIGHT_DIRECTION && menuBridge.position == 0) {
                    val dialog = ActionSheetDialog(mContext)
                    dialog.builder().setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .setTitle("确定要删除吗")
                        .addSheetItem("删除",
                            ActionSheetDialog.SheetItemColor.Red,
                            object : ActionSheetDialog.OnSheetItemClickListener {
                                override fun onClick(which: Int) {
                                    // adapterPosition is the one captured when the menu was
                                    // tapped, and the item is read only when the user confirms in
                                    // the sheet.
                                    val item = mAdapter.getItem(adapterPosition)
                                    deleteItem(item.aid, adapterPosition)
                                }
                            }).show()
                }
            }
        })


        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mAdapter = object : BaseQuickAdapter<VideoCollectionModel, BaseViewHolder>(R.layout.my_collection_item_new) {
            // Each row's VideoCard is filled from the model's title, label, picurl, posttime and
            // hits.
            override fun convert(holder_: BaseViewHolder, itemData: VideoCollectionModel) {
                val card_ = holder_.getView<VideoCard>(R.id.video_card)
                card_.setUp(itemData.title, itemData.label, itemData.picurl, itemData.posttime, itemData.hits)
            }
        }
        mRecyclerView.adapter = mAdapter
        mAdapter.run {
            setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // The player receives only the tapped row's aid.
                    val intent = Intent(context, AliVodPlayerActivity::class.java)
                    val item = mAdapter.getItem(position)
                    intent.putExtra("aid", item.aid)
                    activity!!.startActivity(intent)
                }
            })
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_video_collection_kt
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads from page 1, so the accumulated list is rebuilt rather than
        // appended to.
        pageIndex = 1
        pulldata()
    }

    override fun onRefresh(refreshlayout: RefreshLayout?) {
        pageIndex = 1
        pulldata()
    }

    override fun onLoadmore(refreshlayout: RefreshLayout?) {
        // The page number is raised before the request and is lowered again on error, but not on
        // an empty page, so after an empty page each further load-more asks for a higher page still.
        pageIndex++
        pulldata()
    }

    /**
     * Adds one delete item to the right menu of every row, with its width taken from
     * R.dimen.delete_item, and leaves the left menu empty.
     */
    private val swipeMenuCreator = SwipeMenuCreator { _, rightMenu, _ ->
        // 菜单项文字和尺寸设置。
        val width: Int = resources.getDimensionPixelSize(R.dimen.delete_item)

        val deleteItem = SwipeMenuItem(mContext)
            .setBackground(R.color.color_left_delete)
            .setText("删除")
            .setTextColor(Color.WHITE)
            .setWidth(width)
            .setHeight(-1)
        rightMenu.addMenuItem(deleteItem) // 在Item右侧添加一个菜单。

    }

    /**
     * Posts act "delMyCollection" with the uid and the video's aid to Urls.CCMTVAPP, which is a
     * different endpoint from the one the list loads from.
     */
    fun deleteItem(aid: String, position: Int) {
        val params = JSONObject()
        params.put("uid", Utils.getUid())
        params.put("act", "delMyCollection")
        params.put("aid", aid)
        params.put("version", 1)
        OkGoUtils.post(Urls.CCMTVAPP, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                LogUtil.e("==deleteItem==", result)
                // The row is removed at the position captured earlier, only after the server
                // reports success, from both mCollectionList and the adapter.
                mCollectionList.removeAt(position)
                mAdapter.removeAt(position)
                // When the last row is deleted, the empty view is shown in place of the list.
                mEmptyView.triggerOkOrEmpty(mAdapter.data.size > 0)
            }
        })
    }

    /**
     * Requests page pageIndex of the collection. On success, it stops whichever refresh or
     * load-more animation is running, parses the rows and merges them into the list.
     */
    private fun pulldata() {
        val params = JSONObject()
        params.put("uid", Utils.getUid())
        params.put("act", "getManageCollection")
        params.put("id", collectionId)
        params.put("page", pageIndex)
        params.put("limit", size)
        params.put("version", 1)
        OkGoUtils.post(Urls.CCMTVAPPTP, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                val jsonObject = JSONObject(result)
                // The rows sit two levels deep, in data and then its inner data, and Moshi reads
                // that inner object as VideoCollectionListModel.
                val dataobj = jsonObject.getJSONObject("data")
                val data = dataobj.getJSONObject("data")
                if (mRefreshLayout.isRefreshing)
                    mRefreshLayout.finishRefresh()
                if (mRefreshLayout.isLoading)
                    mRefreshLayout.finishLoadmore()
                val collectionList = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(
                    VideoCollectionListModel::class.java
                ).fromJson(data.toString())!!
                // Example: on page 1 the list is cleared and then refilled. On page 3 with no
                // rows, a "all data loaded" toast is shown and nothing is added, yet the adapter
                // is still given the same rows again.
                if (pageIndex == 1) mCollectionList.clear()
                else if (collectionList.data.isEmpty()) {
                    UIToast.showMessage("已经加载全部数据")
                }
                mCollectionList.addAll(collectionList.data)
                // The full accumulated list is passed to the adapter each time, not only the new
                // page.
                mAdapter.replaceData(mCollectionList)
                mEmptyView.triggerOkOrEmpty(mAdapter.data.isNotEmpty())
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                // Example: a failed load of page 3 sets pageIndex back to 2, so the next load-more
                // asks for page 3 again. A failure on page 1 leaves it at 1.
                if (pageIndex > 1) pageIndex--
                if (mRefreshLayout.isRefreshing)
                    mRefreshLayout.finishRefresh()
                if (mRefreshLayout.isLoading)
                    mRefreshLayout.finishLoadmore()
            }
        })
    }

    companion object {
        const val ID_KEY = "ID_KEY"
        /**
         * Stores the id under ID_KEY, where initArgs reads it back when the fragment starts.
         */
        fun newInstance(id: String): VideoCollectionFragment {
            val bundle = Bundle()
            bundle.putString(ID_KEY, id)
            val fragment = VideoCollectionFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
