/*
 * Renders tab labels from each Depart's key and styles the row whose layout position equals
 * checkPosition as selected, with blue bold text and an underline background.
 */
package com.demo.guide.adapter

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.demo.guide.R
import com.demo.guide.databinding.ItemGuideTabViewBinding
import com.demo.guide.model.Depart

class GuideToolsTabAdapter() : BaseViewBindingAdapter<Depart, ItemGuideTabViewBinding>() {
    /**
     * Selected position, starting at the first tab; changing it restyles rows only when they are
     * bound again, so the caller must refresh the affected items.
     */
    var checkPosition = 0

    override fun convert(holder: VBViewHolder<ItemGuideTabViewBinding>, item: Depart) {
        holder.vb.run {
            //判断是否选中
            if (checkPosition == holder.layoutPosition) {
                tabViewTv.setTextColor(ContextCompat.getColor(context, R.color._3897F9))
                tabViewTv.setTypeface(Typeface.DEFAULT_BOLD)
                tabViewLine.setBackgroundResource(R.drawable.shap_3897f9_4)
            } else {
                tabViewTv.setTypeface(Typeface.DEFAULT)
                tabViewTv.setTextColor(ContextCompat.getColor(context, R.color._333333))
                tabViewLine.setBackgroundResource(0)
            }
            tabViewTv.text = item.key
        }
    }

}
