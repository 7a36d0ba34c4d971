/*
 * Mutable holder for detail header values, where every field defaults to empty text or zero.
 */
package com.telvoto.cloudlibrary.activity.learningtask.bean

data class DetailTopInfo(
    var key_name: String = "",
    var name: String = "",
    var type: Int = 0,
    var finish_num: String = "",
    var task_type_id: String = ""
)
