/*
 * Shows a paged list of the user's saved and downloaded publications, or their viewing history,
 * chosen by an intent flag, and opens the matching detail screen when a row is tapped. init reads
 * the intent, wires the RecyclerView to adapterv3 and registers this activity as the refresh and
 * load-more listener. initBindData posts one page request; its callback turns each returned entry
 * into a typed list item and either replaces or appends the adapter data. The shared page counter
 * is the only link between the refresh callbacks and the request.
 */
package com.demo.guide.activity2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.demo.common.base.BaseBindActivity
import com.demo.common.base.ViewHolder
import com.demo.guide.R
import com.demo.guide.databinding.ActivityGuideCollectanddownBinding
import com.demo.guide.databinding.ItemGuideBannerViewBinding
import com.demo.guide.databinding.ItemGuideCollectdownBinding
import com.demo.guide.databinding.ItemGuideViewImgBinding
import com.demo.guide.databinding.ItemGuideViewMettingBinding
import com.demo.guide.model.GuideCollectAndDownResponse
import com.demo.guide.model.GuideToolsItemResponse
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.json.JSONObject

/**
 * Acts as its own OnRefreshLoadMoreListener, so pull-to-refresh and load-more both land in
 * onRefresh and onLoadMore below.
 */
class GuideCollectAndDownActivity : BaseBindActivity<ActivityGuideCollectanddownBinding>(), OnRefreshLoadMoreListener {
    /**
     * Declared before the init block so it already exists when the click listener is attached
     * there; the view type picks which binding is inflated, and convert later recognises the row
     * only by that binding's class.
     */
    var adapterv3: BaseMultiItemQuickAdapter<GuideToolsItemResponse, ViewHolder> = object : BaseMultiItemQuickAdapter<GuideToolsItemResponse, ViewHolder>() {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return when (viewType) {
                1 -> {
                    // 下载与收藏
                    val vb = ItemGuideCollectdownBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    ViewHolder(vb.root, vb)
                }
                2 ->{
                    // 图片浏览type=2
                    val vb = ItemGuideViewImgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    ViewHolder(vb.root, vb)
                }
                3 ->{
                    // 会议浏览type=3
                    val vb = ItemGuideViewMettingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    ViewHolder(vb.root, vb)
                }
                else -> {
                    // 其他类型使用横幅布局
                    val vb = ItemGuideBannerViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    ViewHolder(vb.root, vb)
                }
            }
        }

        // Branches on the holder's binding type rather than on the item, so a holder built from
        // the banner binding matches no branch and is left unbound; every branch treats guideTools
        // as a CollectDownItem.
        override fun convert(holder: ViewHolder, item: GuideToolsItemResponse) {
            when {
                holder.vb is ItemGuideCollectdownBinding ->{
                    // 收藏，下载框
                    (holder.vb as ItemGuideCollectdownBinding).run {
                        /*
                         * 初始化我的收藏与下载元素
                         */
                        val rdata = item.guideTools as GuideCollectAndDownResponse.Data.Data_2.CollectDownItem
                        guideMyTitle.text = HtmlCompat.fromHtml(rdata.title, HtmlCompat.FROM_HTML_MODE_COMPACT)
                        guideMyDown.text = rdata.downloadCount.toString()
                        guideMyTvType.text = rdata.type
                        // The type label and its framed background are shown or hidden together,
                        // keyed only on whether type is null.
                        guideMyTvType.visibility = if (rdata.type == null) View.GONE.also { guideMyFrame.visibility = View.GONE } else View.VISIBLE.also { guideMyFrame.visibility = View.VISIBLE }
                        guideMyDate.text = rdata.publishedAt
                        guideMyWatch.text = rdata.hits.toString()
                        guideMyCollect.text = rdata.favoriteCount.toString()
                        // typeInt goes through toString and toIntOrNull, so a null matches no
                        // branch; for example typeInt 3 selects the shap_ffe7d6ff background,
                        // while null or values outside 1 to 6 leave the frame's background
                        // unchanged.
                        when (rdata.typeInt.toString().toIntOrNull()) {
                            1 -> {
                                guideMyFrame.setBackgroundResource(R.drawable.shap_fffebaa5_4_30)
                            }
                            2 -> {
                                guideMyFrame.setBackgroundResource(R.drawable.shap_ff97c4ed_4_30)
                            }
                            3 -> {
                                guideMyFrame.setBackgroundResource(R.drawable.shap_ffe7d6ff_4_30)
                            }
                            4 -> {
                                guideMyFrame.setBackgroundResource(R.drawable.shap_ff80d3b5_4_30)
                            }
                            5 -> {
                                guideMyFrame.setBackgroundResource(R.drawable.shap_fff8d794_4_30)
                            }
                            6 -> {
                                guideMyFrame.setBackgroundResource(R.drawable.shap_e7d6ff_4_30)
                            }
                            else -> {
                            }
                        }
                    }
                } // 我的收藏与下载框
                holder.vb is ItemGuideViewImgBinding ->{
                    // 图片功能
                    (holder.vb as ItemGuideViewImgBinding).run {
                        /*
                                 * 初始化图片浏览type=2
                                 */
                        val rdata = item.guideTools as GuideCollectAndDownResponse.Data.Data_2.CollectDownItem
                        // Unlike the collect branch, this layout reads posttime and picurl, and
                        // the image is loaded with Glide into itemGuideImg.
                        guideTitle.text = HtmlCompat.fromHtml(rdata.title.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT)
                        guideTvDate.text = rdata.posttime
                        guideTvWatch.visibility = if (rdata.hits == null) View.VISIBLE else View.VISIBLE
                        guideTvWatch.text = rdata.hits.toString()
                        Glide.with(context).load(rdata.picurl).into(itemGuideImg)
                    }
                } // 图片浏览type=2
                holder.vb is ItemGuideViewMettingBinding -> {
                    // 会议功能
                    (holder.vb as ItemGuideViewMettingBinding).run {
                        /*
                                 * 初始化会议浏览type=3
                                 */
                        val rdata = item.guideTools as GuideCollectAndDownResponse.Data.Data_2.CollectDownItem
                        guideTitle.text = HtmlCompat.fromHtml(rdata.title.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT)
                        guideTvDate.text = rdata.posttime
                        guideTvWatch.visibility = if (rdata.hits == null) View.VISIBLE else View.VISIBLE
                        guideTvWatch.text = rdata.hits.toString()
                        Glide.with(context).load(rdata.picurl).into(itemGuideImg)
                    }
                } // 会议浏览type=3
            }
        }
    }

    /*
     *  获取二级页面的列表带翻页
     */
    var page = 1
    /**
     * Page size sent with every request; a load-more page only counts as the end when it comes
     * back empty, not when it is shorter than this.
     */
    private val size = 10
    /**
     * Renames the generated getter so it does not clash with Activity's own getTitle.
     */
    @get:JvmName("getTitle_2")
    var title:String = ""
    /**
     * Read from the intent in init and used by initBindData to pick which list the server returns.
     */
    var Tagkkx = 0 // 0收藏与下载，1足迹与时间线
    /**
     * Refresh restarts at page 1 so the callback replaces the adapter data instead of appending.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        initBindData()
    }

    /**
     * The page is advanced before the request, so the callback sees page greater than 1 and
     * appends.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        initBindData()
    }

    /*
     * 频道点击进去详情
     */
    init {
        // The clicked item is cast to CollectDownItem, and the route depends on its tag string:
        // "1" opens the article screen with the integer id, "2" the video screen with aid, "3" the
        // web screen with url; any other tag does nothing.
        adapterv3.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val app_type = (adapter.getItem(position) as GuideToolsItemResponse).guideTools as GuideCollectAndDownResponse.Data.Data_2.CollectDownItem
            when (app_type.tag.toString()) {
                "1" -> {
                    ARouter.getInstance().build("/guide/GuideArticleDetailsActivity").withInt("id", app_type.id).navigation(_mActivity)
                }
                "2" -> {
                    ARouter.getInstance().build("/activity/ccmtv_video").withString("aid", app_type.aid).navigation(mContext)
                }
                "3" -> {
                    ARouter.getInstance().build("/ccmtv/webactivity").withString("url", app_type.url).navigation()
                }
            }
        }
    }

    /*
     * 初始化标题、列表与刷新监听
     */
    override fun init() {
        // Falls back to "收藏与下载" when the caller passes no mytitle extra.
        title = if (intent.getStringExtra("mytitle") != null) intent.getStringExtra("mytitle")!! else "收藏与下载"
        Tagkkx = intent.getIntExtra("Tagkkx", 0)
        binding.title.titleTv.text = title
        binding.rvCollectdown.layoutManager = LinearLayoutManager(_mActivity)
        binding.rvCollectdown.adapter = adapterv3
        // The empty view appears whenever the adapter holds no rows, including after a first page
        // that returned nothing.
        adapterv3.setEmptyView(R.layout.emp_view)
        binding.refresh.setOnRefreshLoadMoreListener(this)
    }

    /*
     * rv请求接口
     */
    override fun initBindData() {
        val url = Urls.CCMTVAPPTP
        val reqJson = JSONObject()
        // Tagkkx 0 asks for liked and downloaded items; any other value asks for history.
        reqJson.put("act", if (Tagkkx == 0) "getLikeDownPublicationApp" else "getHistoryPublicationApp")
        reqJson.put("uid", Utils.getUid())
        reqJson.put("page", page)
        reqJson.put("size", size)
        OkGoUtils.post(url, reqJson.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(data: String) {
                try {
                    val whd = JSON.parseObject(data, GuideCollectAndDownResponse::class.java)
                    // 列表数据
                    val list: MutableList<GuideToolsItemResponse> = ArrayList()
                    // When status is not "1" the list stays empty, so page 1 clears the adapter
                    // and a later page is treated as the last one.
                    if (whd.data.status == "1") {
                        // 1文章，2视频，其余为网页
                        for (item in whd.data.data.list) {
                            // Tag "1" is paired with 1, "2" with 2 and every other tag with 3, so
                            // unknown tags still get a row.
                            if (item.tag.toString() == "1") {
                                // 文章
                                list.add(GuideToolsItemResponse(item, 1))
                            }else if (item.tag.toString() == "2") { // 视频
                                list.add(GuideToolsItemResponse(item, 2))
                            } else { // 其他
                                list.add(GuideToolsItemResponse(item, 3))
                            }
                        }
                    }
                    // The first page replaces all rows; later pages append, and an empty later
                    // page stops further load-more, e.g. page 3 returning no entries calls
                    // finishLoadMoreWithNoMoreData.
                    if (page == 1) {
                        adapterv3.setList(list)
                    } else {
                        adapterv3.addData(list)
                        if (list.size < 1) {
                            binding.refresh.finishLoadMoreWithNoMoreData()
                        } else {
                            binding.refresh.finishLoadMore()
                        }
                    }
                } catch (e: Exception) {
                    LogUtil.e("数据异常", e.toString())
                    if (page > 1) {
                        page--
                        binding.refresh.finishLoadMore(false)
                    }
                } finally {
                    // Runs after success or a parse failure alike, so the refresh spinner always
                    // stops; a failed parse leaves the existing rows in place.
                    binding.refresh.finishRefresh()
                }
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                if (page > 1) page--
                binding.refresh.finishRefresh(false)
                binding.refresh.finishLoadMore(false)
            }
        })
    }
    /**
     * 设置文字左侧图标
     */
    fun setTopIconView(icon: Int, tp: AppCompatTextView) { //icon:传递进来的图标的资源ID
        val topIcon = ContextCompat.getDrawable(_mActivity, icon) //获取图标Drawable
        // setCompoundDrawables draws using the drawable's own bounds, so they are set here from
        // its minimum size; the icon is placed on the left only.
        topIcon!!.setBounds(0, 0, topIcon.minimumWidth, topIcon.minimumHeight) //设置图标边界
        tp.setCompoundDrawables(topIcon, null, null, null) //代表显示图标效果
    }
}
