/*
 * One learning note of a trainee: the case it belongs to (cli_id, patname), the note text,
 * experience and attachments (note_annex), and its review state.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import org.json.JSONArray

/**
 * 学习笔记
 */
@JsonClass(generateAdapter = true)
data class Learn_notes_form_TeachersBean(
    var id: String = "",
    var uid: String = "",
    var cli_id: String = "",
    var add_sta: String = "",
    var hosid: String = "",
    var patname: String = "",
    var note_type: String = "",
    var note_con: String = "",
    var study_exp: String = "",
    var note_annex: JSONArray = JSONArray(),
    var note_evel: String = "",
    var note_sta: String = "",
    var is_del: String = "",
    var is_evel: String = "",
    var addtime: String = "",
    var careattime: String = "",
    var year: String = "",
    var month: String = ""
)
