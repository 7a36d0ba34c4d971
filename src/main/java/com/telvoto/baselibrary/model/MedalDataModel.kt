/*
 * Serializable medal record with a Moshi-generated adapter; defaults fill missing strings and the
 * flag, but mymedal and mygrade have none.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MedalDataModel (
  var id:String = "",
  var name:String = "",
  var status:String = "",
  var grade:String = "",
  var cont:String = "",
  var mymedal:MyMedalModel,
  var mygrade: MyGradeModel,
  var is_showBox:Boolean = true,
):Serializable
