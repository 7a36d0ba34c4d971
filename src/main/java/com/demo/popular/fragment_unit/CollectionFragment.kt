/*
 * Shows a paged, pull-to-refresh list of items fetched from the server, and opens a video or
 * article screen when an item is tapped. The request action depends on the type argument: one
 * action for "1" and "2", another for any other value. newInstance stores the two arguments, and
 * initArgs reads them back. initWidget wires the list, the empty view and the refresh callbacks.
 * initData fills the shared jsonObject and posts it, then dataHandle parses the reply and replaces
 * or appends to collectionData. The adapter renders collectionData, and onItemClick indexes into
 * it.
 */
package com.demo.popular.fragment_unit

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.popular.R
import com.demo.popular.activity.LLClientArticleActivity
import com.demo.popular.activity.LLClientVideoActivity
import com.demo.popular.bean.CollectionDataBean
import com.google.gson.Gson
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener
import kotlinx.android.synthetic.main.fragment_collection.*
import org.json.JSONObject

class CollectionFragment : BaseFragment(), OnItemClickListener {

    /**
     * Chooses the request action and parameters in initData. "1" and "2" send the action plus a
     * numeric type, and every other value sends the other action.
     */
    private var type: String? = ""
    /**
     * Selects both the row layout in convert and the screen opened on tap. Only "1" and "2" are
     * handled; any other value sends no request and renders no row content.
     */
    private var article_type: String? = ""
    private val gson = Gson()
    /**
     * The backing list handed to the adapter. setList and addData change it, and the divider check
     * in convert and onItemClick both index into it.
     */
    val collectionData = arrayListOf<CollectionDataBean.Data>()
    private var page = 1
    /**
     * Set only in dataHandle after a reply is parsed, so it trails page when a request fails.
     */
    private var loadedPage = 1
    /**
     * One object is reused for every request, so keys from earlier calls stay unless they are
     * overwritten.
     */
    private val jsonObject = JSONObject()

    companion object {
        // The keys written here are the ones initArgs reads back, so renaming one needs the same
        // change there.
        fun newInstance(type: String, article_type: String): CollectionFragment {
            val args = Bundle()
            args.putString("TAG", type)
            args.putString("article_type", article_type)
            val fragment = CollectionFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Both article_type cases bind the same cover, title and count views. Type "2" also hides the
     * video_img view and uses a view-count suffix instead of a play-count suffix.
     */
    private var adapter =
        object : BaseQuickAdapter<CollectionDataBean.Data, BaseViewHolder>(R.layout.item_collection_video, collectionData) {
            @SuppressLint("SetTextI18n")
            override fun convert(holder: BaseViewHolder, item: CollectionDataBean.Data) {
                when (article_type) {
                    "1" -> {
                        val requestOptions =
                            RequestOptions()
                                .placeholder(R.mipmap.img_default)
                                .error(R.mipmap.img_default)
                                .transform(GlideRoundTransform(mContext, 4))
                        Glide.with(context).load(item.cover).apply(requestOptions)
                            .into(holder.getView<ImageView>(R.id.video_frame_img))
                        holder.setText(R.id.video_title, item.title)
                        holder.setText(
                            R.id.video_play_count,
                            String.format("%s次播放", item.hits)
                        )
                    }
                    "2" -> {
                        val requestOptions =
                            RequestOptions()
                                .placeholder(R.mipmap.img_default)
                                .error(R.mipmap.img_default)
                                .transform(GlideRoundTransform(mContext, 4))
                        Glide.with(context).load(item.cover).apply(requestOptions)
                            .into(holder.getView<ImageView>(R.id.video_frame_img))
                        holder.getView<View>(R.id.video_img).visibility = View.GONE
                        holder.setText(R.id.video_title, item.title)
                        holder.setText(
                            R.id.video_play_count,
                            String.format("%s次浏览", item.hits)
                        )
                    }
                }

                // Hides the divider only on the last row. With 20 rows, position 19 hides it and
                // positions 0 to 18 show it.
                if (holder.position == collectionData.size - 1) {
                    holder.setVisible(R.id.division, false)
                } else {
                    holder.setVisible(R.id.division, true)
                }
            }
        }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_collection
    }

    override fun initArgs(bundle: Bundle?) {
        // Expects a non-null bundle; a missing bundle throws here because of the !! operator.
        type = bundle!!.getString("TAG")
        article_type = bundle.getString("article_type")
        super.initArgs(bundle)
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)
        collection_rv.layoutManager = LinearLayoutManager(mContext)
        collection_rv.adapter = adapter
        //获取当前数据无时的页面布局
        adapter.setEmptyView(R.layout.lay_empty)
        // Hides the action button on the empty layout when both the layout and the button are
        // present.
        val emptyLayout = adapter.emptyLayout
        if (emptyLayout != null) {
            val emptyButton = emptyLayout.findViewById<View>(R.id.tv_action)
            if (emptyButton != null) {
                emptyButton.visibility = View.GONE
            }
        }

        refresh_layout.setOnRefreshLoadmoreListener(object : OnRefreshLoadmoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                // Resetting page to 1 makes dataHandle replace the list instead of appending to
                // it.
                page = 1
                initData()
            }

            override fun onLoadmore(refreshlayout: RefreshLayout) {
                // The page is set one past the last page that loaded, so a request that never
                // succeeds is asked for again on the next load-more.
                page = loadedPage + 1
                initData()
            }
        })
        adapter.setOnItemClickListener(this)
    }

    override fun initData() {
        super.initData()
        // The uid is added only when it is non-empty. Otherwise the server gets no uid key.
        if ("1" == type || "2" == type) {
            jsonObject.put("act", "getMineLikeorFav")
            var uid = Utils.getUid()
            if (uid.isNotEmpty()) {
                jsonObject.put("uid", Utils.getUid())
            }
            // Type "1" is sent as the number 1 and type "2" as 0.
            if ("1" == type) {
                jsonObject.put("type", 1)
            } else if ("2" == type) {
                jsonObject.put("type", 0)
            }
            jsonObject.put("page", page)
            jsonObject.put("limit", 20)
        } else {
            jsonObject.put("act", "getMineWatchLog")
            var uid = Utils.getUid()
            if (uid.isNotEmpty()) {
                jsonObject.put("uid", Utils.getUid())
            }
            jsonObject.put("page", page)
            jsonObject.put("limit", 20)
        }

        // For the favourite/like types, article_type is sent as its own key. For the other action,
        // article_type is written into the "type" key as a string. The number passed to dataHandle
        // mirrors article_type, but dataHandle does not use it.
        when (article_type) {
            "1" -> {
                if ("1" == type || "2" == type) {
                    jsonObject.put("article_type", article_type)
                } else {
                    jsonObject.put("type", "1")
                }
                OkGoUtils.post(
                    Urls.PATIENTAPP, jsonObject.toString(), object :
                        CommonStringLoadingCallback() {
                        override fun onSuccess(result: String) {
                            dataHandle(result, 1)
                        }
                    }
                )
            }
            "2" -> {
                if ("1" == type || "2" == type) {
                    jsonObject.put("article_type", article_type)
                } else {
                    jsonObject.put("type", "2")
                }
                OkGoUtils.post(
                    Urls.PATIENTAPP, jsonObject.toString(), object :
                        CommonStringLoadingCallback() {
                        override fun onSuccess(result: String) {
                            dataHandle(result, 2)
                        }
                    }
                )
            }
        }
    }

    /**
     * Skips the work when the fragment's view is gone, because it touches refresh_layout. Parses
     * the reply's "data" field into CollectionDataBean.
     */
    fun dataHandle(result: String?, type: Int) {
        if (view == null) return
        val jo = JSONObject(result)
        if (jo.toString().isEmpty()) return

        val dataBean = gson.fromJson<CollectionDataBean>(
            jo["data"].toString(),
            CollectionDataBean::class.java
        )

        // Recording the page only after parsing is what lets a failed load-more ask for the same
        // page again.
        loadedPage = page
        // The first page replaces the list and ends the refresh. Other pages append and end the
        // load-more.
        if (page == 1) {
            adapter.setList(dataBean.data)
            refresh_layout.finishRefresh()
        } else {
            if (dataBean.data.isNotEmpty()) {
                // The row that was last before appending still has its divider hidden, so it is
                // redrawn. With 20 rows plus 7 new ones, index 19 is refreshed and the list grows
                // to 27.
                val lastIndex = collectionData.size - 1
                adapter.addData(dataBean.data)
                if (lastIndex >= 0) {
                    adapter.notifyItemChanged(lastIndex)
                }
            }
            // A page of fewer than the 20-item limit marks the end. With 7 new items, no further
            // load-more is offered.
            if (dataBean.data.size < 20) {
                refresh_layout.finishLoadmoreWithNoMoreData()
            } else {
                refresh_layout.finishLoadmore()
            }
        }
    }

    /**
     * Each screen reads the item's aid under its own key: "aidKey" for video and "aid" for
     * article.
     */
    override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (article_type) {
            "1" -> {
                val bundle = Bundle()
                bundle.putString("aidKey", collectionData.get(position).aid)
                runActivity(mContext, LLClientVideoActivity::class.java, bundle)
            }
            "2" -> {
                val bundle = Bundle()
                bundle.putString("aid", collectionData.get(position).aid)
                runActivity(mContext, LLClientArticleActivity::class.java, bundle)
            }
        }
    }
}
