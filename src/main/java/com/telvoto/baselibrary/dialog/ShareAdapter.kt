package com.telvoto.baselibrary.dialog

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.R
import com.telvoto.baselibrary.model.ShareModel

/**
 * Grid cell of ShareDialog: the platform icon above its name.
 */
class ShareAdapter(layoutResId: Int) : BaseQuickAdapter<ShareModel, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: ShareModel) {
        holder.getView<ImageView>(R.id.share_item_icon).setImageResource(item.ItemImage)
        holder.getView<TextView>(R.id.share_item_name).setText(item.ItemText)
    }
}
