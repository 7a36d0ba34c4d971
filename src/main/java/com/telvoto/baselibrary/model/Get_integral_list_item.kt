/*
 * Holds four string fields, type, money, about and posttime, each empty by default, mapped to JSON
 * through Moshi.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Get_integral_list_item(
    var type : String = "",
    var money : String = "",
    var about : String = "",
    var posttime : String = ""
)
