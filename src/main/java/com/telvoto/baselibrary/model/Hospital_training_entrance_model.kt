/*
 * One entrance tile of hospital training: its image, type and type name, all as strings defaulting
 * empty.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

/**
 * 院内培训入口
 */
@JsonClass(generateAdapter = true)
data class Hospital_training_entrance_model(
    var img: String = "",
    var type: String = "",
    var type_name: String = ""
)
