package com.telvoto.cloudlibrary.activity.learningtask.bean

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter at compile time, so renaming a property changes the JSON key it
 * binds to; every field has a default so absent keys still decode.
 */
@JsonClass(generateAdapter = true)
data class HomeListBean(
    var tasktitle: String = "",//任务标题
    var starttime: String = "",//开始时间
    var endtime: String = "",//结束时间
    var tid: String = "",//任务id
    var cid: String = "",//课程id
    var is_look: String = "",//页面查看，公告查看yes
    var rate_of_progress: Int = 0, //观看进度
    var ongoing: String = "",//正在进行的任务yes，历史任务no
    var is_miss: String = "",//用户是否未观看过视频yes
    var complete: String = "",//用户是否完成了任务yes
    var status: String = "", //是否完成作业
    var msg_content: String = "",//通知消息内容
    var msg_title: String = "", //通知消息标题内容
    var is_qualified: String = "",//是否合格yes
    var task_info_url: String = "" //任务说明显示
)
