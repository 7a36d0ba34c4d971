/*
 * Holds a parsed response whose inner Data carries a status, an error message and value/title
 * items, each with a selection flag.
 */
package com.telvoto.ccmtv.yx.activity.ywgcredit.bean

data class UnityRegionBean(
    var code: String?,
    var message: String?,
    var data: Data?,
) {
    data class Data(
        var status: String?,
        var errorMessage: String?,
        var data: MutableList<DataItem>? = ArrayList(),
    )

    data class DataItem(
        var value: String?,
        var title: String?,
        var is_select: Boolean = false,
    )
}
