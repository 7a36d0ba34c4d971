package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

//申请延期列表数据类
@JsonClass(generateAdapter = true)
data class ApplyDelayModel(

    var id: String = "",//记录ID
    var uid: String = "",  //操作员ID
    var plan_time: String = "",//计划时间
    var start_time: String = "",//记录开始时间
    var end_time: String = "",//记录结束时间
    var hos_id: String = "",
    var standard_kid: String = "",//规格id
    var content: String = "",//申诉原因
    var status: String = "",//申诉状态
    var errorMsg: String = "",//失败原因
    var add_time: String = "",//申诉时间
    var name: String = ""//员工名

) : Serializable
