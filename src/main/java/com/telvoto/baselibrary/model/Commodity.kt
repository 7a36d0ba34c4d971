/*
 * Product record with four String fields that default to empty and are serialized by Moshi.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Commodity(
        var id: String = "",
        var name: String = "",
        var money: String = "",
        var imgs: String = ""
)
