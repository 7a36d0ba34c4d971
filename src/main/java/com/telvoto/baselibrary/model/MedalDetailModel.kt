/*
 * One medal with its rule (condition, integral, experience), its reward and the user's progress
 * toward it (count, completion, achieve, reward_status), all as strings defaulting empty.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 勋章详情
 */
@JsonClass(generateAdapter = true)
data class MedalDetailModel(
    var id: String = "",
    var name: String = "",
    var sort: String = "",
    var classify: String = "",
    var grade: String = "",
    var condition: String = "",
    var integral: String = "",
    var experience: String = "",
    var about: String = "",
    var reward: String = "",
    var status: String = "",
    var pcurl: String = "",
    var icon: String = "",
    var d_icon: String = "",
    var count: String = "",
    var type: String = "",
    var reward_status: String = "",
    var completion: String = "",
    var achieve: String = ""
) : Serializable
