/*
 * Holds one hot-search entry as three string fields: keyword, times and ranking.
 */
package com.demo.popular.bean

/**
 * All fields default to empty strings, so Kotlin also generates a no-argument constructor.
 */
data class SearchHot(
    var keyword: String = "",
    var times: String = "",
    var ranking: String = ""
)
