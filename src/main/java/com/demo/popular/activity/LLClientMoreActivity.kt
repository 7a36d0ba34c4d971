/*
 * Shows a paged, pull-to-refresh list of videos (type 1) or articles (type 2) for one disease id,
 * fetched by posting a getMoreArticles request to the patient app URL. initArgs reads type and id,
 * initWidget picks the title and one of two adapters, and initData loads page 1. Both adapters
 * wrap the same recommendList, so getData fills that one list and notifies both. Tapping a row
 * opens a detail screen with request code 999, and a RESULT_FIRST_USER reply reloads the rows
 * already shown.
 */
package com.demo.popular.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.utils.GlideCircleTransform
import com.demo.popular.R
import com.demo.popular.bean.VideoArticleBean
import com.gyf.immersionbar.ImmersionBar
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.MoshiHelper
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform

import kotlinx.android.synthetic.main.activity_ll_client_more.*

import org.json.JSONObject

class LLClientMoreActivity : BaseActivity() {
    /**
     * Drives the title, the layout margin, the adapter and the type value sent to the server; 1
     * means videos, and any other value uses the article adapter.
     */
    var type = 0
    var id = ""

    override fun getContentLayoutId(): Int {
        return R.layout.activity_ll_client_more
    }

    override fun initArgs(bundle: Bundle): Boolean {
        type = bundle.getInt("type")
        // If the bundle has no "id" string, toString() on the null gives the text "null", which is
        // then sent as disease_id.
        id = bundle.getString("id").toString()
        return super.initArgs(bundle)
    }

    override fun initWidget() {
        super.initWidget()
        ImmersionBar.with(this)
            .transparentNavigationBar()
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
        when (type) {
            1 -> {
                titleBar.setTitle("科普视频")
            }
            2 -> {
                titleBar.setTitle("健康锦囊")
                // Only the article list gets the 15dp top margin; the cast requires rl_refresh to
                // sit inside a LinearLayout.
                val linearParams =
                    rl_refresh.layoutParams as LinearLayout.LayoutParams // 取控件当前的布局参数
                linearParams.topMargin = Utils.dp2px(mContext, 15f)// 上边距设为15dp
                rl_refresh.layoutParams = linearParams // 使设置好的布局参数应用到控件上

            }
        }

        view_line.visibility = View.GONE

        recycler_view.layoutManager = LinearLayoutManager(mContext)
        recycler_view.adapter = if (type == 1) recommendAdapter else articleAdapter
        // A refresh starts again from page 1 and undoes what an empty load-more left behind: load
        // more is switched back on and the end-of-list footer is removed from whichever adapter
        // had it.
        rl_refresh.setOnRefreshListener {
            rl_refresh.setEnableLoadmore(true)
            recommendAdapter.removeAllFooterView()
            articleAdapter.removeAllFooterView()
            page = 1
            getData()
        }
        // page is raised before the request; getData lowers it again if that page comes back
        // empty.
        rl_refresh.setOnLoadmoreListener {
            page = page + 1
            getData(true)
        }
    }

    override fun initData() {
        super.initData()
        getData()
    }

    var page = 1 // 所有页面初始为1
    var limit = 10 // limit为每页多少条数据
    var currentPosition = 0
    /**
     * The defaults are read at each call, so normal calls use the current page and limit, while
     * onActivityResult passes its own values.
     */
    private fun getData(
        isLoadMore: Boolean = false, currentPage: Int = page,
        currentLimit: Int = limit
    ) {
        val json = JSONObject()
        json.put("act", "getMoreArticles")
        json.put("disease_id", id)
        json.put("page", currentPage)
        json.put("type", type)
        json.put("limit", currentLimit)
        OkGoUtils.post(Urls.PATIENTAPP, json.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {

                // The rows are expected at data.data; a response without these keys makes org.json
                // throw JSONException here.
                var rootData = JSONObject(result)
                var data = rootData.getJSONObject("data")
                val jsonarray = data.getJSONArray("data")
                // Example with limit 10: page 2 returns no rows, so page goes back to 1, the
                // footer is shown and load more is turned off, leaving the list untouched.
                if (isLoadMore) {
                    if (jsonarray.length() < 1) {
                        page -= 1
                        // The hasFooterLayout check keeps the shared iView footer from being added
                        // twice when repeated load-more calls come back empty.
                        if ((recommendAdapter.hasFooterLayout().not()) and (type == 1)) {
                            recommendAdapter.removeAllFooterView()
                            recommendAdapter.setFooterView(iView, recommendAdapter.itemCount)
                        }
                        if ((articleAdapter.hasFooterLayout()
                                .not()) and (type == 2)
                        ) {
                            articleAdapter.removeAllFooterView()
                            articleAdapter.setFooterView(iView, articleAdapter.itemCount)
                        }

                        rl_refresh.setEnableLoadmore(false)
                        rl_refresh?.finishLoadmore()
                        return@onSuccess
                    }
                } else {
                    // Only a refresh replaces the list; a load-more appends to it.
                    recommendList.clear()
                }

                for (i in 0 until jsonarray.length()) {
                    val bean = MoshiHelper.getInstance()
                        .convertObj(VideoArticleBean::class.java, jsonarray.get(i).toString())
                    recommendList.add(bean)
                }
                // Both adapters hold the same list, so both are notified even though only one is
                // attached to the RecyclerView.
                recommendAdapter.notifyDataSetChanged()
                articleAdapter.notifyDataSetChanged()
                recommendAdapter.setEmptyView(R.layout.lay_empty)
                articleAdapter.setEmptyView(R.layout.lay_empty)
                // A page shorter than the requested limit is taken as the last one; for example, 4
                // rows back for a limit of 10 turns load more off.
                if (jsonarray.length() < currentLimit) {
                    rl_refresh.setEnableLoadmore(false)
                }
                rl_refresh?.finishRefresh()
                rl_refresh?.finishLoadmore()

            }
        })
    }

    /**
     * 视频或文章列表数据
     */
    private val recommendList: ArrayList<VideoArticleBean> = arrayListOf<VideoArticleBean>()

    /**
     * Footer placed under the last row once an empty page shows there is nothing more; it is
     * inflated on first use and then reused by either adapter.
     */
    val iView: View by lazy {
        View.inflate(mContext, R.layout.list_footer2, null)
    }
    /**
     * Video rows show a rounded cover, the title and the play count; a tap opens the video screen
     * with the row's aid under the key aidKey.
     */
    private val recommendAdapter: BaseQuickAdapter<VideoArticleBean, BaseViewHolder> =
                object : BaseQuickAdapter<VideoArticleBean, BaseViewHolder>(
                    R.layout.item_ll_client_article_recommend, recommendList
                ) {
                    override fun convert(helper: BaseViewHolder, item: VideoArticleBean) {

                        val options = RequestOptions()
                            .placeholder(R.mipmap.img_default)//加载图片占位符
                            .error(R.mipmap.img_default)//加载失败显示的图片
                            .transform(GlideRoundTransform(mContext, 4))
                        Glide.with(this.context).load(item.cover)
                            .apply(options)
                            .into(helper.getView<ImageView>(R.id.iv_video_cover))
                        helper.setText(R.id.iv_video_title, item.title)
                        helper.setText(R.id.tv_play_times, "${item.hits} 次播放")
                    }
                }.apply {
                    setOnItemClickListener { adapter, view, position ->
                        currentPosition = position
                        val bean = adapter.data[position] as VideoArticleBean
                        val intent = Intent(mContext, LLClientVideoActivity::class.java)
                        intent.putExtra("aidKey", bean.aid)
                        startActivityForResult(intent, 999)
                    }
                }
    /**
     * Article rows show a circular avatar, a rounded cover, the like, favorite and comment counts
     * and the expert fields; a tap opens the article screen with the aid under the key aid, read
     * from recommendList at the tapped position.
     */
    private val articleAdapter: BaseQuickAdapter<VideoArticleBean, BaseViewHolder> =
                object : BaseQuickAdapter<VideoArticleBean, BaseViewHolder>(
                    R.layout.llclient_item_article_info, recommendList
                ) {
                    override fun convert(helper: BaseViewHolder, item: VideoArticleBean) {
                        val options = RequestOptions()
                        options.transform(GlideCircleTransform(mContext))// 加载头像
                        Glide.with(mContext)
                            .load(item.avatar)
                            .apply(options)
                            .into(helper.getView(R.id.img_head) as ImageView)

                        val view = helper.getView(R.id.iv_video_cover) as ImageView

                        val op = RequestOptions()
                            .placeholder(R.mipmap.img_default)//加载图片占位符
                            .error(R.mipmap.img_default)//加载失败显示的图片
                            .transform(GlideRoundTransform(mContext, 4))
                        Glide.with(this.context).load(item.cover)
                            .apply(op)
                            .into(view)
                        // This runs each time a row is bound, so only the row bound as last
                        // has its divider hidden.
                        helper.getView<View>(R.id.division).visibility =
                            if (helper.position == recommendList.size - 1) View.GONE else View.VISIBLE
                        helper.setText(R.id.tv_title, item.title)
                        helper.setText(R.id.tv_sub_title, item.subtitle)
                        helper.setText(R.id.tv_video_agree_num, "${item.likes} ")
                        helper.setText(R.id.tv_video_collection_num, "${item.favorites} ")
                        helper.setText(R.id.tv_video_comment_num, "${item.comments}")
                        helper.setText(R.id.expert_title, item.expert_title)
                        helper.setText(R.id.expert_name, item.expert_name)
                    }
                }.apply {
                    setOnItemClickListener { adapter, view, position ->
                        currentPosition = position
                        val intent = Intent(mContext, LLClientArticleActivity::class.java)
                        intent.putExtra("aid", recommendList[position].aid)
                        startActivityForResult(intent, 999)
                    }
                }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            999// 重新刷新该页面
            -> {
                // When a detail screen returns RESULT_FIRST_USER, the list is fetched again with
                // page 0 and a limit equal to the rows now shown; isLoadMore is false, so the old
                // rows are cleared before the new ones are added.
                if (resultCode == Activity.RESULT_FIRST_USER) {
                    if (page > 0) {
                        getData(false, 0, recommendList.size)
                    } else {
                        rl_refresh.autoRefresh()
                    }

                }
            }
        }
    }
}
