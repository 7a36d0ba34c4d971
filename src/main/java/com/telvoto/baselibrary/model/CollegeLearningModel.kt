/*
 * Holds eight mutable string properties; each defaults to empty, so it can be built with no
 * arguments.
 */
package com.telvoto.baselibrary.model

/**
 * As a data class, its equality, hashing and copy cover all eight fields.
 */
data class CollegeLearningModel(
    var picurl: String="",
    var adVideourl: String="",
    var adVideo: String="",
    var AccessKeySecret: String="",
    var AccessKeyId: String="",
    var SecurityToken: String="",
    var alivid: String="",
    var cover: String=""
)
