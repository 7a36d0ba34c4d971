/*
 * Lays out a question's content blocks as a list of QuestionInfo items, where pro_type picks the
 * row: 1 for text, 2 for an image grid and 3 for a video. getDefItemViewType turns pro_type into
 * the view type, onCreateDefViewHolder builds the matching binding, and convert tells the rows
 * apart by the class of that binding. Video rows hand a cover image and a container to the shared
 * AliVideoHelper. Taps on play_img are registered as child clicks for any listener on this
 * adapter.
 */
package com.demo.community.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.demo.common.base.ViewHolder
import com.demo.community.R
import com.demo.community.databinding.CsVideoBinding
import com.demo.community.databinding.FollowTextViewBinding
import com.demo.community.databinding.ItemFollowRvBinding
import com.demo.community.model.response.Follow_model
import com.demo.community.model.response.Follow_model.Data.ResultData.QuestionInfo
import com.demo.community.wiget.AliVideoHelper
import com.telvoto.baselibrary.utils.DisplayUtil
import com.telvoto.baselibrary.widget.image.ImagePreview

/**
 * Layout id 0 is passed because onCreateDefViewHolder inflates every row itself.
 */
class QuestionContentAdapter(val position: Int, val aliVideoHelper: AliVideoHelper, val tag: String, val questionTag: Int = -1, val questionInfo: Follow_model.Data.ResultData.QuestionInfo) : BaseQuickAdapter<QuestionInfo, ViewHolder>(0) {
    init {
        addChildClickViewIds(R.id.play_img)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        when (viewType) {
            1 -> {
                // Checks the constructor's questionInfo, not the row item. When its pro_content is
                // empty, the row is a bare View with no binding, and convert then skips it.
                if (questionInfo.pro_content!!.isEmpty()) {
                    return ViewHolder(View(parent.context))
                } else {
                    val vb = FollowTextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    vb.root.setPadding(0, DisplayUtil.dip2px(context, (5f)), 0, 0)
                    return ViewHolder(vb.root, vb)
                }
            }
            2 -> {
                val vb = ItemFollowRvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(vb.root, vb)
            }
            3 -> {
                val vb = CsVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                vb.root.setPadding(DisplayUtil.dip2px(context, 10f), 0, DisplayUtil.dip2px(context, 10f), 0)
                return ViewHolder(vb.root, vb)
            }
            else -> {
                // Unknown types also get a bare View, so nothing is bound to them.
                return ViewHolder(View(parent.context))
            }
        }
    }

    override fun getDefItemViewType(position: Int): Int {
        // pro_type must be a numeric string, because a null or non-numeric value throws.
        return data[position].pro_type!!.toInt()
    }

    override fun convert(holder: ViewHolder, item: QuestionInfo) {
        if (holder.vb is FollowTextViewBinding) {
            val vb = holder.vb as FollowTextViewBinding
            vb.followText.text = item.pro_content
        } else if (holder.vb is ItemFollowRvBinding) {
            val vb = holder.vb as ItemFollowRvBinding
            // A new grid adapter is built on every bind, but the decoration is added only when
            // none exists yet. A recycled RecyclerView keeps its decorations, so adding a second
            // one would double the spacing.
            vb.itemFollowRv.layoutManager = GridLayoutManager(context, 3)
            val adapter = FollowImageAdapter(3, item.pro_img as MutableList<String>, questionTag)
            if (vb.itemFollowRv.itemDecorationCount == 0)
                vb.itemFollowRv.addItemDecoration(adapter.FollowImageItemDecoration())
            vb.itemFollowRv.adapter = adapter
            // Tapping an image opens the preview at that index over the full image list.
            adapter.setOnItemClickListener { adapter, view, position ->
                ImagePreview.preview(context, position, item.pro_img as ArrayList<String>)
            }
        } else if (holder.vb is CsVideoBinding) {
            val vb = holder.vb as CsVideoBinding
            vb.platDuration.text = item.duration
            // A fresh cover view is made on each bind. Glide shows the placeholder while the image
            // loads and also if loading fails.
            val img = ImageView(context)
            img.scaleType = ImageView.ScaleType.CENTER_CROP
            Glide.with(context)
                .load(item.pro_video_img)
                .placeholder(R.mipmap.ic_default_video_placeholder)
                .error(R.mipmap.ic_default_video_placeholder)
                .into(img)
            // position and tag here are the constructor's values, so every video in this adapter
            // registers under the same position.
            aliVideoHelper.addVideoPlayer(
                position,
                img,
                tag,
                vb.listItemContainer,
                vb.playImg,
                item.mvurl
            )
        }
    }
}
