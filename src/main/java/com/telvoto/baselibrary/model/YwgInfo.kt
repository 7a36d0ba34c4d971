/*
 * Holds one record decoded from JSON by a Moshi-generated adapter, keeping every value as a
 * String, counts and times included.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

/**
 * Kotlin callers may omit the empty-string-defaulted fields, but must pass the five nullable ones
 * from is_open_emsl onward, which have no default.
 */
@JsonClass(generateAdapter = true)
data class YwgInfo(var id:String="",var mo_uid:String="",var points:String="",var read_time:String="",
                   var is_credit:String="",var credit_num:String="",var credit_get_rule:String="",var credit_video_progress:String="",
                   var credit_question_linkurl:String?="",var credit_project_name:String="",var credit_project_code:String="",var credit_project_address:String="",var credit_explain_tip:String="",var credit_project_information:String="",
                   var is_question:String="",var question_show_type:String="",var question_show_time:String="",var question_linkurl:String="",var question_points:String="",
                   var question_language:String="",var is_open_emsl: String?, var ai_role_id:String?,var ai_role_name: String?,var ai_role_avatar: String?,var ai_role_emsl_url: String?){

}
