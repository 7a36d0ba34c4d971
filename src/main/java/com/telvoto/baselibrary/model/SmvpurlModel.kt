/*
 * Holds three file strings, empty by default, with a Moshi-generated JSON adapter.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmvpurlModel (
    var fluentFile:String = "",
    var SDFile:String = "",
    var hdefinitionFile:String = ""
)
