/*
 * Shows paged search results for one keyword, as a video list when type is 1 and as an article
 * list otherwise, with both adapters drawing from the same recommendList. newInstance packs type
 * and keyword into the arguments, which initArgs reads back. initWidget picks the adapter and
 * wires pull-to-refresh and load-more to getData, and initData sends the first request. getData
 * posts to the server, then replaces or extends the shared list and switches load-more and the end
 * footer on or off. Coming back from an article with result code 1 reloads every row loaded so far
 * in one request.
 */
package com.demo.popular.activity.search.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.utils.GlideCircleTransform
import com.demo.popular.R
import com.demo.popular.activity.article.LLClientArticleActivity
import com.demo.popular.activity.video.LLClientVideoActivity
import com.demo.popular.bean.VideoArticleBean
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.MoshiHelper
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.json.JSONObject

class ResultFragment : BaseFragment() {

    companion object {
        /**
         * The bundle keys "type" and "keyWord" must match the ones initArgs reads, since the
         * fragment gets its state only from its arguments.
         */
        fun newInstance(type: Int, keyWord: String): ResultFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("keyWord", keyWord)
            val newInstance = ResultFragment()
            newInstance.arguments = bundle
            return newInstance
        }
    }

    var type: Int = 0
    var currentPosition: Int = 0
    var keyWord: String = ""
    /**
     * Page numbers start at 1. Load-more raises page before it asks, and an empty reply lowers it
     * again, so page stays at the last page that returned rows.
     */
    var page: Int = 1
    var limit = 10
    /**
     * Starts true so the first request for type 1 sends is_click_sbtn "1". getData clears it after
     * every call, so later pages and refreshes send "2".
     */
    var needRecord = true

    override fun getContentLayoutId(): Int {
        return R.layout.activity_ll_client_more
    }

    override fun initArgs(bundle: Bundle?) {
        type = bundle!!.getInt("type")
        // The string template turns a missing keyword into the text "null", so keyWord is never a
        // Kotlin null.
        keyWord = "${bundle.getString("keyWord")}"
        super.initArgs(bundle)
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(mContext)
        // The adapter is chosen once here. Any type other than 1 gets the article adapter.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = if (type == 1) recommendAdapter else articleAdapter
        // A refresh starts over: it turns load-more back on, drops the end-of-list footer from
        // both adapters and goes back to page 1.
        requireView().findViewById<SmartRefreshLayout>(R.id.rl_refresh).setOnRefreshListener {
            requireView().findViewById<SmartRefreshLayout>(R.id.rl_refresh).setEnableLoadMore(true)
            recommendAdapter.removeAllFooterView()
            articleAdapter.removeAllFooterView()
            page = 1
            getData()
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.rl_refresh).setOnLoadMoreListener {
            page += 1
            getData(true)
        }
    }

    override fun initData() {
        super.initData()
        getData()
    }

    /**
     * The default arguments read page and limit when the call is made, not when the fragment is
     * built. With isResearch, researchWord becomes keyWord, so later refreshes and pages ask for it
     * too, and needRecord is set again.
     */
    @SuppressLint("SetTextI18n")
    fun getData(
        isLoadMore: Boolean = false,
        currentPage: Int = page,
        currentLimit: Int = limit,
        researchWord: String = "",
        isResearch: Boolean = false
    ) {
        val params = JSONObject()
        params.put("act", "getSearchResult")
        if (isResearch) {
            keyWord = researchWord
            params.put("keyword", keyWord)
            needRecord = true
            page = 1
            requireView().findViewById<SmartRefreshLayout>(R.id.rl_refresh).setEnableLoadMore(true)
            recommendAdapter.removeAllFooterView()
            articleAdapter.removeAllFooterView()
        } else {
            params.put("keyword", keyWord)
        }
        if (Utils.getUid().isNotEmpty()) {
            params.put("uid", Utils.getUid())
        }
        params.put("type", type)
        params.put("page", if (isResearch) page else currentPage)
        params.put("limit", currentLimit)
        // Only a type 1 request made while needRecord is set sends "1". Article searches always
        // send "2".
        if (needRecord && type == 1) {
            params.put("is_click_sbtn", "1")
        } else {
            params.put("is_click_sbtn", "2")
        }
        needRecord = false
        OkGoUtils.post(Urls.PATIENTAPP, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(s: String) {
                if (view == null) return
                // The reply must have the shape {"data":{"data":[...]}}. If either key is missing,
                // JSONObject throws and none of the list or refresh-state updates below run.
                val data = JSONObject(s).getJSONObject("data")
                val dataArray = data.getJSONArray("data")
                if (isLoadMore) {
                    // If load-more gets an empty page, the code undoes the page increment, adds
                    // the shared footer once to whichever adapter matches type, and turns
                    // load-more off. It returns before notifying, so the list stays as it was.
                    if (dataArray.length() < 1) {
                        page -= 1
                        if (!recommendAdapter.hasFooterLayout() && type == 1) {
                            recommendAdapter.removeAllFooterView()
                            recommendAdapter.setFooterView(iView, recommendAdapter.itemCount)
                        }
                        if (!articleAdapter.hasFooterLayout() && type == 2) {
                            articleAdapter.removeAllFooterView()
                            articleAdapter.setFooterView(iView, articleAdapter.itemCount)
                        }
                        requireView().findViewById<SmartRefreshLayout>(R.id.rl_refresh).setEnableLoadMore(false)
                        requireView().findViewById<SmartRefreshLayout>(R.id.rl_refresh)?.finishLoadMore()
                        return
                    }
                } else {
                    // A request that is not load-more replaces the whole list instead of adding to
                    // it.
                    recommendList.clear()
                }
                for (i in 0 until dataArray.length()) {
                    recommendList.add(
                        MoshiHelper.getInstance().convertObj(
                            VideoArticleBean::class.java,
                            dataArray[i].toString()
                        )
                    )
                }
                // Both adapters wrap the same recommendList, so both are notified, even though
                // only one is attached.
                recommendAdapter.notifyDataSetChanged()
                articleAdapter.notifyDataSetChanged()
                recommendAdapter.setEmptyView(R.layout.lay_empty)
                articleAdapter.setEmptyView(R.layout.lay_empty)
                // A short page means nothing is left to load. For example, with limit 10 and 7
                // rows returned, load-more is turned off until the next refresh.
                if (dataArray.length() < currentLimit) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.rl_refresh).setEnableLoadMore(false)
                }
                requireView().findViewById<SmartRefreshLayout>(R.id.rl_refresh)?.finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.rl_refresh)?.finishLoadMore()
            }
        })
    }

    @delegate:SuppressLint("InflateParams")
    val iView: View by lazy {//加载更多尾部View
        val footerView = View.inflate(mContext, R.layout.list_footer2, null)
        return@lazy footerView
    }

    /**
     * This one list backs both adapters. getData fills it, and the article click handler reads it
     * by position.
     */
    private val recommendList: ArrayList<VideoArticleBean> = ArrayList()
    private val recommendAdapter = object : BaseQuickAdapter<VideoArticleBean, BaseViewHolder>(
        R.layout.item_ll_client_article_recommend,
        recommendList
    ) {
        override fun convert(helper: BaseViewHolder, item: VideoArticleBean) {
            val options: RequestOptions = RequestOptions()
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default)
                .transform(GlideRoundTransform(mContext, 4))
            Glide.with(context).load(item.cover).apply(options).into(helper.getView(R.id.iv_video_cover))
            helper.setText(R.id.iv_video_title, item.title)
            helper.setText(R.id.tv_play_times, "${item.hits} 次播放")
        }
    }.apply {
        // Opens the video screen with the clicked item's aid. It stores the position in
        // currentPosition first.
        setOnItemClickListener { adapter, _, position ->
            currentPosition = position
            val bean = adapter.data[position] as VideoArticleBean
            val bundle = Bundle().apply {
                putString("aidKey", bean.aid)
            }
            BaseActivity.runActivity(mContext, LLClientVideoActivity::class.java, bundle)
        }
    }

    private val articleAdapter = object : BaseQuickAdapter<VideoArticleBean, BaseViewHolder>(
        R.layout.llclient_item_article_info,
        recommendList
    ) {
        override fun convert(helper: BaseViewHolder, item: VideoArticleBean) {
            val optionsHead = RequestOptions()
            optionsHead.transform(GlideCircleTransform(mContext))
            Glide.with(mContext).load(item.avatar).apply(optionsHead).into(helper.getView(R.id.img_head))
            val imgCover = helper.getView<ImageView>(R.id.iv_video_cover)
            val options = RequestOptions()
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default)
                .transform(GlideRoundTransform(mContext, 4))
            Glide.with(context).load(item.cover).apply(options).into(imgCover)
            // The divider is hidden on the row at the last index of the shared list.
            helper.getView<View>(R.id.division).visibility =
                if (helper.position == recommendList.size - 1) View.GONE else View.VISIBLE
            helper.setText(R.id.tv_title, item.title)
            helper.setText(R.id.tv_sub_title, item.subtitle)
            helper.setText(R.id.tv_video_agree_num, "${item.likes} ")
            helper.setText(R.id.tv_video_collection_num, "${item.favorites} ")
            helper.setText(R.id.tv_video_comment_num, "" + item.comments)
            helper.setText(R.id.expert_title, item.expert_title)
            helper.setText(R.id.expert_name, item.expert_name)
            val llAll = helper.getView<LinearLayout>(R.id.ll_all)
            // Only the first row of the article list gets a 15dp top margin.
            val lp = llAll.layoutParams as RecyclerView.LayoutParams
            val baseTop = (llAll.getTag(R.id.ll_all) as? Int) ?: lp.topMargin.also { llAll.setTag(R.id.ll_all, it) }
            lp.topMargin = if (type == 2 && helper.position == 0) Utils.dp2px(mContext, 15f) else baseTop
            llAll.layoutParams = lp
        }
    }.apply {
        setOnItemClickListener { _, _, position ->
            currentPosition = position
            val intent = Intent(
                mContext,
                LLClientArticleActivity::class.java
            )
            intent.putExtra("aid", recommendList[position].aid)
            // Request code 999 is the code onActivityResult checks before it reloads the list.
            startActivityForResult(intent, 999)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 1 from the article screen triggers a reload. page is at least 1 here,
        // because the only decrement undoes an earlier increment.
        if (requestCode == 999 && resultCode == 1) {
            if (page > 0) {
                // Not a load-more call, so the list is cleared and refilled. It asks for page 0
                // with limit set to the current list size. For example, after three pages of 10
                // rows it asks for 30 rows in one request.
                getData(false, 0, recommendList.size)
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.rl_refresh)?.autoRefresh()
            }
        }
    }
}
