package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

/**
 * 描述：考期题型统计
 *
 */
@JsonClass(generateAdapter = true)
data class Question_type(
  val type_name: String = "",
  val type_detail: String = ""
)
