/*
 * A section-list entry built from JSON by Moshi; isHeader, required by SectionEntity, marks header
 * rows, and every other field has a default used when absent.
 */
package com.telvoto.baselibrary.model

import com.chad.library.adapter.base.entity.SectionEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Medical_record(
    override val isHeader: Boolean,

    val name: String = "",

    // 年
    val year: String = "",

    // 月
    val month: String = "",

    // 月
    val new_month: String = "",

    val id: String = "",

    var is_show: Boolean = false,

    val type: String = "",

    val count: String = ""
):SectionEntity
