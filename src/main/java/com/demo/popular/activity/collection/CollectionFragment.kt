/*
 * Shows one tab of the user's favourites, likes or watch history as a paged list of video or
 * article rows, fetched from the server and opened on tap. The arguments set by newInstance give
 * two values, type and article_type, and initArgs stores them. initData then uses them to build a
 * JSON request and post it. The refresh layout calls initData again with page reset to 1 or
 * incremented. dataHandle parses each reply, then either replaces or appends the adapter's rows
 * and closes the refresh or load-more state.
 */
package com.demo.popular.activity.collection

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
import com.demo.popular.activity.article.LLClientArticleActivity
import com.demo.popular.activity.collection.bean.CollectionDataBean
import com.demo.popular.activity.video.LLClientVideoActivity
import com.google.gson.Gson
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.json.JSONObject

class CollectionFragment : BaseFragment(), OnItemClickListener {
    /**
     * Value of the "TAG" argument: "1" or "2" requests favourites or likes, and any other value
     * requests the watch history.
     */
    private var type : String? = ""
    /**
     * Value of the "article_type" argument: "1" gives video rows and opens the video screen, "2"
     * gives article rows and opens the article screen.
     */
    var article_type: String? = ""

    private val gson = Gson()
    /**
     * The adapter is built on this list, and onItemClick reads rows from it by the clicked
     * position.
     */
    val collectionData = ArrayList<CollectionDataBean.Data>()
    /**
     * Page number sent with each request and checked by dataHandle: page 1 replaces the rows, and
     * later pages append.
     */
    private var page = 1
    /**
     * The same object is sent on every request; put overwrites each key, so the current page
     * replaces the previous one.
     */
    private val jsonObject = JSONObject()

    /**
     * Binds each row by article_type; a value other than "1" or "2" sets only the divider.
     */
    private var adapter : BaseQuickAdapter<CollectionDataBean.Data, BaseViewHolder> = object : BaseQuickAdapter<CollectionDataBean.Data, BaseViewHolder>(R.layout.item_collection_video, collectionData){
        override fun convert(holder: BaseViewHolder, item: CollectionDataBean.Data) {
            when (article_type) {
                "1" -> {
                    // Cover images get rounded corners of 4 and show img_default while loading or
                    // on error.
                    val options1 = RequestOptions().placeholder(R.mipmap.img_default)
                        .error(R.mipmap.img_default).transform(GlideRoundTransform(mContext, 4))
                    Glide.with(context).load(item.cover).apply(options1)
                        .into(holder.getView<ImageView>(R.id.video_frame_img))
                    holder.setText(R.id.video_title, item.title)
                    // Video rows show a play count ("次播放") and article rows show a view count
                    // ("次浏览").
                    holder.setText(
                        R.id.video_play_count, String.format(
                            "%s次播放",
                            item.hits
                        )
                    )
                }
                "2" -> {
                    val options1 = RequestOptions().placeholder(R.mipmap.img_default)
                        .error(R.mipmap.img_default).transform(GlideRoundTransform(mContext, 4))
                    Glide.with(context).load(item.cover).apply(options1)
                        .into(holder.getView<ImageView>(R.id.video_frame_img))
                    // Article rows hide the video_img view that video rows keep visible.
                    holder.getView<View>(R.id.video_img).visibility = View.GONE
                    holder.setText(R.id.video_title, item.title)
                    holder.setText(
                        R.id.video_play_count, String.format(
                            "%s次浏览",
                            item.hits
                        )
                    )
                }
            }

            // Hides the divider under the last row only; with 3 rows, position 2 hides it and
            // positions 0 and 1 show it.
            if (holder.layoutPosition == collectionData.size - 1) {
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
        // The non-null assertion requires the arguments set by newInstance; a fragment created
        // without them throws here.
        type = bundle!!.getString("TAG")
        article_type = bundle.getString("article_type")
        super.initArgs(bundle)
    }

    override fun initWidget(root: View) {
        super.initWidget(root)
        requireView().findViewById<RecyclerView>(R.id.collection_rv).layoutManager =
            LinearLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.collection_rv).adapter = adapter

        adapter.setEmptyView(R.layout.lay_empty)
        val emptyLayout: FrameLayout? = adapter.emptyLayout
        // The empty view is shown without its action button.
        emptyLayout?.findViewById<View>(R.id.tv_action)?.visibility = View.GONE
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshlayout: RefreshLayout) {
                    // A refresh restarts at the first page, so dataHandle will replace the current
                    // list.
                    page = 1
                    initData()
                }

                override fun onLoadMore(refreshlayout: RefreshLayout) {
                    // The page is advanced before fetching, so the next 20 rows are requested and
                    // appended.
                    page++
                    initData()
                }
            })
        adapter.setOnItemClickListener(this)
    }

    override fun initData() {
        super.initData()
        // "1" and "2" list favourites and likes, anything else the watch history
        if ("1" == type || "2" == type) {
            jsonObject.put("act", "getMineLikeorFav")
            if (Utils.getUid().isNotEmpty()) {
                jsonObject.put("uid", Utils.getUid())
            }
            if ("1" == type) {
                // Favourites ("1") are sent as type 1 and likes ("2") as type 0.
                jsonObject.put("type", 1)
            } else if ("2" == type) {
                jsonObject.put("type", 0)
            }
            jsonObject.put("page", page)
            jsonObject.put("limit", 20)
        } else {
            jsonObject.put("act", "getMineWatchLog")
            if (Utils.getUid().isNotEmpty()) {
                jsonObject.put("uid", Utils.getUid())
            }
            jsonObject.put("page", page)
            jsonObject.put("limit", 20)
        }
        // For favourites and likes, article_type is sent as its own field; for watch history it is
        // sent in "type" instead. If article_type is neither "1" nor "2", no request is sent.
        if ("1" == article_type) {
            if ("1" == type || "2" == type) {
                jsonObject.put("article_type", article_type)
            } else {
                jsonObject.put("type", "1")
            }
            OkGoUtils.post(
                Urls.PATIENTAPP, jsonObject.toString(),
                object : CommonStringLoadingCallback() {
                    public override fun onSuccess(result: String) {
                        dataHandle(result, 1)
                    }
                }
            )
        } else if ("2" == article_type) {
            if ("1" == type || "2" == type) {
                jsonObject.put("article_type", article_type)
            } else {
                jsonObject.put("type", "2")
            }
            OkGoUtils.post(
                Urls.PATIENTAPP, jsonObject.toString(),
                object : CommonStringLoadingCallback() {
                    public override fun onSuccess(result: String) {
                        dataHandle(result, 2)
                    }
                }
            )
        }
    }

    /**
     * Reads the reply's "data" field as a CollectionDataBean, whose data list holds the rows for
     * this page. The type parameter is not read.
     */
    fun dataHandle(result: String, type: Int) {
        if (view == null) {
            return
        }
        val obj = JSONObject(result)
        if (obj.toString().isEmpty()) {
            return
        }

        val bean =
            gson.fromJson(obj["data"].toString(), CollectionDataBean::class.java)
        if (page == 1) {
            if (bean.data.isNotEmpty()) {
                adapter.setList(bean.data)

            } else {
                adapter.setList(null)
            }
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
        } else {
            // An empty later page appends nothing, but the load-more check below still runs.
            if (bean.data.isNotEmpty()) {
                val formerLast = collectionData.size - 1
                adapter.addData(bean.data)
                if (formerLast >= 0) {
                    adapter.notifyItemChanged(formerLast)
                }
            }
            // A page with fewer rows than the limit of 20 is the last. For example, 13 rows stops
            // further loading, while exactly 20 allows another request.
            if (bean.data.size < 20) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                    .finishLoadMoreWithNoMoreData()
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore()
            }
        }
    }

    /**
     * Video rows pass the id under "aidKey" and article rows under "aid", so each target screen
     * gets the key it reads.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if ("1" == article_type) {
            val bundle = Bundle()
            bundle.putString("aidKey", collectionData[position].aid)
            runActivity(mContext, LLClientVideoActivity::class.java, bundle)
        } else if ("2" == article_type) {
            val bundle = Bundle()
            bundle.putString("aid", collectionData[position].aid)
            runActivity(
                mContext, LLClientArticleActivity::class.java,
                bundle
            )
        }
    }

    companion object {
        /**
         * Puts type under "TAG" and article_type under "article_type", the keys initArgs reads
         * back.
         */
        fun newInstance(type: String, article_type: String): CollectionFragment {
            val bundle = Bundle()
            bundle.putString("TAG", type)
            bundle.putString("article_type", article_type)
            val fragment = CollectionFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
