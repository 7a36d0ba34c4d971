/*
 * Holds a medal list and a data list, both defaulting to empty, serializable and read through a
 * generated Moshi adapter.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MedalModel(
    var medal:List<MedalBannerModel> = emptyList(),
    var data:List<MedalDataModel> = emptyList(),
) :Serializable
