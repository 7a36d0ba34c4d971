/*
 * Holds the data for one exam notice: Moshi builds its adapter, every property defaults to empty,
 * and instances are Java-serializable.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class GpExamSendNotice(
        var id: String = "",
        var leave_ks_id: String = "",
        var standard_kname: String = "",
        var manages: String = "",
        var basename: String = "",
        var realname: String = "",
        var username: String = "",
        var manages_ids: List<Resident> = listOf()

): Serializable
