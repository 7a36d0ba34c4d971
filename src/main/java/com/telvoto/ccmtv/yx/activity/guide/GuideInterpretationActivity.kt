/*
 * Shows a horizontal row of category tabs above a two-column grid of guide-interpretation videos,
 * both filled from the same endpoint with different act values. On start, initBindData requests
 * the tab list and the first page of videos. Tapping a tab stores its id in kid, resets page to 1
 * and reloads; pull-to-refresh and load-more change page and call the same video request. kid and
 * page are shared state read when each request is built, so they must be set before
 * getPublicationVideoData runs. Tapping a video opens the player route with that item's aid.
 */
package com.telvoto.ccmtv.yx.activity.guide

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.demo.common.base.BaseBindActivity
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.demo.guide.databinding.ActivityGuideInterpretationBinding
import com.demo.guide.databinding.ItemGuideInterpretationBinding
import com.demo.guide.model.GuideInterpretationRespons
import com.demo.guide.model.GuideInterpretationRespons.Data.Data.GuideInterpretationItem
import com.demo.guide.model.GuideVideoksResponse
import com.demo.guide.model.GuideVideoksResponse.Data.Data_2
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.enums.VideoLabelEnum
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.CornerTransform
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.home.bean.VideoInfo
import com.telvoto.ccmtv.yx.old.utils.FirstLetter
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.json.JSONObject

class GuideInterpretationActivity : BaseBindActivity<ActivityGuideInterpretationBinding>(),
    OnRefreshLoadMoreListener {

    /**
     * Tab data as returned by the server plus one extra leading entry, so its indices line up with
     * the tab adapter positions that the click handler reads.
     */
    private var departList = ArrayList<Data_2>()
    private val guideToolsTabAdapter = GuideToolsTabAdapter()
    /**
     * Binds one grid cell; the label badge is hidden when labelTag equals "0", but its text is
     * still set, so a recycled cell rebound with another tag shows the right value.
     */
    private val recommendVideoAdapter = object :
        BaseViewBindingAdapter<GuideInterpretationItem, ItemGuideInterpretationBinding>() {
        override fun convert(
            holder: VBViewHolder<ItemGuideInterpretationBinding>,
            item: GuideInterpretationItem
        ) {
            val itemView = holder.vb
            Glide.with(mContext).load(item.picurl)
                .into(itemView.imgVideo)
            if (item.labelTag == "0") {
                itemView.tvIntegralLogo.visibility = View.GONE
            } else {
                itemView.tvIntegralLogo.visibility = View.VISIBLE
            }
            itemView.tvIntegralLogo.text = item.labelTag
            itemView.tvSeeNum.text = item.hits
            itemView.tvVideoTime.text = item.posttime
            itemView.tvVideoIntroduce.text = item.title
        }
    }

    init {
        // A tap on the tab that is already selected returns early, so it never sends a duplicate
        // request; otherwise the whole list is rebound so both the old and the new tab restyle.
        guideToolsTabAdapter.setOnItemClickListener { adapter, view, position ->
            if (guideToolsTabAdapter.checkPosition == position) return@setOnItemClickListener
            guideToolsTabAdapter.checkPosition = position
            guideToolsTabAdapter.notifyDataSetChanged()
            // The first tab stands for all categories and uses an empty id
            kid = if (position == 0) ""
            else (adapter.data[position] as Data_2).id
            page = 1
            getPublicationVideoData()
        }
        // Opens the video screen for the tapped item, passing only its aid.
        recommendVideoAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance()
                .build("/activity/ccmtv_video")
                .withString("aid", (adapter.data[position] as GuideInterpretationItem).aid)
                .navigation(mContext)
        }
    }

    /**
     * Sets up the views only; data loading starts later in initBindData.
     */
    override fun init() {
        binding.title.titleTv.text =
            "指南解读"
        binding.title.titleTvRight.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_gray_search, 0, 0,
            0
        )
        binding.title.titleTvRight.setOnClickListener {
            ARouter.getInstance()
                .build("/app/GuideSearchInterpretationActivity")
                .navigation(this.mContext)

        }

        // Tabs scroll sideways in one row while videos use a two-column grid below.
        binding.guideTabRv.layoutManager = LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.guideTabRv.adapter = guideToolsTabAdapter

        val manager =
            GridLayoutManager(mContext, 2)
        binding.rvRecommend.layoutManager = manager
        binding.rvRecommend.adapter = recommendVideoAdapter
        // Both pull gestures are handled by this activity through onRefresh and onLoadMore.
        binding.refresh.setOnRefreshLoadMoreListener(this)
        binding.refresh.setOnRefreshListener(this)

    }

    override fun initBindData() {
        getPublicationVideoks()
        getPublicationVideoData()
    }

    /**
     * Fetches the categories; on a parse error the exception is logged and the tab row stays as it
     * was.
     */
    private fun getPublicationVideoks() {
        val url = Urls.CCMTVAPPTP
        val params = JSONObject()
        params.put("act", "getPublicationVideoks")
        OkGoUtils.post<String>(
            url,
            params.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String) {
                    try {
                        val reponse =
                            JSON.parseObject(result, GuideVideoksResponse::class.java)
                        departList = reponse.data.data
                        // Inserting at index 0 shifts every server tab one place right, matching
                        // the click handler, which treats position 0 as no filter: with server
                        // tabs A and B, tapping position 2 sends B's id.
                        departList.add(0, Data_2("", "全部"))
                        guideToolsTabAdapter.setList(departList as MutableList<GuideVideoksResponse.Data.Data_2>)
                    } catch (e: Exception) {
                        LogUtil.e("数据异常", e.toString())
                    }
                }

            })
    }

    /**
     * Sends uid, kid and page as they stand at call time.
     */
    private fun getPublicationVideoData() {
        showLoading()
        val url = Urls.CCMTVAPPTP
        val params = JSONObject()
        params.put("act", "getPublicationVideoData")
        params.put("uid", Utils.getUid())
        params.put("kid", kid)
        params.put("page", page)

        OkGoUtils.post<String>(
            url,
            params.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String) {
                    try {
                        val reponse =
                            JSON.parseObject(result, GuideInterpretationRespons::class.java)
                        // Page 1 replaces the grid contents, any later page appends after the
                        // current items: page 1 with 10 items then page 2 with 10 items leaves 20
                        // cells.
                        if (page == 1) {
                            recommendVideoAdapter.setList(reponse.data.data.list)

                        } else {
                            recommendVideoAdapter.addData(reponse.data.data.list)
                        }
                    } catch (e: Exception) {
                        LogUtil.e("数据异常", e.toString())

                    } finally {
                        hideLoading()
                        binding.refresh.finishLoadMore()
                        binding.refresh.finishRefresh()
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    hideLoading()
                    if (page > 1) page--
                    binding.refresh.finishRefresh(false)
                    binding.refresh.finishLoadMore(false)
                }

            })
    }

    /**
     * Page number for the next video request; 1 means replace the grid, higher means append.
     */
    var page = 1
    /**
     * Category id sent as kid; empty while the first tab is selected.
     */
    var kid = ""

    /**
     * Fills a video card from a VideoInfo: loads picurl through FirstLetter.getSpells with a
     * default image for placeholder and error and a 3dp CornerTransform, copies title, hits and
     * vtime, and shows the type icon only when findResByLabel returns a positive resource id, so a
     * result of 0 hides it; the integral badge is always hidden here.
     */
    private fun dealVideoInfo(
        videoInfo: VideoInfo,
        imgVideo: ImageView,
        tvIntroduce: TextView,
        tvSeeNum: TextView,
        tvTime: TextView,
        ivVideoType: ImageView,
        llAll: LinearLayout,
        tvIntegralLogo: TextView
    ) {
        val transform = CornerTransform(mContext, Utils.dp2px(mContext, 3f))
        transform.setNeedCorner(true, true, false, false)
        val options = RequestOptions()
            .placeholder(R.mipmap.img_default)
            .error(R.mipmap.img_default)
            .transform(transform)
        Glide.with(this).load(FirstLetter.getSpells(videoInfo.picurl)).apply(options)
            .into(imgVideo)


        tvIntroduce.text = videoInfo.title
        tvSeeNum.text = videoInfo.hits
        tvTime.text = videoInfo.vtime
        val resByLabel = VideoLabelEnum.findResByLabel(videoInfo.label)

        if (resByLabel > 0) {
            ivVideoType.visibility = View.VISIBLE
            ivVideoType.setImageResource(resByLabel)
        } else {
            ivVideoType.visibility = View.GONE
        }
        llAll.setBackgroundResource(R.drawable.home_vidoe_bg_none)
        tvIntegralLogo.visibility = View.GONE
    }

    /**
     * Resets to the first page so the response replaces the grid instead of appending.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getPublicationVideoData()
    }

    /**
     * Increments before requesting, so after the first page this asks for page 2 and the result is
     * appended.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        getPublicationVideoData()
    }
}
