/*
 * Describes one gift card or coupon record read from JSON, with every field held as a string that
 * defaults to empty, and implements Serializable so the object can be serialized whole.
 */
package com.telvoto.ccmtv.yx.activity.gift_card

import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * Moshi code generation builds this class's adapter; a key missing from the JSON keeps its
 * empty-string default, while an explicit JSON null fails because every property is a non-null
 * String.
 */
@JsonClass(generateAdapter = true)
data class Gift_CardModel(
        var id: String = "",
        var title: String = "",
        var money: String = "",
        var use: String = "",
        var picurl: String = "",
        var usagetime: String = "",
        var label: String = "",
        var validperiod: String = "",
        var handsel: String = "", //是否赠送标记
        var type: String = "",//卡券类型
        var givername: String = "",           //赠送者名,
        var detailspicurl: String = "",       //详情图,
        var vipflg: String = "",              //会员是否可使用
        var salt: String = "",               //赠送用户标记
        var username: String = "",            //赠送用户名
        var words: String = "",            //祝福语
        var learninglink: String = ""            //学习链接
): Serializable
