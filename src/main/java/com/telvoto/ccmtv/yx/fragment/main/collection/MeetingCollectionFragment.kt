/*
 * Shows the meeting collection list for one id as a paged, pull-to-refresh list with
 * swipe-to-delete rows. Every resume and every pull-down reloads page 1 through pulldata, and
 * load-more asks for the next page. Each successful response is added to mCollectionList, and the
 * whole list is then pushed into the adapter. deleteItem removes a row only after the server
 * accepts the delete. The id must come from initArgs, and mAdapter must be built in initWidget
 * before any response or menu tap arrives.
 */
package com.telvoto.ccmtv.yx.fragment.main.collection

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.MeetingCollectionListModel
import com.telvoto.baselibrary.model.MeetingCollectionModel
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.conference.ConferenceDetailActivity
import com.telvoto.ccmtv.yx.activity.conference.ConferenceMainActivity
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

class MeetingCollectionFragment : BaseFragment(), OnRefreshListener, OnLoadmoreListener {


    /**
     * Sent as the "id" request parameter on every page load, and stays "" when no arguments were
     * given.
     */
    private var id = ""

    override fun initArgs(bundle: Bundle?) {
        super.initArgs(bundle)
        if (bundle != null) {
            // getString with a default gives "" when ID_KEY is absent, so id is never null.
            id = bundle.getString(ID_KEY, "")
        }
    }


    /**
     * lateinit: read by pulldata's success callback and by the delete dialog, so initWidget must
     * assign it first.
     */
    private lateinit var mAdapter: BaseQuickAdapter<MeetingCollectionModel, BaseViewHolder>

    override fun initWidget(root: View) {
        super.initWidget(root)

        mRefreshLayout.setRefreshHeader(ClassicsHeader(mContext).setEnableLastTime(false))
        mEmptyView.bind(mRecyclerView)
        // Retry does not reload this list; it starts ConferenceMainActivity.
        mEmptyView.setRetryListener {
            val intent = Intent(mContext, ConferenceMainActivity::class.java)
            startActivity(intent)
        }
        mRefreshLayout.setOnRefreshListener(this)
        mRefreshLayout.setOnLoadmoreListener(this)
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator)
        mRecyclerView.setOnItemMenuClickListener(object : OnItemMenuClickListener {
            override fun onItemClick(menuBridge: SwipeMenuBridge, adapterPosition: Int) {
                menuBridge.closeMenu()
                val direction = menuBridge.direction // 左侧还是右侧菜单。
                val position = menuBridge.position // 菜单在RecyclerView的Item中的Position。
                // swipeMenuCreator adds only one right-side item, so position 0 on the right is
                // the delete item.
                if (direction == SwipeRecyclerView.RIGHT_DIRECTION && position == 0) {
                    ActionSheetDialog(mContext)
                            .builder()
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(true)
                            .setTitle("确定要删除吗")
                            .addSheetItem("删除", ActionSheetDialog.SheetItemColor.Red, object : ActionSheetDialog.OnSheetItemClickListener {
                                override fun onClick(which: Int) {
                                    // The row is looked up when the user confirms, and its id plus
                                    // the same adapterPosition go to deleteItem.
                                    val mcommentModel = mAdapter.getItem(adapterPosition)
                                    deleteItem(mcommentModel.id, adapterPosition)
                                }
                            }).show()
                }
            }
        })
        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        // Binds the title and the rounded picture, and makes a tap open the meeting's detail page.
        mAdapter = object : BaseQuickAdapter<MeetingCollectionModel, BaseViewHolder>(R.layout.item_conference_collection_list) {
            override fun convert(holder: BaseViewHolder, item: MeetingCollectionModel) {
                holder.setText(R.id.id_tv_item_conference_main_list_title, item.title)
                // img_default is both the placeholder and the error image, and its rounded version
                // is the thumbnail shown while loading.
                Glide.with(mContext)
                        .load(item.picurl)
                        .apply(RequestOptions().placeholder(R.mipmap.img_default).error(R.mipmap.img_default).transform(GlideRoundTransform(mContext)))
                        .thumbnail(GlideRoundTransform.loadTransform(mContext, R.mipmap.img_default))
                        .into(holder.getView(R.id.id_iv_item_conference_main_list_pic))
                // The listener is set again on every bind, so a recycled view always opens the
                // item it currently shows.
                holder.getView<View>(R.id.id_ll_item_conference_main_list_container).setOnClickListener {
                    val intent = Intent(mContext, ConferenceDetailActivity::class.java)
                    intent.putExtra("conferenceId", item.id)
                    startActivity(intent)
                }
            }
        }
        mRecyclerView.adapter = mAdapter
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads from page 1, which replaces the list.
        pageIndex = 1
        pulldata()
    }

    /**
     * Pull-down restarts at page 1, so onSuccess clears the list before adding results.
     */
    override fun onRefresh(refreshlayout: RefreshLayout) {
        pageIndex = 1
        pulldata()

    }

    override fun onLoadmore(refresh: RefreshLayout) {

        // The counter rises before the request. If the request fails, onError steps it back.
        pageIndex++
        pulldata()
    }


    /**
     * Holds the rows from every page loaded so far, in the order the pages arrived.
     */
    private val mCollectionList = ArrayList<MeetingCollectionModel>()

    private var pageIndex = 1
    /**
     * Sent as "limit", so each page asks for up to 10 rows.
     */
    private val size = 10

    /**
     * Builds a JSON body from the current id and pageIndex and posts it. The result is handled by
     * whichever pageIndex value is current when the response arrives.
     */
    private fun pulldata() {
        val params = JSONObject()
        params.put("uid", Utils.getUid())
        params.put("act", "getManageCollection")
        params.put("id", id)
        params.put("page", pageIndex)
        params.put("limit", size)
        params.put("version", 1)

        OkGoUtils.post(Urls.CCMTVAPPTP, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {

                // The row list is nested two levels deep, under data and then data again.
                val jsonObject = JSONObject(result).getJSONObject("data").getJSONObject("data")
                // Both checks are needed because a load may come from pull-down, from load-more,
                // or from onResume, which uses neither gesture.
                if (mRefreshLayout.isRefreshing) {
                    mRefreshLayout.finishRefresh()
                }
                if (mRefreshLayout.isLoading) {
                    mRefreshLayout.finishLoadmore()
                }
                // KotlinJsonAdapterFactory lets Moshi fill the Kotlin model class by reflection.
                val jsonAdapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(MeetingCollectionListModel::class.java)


                val meetingCollectionModel = jsonAdapter.fromJson(jsonObject.toString())!!
                // Page 1 replaces the list. A later page with no rows shows the "all loaded" toast
                // and adds nothing.
                if (pageIndex == 1) {
                    mCollectionList.clear()
                } else {
                    if (meetingCollectionModel.data.isEmpty()) {
                        UIToast.showMessage("已经加载全部数据")
                    }
                }
                mCollectionList.addAll(meetingCollectionModel.data)

                // The adapter always gets the full accumulated list, not just the new page.
                mAdapter.replaceData(mCollectionList)

                // Shows the empty state whenever no rows are left after the update.
                mEmptyView.triggerOkOrEmpty(mAdapter.data.isNotEmpty());
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                if (mRefreshLayout.isRefreshing) {
                    mRefreshLayout.finishRefresh()
                }
                if (mRefreshLayout.isLoading) {
                    mRefreshLayout.finishLoadmore()
                }
                // Only pages above 1 are stepped back. If loading page 3 fails, pageIndex goes
                // from 3 back to 2, so the next load-more asks for page 3 again. A failed page-1
                // load stays at 1.
                if (pageIndex > 1) {
                    pageIndex--
                }

            }
        })
    }

    override fun getContentLayoutId(): Int = R.layout.fragment_video_collection_kt


    /**
     * Every row gets the same single red delete item on its right side.
     */
    private val swipeMenuCreator = SwipeMenuCreator { leftMenu, rightMenu, viewType ->
        val width = resources.getDimensionPixelSize(R.dimen.delete_item)
        val deleteItem = SwipeMenuItem(mContext)
                .setBackground(R.color.color_left_delete)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(-1)

        rightMenu.addMenuItem(deleteItem)
    }

    /**
     * Posts to a different endpoint from pulldata. aid is the collected item's id, and flg is sent
     * as "1".
     */
    fun deleteItem(aid: String, position: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("act", "delMyCollection")
        jsonObject.put("aid", aid)
        jsonObject.put("flg", "1")
        jsonObject.put("version", 1)
        // With no onError override here, a failed delete leaves the row in place.
        OkGoUtils.post(Urls.CCMTVAPP, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                // Removes the row at the position captured when the menu was tapped, not by id.
                // The row is removed from mCollectionList and from the adapter's data.
                mCollectionList.removeAt(position)
                mAdapter.removeAt(position)
                mEmptyView.triggerOkOrEmpty(mAdapter.data.isNotEmpty())
            }
        })
    }

    companion object {
        /**
         * Stores id under ID_KEY, which initArgs reads back when the fragment is set up.
         */
        fun newInstance(id: String): MeetingCollectionFragment {
            val args = Bundle()
            args.putString(ID_KEY, id)
            val fragment = MeetingCollectionFragment()
            fragment.arguments = args
            return fragment
        }

        const val ID_KEY = "ID_KEY"
    }


}
