/*
 * Holds one navigation entry for Moshi decoding; all five String fields default to empty when
 * absent.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Navdata_model(
        var id:String="",
        var title:String="",
        var count:String="",
        var show:String="",
        var linkurl:String=""
)
