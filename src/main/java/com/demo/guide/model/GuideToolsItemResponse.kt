package com.demo.guide.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 工具对应参数bean
 * guideTools 如果对应已有的bean 就传bean 没有的话就自己建一个bean
 */
data class GuideToolsItemResponse(
    var guideTools: Any?,
    override val itemType: Int = 0
) : MultiItemEntity
