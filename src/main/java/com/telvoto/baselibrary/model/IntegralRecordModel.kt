package com.telvoto.baselibrary.model

import java.io.Serializable

/**
 * Record of one points exchange order. Numeric fields such as points, num and status are kept as
 * strings, so callers must parse them before doing arithmetic or comparisons.
 */
data class IntegralRecordModel(
    //订单号
    var order_num: String = "",
    //商品名称
    var name: String = "",
    //所需积分
    var points: String = "",
    var username: String = "",
    //总积分
    var total_points: String = "",
    //兑换数量
    var num: String = "",
    //快递单号
    var express: String = "",
    //订单状态 0 未处理  1 已通过  2未通过
    var status: String = "",
    //规格
    var sku_item: String = "",
    //商品封面
    var cover_img: String = "",
    //状态信息  0 未处理  1 处理中   2 已处理
    var status_msg: String = "",
    //类型 1 实物  2 虚拟物品
    var type: String = "",
    //商品ID
    var product_id: String = ""
):Serializable
