/*
 * Feeds the home-page guide list with four row kinds. onCreateDefViewHolder inflates one of three
 * layouts for view types 1, 2 and 3, and an ad banner layout for any other type, keeping the
 * binding inside the ViewHolder. convert then tells the kinds apart by the binding's class and
 * casts item.guideTools to match: a list of BannerAdRequest for the banner, a GuideSearchInitItem
 * for the others. The adapter is also the banner's click listener, and OnBannerClick reads the ad
 * list back from the first item.
 */
package com.demo.guide.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.demo.common.base.ViewHolder
import com.demo.common.model.request.BannerAdRequest
import com.demo.common.utils.BannerAdUtils
import com.demo.guide.R
import com.demo.guide.databinding.ItemGuideBannerViewBinding
import com.demo.guide.databinding.ItemGuideViewBinding
import com.demo.guide.databinding.ItemGuideViewImgBinding
import com.demo.guide.databinding.ItemGuideViewMettingBinding
import com.demo.guide.model.GuideSearchInitItem
import com.demo.guide.model.GuideToolsItemResponse
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import com.youth.banner.Transformer
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.loader.ImageLoader

/**
 * 首页--指南 列表
 * */
class GuideHomeToolsAdapter : BaseMultiItemQuickAdapter<GuideToolsItemResponse, ViewHolder>(null),
    OnBannerListener {

    /**
     * Replaces the base adapter's default holder so that each layout's view binding travels with
     * its holder; convert relies on that binding's class, not on viewType.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var holder: ViewHolder
        when (viewType) {
            1 -> {
                val viewBinding = ItemGuideViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                holder = ViewHolder(viewBinding.root, viewBinding)
            }
            2 -> {
                val viewBinding = ItemGuideViewImgBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                holder = ViewHolder(viewBinding.root, viewBinding)
            }
            3 -> {
                val viewBinding = ItemGuideViewMettingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                holder = ViewHolder(viewBinding.root, viewBinding)
            }
            else -> {
                // Banner setup runs once per created holder, not on every bind, so a recycled
                // banner keeps its loader, animation and listener, and only its images change in
                // convert.
                val viewBinding = ItemGuideBannerViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                //广告初始化
                initBanner(viewBinding)
                holder = ViewHolder(viewBinding.root, viewBinding)
            }
        }
        return holder
    }

    override fun convert(helper: ViewHolder, item: GuideToolsItemResponse) {
        if (helper.vb is ItemGuideBannerViewBinding) {
            val viewBinding = helper.vb as ItemGuideBannerViewBinding
            // guideTools must hold the BannerAdRequest list here, since displayImage and
            // OnBannerClick both cast its elements to BannerAdRequest. start() then runs the
            // carousel over the new images.
            viewBinding.guideBanner.setImages(item.guideTools as List<*>)
            viewBinding.guideBanner.start()//开始轮播
        } else if (helper.vb is ItemGuideViewBinding) {
            val viewBinding = helper.vb as ItemGuideViewBinding
            val itemTool = item.guideTools as GuideSearchInitItem

            viewBinding.guideTitle.text =
                HtmlCompat.fromHtml(
                    itemTool.title.toString(),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            viewBinding.guideTvType.text = itemTool.type
            // The type badge and its frame are hidden together when type is null, so the
            // background chosen below shows only for typed items.
            viewBinding.guideFrameType.isVisible = itemTool.type != null
            viewBinding.guideTvType.isVisible = itemTool.type != null
            viewBinding.guideTvDate.text = itemTool.publishedAt

            viewBinding.guideTvWatch.isVisible = itemTool.hits != null
            // When hits is null the text becomes "null", but the line above has already hidden the
            // view.
            viewBinding.guideTvWatch.text = itemTool.hits.toString()

            // typeInt goes through its string form, and no branch matches unless that string is
            // an integer, including when typeInt is null. Values outside 1 to 6 leave the frame's
            // background as it was.
            when (itemTool.typeInt.toString().toIntOrNull()) {
                1 -> {
                    //商机
                    viewBinding.guideFrameType.setBackgroundResource(R.drawable.shap_fffebaa5_4_30)
                }
                2 -> {
                    //企业公告
                    viewBinding.guideFrameType.setBackgroundResource(R.drawable.shap_ff97c4ed_4_30)
                }
                3 -> {
                    //老师喊你
                    viewBinding.guideFrameType.setBackgroundResource(R.drawable.shap_ffe7d6ff_4_30)
                }
                4 -> {
                    //融资
                    viewBinding.guideFrameType.setBackgroundResource(R.drawable.shap_ff80d3b5_4_30)
                }
                5 -> {
                    //活动
                    viewBinding.guideFrameType.setBackgroundResource(R.drawable.shap_fff8d794_4_30)
                }
                6 -> {
                    //文章
                    viewBinding.guideFrameType.setBackgroundResource(R.drawable.shap_e7d6ff_4_30)
                }
            }

        } else if (helper.vb is ItemGuideViewImgBinding) {
            // Image rows and meeting rows share this binding logic, but they read posttime and
            // picurl instead of publishedAt and show no type badge.
            val viewBinding = helper.vb as ItemGuideViewImgBinding
            val itemTool = item.guideTools as GuideSearchInitItem
            viewBinding.guideTitle.text =
                HtmlCompat.fromHtml(
                    itemTool.title.toString(),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            viewBinding.guideTvDate.text = itemTool.posttime
            viewBinding.guideTvWatch.isVisible = itemTool.hits != null
            viewBinding.guideTvWatch.text = itemTool.hits.toString()
            // No placeholder is given here, so the default image appears only when loading fails.
            Glide.with(context).load(itemTool.picurl).error(R.mipmap.img_default)
                .into(viewBinding.itemGuideImg)


        } else if (helper.vb is ItemGuideViewMettingBinding) {
            val viewBinding = helper.vb as ItemGuideViewMettingBinding
            val itemTool = item.guideTools as GuideSearchInitItem
            viewBinding.guideTitle.text =
                HtmlCompat.fromHtml(
                    itemTool.title.toString(),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            viewBinding.guideTvDate.text = itemTool.posttime
            viewBinding.guideTvWatch.isVisible = itemTool.hits != null
            viewBinding.guideTvWatch.text = itemTool.hits.toString()
            Glide.with(context).load(itemTool.picurl).error(R.mipmap.img_default)
                .into(viewBinding.itemGuideImg)
        }


    }

    /**
     * banner初始化
     * */
    private fun initBanner(viewBinding: ItemGuideBannerViewBinding) {
        viewBinding.guideBanner.run {
            setBannerStyle(1)
            setImageLoader(object : ImageLoader() {
                override fun createImageView(context: Context?): ImageView {
                    return super.createImageView(context)
                }

                // path is each element of the list passed to setImages, so it is cast to
                // BannerAdRequest and its picurl is loaded with a rounded-corner transform.
                override fun displayImage(context: Context, path: Any, imageView: ImageView) {
                    val bannerAdRequest = path as BannerAdRequest
                    Glide.with(context)
                        .load(bannerAdRequest.picurl)
                        .transform(GlideRoundTransform(context, 4))
                        .error(R.mipmap.img_default)
                        .into(imageView)
                }
            })
            // Pages turn automatically with a depth-page animation and a delay of 5000. The
            // adapter itself receives clicks, which OnBannerClick maps back to an ad.
            setBannerAnimation(Transformer.DepthPage)
            isAutoPlay(true)
            setDelayTime(5000)
            setIndicatorGravity(6)
            setOnBannerListener(this@GuideHomeToolsAdapter)
        }
    }

    override fun OnBannerClick(position: Int) {
        // position indexes the ad list of the first adapter item, so a click resolves to the right
        // ad only when that item is the banner row. The chosen BannerAdRequest is handed to
        // BannerAdUtils for click handling.
        val itemTool = getItem(0)
        val bannerAdRequest: BannerAdRequest = (itemTool.guideTools as List<*>)[position] as BannerAdRequest
        BannerAdUtils.getInstance().setAdvertisementClick(context,bannerAdRequest)

    }
}
