/*
 * Holds one note record with its author's profile details as mutable string properties, and can be
 * passed through Java serialization.
 */
package com.telvoto.baselibrary.model

import java.io.Serializable

/**
 * Every property defaults to an empty string, so an instance built without arguments holds empty
 * strings rather than nulls; equals, hashCode and copy cover every constructor property.
 */
data class NotesModel(
    var chapter_id: String = "",
    var chapter_title: String = "",
    var class_name: String = "",
    var content: String = "",
    var content_id: String = "",
    var course_id: String = "",
    var create_time: String = "",
    var del: String = "",
    var department: String = "",
    var id: String = "",
    var mobphone: String = "",
    var modified_time: String = "",
    var personal_img: String = "",
    var play_time: String = "",
    var play_time_number: String = "",
    var prefix: String = "",
    var profession: String = "",
    var realname: String = "",
    var school: String = "",
    var sex: String = "",
    var sex_str: String = "",
    var status: String = "",
    var uid: String = "",
    var username: String = "",
    var note_chapter_title: String = ""
) :Serializable
