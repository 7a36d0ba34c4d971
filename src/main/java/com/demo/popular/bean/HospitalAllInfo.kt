/*
 * Holds one hospital's full detail record, including its phones, addresses, advantages and
 * experts.
 */
package com.demo.popular.bean

/**
 * Strings default to empty, but the four lists have no default, so every construction must supply
 * them.
 */
data class HospitalAllInfo(
    var id: String="",//医院ID
    var name: String="",//医院名称
    var cover: String="",//封面
    var nature: String="",//公专立
    var grade: String="",//等级
    var tag: String="",//标签
    var phones: List<String>,//电话
    var introduction: String="",//简介
    var addresses: List<AddressInfo>,//地址列表
    var advantages: List<Advantage>,//优势列表
    var experts: List<Expert>//专家列表
)
