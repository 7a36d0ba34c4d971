/*
 * Feedback item that implements MultiItemEntity through itemType and is mapped to JSON with Moshi;
 * every field has a default, so any key may be absent.
 */
package com.telvoto.baselibrary.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Feedback_model(var name: String = "",
                          var id: String = "",
                          override val itemType: Int = 0,
                          var show: String = "",
                          var open: String = "",
                          var Tname: String = "",
                          var is_show: Boolean = false) : MultiItemEntity
