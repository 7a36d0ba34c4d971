/*
 * Holds a man_type string plus lists of list entries and type entries, each list defaulting to
 * empty.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExaminationModel constructor(
    val man_type: String,
    val list: List<ExaminationListModel> = listOf(),
    val type: List<ExaminationTypeModel> = listOf()
)
