/*
 * Holds one banner entry's fields, each defaulting to an empty string.
 */
package com.demo.popular.bean

/**
 * Unlike the video beans here, this class does not implement Serializable.
 */
data class mBanner(
    var id:String="",
    var title:String="",
    var linkurl:String="",//地址
    var picurl:String="",
    var urlflg:String="",
    var sub_status:String=""//角标：1 热门，2 新
)
