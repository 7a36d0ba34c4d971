/*
 * Holds one medal's eleven string fields, each defaulting to empty, so the generated adapter turns
 * any absent JSON key into an empty string; instances are Serializable.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MyMedalModel(
    var id: String = "",
    var name:String = "",
    var classify:String = "",
    var condition:String ="",
    var integral:String="",
    var experience:String = "",
    var about:String = "",
    var status:String = "",
    var icon:String = "",
    var d_icon:String ="",
    var grade:String ="",
)  : Serializable
