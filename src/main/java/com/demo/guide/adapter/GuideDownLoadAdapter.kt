/*
 * Shows a list of downloaded files, binding each entry's file name and file path to the two text
 * views of its row; no click handling is registered.
 */
package com.demo.guide.adapter

import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.demo.guide.databinding.ItemDownViewBinding
import com.demo.guide.model.GuideDownLoadResponse

/**
 * 下载文件列表适配器
 */
class GuideDownLoadAdapter() : BaseViewBindingAdapter<GuideDownLoadResponse, ItemDownViewBinding>() {

    override fun convert(holder: VBViewHolder<ItemDownViewBinding>, item: GuideDownLoadResponse) {
        holder.vb.downFileName.text = item.fileName
        holder.vb.downFilePath.text = item.filePath
    }
}
