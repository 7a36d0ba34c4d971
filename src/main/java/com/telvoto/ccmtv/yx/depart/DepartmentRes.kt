/*
 * Holds one department row: title, child items, switch visibility and an item limit.
 */
package com.telvoto.ccmtv.yx.depart

data class DepartmentRes(
    var id: String?, val name: String,
    val data: List<Any>?, val switchChecked: Boolean = false, val ad_count: Int = 0
) {
    constructor() : this("", "", null, false)
}
