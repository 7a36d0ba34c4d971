package com.telvoto.baselibrary.model

import java.io.Serializable

/**
 * Desc  商品详情
 **/
data class GoodsDetailsModel(
    //积分兑换比例
    var cost: String = "",
    var cover_imgs: List<String>,
    //商品详情
    var detail_imgs: String = "",
    var id: String = "",
    //商品标题
    var name: String = "",
    //总积分
    var points: String = "",
    var skus: List<Sku>,
    var status: String = "",
    //商品类别
    var type: String = "",

    //自定义
    //所选数量
    var count: Int = 1,
    //所选物商Id
    var code: String = "",

    //所选参数
    var kind: String = ""
):Serializable
