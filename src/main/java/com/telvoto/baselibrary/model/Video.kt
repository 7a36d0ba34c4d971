/*
 * Holds one video record as mutable strings, each empty by default, so sizes, lengths and times
 * also stay text.
 */
package com.telvoto.baselibrary.model

data class Video(
    var ali_vid: String = "",
    var cover: String = "",
    var create_time: String = "",
    var format: String = "",
    var id: String = "",
    var modified_time: String = "",
    var size: String = "",
    var table_index: String = "",
    var time_length: String = "",
    var title: String = "",
    var video_url: String = ""
)
