/*
 * Groups fourteen mutable string properties into one value object, each defaulting to empty rather
 * than null.
 */
package com.telvoto.baselibrary.model

/**
 * Both sex and sex_str are set independently, and nothing here keeps them consistent.
 */
data class CommentsListModel(
    var class_name: String="",
    var content: String="",
    var create_time: String="",
    var department: String="",
    var id: String="",
    var mobphone: String="",
    var personal_img: String="",
    var profession: String="",
    var realname: String="",
    var school: String="",
    var sex: String="",
    var sex_str: String="",
    var uid: String="",
    var username: String=""
)
