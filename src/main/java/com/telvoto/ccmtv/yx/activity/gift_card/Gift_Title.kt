/*
 * Holds an id, name, count and selection flag, with a Moshi-generated JSON adapter.
 */
package com.telvoto.ccmtv.yx.activity.gift_card

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Gift_Title(var navid:String = "",var name:String = "",var count: String = "",
                      var isSelect:Boolean = false)
