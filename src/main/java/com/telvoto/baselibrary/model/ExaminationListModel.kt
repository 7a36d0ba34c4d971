/*
 * Holds one examination list entry of seven required strings, parsed by a generated Moshi adapter.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExaminationListModel constructor(
    val year: String,
    val month: String,
    val name: String,
    val exam_type: String,
    val exam_id: String,
    val ymw: String,
    val is_examiner_flg: String
)
