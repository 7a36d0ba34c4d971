/*
 * Shows a paged list of saved study packages for one collection id and lets the user delete rows
 * by swiping. Each load posts a JSON request for the current page to the common endpoint. Pages
 * are collected in mCollectionList, and the whole list is pushed into the adapter each time.
 * Pull-down resets to page 1 and pull-up moves to the next page. A swipe reveals a delete button
 * that asks for confirmation, posts a delete request and drops the row locally on success. Tapping
 * a row opens its topic page in a web activity, and onResume reloads page 1 so the list is fresh
 * when the user returns.
 */
package com.telvoto.ccmtv.yx.fragment.main.collection

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.StudyCollectionListModel
import com.telvoto.baselibrary.model.StudyCollectionModel
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.EmptyView
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.main.MainActivity2
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity
import com.telvoto.baselibrary.widget.dialog.ActionSheetDialog
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.SmartRefreshLayout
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
import org.json.JSONObject

/**
 * The fragment is its own refresh and load-more listener, so pulldata shares pageIndex and
 * mCollectionList across onResume, onRefresh and onLoadmore.
 */
class StudyPackageCollectionFragment : BaseFragment(), OnRefreshListener, OnLoadmoreListener {
    /**
     * Filled from the arguments in initArgs and sent as "id" in every list request; it stays ""
     * when no argument was given.
     */
    private var collectionId: String = ""
    /**
     * One-based page number sent as "page": onResume and onRefresh set it to 1, onLoadmore adds
     * one, and onError takes one back for later pages.
     */
    private var pageIndex = 1
    /**
     * Page size sent as "limit" with each list request.
     */
    private val size = 10
    /**
     * Rows from every page loaded so far, which is cleared only when page 1 arrives; deleteItem
     * removes rows from both this list and the adapter so the next replaceData does not bring them
     * back.
     */
    private val mCollectionList: MutableList<StudyCollectionModel> = mutableListOf()
    private lateinit var mAdapter: BaseQuickAdapter<StudyCollectionModel, BaseViewHolder>

    companion object {
        const val ID_KEY = "ID_KEY"
        // Puts the id under ID_KEY so that initArgs can read it back from the arguments.
        fun newInstance(id: String): StudyPackageCollectionFragment {
            val bundle = Bundle()
            bundle.putString(ID_KEY, id)
            val fragment = StudyPackageCollectionFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initArgs(bundle: Bundle?) {
        super.initArgs(bundle)
        if (bundle != null) {
            collectionId = bundle.getString(ID_KEY, "")
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_video_collection_kt
    }


    override fun initWidget(root: View) {
        super.initWidget(root)

        // Pull-down header with the last-refresh time line turned off.
        val refreshHeader = ClassicsHeader(mContext).setEnableLastTime(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setRefreshHeader(refreshHeader)
        // Binding the empty view to the list lets triggerOkOrEmpty switch between showing rows and
        // the empty state.
        requireView().findViewById<EmptyView>(R.id.mEmptyView).bind(requireView().findViewById<SwipeRecyclerView>(R.id.mRecyclerView))
        requireView().findViewById<EmptyView>(R.id.mEmptyView).setRetryListener(object : EmptyView.RetryListener {
            override fun retry() {
                // Retry does not request again; it restarts MainActivity2 with type "package" and
                // finishes the current activity.
                val intent = Intent(activity, MainActivity2::class.java)
                intent.putExtra("type", "package")
                startActivity(intent)
                activity!!.finish()
            }
        })
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setOnRefreshListener(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setOnLoadmoreListener(this)
        requireView().findViewById<SwipeRecyclerView>(R.id.mRecyclerView).setSwipeMenuCreator(swipeMenuCreator)
        requireView().findViewById<SwipeRecyclerView>(R.id.mRecyclerView).setOnItemMenuClickListener(object : OnItemMenuClickListener {
            override fun onItemClick(menuBridge: SwipeMenuBridge, adapterPosition: Int) {
                menuBridge.closeMenu()

                val direction = menuBridge.direction // 左侧还是右侧菜单。
                val menuPosition = menuBridge.position // 菜单在RecyclerView的Item中的Position。

                // The right menu holds only the delete item added by swipeMenuCreator, so right
                // side and index 0 mean delete.
                if (direction == SwipeRecyclerView.RIGHT_DIRECTION && menuPosition == 0) {
                    ActionSheetDialog(mContext).builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .setTitle("确定要删除吗")
                        .addSheetItem("删除", ActionSheetDialog.SheetItemColor.Red, object : ActionSheetDialog.OnSheetItemClickListener {
                            override fun onClick(position: Int) {
                                // adapterPosition was captured when the menu was tapped, and it
                                // gives both the id to delete and the row to remove later.
                                var studyCollectionModel = mAdapter.getItem(adapterPosition)
                                this@StudyPackageCollectionFragment.deleteItem(studyCollectionModel!!.id, adapterPosition)
                            }
                        })
                        .show()
                }
            }
        })
        requireView().findViewById<SwipeRecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(mContext)

        // Binds each package row with its rounded cover image, title and price label.
        mAdapter = object : BaseQuickAdapter<StudyCollectionModel, BaseViewHolder>(R.layout.adapter_home_learning_package) {
            override fun convert(holder: BaseViewHolder, item: StudyCollectionModel) {
                // The default image is the placeholder, the error image and the rounded thumbnail
                // shown while the cover loads.
                Glide.with(mContext).load(item.picurl)
                    .apply(RequestOptions()
                        .placeholder(R.mipmap.img_default)
                        .error(R.mipmap.img_default)
                        .transform(GlideRoundTransform(mContext)))
                    .thumbnail(GlideRoundTransform.loadTransform(mContext, R.mipmap.img_default)).into(holder.getView<ImageView>(R.id.iv_pack_img))
                holder.setText(R.id.tv_content, item.title)
                val charge = item.charge
                // A charge of "1" shows the money with a yuan sign in the price colour, and "2"
                // shows the free label; other values set neither the text nor the colour.
                if (charge == "1") {
                    holder.setText(R.id.tv_price, "￥" + item.money)
                    holder.setTextColor(R.id.tv_price, mContext!!.resources.getColor(R.color.package_price))
                } else if (charge == "2") {
                    holder.setText(R.id.tv_price, "免费")
                    holder.setTextColor(R.id.tv_price, mContext!!.resources.getColor(R.color.color3897f9))
                }
            }
        }

        requireView().findViewById<SwipeRecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        //设置点击监听
        mAdapter.setOnItemClickListener { adapter, view, i ->
            val webUrl = "http://www.video-portal.example/topic/" + mAdapter.getData()[i].id + ".html?uid=" + Utils.getUid()
            //跳转
            val intent = Intent(context, ActivityWebActivity::class.java)
            intent.putExtra("url", webUrl)
            //是否显示标题
            intent.putExtra("is_showTitle", "1")
            startActivity(intent)
        }
    }
    /**
     * resources and mContext are read only when the list builds a menu for a row, not when this
     * property is created with the fragment.
     */
    private val swipeMenuCreator = object : SwipeMenuCreator {
        override fun onCreateMenu(swipeLeftMenu: SwipeMenu?, swipeRightMenu: SwipeMenu, viewType: Int) {
            val width = resources.getDimensionPixelSize(R.dimen.delete_item)

            //右侧添加一个菜单。
            val cancelItem = SwipeMenuItem(mContext)
                .setBackground(R.color.color_left_delete)
                .setText("删除")
                .setTextColor(-0x1)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            // This single item sits at index 0 of the right menu, which is the position the click
            // listener checks.
            swipeRightMenu.addMenuItem(cancelItem)
        }
    }


    /**
     * Every return to the fragment reloads from page 1, which replaces whatever pages were loaded
     * before.
     */
    override fun onResume() {
        super.onResume()
        pageIndex = 1
        pulldata()
    }

    /**
     * Pull-down starts again from page 1, and pulldata clears the collected rows when that page
     * arrives.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        pulldata()

    }

    /**
     * Pull-up asks for the next page; if the request fails, onError undoes this increment.
     */
    override fun onLoadmore(refreshLayout: RefreshLayout) {
        pageIndex++
        pulldata()

    }


    /**
     * Posts act "cloudCollection" with the row id, and only after the server replies successfully
     * removes the row at position; the position must still match the row the user chose.
     */
    fun deleteItem(id: String, position: Int) {
        var reCollection = JSONObject()
        reCollection.put("uid", Utils.getUid())
        reCollection.put("act", "cloudCollection")
        reCollection.put("id", id)
        OkGoUtils.post(Urls.CCMTVAPPTP, reCollection.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(s: String) {
                // The row is fetched before removeAt so the same object can then be removed from
                // mCollectionList by equality.
                val removed = mAdapter.data[position]
                mAdapter.removeAt(position)
                mCollectionList.remove(removed)
                // Shows the empty state once the last row is deleted.
                requireView().findViewById<EmptyView>(R.id.mEmptyView).triggerOkOrEmpty(mAdapter.data!!.size > 0)
            }
        })
    }

    /**
     * Requests page pageIndex of size rows for collectionId, then merges the result into
     * mCollectionList and refreshes the adapter.
     */
    private fun pulldata() {
        var reCollection = JSONObject()
        reCollection.put("uid", Utils.getUid())
        reCollection.put("act", "getManageCollection")
        reCollection.put("id", collectionId)
        reCollection.put("page", pageIndex)
        reCollection.put("limit", size)
        reCollection.put("version", 1)
        OkGoUtils.post(Urls.CCMTVAPPTP, reCollection.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(data: String) {
                // The reply can arrive after the view is destroyed, and requireView would throw
                // then, so it stops here.
                if (this@StudyPackageCollectionFragment.view == null) return
                val jSONObject =  JSONObject(data)
                // The list payload sits two levels deep under "data"; getJSONObject throws if
                // either level is missing.
                val studyCollectionModel =  jSONObject.getJSONObject("data").getJSONObject("data")
                // Whichever gesture started this load, its spinner is stopped before the rows are
                // applied.
                if (requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).isRefreshing) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh()
                }
                if (requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).isLoading) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadmore()
                }
                // Parses the inner object with a reflective Kotlin adapter; the !! throws if the
                // parser returns null.
                val studyCollectionModelModel = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(StudyCollectionListModel::class.java).fromJson(studyCollectionModel.toString())!!
                // Page 1 replaces the collected rows, while an empty later page only shows the
                // all-loaded toast.
                if (pageIndex == 1) {
                    mCollectionList.clear()
                } else {
                    if (studyCollectionModelModel.data!!.isEmpty()) {
                        UIToast.showMessage("已经加载全部数据")
                    }
                }
                // A null data list adds nothing, but the adapter and empty view are still
                // refreshed.
                studyCollectionModelModel.data?.let { mCollectionList.addAll(it) }
                // The adapter receives the whole accumulated list, not just the new page.
                mAdapter.replaceData(mCollectionList)
                requireView().findViewById<EmptyView>(R.id.mEmptyView).triggerOkOrEmpty(!mAdapter.data.isEmpty())
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                // A failed load-more gives back its page number, so the next pull-up asks for the
                // same page; this runs even if the view is already gone.
                if (pageIndex > 1) {
                    pageIndex--
                }
                if (this@StudyPackageCollectionFragment.view == null) return
                // Both spinners are stopped on failure so the layout does not stay stuck in
                // refresh or load-more.
                if (requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).isRefreshing) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh()
                }
                if (requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).isLoading) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadmore()
                }
            }
        })
    }

}
