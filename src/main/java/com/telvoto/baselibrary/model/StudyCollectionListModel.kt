/*
 * Wraps StudyCollectionModel entries under the key data, with an empty list by default.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class StudyCollectionListModel(var data:List<StudyCollectionModel> = emptyList()):Serializable
