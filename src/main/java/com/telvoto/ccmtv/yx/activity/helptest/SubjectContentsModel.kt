/*
 * Mutable data class whose string fields default to empty, with a Moshi adapter generated through
 * JsonClass.
 */
package com.telvoto.ccmtv.yx.activity.helptest

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubjectContentsModel(var title: String = "",
                                var subtitle: String = "",
                                var img: String = "",
                                var btn_id: String = "")
