/*
 * Holds four mutable share strings, each defaulted so callers may set any subset.
 */
package com.demo.popular.activity.medicine.bean

data class Share(
    var share_title: String = "",
    var share_subtitle: String = "",
    var share_image: String = "",
    var share_url: String = ""
)
