package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

/**
 * 考试数据
 * cate_name分类名称(针对练习显示分类，考试显示科室)
 * paper_name考试名称
 * paper_time考试发布时间
 * paper_status考试状态
 * calendar_mth日历展示的月
 * calendar_day日历展示的日
 * show_type显示哪些内容
 * type_name考试类型
 * type 考试类型
 * exam_score 考试分数
 * score_status 是否交卷过了，是否缴费过了，是否作答过了
 * start_end_time开始结束时间
 * is_exercise 是否为练习
 * status 状态
 */

@JsonClass(generateAdapter = true)
data class My_Exams(
        val paper_name: String = "",
        val paper_status:String = "",
        val paper_time:String = "",
        val pid:String = "",
        val calendar_mth:String = "",
        val calendar_day:String = "",
        val show_type: String = "",
        val type_name: String = "",
        val type:String ="",
        val exam_score:String ="",
        val cate_name:String = "",//针对练习显示分类，考试显示科室
        val score_status:String = "",
        val start_end_time:String = "",
        val is_exercise:String = "",
        val status: String= "",
        val is_cheat: String= "0",
        val score_show: String= "1",
        val msg_title: String= "",
        val msg_content: String= ""
)
