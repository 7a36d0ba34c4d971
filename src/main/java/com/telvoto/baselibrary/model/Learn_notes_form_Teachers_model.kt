/*
 * One learning note of a trainee as the teacher sees it, or a month header row when isHeader is
 * true.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

/**
 * 带教老师查看的学习笔记
 */
@JsonClass(generateAdapter = true)
data class Learn_notes_form_Teachers_model(
    var isHeader: Boolean = false,
    var id: String = "",
    var uid: String = "",
    var hosid: String = "",
    var note_type: String = "",
    var note_con: String = "",
    var study_exp: String = "",
    var note_evel: String = "",
    var note_sta: String = "",
    var is_del: String = "",
    var is_evel: String = "",
    var addtime: String = "",
    var careattime: String = "",
    var year: String = "",
    var month: String = ""
)
