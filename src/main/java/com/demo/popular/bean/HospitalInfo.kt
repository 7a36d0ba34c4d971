/*
 * Holds a hospital's summary with one plain address string, and every field defaults to empty.
 */
package com.demo.popular.bean

data class HospitalInfo(
    var id: String="",//医院ID
    var name: String="",//医院名称
    var cover: String="",//封面
    var nature: String="",//公专立
    var grade: String="",//等级
    var tag: String="",//标签
    var address: String=""//地址
)
