package com.telvoto.baselibrary.model

/** 物流详情的model*/
data class LogisticsModel(
    var order_num :String = "",
    var name :String = "",
    var points :String = "",
    var total_points :String = "",
    var num :String = "",
    var username :String = "",
    var express :String = "",
    var status :String = "",
    var sku_item :String = "",
    var created_at :String = "",
    var area_id :String = "",
    var address :String = "",
    var express_order :String = "",
    var express_at :String = "",
    var note :String = "",
    var cover_img :String = "",
    var status_msg :String = "",
    var email :String = "",
    var receiver :String = "",
    var telephone :String = "",
    var postcode :String = ""
)
