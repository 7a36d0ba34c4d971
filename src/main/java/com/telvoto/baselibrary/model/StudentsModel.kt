/*
 * Holds one student's record as eight mutable string properties, each with a default, so
 * StudentsModelJsonAdapter can still build it when keys are missing from the JSON.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StudentsModel(var realname: String = "",//姓名
                         var edu_highest_education: String = "",
                         var exam_situation_is_ep: String = "",//考试情况
                         var standard_name: String = "",//证书名称
                         var startime: String = "",//有效期-开始时间
                         var endtime: String = "",//有效期-结束时间
                         var uid: String = "",
                         var cycle_url: String = "",
                         )
