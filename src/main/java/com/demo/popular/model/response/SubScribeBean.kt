/*
 * Moshi-generated JSON model for a subscription entry; keys missing from the JSON keep the
 * defaults shown here.
 */
package com.demo.popular.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubScribeBean(
        var id: String = "",
        var name: String = "",
        var num: Int = 0,
        var icon: String = "",
        var likecount: String = "",
        var is_select: Boolean = false
)
