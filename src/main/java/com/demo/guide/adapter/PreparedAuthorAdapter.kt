/*
 * Lists authors by team name under index headings.
 */
package com.demo.guide.adapter

import android.view.View
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.demo.guide.databinding.ItemPreparedAuthorViewBinding
import com.demo.guide.model.GuideAuthorResponse

/**
 * 作者列表
 */
class PreparedAuthorAdapter() : BaseViewBindingAdapter<GuideAuthorResponse.Data.Data1, ItemPreparedAuthorViewBinding>() {

    override fun convert(holder: VBViewHolder<ItemPreparedAuthorViewBinding>, item: GuideAuthorResponse.Data.Data1) {
        holder.vb.run {
            authorTvText.text = item.team
            authorTvIndex.text = item.index
            // The index label shows only on the first row of a run that shares one index; for
            // example, indexes A, A, B give show, hide, show. This relies on data being grouped by
            // index.
            if (holder.layoutPosition == 0 || !data[holder.layoutPosition - 1].index.equals(data[holder.layoutPosition].index)) {
                authorTvIndex.visibility = View.VISIBLE
            } else {
                authorTvIndex.visibility = View.GONE
            }
        }
    }

}
