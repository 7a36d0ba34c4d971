/*
 * Shows one collection's saved articles as a paged list, fetched from the server as JSON, with
 * pull-to-refresh, load-more and swipe-to-delete. The arguments supply the collection id.
 * onResume, onRefresh and onLoadmore set pageIndex and then call pulldata, whose callback parses
 * the reply with Moshi, merges it into mCollectionList and refills the adapter. Deleting goes from
 * the swipe menu to a confirmation sheet and then to deleteItem, which drops the row locally only
 * after the server call succeeds. The callbacks read the lateinit mAdapter, so initWidget must
 * have assigned it before any request returns.
 */
package com.telvoto.ccmtv.yx.fragment.main.collection

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.ArticleCollectionListModel
import com.telvoto.baselibrary.model.ArticleCollectionModel
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.EmptyView
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.medlineData.Medical_database_Main
import com.telvoto.baselibrary.widget.dialog.ActionSheetDialog
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import kotlinx.android.synthetic.main.fragment_video_collection_kt.*

import org.json.JSONObject

class ArticleCollectionFragment : BaseFragment(), OnRefreshListener, OnLoadmoreListener {
    /**
     * Sent as "id" in every page request; stays empty when no argument was given.
     */
    private var collectionId = ""
    /**
     * 1-based page number sent as "page"; the load paths and both request callbacks share it.
     */
    private var pageIndex = 1
    /**
     * Page size, sent to the server as "limit".
     */
    private val size = 10
    /**
     * Holds every page loaded so far; the adapter is refilled from this list after each successful
     * load.
     */
    private val mCollectionList = mutableListOf<ArticleCollectionModel>()
    override fun getContentLayoutId(): Int {
        return R.layout.fragment_video_collection_kt
    }

    override fun initArgs(bundle: Bundle?) {
        super.initArgs(bundle)
        bundle?.let {
            // The default of "" means a bundle without the key still leaves collectionId non-null.
            collectionId = it.getString(ID_KEY, "")
        }
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)
        val header = ClassicsHeader(mContext)
                .setEnableLastTime(false)
        mRefreshLayout.setRefreshHeader(header)
        // After binding, triggerOkOrEmpty switches between the list and the empty state.
        mEmptyView.bind(mRecyclerView)
        // Retry does not re-request this list; it opens Medical_database_Main instead.
        mEmptyView.setRetryListener(object : EmptyView.RetryListener {
            override fun retry() {
                val intent = Intent(activity, Medical_database_Main::class.java)
                startActivity(intent)
            }
        })
        mRefreshLayout.setOnRefreshListener(this)
        mRefreshLayout.setOnLoadmoreListener(this)
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator)
        mRecyclerView.setOnItemMenuClickListener(object : OnItemMenuClickListener {
            override fun onItemClick(menuBridge: SwipeMenuBridge, adapterPosition: Int) {
                // The menu is closed before the sheet opens, so the swiped row is back in place
                // whatever the user chooses.
                menuBridge.closeMenu()
                val direction = menuBridge.direction
                val menuPosition = menuBridge.position
                // swipeMenuCreator adds exactly one right-side item, so index 0 on the right is
                // always the delete button.
                if (direction == SwipeRecyclerView.RIGHT_DIRECTION && menuPosition == 0) {
                    //右侧菜单的删除按钮
                    ActionSheetDialog(mContext)
                            .builder()
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(true)
                            .setTitle("确定要删除吗")
                            .addSheetItem("删除",
                                    ActionSheetDialog.SheetItemColor.Red,
                                    object: ActionSheetDialog.OnSheetItemClickListener {
                                override fun onClick(which: Int) {
                                    // The row is looked up by the position captured when the menu
                                    // was tapped, at the moment the user confirms.
                                    val item : ArticleCollectionModel = mAdapter.getItem(adapterPosition) as ArticleCollectionModel
                                    deleteItem(item.aid, adapterPosition)
                                }
                            })
                            .show()
                }
            }
        })

        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        // The adapter receives the fragment itself, which CollectionItemClickListener later uses
        // to start activities.
        mAdapter = CollectionItemAdapter(this, R.layout.item_medical_database)
        mRecyclerView.adapter = mAdapter
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 on every resume, replacing whatever was loaded before.
        pageIndex = 1
        pulldata()
    }

    /**
     * Resetting to 1 makes the success callback clear the accumulated list instead of appending to
     * it.
     */
    override fun onRefresh(refreshlayout: RefreshLayout) {
        pageIndex = 1
        pulldata()
    }

    override fun onLoadmore(refreshlayout: RefreshLayout) {
        // Incremented before the request and rolled back if the request fails or the page is
        // empty, so the next try asks for the same page.
        pageIndex++
        pulldata()
    }




    /**
     * Called for each row; it fills only the right-side menu, with a single full-height delete
     * item whose width comes from R.dimen.delete_item.
     */
    private val swipeMenuCreator =
        SwipeMenuCreator { menu: SwipeMenu, swipeRightMenu: SwipeMenu, position: Int ->

            val deleteWidth = resources.getDimensionPixelSize(R.dimen.delete_item)
            swipeRightMenu.addMenuItem(SwipeMenuItem(mContext)
                    .setBackground(R.color.color_left_delete)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(deleteWidth)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT))

        }

    /**
     * Posts delMyCollection for the aid. On success it removes the row at position from the
     * adapter and every entry with that aid from mCollectionList, so the next replaceData cannot
     * bring it back. A failed request changes nothing here.
     */
    internal fun deleteItem(aid: String, position: Int) {
        val params = JSONObject()
        params.put("uid", Utils.getUid())
        params.put("act", "delMyCollection")
        params.put("aid", aid)
        OkGoUtils.post<String>(Urls.CCMTVAPP, params.toString(), object: CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                LogUtil.e("==deleteItem==", result)
                mAdapter.removeAt(position)
                mCollectionList.removeAll { it.aid == aid }
                // Shows the empty state once the last row has been deleted.
                mEmptyView.triggerOkOrEmpty(mAdapter.data.size > 0)
            }
        })
    }

    /**
     * Requests the page held in pageIndex. What happens to the list depends on that value when the
     * reply arrives, so callers set pageIndex first.
     */
    private fun pulldata() {
        val params = JSONObject()
        params.put("uid", Utils.getUid())
        params.put("act", "getManageCollection")
        params.put("id", collectionId)
        params.put("page", pageIndex)
        params.put("limit", size)
        params.put("version", 1)

        OkGoUtils.post<String>(Urls.CCMTVAPPTP, params.toString(), object: CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                // The article array sits two levels down, under data.data, in the reply.
                val dataString = JSONObject(result)
                        .getJSONObject("data")
                        .getJSONObject("data")
                // Both checks are guarded because the same callback serves resume, pull-to-refresh
                // and load-more, and only the active indicator should be stopped.
                if (mRefreshLayout.isRefreshing) {
                    mRefreshLayout.finishRefresh()
                }
                if (mRefreshLayout.isLoading) {
                    mRefreshLayout.finishLoadmore()
                }
                val articleCollectionListModel = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        .adapter<ArticleCollectionListModel>(ArticleCollectionListModel::class.java)
                        .fromJson(dataString.toString())!!
                // Example: page 1 clears and then adds up to 10 items. Page 3 with 10 items
                // appends them, giving 30. Page 3 with 0 items moves pageIndex back to 2, shows
                // the toast and appends nothing.
                if (1 == pageIndex) {
                    mCollectionList.clear()
                } else if (articleCollectionListModel.data.isEmpty()) {
                    pageIndex--
                    UIToast.showMessage("已经加载全部数据")
                }
                mCollectionList.addAll(articleCollectionListModel.data)
                // The whole accumulated list is handed over each time, not just the new page.
                mAdapter.replaceData(mCollectionList)
                mEmptyView.triggerOkOrEmpty(mAdapter.data.isNotEmpty())
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                // Only load-more pages are rolled back, so a failed page-1 load stays on page 1;
                // the list and the adapter keep what they had.
                if (pageIndex > 1) {
                    pageIndex--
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

    companion object {
        const val ID_KEY = "ID_KEY"

        /**
         * Stores the id under ID_KEY, where initArgs reads it back when the fragment is set up.
         */
        fun newInstance(id: String): ArticleCollectionFragment {
            val fragment = ArticleCollectionFragment()
            val bundle = Bundle()
            bundle.putString(ID_KEY, id)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned in initWidget to a CollectionItemAdapter; pulldata, deleteItem and the swipe-menu
     * handler all use it.
     */
    lateinit var mAdapter: BaseQuickAdapter<ArticleCollectionModel, BaseViewHolder>
}
