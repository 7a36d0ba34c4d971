/*
 * Holds a catalogue id, a name and a required content list; both strings default to empty.
 */
package com.telvoto.ccmtv.yx.activity.helptest

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubjectInfoModel(
        var catalogue_id: String = "",
        var name: String = "",
        var contents: List<SubjectContentsModel>
)
