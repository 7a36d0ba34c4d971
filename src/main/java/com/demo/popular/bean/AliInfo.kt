/*
 * Holds credential fields: a security token, an access key pair and expiration text.
 */
package com.demo.popular.bean

data class AliInfo(
    var SecurityToken:String = "",
    var AccessKeyId:String = "",
    var AccessKeySecret:String = "",
    var Expiration:String = "",
)
