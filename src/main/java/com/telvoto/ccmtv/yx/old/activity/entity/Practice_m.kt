/*
 * Holds an id, a name and a checked value, all Strings defaulting to empty.
 */
package com.telvoto.ccmtv.yx.old.activity.entity

data class Practice_m(
 var id:String="",
 var name:String="",
 var checked:String =""
)
