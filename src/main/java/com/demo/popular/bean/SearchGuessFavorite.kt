/*
 * Holds four string fields that all default to empty, so it can be built with no arguments.
 */
package com.demo.popular.bean

data class SearchGuessFavorite(
    var aid: String = "",
    var fid: String = "",
    var title: String = "",
    var type: String = ""
)
