/*
 * Shows the tool list with two row layouts: view type 1 is an advertisement carousel, and every
 * other type is a guide item card. The layout is chosen when a holder is created, and the carousel
 * is configured once at that point. Binding then checks which binding the holder carries to decide
 * how to read the entry's guideTools: a list of BannerAdRequest for the carousel, or a single
 * GuideItem otherwise. The adapter itself listens for carousel clicks and looks the tapped ad up
 * again from the first entry.
 */
package com.demo.guide.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.demo.common.base.ViewHolder
import com.demo.common.model.request.BannerAdRequest
import com.demo.common.utils.BannerAdUtils
import com.demo.guide.R
import com.demo.guide.databinding.ItemGuideBannerViewBinding
import com.demo.guide.databinding.ItemGuideViewBinding
import com.demo.guide.model.GuideToolsItemResponse
import com.demo.guide.model.GuideToolsListResponse
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import com.youth.banner.Transformer
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.loader.ImageLoader

// 工具列表 多布局
class GuideToolsAdapter : BaseMultiItemQuickAdapter<GuideToolsItemResponse, ViewHolder>(), OnBannerListener {

    /**
     * The view type comes from the multi-item entries, so each entry's type must match what its
     * guideTools holds, or the casts in convert fail.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder: ViewHolder
        // 1 为广告轮播布局
        if (viewType == 1) {
            val binding = ItemGuideBannerViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Configuring here rather than in convert stops the image loader, animation and
            // listener from being set again on every rebind.
            initBanner(binding)
            holder = ViewHolder(binding.root, binding)
        } else {
            val binding = ItemGuideViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = ViewHolder(binding.root, binding)
        }
        return holder
    }

    override
    fun convert(holder: ViewHolder, item: GuideToolsItemResponse) {

        if (holder.vb is ItemGuideBannerViewBinding) {
            // 广告
            val guideTools = item.guideTools as List<*>
            val binding = holder.vb as ItemGuideBannerViewBinding
            // Each rebind replaces the image list and restarts the carousel with it.
            binding.guideBanner.setImages(guideTools)
            binding.guideBanner.start()
        } else if (holder.vb is ItemGuideViewBinding) {
            // 工具
            val binding = holder.vb as ItemGuideViewBinding
            val guideItem = item.guideTools as GuideToolsListResponse.Data.Data1.Publication.GuideItem
            // The title is parsed as HTML in compact mode, so tags inside it are rendered rather
            // than shown as text.
            binding.guideTitle.text = HtmlCompat.fromHtml(java.lang.String.valueOf(guideItem.title), HtmlCompat.FROM_HTML_MODE_COMPACT)
            binding.guideTvType.text = guideItem.type
            // A null type hides both the label and its coloured frame; the branch sets the frame's
            // visibility as a side effect while yielding the label's.
            binding.guideTvType.visibility =
                if (guideItem.type == null) {
                    binding.guideFrameType.visibility = View.GONE;
                    View.GONE
                } else {
                    binding.guideFrameType.visibility = View.VISIBLE;
                    View.VISIBLE
                }
            binding.guideTvDate.text = guideItem.published_at
            binding.guideTvWatch.visibility = if (guideItem.hits == null) View.GONE else View.VISIBLE
            binding.guideTvWatch.text = java.lang.String.valueOf(guideItem.hits)

            // Same type_int to background mapping as the own-items list: values 1 to 6 each pick a
            // drawable, and null or other values leave the frame's background unchanged.
            if (guideItem.type_int == null || guideItem.type_int != 1) {
                if (guideItem.type_int == null || guideItem.type_int != 2) {
                    if (guideItem.type_int == null || guideItem.type_int != 3) {
                        if (guideItem.type_int == null || guideItem.type_int != 4) {
                            if (guideItem.type_int == null || guideItem.type_int != 5) {
                                if (guideItem.type_int != null && guideItem.type_int == 6) {
                                    binding.guideFrameType.setBackgroundResource(R.drawable.shap_e7d6ff_4_30)
                                }
                            } else {
                                binding.guideFrameType.setBackgroundResource(R.drawable.shap_fff8d794_4_30)
                            }
                        } else {
                            binding.guideFrameType.setBackgroundResource(R.drawable.shap_ff80d3b5_4_30)
                        }
                    } else {
                        binding.guideFrameType.setBackgroundResource(R.drawable.shap_ffe7d6ff_4_30)
                    }
                } else {
                    binding.guideFrameType.setBackgroundResource(R.drawable.shap_ff97c4ed_4_30)
                }
            } else {
                binding.guideFrameType.setBackgroundResource(R.drawable.shap_fffebaa5_4_30)
            }
        }
    }

    private fun initBanner(binding: ItemGuideBannerViewBinding) {
        //设置banner样式
        binding.guideBanner.setBannerStyle(1)
        //设置Glide加载图片
        binding.guideBanner.setImageLoader(object : ImageLoader() {
            // Delegates entirely to the library's default image view.
            override
            fun createImageView(context: Context?): ImageView {
                val imageView = super.createImageView(context)
                return imageView
            }

            override
            // Every carousel element must be a BannerAdRequest; its picurl is loaded with corners
            // rounded by 4, and img_default is shown if loading fails.
            fun displayImage(context: Context, path: Any, imageView: ImageView) {
                val request = path as BannerAdRequest
                Glide.with(context).load(request.picurl).transform(GlideRoundTransform(context, 4)).error(R.mipmap.img_default).into(imageView)
            }
        })
        //设置动画效果
        binding.guideBanner.setBannerAnimation(Transformer.DepthPage)
        //设置自动轮播
        binding.guideBanner.isAutoPlay(true)
        //轮播间隔时间
        binding.guideBanner.setDelayTime(5000)
        //设置指示器位置
        binding.guideBanner.setIndicatorGravity(6)
        // Taps come back to OnBannerClick with the page position.
        binding.guideBanner.setOnBannerListener(this)
    }

    override
    /**
     * Assumes the carousel entry sits at adapter position 0, and the position indexes that entry's
     * ad list; for example, tapping the third page reads element 2. The ad is then handed to
     * BannerAdUtils to handle the click.
     */
    fun OnBannerClick(position: Int) {
        val guideTools = getItem(0).guideTools as List<*>
        val request = guideTools[position] as BannerAdRequest
        BannerAdUtils.getInstance().setAdvertisementClick(context, request)
    }
}
