package com.telvoto.baselibrary.model

import com.chad.library.adapter.base.entity.SectionEntity
import com.squareup.moshi.JsonClass

/**
 * 答题卡本地数据
 */
@JsonClass(generateAdapter = true)
data class Answer_sheet(
        var id: String = "",
        var title: String = "",
        var type: Int = 0,
        var position: Int = 0,
        override val isHeader: Boolean,
        var basePosition: Int = 0
) : SectionEntity
