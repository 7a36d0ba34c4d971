package com.telvoto.baselibrary.model

/**
 * 我的粉丝
 */
data class FansModel(
    var keshi:String="",
    var uid: String = "",
    var username: String = "",
    var icon: String = "",
    var name: String = "",
    var cityid: String = "",
    var follow: String = ""
)
