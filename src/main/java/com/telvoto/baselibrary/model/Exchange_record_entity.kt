/*
 * Holds one exchange record's id, about, money and posttime as mutable strings, with a Moshi
 * adapter requested.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Exchange_record_entity(
    var id: String = "",
    var about: String = "",
    var money: String = "",
    var posttime: String = ""
)
