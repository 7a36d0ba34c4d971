/*
 * Holds one advertisement's fields as mutable strings; each defaults to empty, so it can be built
 * with no arguments.
 */
package com.telvoto.ccmtv.yx.activity.home.bean

data class AdList(
    var aid: String = "",
    var title: String = "",
    var linkurl: String = "",
    var picurl: String = "",
    var startuppicurl: String = "",
    var urlflg: String = "",
    var adPopUrlflag : String = ""
)
