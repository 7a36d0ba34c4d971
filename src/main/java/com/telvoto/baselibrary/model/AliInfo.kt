package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

//阿里云响应参数对应的实体类
@JsonClass(generateAdapter = true)
data class AliInfo( var SecurityToken: String="",var AccessKeyId: String="", var AccessKeySecret: String="", var Expiration: String="")
