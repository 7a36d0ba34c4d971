/*
 * Pairs an id with a name; toString returns just the name.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TitleModel(
    var id: String = "",
    var name: String = ""
) {
    override fun toString(): String {
        return name
    }
}
