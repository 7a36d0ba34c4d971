/*
 * Shows a searchable, paged two-column grid of interpretation videos loaded from the server. init
 * wires the grid, adapter and refresh layout, and initBindData loads the first page and debounces
 * typing through mhandler. Every request reads the shared page and query fields, so they must be
 * set before getPublicationVideoData runs. The response replaces the list when page is 1 and is
 * appended otherwise. Tapping a cell opens the video route with that item's aid.
 */
package com.telvoto.ccmtv.yx.activity.guide

import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.demo.common.base.BaseBindActivity
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.demo.guide.databinding.ActivityGuideSearchinterpretationBinding
import com.demo.guide.databinding.ItemGuideInterpretationBinding
import com.demo.guide.model.GuideInterpretationRespons
import com.demo.guide.model.GuideInterpretationRespons.Data.Data.GuideInterpretationItem
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.enums.VideoLabelEnum
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.CornerTransform
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.TextWatcherAdapter
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.home.bean.VideoInfo
import com.telvoto.ccmtv.yx.old.utils.FirstLetter
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.json.JSONObject

class GuideSearchInterpretationActivity : BaseBindActivity<ActivityGuideSearchinterpretationBinding>(),
    OnRefreshLoadMoreListener {

    /**
     * Fills each grid cell with the item's picture, label badge, hit count, post time and title.
     */
    private val recommendVideoAdapter = object : BaseViewBindingAdapter<GuideInterpretationItem, ItemGuideInterpretationBinding>() {
        override fun convert(holder: VBViewHolder<ItemGuideInterpretationBinding>, item: GuideInterpretationItem) {
            val mItemViewBinding = holder.vb
            Glide.with(mContext).load(item.picurl).into(mItemViewBinding.imgVideo)


            // Only a labelTag of exactly "0" hides the badge. Any other value shows it, with the
            // tag itself as its text.
            if (item.labelTag.equals("0")){
                mItemViewBinding.tvIntegralLogo.visibility=View.GONE
            }else{
                mItemViewBinding.tvIntegralLogo.visibility=View.VISIBLE
            }

            mItemViewBinding.tvIntegralLogo.text=item.labelTag
            mItemViewBinding.tvSeeNum.text = item.hits
            mItemViewBinding.tvVideoTime.text = item.posttime
            mItemViewBinding.tvVideoIntroduce.text = item.title
        }
    }
    /**
     * Runs when the instance is constructed, before the lifecycle init(). It reads aid from the
     * tapped row of the adapter's current data.
     */
    init {
        recommendVideoAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/activity/ccmtv_video")
                .withString("aid", (adapter.data[position] as GuideInterpretationItem).aid)
                .navigation(mContext)
        }
    }

    /**
     * One-based page sent with each request. onRefresh and typing reset it to 1 and onLoadMore
     * increments it. The value 1 makes the next response replace the list instead of being appended.
     */
    var page = 1

    /**
     * Text sent as "query". It becomes an empty string when the search field is cleared.
     */
    var query = ""

    override fun init() {
        binding.rvRecommend.layoutManager = GridLayoutManager(mContext,2)
        binding.rvRecommend.adapter = recommendVideoAdapter
        recommendVideoAdapter.setEmptyView(R.layout.emp_view)
        binding.refresh.setOnRefreshLoadMoreListener(this)
        // The call above already covers refresh as well as load-more. This one registers the
        // activity again, as the refresh listener alone.
        binding.refresh.setOnRefreshListener(this)
    }

    override fun initBindData() {
        getPublicationVideoData()
        // Both branches restart a 1000 ms timer and differ only in the query they store. Typing
        // three letters within one second therefore sends a single request, one second after the
        // last letter.
        binding.guideTitle.guideEtWord.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                page = 1
                if (s.toString().isNotEmpty()){
                    query = s.toString()
                    mhandler.removeMessages(1)
                    mhandler.sendEmptyMessageDelayed(1,1000)
                }else{
                    query = ""
                    mhandler.removeMessages(1)
                    mhandler.sendEmptyMessageDelayed(1,1000)
                }
            }
        })
        // The search button is hidden because typing alone triggers the search.
        binding.guideTitle.guideTvSearch.visibility = View.GONE
    }
    /**
     * Every delivered message reloads with the current page and query. Only what = 1 is ever
     * posted.
     */
    var mhandler: Handler =object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            getPublicationVideoData()
        }
    }



    /**
     * Shows the loading indicator, then posts act, uid, page and query as a JSON string body.
     */
    private fun getPublicationVideoData(){
        showLoading()
        val url = Urls.CCMTVAPPTP
        val jsonObject = JSONObject()
        jsonObject.put("act","getPublicationVideoData")
        jsonObject.put("uid",Utils.getUid())
        jsonObject.put("page",page)
        jsonObject.put("query",query)
        OkGoUtils.post(url, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String?) {
                try {
                    //导读访谈
                    val guideInterpretationRespons = JSON.parseObject(result, GuideInterpretationRespons::class.java)
                    // With page at 1 the list is replaced, so results from an earlier query or
                    // refresh are dropped. Later pages are added to the end.
                    if (page == 1) {
                        recommendVideoAdapter.setList(guideInterpretationRespons.data.data.list)
                    } else {
                        recommendVideoAdapter.addData(guideInterpretationRespons.data.data.list)
                    }
                } catch (e: Exception) {
                    // On a parse failure the grid keeps whatever it already showed.
                    LogUtil.e("数据异常", e.toString())
                } finally {
                    // Runs on success and on a parse failure alike, so the loading view and both
                    // refresh animations always stop.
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
     * Binds a VideoInfo into the given views. Glide shows img_default as placeholder and on error,
     * with the corner transform applied.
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
        val transform =
            CornerTransform(mContext, Utils.dp2px(mContext, 3f))
        transform.setNeedCorner(true, true, false, false)
        val options: RequestOptions =
            RequestOptions().placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default).transform(transform)
        Glide.with(this).load(FirstLetter.getSpells(videoInfo.picurl))
            .apply(options).into(imgVideo)
        tvIntroduce.text = videoInfo.title
        tvSeeNum.text = videoInfo.hits
        tvTime.text = videoInfo.vtime
        // A resource above 0 means the label has an icon. Otherwise the type icon is hidden.
        val res: Int = VideoLabelEnum.findResByLabel(videoInfo.label)
        if (res > 0) {
            ivVideoType.visibility = View.VISIBLE
            ivVideoType.setImageResource(res)
        } else {
            ivVideoType.visibility = View.GONE
        }
        llAll.setBackgroundResource(R.drawable.home_vidoe_bg_none)
        tvIntegralLogo.visibility = View.GONE
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getPublicationVideoData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The next request asks for the following page, and its result is appended.
        page++
        getPublicationVideoData()
    }

    override fun onDestroy() {
        mhandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
