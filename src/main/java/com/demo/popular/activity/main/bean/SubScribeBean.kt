/*
 * Holds one JSON-mapped entry; Moshi's generated adapter uses the property defaults when keys are
 * absent.
 */
package com.demo.popular.activity.main.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubScribeBean(
    var id: String = "",
    var type: String = "",
    var name: String = "",
    var num: Int = 0,
    var icon: String = "",
    var likecount: String = "",
    var is_select: Boolean = false
)
