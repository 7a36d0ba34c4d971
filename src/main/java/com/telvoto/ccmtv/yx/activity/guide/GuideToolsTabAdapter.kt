/*
 * Renders the category tabs, highlighting the one at checkPosition with blue text and a visible
 * underline while the others get grey text. Unselected underlines are INVISIBLE rather than GONE,
 * so every tab keeps the same height.
 */
package com.telvoto.ccmtv.yx.activity.guide

import android.view.View

import androidx.core.content.ContextCompat

import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.demo.guide.databinding.ItemGuideTabViewBinding
import com.demo.guide.model.GuideVideoksResponse.Data.Data_2
import com.telvoto.ccmtv.yx.R

class GuideToolsTabAdapter : BaseViewBindingAdapter<Data_2, ItemGuideTabViewBinding>() {

    /**
     * Index of the selected tab, starting at the first; only convert reads it, so the owner must
     * rebind after changing it.
     */
    var checkPosition = 0

    override fun convert(holder: VBViewHolder<ItemGuideTabViewBinding>, item: Data_2) {
        val itemView = holder.vb
        // Compared with the holder's layout position rather than the item, so the highlight
        // follows the index.
        if (checkPosition == holder.layoutPosition) {
            itemView.tabViewTv.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color._3897F9
                )
            )
            itemView.tabViewLine.visibility = View.VISIBLE
            itemView.tabViewLine.setBackgroundResource(R.drawable.shap_3897f9_4)
        } else {
            itemView.tabViewTv.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color._666666
                )
            )
            itemView.tabViewLine.visibility = View.INVISIBLE
        }
        itemView.tabViewTv.text = item.name
    }
}
