/*
 * Data holder for one course media item; every property is a String that defaults to empty when
 * not supplied.
 */
package com.telvoto.baselibrary.model

data class CourseModel(
    var ali_url: String = "",
    var create_time: String = "",
    var format: String = "",
    var id: String = "",
    var modified_time: String = "",
    var priview_url: String = "",
    var size: String = "",
    var table_index: String = "",
    var time_length: String = "",
    var title: String = "",
    var type: String = ""
)
