/*
 * Serializable record of one cycle plan: seven strings and a TeacherModel list, all defaulting to
 * empty, converted to and from JSON by NewCyclePlanModelJsonAdapter.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class NewCyclePlanModel(
        var hos_kid: String = "",
        var hos_kname: String = "",
        var address: String = "",
        var cycle_time: String = "",
        var standard_kid: String = "",
        var standard_kname: String = "",
        var cycle_type: String = "",
        var user_arr: List<TeacherModel> = emptyList()
):Serializable
