/*
 * Shows each recommended query's text with an icon chosen from its ranking value: the new, up or
 * down image, or no icon for unchanged.
 */
package com.demo.guide.view

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.guide.R
import com.demo.guide.model.GuideToolsResponse.Data.Data1.MostQuery

class GuideSearchViewRecommendAdapter(layoutResId: Int) : BaseQuickAdapter<MostQuery, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: MostQuery) {
        holder.setText(R.id.tv_title, item.query)
        val imageView = holder.getView<ImageView>(R.id.iv_icon)
        // Restored on every bind, because a recycled holder may still carry the GONE set for an
        // unchanged item.
        imageView.visibility = View.VISIBLE
        when (item.ranking) {
            "new" -> {
                holder.setImageResource(R.id.iv_icon, R.drawable.llclient_search_icon_new)
            }
            "up" -> {
                holder.setImageResource(R.id.iv_icon, R.drawable.llclient_search_icon_up)
            }
            "down" -> {
                holder.setImageResource(R.id.iv_icon, R.drawable.llclient_search_icon_down)
            }
            "unchanged" -> {
                imageView.visibility = View.GONE
            }
        }
    }
}
