/*
 * Binds each SubjectContentsModel in the help-test subject grid to a row showing its title,
 * subtitle and image.
 */
package com.telvoto.ccmtv.yx.activity.helptest

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.ccmtv.yx.R

class SubjectAdapter( layoutResId: Int) :
    BaseQuickAdapter<SubjectContentsModel, BaseViewHolder>(layoutResId) {
    /**
     * Rows come from the list PullDataCallback passes to setNewInstance.
     */
    override fun convert(holder: BaseViewHolder, item: SubjectContentsModel) {
        holder.setText(R.id.title,item.title)
        holder.setText(R.id.subtitle,item.subtitle)
        holder.getView<ImageView>(R.id.img).loadImage(item.img)
    }
}
