/*
 * Shows a paged list of search results for a keyword, either as video cards (type 1) or as article
 * rows (any other type). newInstance packs type and keyWord into the arguments, and initArgs reads
 * them back. initWidget picks the adapter and wires pull-to-refresh and load-more, then initData
 * sends the first request. Both adapters wrap the same recommendList, and getData is the only
 * method that fills it: a refresh or new search replaces the list, while a load-more appends to
 * it. When an article screen returns result code 1, the whole loaded list is requested again in
 * one call.
 */
package com.demo.popular.fragment_unit

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.utils.GlideCircleTransform
import com.demo.popular.R
import com.demo.popular.activity.LLClientArticleActivity
import com.demo.popular.activity.LLClientVideoActivity
import com.demo.popular.bean.VideoArticleBean
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.MoshiHelper
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import org.json.JSONObject

/**
 *@describe 联联快问 搜索结果fragment
 */
class ResultFragment : BaseFragment() {

    /**
     * Index of the last tapped row; both adapters' click listeners set it before opening a detail
     * screen.
     */
    var currentPosition = 0

    /**
     * 1-视频
     * 2-文章
     */
    var type = 0
    /**
     * Keyword sent with every request; getData overwrites it when a new search is made.
     */
    var keyWord = ""
    /**
     * Page shown so far. Load-more raises it before requesting and lowers it again when the server
     * returns nothing, so that same page is asked for next time.
     */
    var page = 1
    var limit = 10
    /**
     * When true, the next request for type 1 sends is_click_sbtn as 1. getData clears it after
     * building any request and a new search sets it again, so only the first video request of each
     * search is flagged.
     */
    var needRecord = true

    /**
     * Footer shown under the list once load-more returns no rows. It is inflated on first use and
     * then reused by whichever adapter is on display.
     */
    val iView by lazy {
        View.inflate(mContext, R.layout.list_footer2, null)
    }

    /**
     * Backing list shared by both adapters, so notifying each adapter keeps either one in step
     * with it.
     */
    private val recommendList = ArrayList<VideoArticleBean>()

    private val recommendAdapter: BaseQuickAdapter<VideoArticleBean, BaseViewHolder> =
        object : BaseQuickAdapter<VideoArticleBean, BaseViewHolder>(
            R.layout.item_ll_client_article_recommend,
            recommendList
        ) {
            // Binds a video card: a rounded cover with a default image while loading or on error,
            // the title, and the play count followed by 次播放.
            override fun convert(helper: BaseViewHolder, item: VideoArticleBean) {
                val options = RequestOptions()
                    .placeholder(R.mipmap.img_default)
                    .error(R.mipmap.img_default)
                    .transform(GlideRoundTransform(mContext, 4))
                Glide.with(context).load(item.cover).apply(options)
                    .into(helper.getView<ImageView>(R.id.iv_video_cover))
                helper.setText(R.id.iv_video_title, item.title)
                helper.setText(
                    R.id.tv_play_times,
                    item.hits.toString() + " 次播放"
                )
            }
        }.apply {
            setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                    currentPosition = i
                    val bean = adapter.data[i] as VideoArticleBean
                    // Opens the video screen with the item's aid under aidKey; unlike the article
                    // click, no result is awaited.
                    BaseActivity.runActivity(
                        mContext,
                        LLClientVideoActivity::class.java,
                        bundleOf("aidKey" to bean.aid)
                    )
                }
            })
        }

    private val articleAdapter: BaseQuickAdapter<VideoArticleBean, BaseViewHolder> =
        object : BaseQuickAdapter<VideoArticleBean, BaseViewHolder>(
            R.layout.llclient_item_article_info,
            recommendList
        ) {
            // Binds an article row: circular author avatar, rounded cover, title, subtitle, like,
            // favorite and comment counts, and expert title and name.
            override fun convert(helper: BaseViewHolder, item: VideoArticleBean) {
                val options = RequestOptions()
                options.transform(GlideCircleTransform(mContext))
                Glide.with(mContext).load(item.avatar)
                    .apply(options)
                    .into(helper.getView<ImageView>(R.id.img_head))

                val imageCover = helper.getView<ImageView>(R.id.iv_video_cover)
                val options2 = RequestOptions()
                    .placeholder(R.mipmap.img_default)
                    .error(R.mipmap.img_default)
                    .transform(GlideRoundTransform(mContext, 4))
                Glide.with(context).load(item.cover)
                    .apply(options2)
                    .into(imageCover)

                // The divider is hidden only under the last row. Both branches set visibility
                // because a holder can be reused at another position.
                if (helper.position == data.size - 1) {
                    helper.getView<View>(R.id.division).visibility = View.GONE
                } else {
                    helper.getView<View>(R.id.division).visibility = View.VISIBLE
                }
                helper.setText(R.id.tv_title, item.title)
                helper.setText(R.id.tv_sub_title, item.subtitle)
                helper.setText(
                    R.id.tv_video_agree_num,
                    item.likes.toString() + " "
                )
                helper.setText(
                    R.id.tv_video_collection_num,
                    item.favorites.toString() + " "
                )
                helper.setText(
                    R.id.tv_video_comment_num,
                    item.comments.toString() + ""
                )
                helper.setText(R.id.expert_title, item.expert_title)
                helper.setText(R.id.expert_name, item.expert_name)
                val item0 = helper.getView<LinearLayout>(R.id.ll_all)
                // Only the first article row gets the extra 15dp top margin. The else branch
                // clears it, so a recycled holder does not keep it.
                if (type == 2 && helper.position == 0) {
                    val lp0 = item0.layoutParams
                    // The !! throws if the row has no RecyclerView layout params at this point.
                    val layoutParams0 = lp0 as RecyclerView.LayoutParams?
                    layoutParams0!!.topMargin = Utils.dp2px(mContext, 15F)
                    item0.layoutParams = layoutParams0
                } else {
                    val layoutParams1 = item0.layoutParams as RecyclerView.LayoutParams?
                    layoutParams1!!.topMargin = 0
                    item0.layoutParams = layoutParams1
                }

            }
        }.apply {
            setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                    currentPosition = i
                    val intent = Intent(mContext, LLClientArticleActivity::class.java)
                    intent.putExtra("aid", recommendList[i].aid)
                    // Request code 999 ties this launch to onActivityResult, which reloads the
                    // list when the article screen returns result code 1.
                    startActivityForResult(intent, 999)
                }
            })
        }

    companion object {
        /**
         * The arguments are read back by initArgs; initWidget shows video cards only for type 1
         * and article rows for every other value.
         */
        fun newInstance(type: Int, keyWord: String): ResultFragment =
            ResultFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putString("keyWord", keyWord)
                }
            }
    }


    override fun getContentLayoutId(): Int {
        return R.layout.activity_ll_client_more
    }

    override fun initArgs(bundle: Bundle?) {
        // The !! expects arguments to be set, as newInstance does; without them this throws.
        bundle!!.run {
            type = getInt("type")
            keyWord = getString("keyWord").toString()
        }
        super.initArgs(bundle)
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(mContext)
        // Only the chosen adapter is attached, though getData notifies both of them.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter =
            if (type == 1) recommendAdapter else articleAdapter
        requireView().findViewById<SmartRefreshLayout>(R.id.rl_refresh)
            .setOnRefreshListener(object : OnRefreshListener {
                // Refresh restarts from page 1. Load-more is enabled again and the end-of-list
                // footer is dropped before the list is reloaded and replaced.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.rl_refresh).setEnableLoadmore(
                        true
                    )
                    recommendAdapter.removeAllFooterView()
                    articleAdapter.removeAllFooterView()
                    page = 1
                    getData()
                }
            })
        requireView().findViewById<SmartRefreshLayout>(R.id.rl_refresh)
            .setOnLoadmoreListener(object : OnLoadmoreListener {
                override fun onLoadmore(refreshLayout: RefreshLayout) {
                    // The page is raised before the request; getData lowers it again if that page
                    // comes back empty.
                    page += 1
                    getData(true)

                }
            })
    }

    override fun initData() {
        super.initData()
        getData()
    }

    /**
     * The defaults are read when the call is made, so currentPage and currentLimit follow the
     * current page and limit unless overridden. When isResearch is true, researchWord becomes
     * keyWord, so later refreshes and pages ask for it too.
     */
    fun getData(
        isLoadMore: Boolean = false,
        currentPage: Int = page,
        currentLimit: Int = limit,
        researchWord: String = "",
        isResearch: Boolean = false
    ) {
        val param = JSONObject()
        param.put("act", "getSearchResult")
        // A new search swaps in researchWord, resets paging, load-more and footers, and re-arms
        // needRecord, so the request goes out as page 1 whatever currentPage holds.
        if (isResearch) {
            keyWord = researchWord
            param.put("keyword", keyWord)
            needRecord = true
            page = 1
            requireView().findViewById<SmartRefreshLayout>(R.id.rl_refresh).setEnableLoadmore(true)
            recommendAdapter.removeAllFooterView()
            articleAdapter.removeAllFooterView()
        } else {
            param.put("keyword", keyWord)
        }
        // uid is sent only when the stored id is non-empty.
        if (Utils.getUid().isNotEmpty()) {
            param.put("uid", Utils.getUid())
        }
        param.put("type", type)
        param.put("page", if (isResearch) page else currentPage)
        param.put("limit", currentLimit)
        // Example: the first type 1 request after creation or after a new search sends 1. Every
        // later request, and every type 2 request, sends 2.
        if (needRecord && type == 1) {
            param.put("is_click_sbtn", "1")
        } else {
            param.put("is_click_sbtn", "2")
        }
        needRecord = false
        OkGoUtils.post(
            Urls.PATIENTAPP,
            param.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String?) {
                    // Rows are read from data.data of the response; org.json throws here if either
                    // key is missing.
                    val json = JSONObject(result)
                    val data =
                        json.getJSONObject("data").getJSONArray("data")
                    if (isLoadMore) {
                        // An empty load-more page ends paging. The page goes back down, the footer
                        // is added once to the adapter on display, and load-more is turned off.
                        // The method then returns before the list is touched.
                        if (data.length() < 1) {
                            page -= 1
                            if (!recommendAdapter.hasFooterLayout() && type == 1) {
                                recommendAdapter.removeAllFooterView()
                                recommendAdapter.setFooterView(
                                    iView,
                                    recommendAdapter.itemCount
                                )
                            }
                            if (!articleAdapter.hasFooterLayout() && type == 2) {
                                articleAdapter.removeAllFooterView()
                                articleAdapter.setFooterView(
                                    iView,
                                    articleAdapter.itemCount
                                )
                            }
                            // view is read null-safely because the response can arrive after the
                            // fragment's view is gone.
                            this@ResultFragment.view?.findViewById<SmartRefreshLayout>(R.id.rl_refresh)
                                ?.setEnableLoadmore(
                                    false
                                )
                            this@ResultFragment.view?.findViewById<SmartRefreshLayout>(R.id.rl_refresh)
                                ?.finishLoadmore()
                            return
                        }
                    } else {
                        // A refresh, new search or reload replaces the list instead of appending
                        // to it.
                        recommendList.clear()
                    }
                    for (i in 0 until data.length()) {
                        recommendList.add(
                            MoshiHelper.getInstance().convertObj(
                                VideoArticleBean::class.java, data[i].toString()
                            )
                        )
                    }
                    recommendAdapter.notifyDataSetChanged()
                    articleAdapter.notifyDataSetChanged()
                    // The empty layout is set on both adapters, so a search with no results shows
                    // lay_empty.
                    recommendAdapter.setEmptyView(R.layout.lay_empty)
                    articleAdapter.setEmptyView(R.layout.lay_empty)
                    // A short page means there is no more data. With limit 10, a reply of 7 rows
                    // turns load-more off, while exactly 10 rows leaves it on.
                    if (data.length() < currentLimit) {
                        this@ResultFragment.view?.findViewById<SmartRefreshLayout>(R.id.rl_refresh)?.setEnableLoadmore(
                            false
                        )
                    }
                    // Both loading indicators are closed, whichever one started this request.
                    this@ResultFragment.view?.findViewById<SmartRefreshLayout>(R.id.rl_refresh)?.finishRefresh()
                    this@ResultFragment.view?.findViewById<SmartRefreshLayout>(R.id.rl_refresh)?.finishLoadmore()
                }
            })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the article screen launched with 999 that returns result code 1 triggers a reload.
        if (requestCode == 999) {
            if (resultCode == 1) {
                // 重新加载数据
                if (page > 0) {
                    // Re-requests as many rows as are loaded, with page 0 and isLoadMore false, so
                    // the list is replaced and page itself is left unchanged. Example: after two
                    // pages of 10 rows, the call asks for page 0 with limit 20, and a reply
                    // shorter than 20 rows turns load-more off.
                    getData(false, 0, recommendList.size)
                } else {
                    // Otherwise the layout's own refresh runs, which goes through onRefresh.
                    requireView().findViewById<SmartRefreshLayout>(R.id.rl_refresh).autoRefresh()
                }
            }
        }
    }


}
