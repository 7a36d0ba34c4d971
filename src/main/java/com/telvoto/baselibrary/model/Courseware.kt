/*
 * Holds one courseware file's identifiers, storage paths, URLs, upload and deletion flags,
 * progress and type as mutable properties, each with a default so Moshi's generated adapter can
 * fill missing keys, and Serializable for Java serialization.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class Courseware(
    var id: String = "",
    var http: String = "",
    var file_name: String = "",
    var file_path: String = "",
    var file_path_oss: String = "",
    var file_relative_path: String = "",
    var is_del: Boolean = false,
    var is_upload: Boolean = false,
    var current_progress: Int = 0,
    var type: Int = 0,
    var save_rul: String = "",
    var del_url: String = "",
    var file_video: String = "",
    var Is_upload:Boolean=false,
    var Is_del:Boolean=false,
) : Serializable
