/*
 * Holds a training-management type entry with three text properties, handled by Moshi.
 */
package com.telvoto.ccmtv.yx.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrainingManagementTypeModel(
    val id: String,
    val type: String,
    val hosid: String
)
