/*
 * Holds one recommended-video record for Moshi decoding; every field is a String that defaults to
 * empty, except integral, which defaults to "0".
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoreRecommondVideoModel(
        var videopaymoney:String="",
        var money:String="",
        var aid:String="",
        var title:String="",
        var picurl:String="",
        var posttime:String="",
        var hits:String="",
        var flag:String="",
        var label:String="",
        var integral:String="0"

)
